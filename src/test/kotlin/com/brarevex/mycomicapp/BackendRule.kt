package com.brarevex.mycomicapp

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import stubs.backend.BackendStub
import unnamed.dataStore

/**
 * Starts the backend stub, points the app's base URL setting at it and clears the stored session;
 * order it before the activity's rule.
 */
class BackendRule : ExternalResource() {
    lateinit var stub: BackendStub
    val context: Context get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        stub = BackendStub()
        System.setProperty("comic.api.baseUrl", stub.start())
        runBlocking { context.dataStore.edit { it.clear() } }
    }

    override fun after() = stub.stop()
}
