package com.brarevex.mycomicapp

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun waitForText(text: String, count: Int = 1) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size >= count }

    private fun openHome() {
        backend.signIn()
        ActivityScenario.launch(MainActivity::class.java)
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
        backend.stub.failing.add("home/latest")
        openHome()
        waitForText("Internal server error")
        backend.stub.failing.clear()
        compose.onNodeWithText("Retry").performClick()
        waitForText("Iron Garden")
    }

    @Test
    fun bottomBarSwitchesTabs() {
        openHome()
        waitForText("Latest Update")
        compose.onNodeWithText("Profile").performClick()
        compose.onNodeWithContentDescription("Read History").assertExists()
        compose.onNodeWithText("Home").performClick()
        waitForText("Latest Update")
    }
}
