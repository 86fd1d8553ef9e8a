/*
 * Tests the reader: pages and moving to the next chapter, the reading mode kept in storage, the
 * comments sheet's WebView, reopening a chapter from the history list, and a refused chapter with
 * retry. openChapter signs in, goes from home into Iron Garden's detail (comic c4) and taps a
 * chapter by title. history() reads the first value of the app's HistoryRepository flow, so it
 * reflects what the reader has recorded at that moment.
 */
package com.brarevex.mycomicapp

import android.webkit.WebView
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
import org.robolectric.Shadows.shadowOf
import unnamed.HistoryRepository
import unnamed.ReadingMode
import unnamed.readingModeFlow

@RunWith(RobolectricTestRunner::class)
class ReaderTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** Signs in, opens Iron Garden's detail and taps one of its latest chapters. */
    private fun openChapter(title: String): ActivityScenario<MainActivity> {
        backend.signIn()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitFor(hasText("Iron Garden"))
        compose.onNodeWithText("Iron Garden").performClick()
        compose.waitFor(hasText(title))
        compose.onNodeWithText(title).performClick()
        return scenario
    }

    private fun history() = runBlocking {
        (backend.context.component.historyRepositoryProvider.get() as HistoryRepository).readHistoryFlow.first()
    }

    @Test
    fun aChapterShowsItsPagesAndOpensTheNextOne() {
        // The first chapter shows no Previous Chapter button, and opening it records one history
        // entry.
        openChapter("Chapter 1")
        compose.waitFor(hasContentDescription("Page 1"))
        compose.onNodeWithContentDescription("Previous Chapter").assertDoesNotExist()
        assertEquals(listOf("c4-ch1"), history().map { it.chapterId })
        compose.onNodeWithContentDescription("Next Chapter").performClick()
        compose.waitFor(hasContentDescription("Previous Chapter"))
        compose.onNodeWithText("Chapter 2").assertExists()
        // Recording runs asynchronously, so the test polls for the second entry; the newest read
        // comes first.
        compose.waitUntil(10_000) { history().size == 2 }
        assertEquals("c4-ch2", history().first().chapterId)
    }

    @Test
    fun theReadingModeIsKept() {
        openChapter("Chapter 3")
        compose.waitFor(hasContentDescription("Page 1"))
        compose.onNodeWithContentDescription("Chapter Menu").performClick()
        // The native mode's description marks the menu as open.
        compose.waitFor(hasText("Native image rendering with pinch zoom"))
        compose.onNodeWithContentDescription("WebView Mode").performClick()
        compose.waitFor(hasText("HTML-based rendering with built-in zoom"))
        // The stored mode is read back from readingModeFlow; BackendRule clears that store, so
        // each test starts on the default mode.
        assertEquals(ReadingMode.WEBVIEW, runBlocking { backend.context.readingModeFlow.first() })
        compose.onNodeWithText("Batal").performClick()
        // With WebView mode in place, no node should show Page 1 any more.
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Page 1")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theCommentsSheetGetsTheChaptersPage() {
        val scenario = openChapter("Chapter 2")
        compose.waitFor(hasText("Comments"))
        compose.onNodeWithText("Comments").performClick()
        // The notice must match exactly, including the newline and the space after it.
        compose.waitFor(hasText("Perhatian: Anda hanya bisa login menggunakan akun Disqus.\n Login melalui Google, Facebook, atau platform lainnya tidak tersedia karena limitasi dari Disqus di Android App."))
        scenario.onActivity {
            // The sheet is a window of its own, so allViews looks through every window.
            val webView = allViews().filterIsInstance<WebView>().first()
            // lastLoadDataWithBaseURL records the last HTML loaded; it must set the page
            // identifier to the chapter id c4-ch2.
            assertTrue("this.page.identifier='c4-ch2'" in shadowOf(webView).lastLoadDataWithBaseURL.data)
        }
    }

    @Test
    fun historyListsTheChapterReadAndOpensIt() {
        openChapter("Chapter 2")
        compose.waitFor(hasContentDescription("Page 1"))
        // Back from the reader leads to the detail, then to home, where the Profile tab is
        // reached.
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitFor(hasText("Penulis"))
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitFor(hasText("Profile"))
        compose.onNodeWithText("Profile").performClick()
        compose.waitFor(hasContentDescription("Read History"))
        compose.onNodeWithContentDescription("Read History").performClick()
        compose.waitFor(hasText("Perhatian: Riwayat baca disimpan di penyimpanan lokal"))
        compose.waitFor(hasText("Chapter 2"))
        // Tapping the history entry must reopen the reader on its pages.
        compose.onNodeWithText("Chapter 2").performClick()
        compose.waitFor(hasContentDescription("Page 1"))
    }

    @Test
    fun aRefusedChapterShowsTheErrorAndRetries() {
        // Only this chapter's path fails, so home and the detail still load.
        backend.stub.failing.add("chapters/c4-ch1")
        openChapter("Chapter 1")
        compose.waitFor(hasText("Internal server error"))
        backend.stub.failing.clear()
        // Tapping the error text itself retries the load.
        compose.onNodeWithText("Internal server error").performClick()
        compose.waitFor(hasContentDescription("Page 1"))
    }
}
