/*
 * Drives the Bookmark tab against the backend stub: each test seeds or breaks stub state, launches
 * MainActivity, then checks both the screen and what the stub or the app's preferences stored.
 * Tile order is read from the on-screen left edges of the titles, and a relaunch within the same
 * test shows that the chosen sort order outlives the activity. Failures are injected by adding a
 * path to the stub's failing set and cleared again before the retry, so the same test covers both
 * the refused and the accepted call.
 */
package com.brarevex.mycomicapp

import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.brarevex.mycomicapp.features.home.model.bookmark.SortOrder
import unnamed.BookmarkPreferences

@RunWith(RobolectricTestRunner::class)
class BookmarkTest {
    /**
     * Order 0 makes this rule outermost, so the stub is running and the stores are cleared before
     * the compose rule starts, and its cleanup runs after the compose rule's.
     */
    @get:Rule(order = 0)
    val backend = BackendRule()

    /**
     * The empty rule launches no activity, so each test can seed the stub before calling
     * ActivityScenario.launch itself.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** Signs in with [ids] bookmarked (newest first) and opens the Bookmark tab. */
    private fun openTab(vararg ids: String): ActivityScenario<MainActivity> {
        // Signing in before launch lets the app open past the login screen.
        backend.signIn()
        // Replaces the only user's list with the ids in the given order; single() throws unless
        // the stub holds exactly one user. For example, openTab("c1", "c3") stores [c1, c3], and
        // openTab() stores an empty list.
        backend.stub.bookmarks[backend.stub.users.single().id] = ids.toMutableList()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // Waiting for the label makes sure the bottom bar is composed before it is clicked.
        compose.waitFor(hasText("Bookmark"))
        compose.onNodeWithText("Bookmark").performClick()
        return scenario
    }

    /**
     * A smaller left edge means the tile sits further left, which is how the tests read the order
     * of the tiles.
     */
    private fun left(title: String) = compose.onNodeWithText(title).getUnclippedBoundsInRoot().left

    @Test
    fun bookmarksAreSortedBothWaysAndTheOrderIsKept() {
        val scenario = openTab("c1", "c3")
        compose.waitFor(hasText("Sky Courier"))
        compose.onNodeWithText("Newest First").assertExists()
        // Under Newest First the seeded order is kept, so Blade of the North is expected left of
        // Sky Courier; the toggle below must swap them.
        assertTrue(left("Blade of the North") < left("Sky Courier"))
        compose.onNodeWithContentDescription("Toggle sort order").performClick()
        compose.waitFor(hasText("Oldest First"))
        assertTrue(left("Sky Courier") < left("Blade of the North"))
        // Reading the first value of the preference flow shows that ASCENDING was stored, not only
        // shown on screen.
        assertEquals(SortOrder.ASCENDING, runBlocking { BookmarkPreferences(backend.context).sortOrderFlow.first() })
        scenario.close()
        // The second launch must show Oldest First again, read back from storage.
        ActivityScenario.launch(MainActivity::class.java)
        compose.waitFor(hasText("Bookmark"))
        compose.onNodeWithText("Bookmark").performClick()
        compose.waitFor(hasText("Oldest First"))
    }

    @Test
    fun aRemovalTheStubAcceptsDropsTheTileAndOneItRefusesKeepsIt() {
        openTab("c1", "c3")
        compose.waitFor(hasText("Sky Courier"))
        // The stub refuses only this one path, so the list itself still loads while the delete of
        // c3 errors.
        backend.stub.failing.add("bookmarks/c3")
        compose.onNodeWithText("Sky Courier").performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.waitFor(hasText("Internal server error"))
        // A refused delete must leave the tile in place.
        compose.onNodeWithText("Sky Courier").assertExists()
        backend.stub.failing.clear()
        compose.onNodeWithText("Sky Courier").performClick()
        compose.onNodeWithText("Delete").performClick()
        // waitFor cannot wait for something to vanish, so this polls until no node shows the
        // title.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Sky Courier")).fetchSemanticsNodes().isEmpty() }
        // The stub's list keeps only c1 after the accepted delete.
        assertEquals(listOf("c1"), backend.stub.bookmarks.values.single())
        compose.onNodeWithText("Blade of the North").performClick()
        compose.onNodeWithText("View Detail").performClick()
        // The detail screen's Penulis label is the marker that the remaining tile still opens its
        // detail.
        compose.waitFor(hasText("Penulis"))
    }

    @Test
    fun aBookmarkAddedOnTheDetailShowsWhenTheTabOpensAgain() {
        // No ids gives an empty list and so the empty state.
        openTab()
        compose.waitFor(hasText("No bookmarks yet"))
        // The bookmark is added from the detail screen reached through Home, outside the tab.
        compose.onNodeWithText("Home").performClick()
        compose.waitFor(hasText("Iron Garden"))
        compose.onNodeWithText("Iron Garden").performClick()
        compose.waitFor(hasContentDescription("Add bookmark"))
        compose.onNodeWithContentDescription("Add bookmark").performClick()
        compose.waitFor(hasContentDescription("Remove bookmark"))
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitFor(hasText("Bookmark"))
        compose.onNodeWithText("Bookmark").performClick()
        // The sort label shows once the tab's content has loaded, before the new title is sought.
        compose.waitFor(hasText("Newest First"))
        compose.waitFor(hasText("Iron Garden"))
        compose.onNodeWithText("No bookmarks yet").assertDoesNotExist()
    }

    @Test
    fun noBookmarksShowsTheEmptyStateAndAFailureRetries() {
        // Setting the failure before launch makes the very first load of the list fail.
        backend.stub.failing.add("bookmarks")
        openTab()
        compose.waitFor(hasText("Internal server error"))
        backend.stub.failing.clear()
        // Retry loads the list again now that the stub answers normally.
        compose.onNodeWithText("Retry").performClick()
        compose.waitFor(hasText("No bookmarks yet"))
    }
}
