/*
 * Checks the comic detail screen: its info, the bookmark toggle as stored by the stub, a refused
 * toggle, the button that switches to continue reading, and the paged chapter list. openDetail
 * signs in, launches, taps a title on home and waits for the Penulis label, which marks the detail
 * as loaded. Between UI steps the tests read the stub's bookmarks or set its failing paths
 * directly, and one test marks a chapter read through the app's own repository to see the open
 * screen react.
 */
package com.brarevex.mycomicapp

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ComicRepository

@RunWith(RobolectricTestRunner::class)
class ComicDetailTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** Signs in, opens home and taps the comic in the latest list. */
    private fun openDetail(title: String) {
        backend.signIn()
        ActivityScenario.launch(MainActivity::class.java)
        compose.waitFor(hasText(title))
        compose.onNodeWithText(title).performClick()
        compose.waitFor(hasText("Penulis"))
    }

    @Test
    fun detailShowsInfoAndTogglesTheBookmark() {
        openDetail("Iron Garden")
        compose.waitFor(hasText("Lena Roh"))
        compose.waitFor(hasText("Chapter 3"))
        compose.onNodeWithText("Mulai Baca").assertExists()
        compose.onNodeWithContentDescription("Add bookmark").performClick()
        compose.waitFor(hasContentDescription("Remove bookmark"))
        // The only user's list holds c4 after the add, which ties Iron Garden to the id c4 in the
        // stub.
        assertEquals(listOf("c4"), backend.stub.bookmarks.values.single())
        compose.onNodeWithContentDescription("Remove bookmark").performClick()
        compose.waitFor(hasContentDescription("Add bookmark"))
        // Removing leaves an empty list rather than dropping the entry, so single() still finds
        // one value.
        assertEquals(emptyList<String>(), backend.stub.bookmarks.values.single())
    }

    @Test
    fun refusedBookmarkKeepsTheFlagAndShowsTheError() {
        openDetail("Iron Garden")
        compose.waitFor(hasContentDescription("Add bookmark"))
        // The failure is set only after the detail loaded, so just the bookmark call errors.
        backend.stub.failing.add("bookmarks")
        compose.onNodeWithContentDescription("Add bookmark").performClick()
        compose.waitFor(hasText("Internal server error"))
        // The flag stays on Add bookmark after the refusal.
        compose.onNodeWithContentDescription("Add bookmark").assertExists()
    }

    @Test
    fun aReadChapterTurnsTheButtonToContinueReading() {
        openDetail("Iron Garden")
        compose.waitFor(hasText("Mulai Baca"))
        val repository = backend.context.component.comicRepositoryProvider.get() as ComicRepository
        // The chapter id comes first, then the comic id; the change is made outside the UI and
        // must still reach the open detail screen.
        runBlocking { repository.markChapterAsRead("c4-ch2", "c4") }
        compose.waitFor(hasText("Lanjut Baca"))
        compose.onNodeWithText("Lanjut Baca").performClick()
        compose.waitFor(hasContentDescription("Page 1"))
        // The reader opens on the read chapter, shown by its title.
        compose.onNodeWithText("Chapter 2").assertExists()
    }

    @Test
    fun chapterListLoadsTheNextPageNearTheEnd() {
        openDetail("The Last Archivist")
        compose.onNodeWithText("Lihat Semua").performClick()
        compose.waitFor(hasText("Chapter 45"))
        // The first page starts at Chapter 45, so Chapter 25 is not loaded yet.
        compose.onAllNodes(hasText("Chapter 25")).fetchSemanticsNodes().let { assertEquals(0, it.size) }
        // Index 19 is the twentieth item, Chapter 26, the end of the first page (45 down to 26).
        compose.onNode(hasScrollAction()).performScrollToIndex(19)
        // The second page (chapters 25 to 6) follows the first once its end is on screen.
        compose.waitUntil(10_000) { runCatching { compose.onNode(hasScrollAction()).performScrollToIndex(30) }.isSuccess }
        // Counting down from Chapter 45, index 30 is Chapter 15; scrolling there fails until the
        // second page has arrived, which is why the step above retries it.
        compose.waitFor(hasText("Chapter 15"))
    }
}
