/*
 * Tests the home screen: the popular row and latest list, failure and unreadable answers ending in
 * retry rows, tab switching in the bottom bar, and the notification permission request.
 * waitForText polls until at least count nodes show a text, so a comic present in both sections
 * can be required twice. openHome signs in, launches and waits for the Latest Update heading,
 * returning the scenario so tests can reach the activity.
 */
package com.brarevex.mycomicapp

import android.Manifest
import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * For example, count = 2 for Blade of the North waits until it shows in the popular row and in
     * the latest list.
     */
    private fun waitForText(text: String, count: Int = 1) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size >= count }

    private fun openHome(): ActivityScenario<MainActivity> {
        backend.signIn()
        return ActivityScenario.launch(MainActivity::class.java).also { waitForText("Latest Update") }
    }

    @Test
    fun homeShowsPopularRowAndLatestList() {
        openHome()
        // The most viewed comic leads the popular row and the latest list has every comic.
        waitForText("Popular")
        waitForText("Blade of the North", count = 2)
        waitForText("Sky Courier", count = 2)
        waitForText("Iron Garden")
    }

    @Test
    fun latestErrorShowsRetryRowAndRetryLoadsAgain() {
        // Only the latest list fails, so the popular row still loads.
        backend.stub.failing.add("home/latest")
        openHome()
        waitForText("Internal server error")
        backend.stub.failing.clear()
        compose.onNodeWithText("Retry").performClick()
        waitForText("Iron Garden")
    }

    @Test
    fun unreadableAnswersEndBothLoadsWithRetryRows() {
        // Both loads must end in error, each with its own Retry row, hence a count of 2.
        backend.stub.unreadable.addAll(listOf("home/popular", "home/latest"))
        openHome()
        waitForText("Retry", count = 2)
    }

    @Test
    fun bottomBarSwitchesTabs() {
        openHome()
        waitForText("Latest Update")
        compose.onNodeWithText("Profile").performClick()
        // The Profile tab is recognised by its Read History button.
        compose.onNodeWithContentDescription("Read History").assertExists()
        compose.onNodeWithText("Home").performClick()
        waitForText("Latest Update")
    }

    @Test
    fun notificationPermissionIsAskedOnlyWhenNotGranted() {
        // Nothing granted the permission, so the launch must have requested exactly
        // POST_NOTIFICATIONS.
        openHome().onActivity { activity ->
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList())
        }
    }

    @Test
    fun grantedNotificationPermissionIsNotAskedAgain() {
        // Granting on the application's shadow before launch means no request should be made, so
        // the last request stays null.
        shadowOf(backend.context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        openHome().onActivity { activity -> assertNull(shadowOf(activity).lastRequestedPermission) }
    }
}
