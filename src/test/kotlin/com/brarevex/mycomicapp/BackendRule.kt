package com.brarevex.mycomicapp

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import unnamed.AuthRepository2
import unnamed.dataStore
import unnamed.readingModeDataStore

/**
 * Starts the backend stub, points the app's base URL setting at it and clears the stored session;
 * order it before the activity's rule.
 */
class BackendRule : ExternalResource() {
    /**
     * Set in before(); reading it outside a running test throws.
     */
    lateinit var stub: BackendStub
    val context: Context get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        stub = BackendStub()
        // The app reads its base URL from this property, so it must be set before any activity
        // starts.
        System.setProperty("comic.api.baseUrl", stub.start())
        runBlocking {
            // Clears stored tokens and the reading mode so each test starts signed out, whatever
            // the last test left.
            context.dataStore.edit { it.clear() }
            context.readingModeDataStore.edit { it.clear() }
        }
    }

    override fun after() {
        // Runs what the test left queued on the main thread: a dispatcher kept across tests (such as
        // the one LazyPagingItems shares) would otherwise wait for it forever.
        shadowOf(Looper.getMainLooper()).idle()
        stub.stop()
    }

    /** Signs the seed user in through the app's repository, as an earlier run of the app would have. */
    fun signIn() = runBlocking {
        (context.component.sessionStoreProvider.get() as AuthRepository2).login("reader@example.com", "secret123")
    }
}

/** Waits up to ten seconds for a node that [matcher] finds. */
fun ComposeTestRule.waitFor(matcher: SemanticsMatcher) = waitUntil(10_000) { onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

/** Every view of every window on screen, dialogs and sheets included. */
fun allViews(): Sequence<View> {
    val global = WindowManagerGlobal.getInstance()
    // Walks the tree level by level: each level is the children of the one before, and an empty
    // level ends the sequence.
    return generateSequence(global.viewRootNames.map { global.getRootView(it) }) { level ->
        level.flatMap { (it as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) } ?: emptyList() }.ifEmpty { null }
    }.flatten()
}
