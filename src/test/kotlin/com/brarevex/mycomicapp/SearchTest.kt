/*
 * Tests search: a text query, an empty result, the filter sheet with its reset, and the genre
 * list's error with retry. openSearch signs in, opens the Search tab and waits for 6 results, the
 * full unfiltered list, so each test starts from the same count. clickButton picks the clickable
 * Filter node, since that text appears on more than one node.
 */
package com.brarevex.mycomicapp

import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun openSearch() {
        backend.signIn()
        ActivityScenario.launch(MainActivity::class.java)
        compose.waitFor(hasText("Search"))
        compose.onNodeWithText("Search").performClick()
        compose.waitFor(hasText("6 results"))
    }

    private fun clickButton(text: String) = compose.onAllNodesWithText(text).filterToOne(hasClickAction()).performClick()

    @Test
    fun aQueryFindsTwoComicsAndOneOpensItsDetail() {
        openSearch()
        // The query the matches two titles, Blade of the North and The Last Archivist, so the
        // match ignores case.
        compose.onNode(hasSetTextAction()).performTextReplacement("the")
        compose.waitFor(hasText("2 results"))
        compose.onNodeWithText("Blade of the North").assertExists()
        compose.onNodeWithText("The Last Archivist").performClick()
        compose.waitFor(hasText("Penulis"))
    }

    @Test
    fun aQueryThatFindsNothingShowsTheEmptyResult() {
        openSearch()
        compose.onNode(hasSetTextAction()).performTextReplacement("zzz")
        compose.waitFor(hasText("No comics found"))
    }

    @Test
    fun theFilterNarrowsTheResultAndResetWidensIt() {
        openSearch()
        clickButton("Filter")
        // The Jenis Komik heading marks the filter sheet as open.
        compose.waitFor(hasText("Jenis Komik"))
        compose.onNodeWithText("Ongoing").performClick()
        compose.onNodeWithText("Manhwa").performClick()
        // Genre opens the genre list, which loads before Drama can be tapped.
        compose.onNodeWithText("Genre").performClick()
        compose.waitFor(hasText("Drama"))
        compose.onNodeWithText("Drama").performClick()
        // The second Filter click applies the chosen status, type and genre.
        clickButton("Filter")
        // Ongoing, Manhwa and Drama together leave only Iron Garden.
        compose.waitFor(hasText("1 results"))
        compose.onNodeWithText("Iron Garden").assertExists()
        compose.onNodeWithText("Reset Filter").performClick()
        // Reset brings the full six results back.
        compose.waitFor(hasText("6 results"))
    }

    @Test
    fun theGenresErrorShowsAndRetries() {
        // The genres fail only when the Genre list loads, so the search itself still shows its 6
        // results.
        backend.stub.failing.add("filter/genres")
        openSearch()
        clickButton("Filter")
        compose.onNodeWithText("Genre").performClick()
        compose.waitFor(hasText("Internal server error"))
        backend.stub.failing.clear()
        compose.onNodeWithText("Retry").performClick()
        compose.waitFor(hasText("Drama"))
    }
}
