/*
 * Tests the device-side services: push token handling, the notification channel and ad banner on
 * start, the in-app update dialog, and image prefetch when a chapter opens. Tokens are fed by
 * calling onNewToken on a service built by Robolectric, after which the test polls the stub's
 * stored tokens and the app's dataStore. InAppUpdater's factory outlives each test instance, so
 * tests that swap in a FakeAppUpdateManager rely on the @After method to put back the factory
 * captured when the instance was created.
 */
package com.brarevex.mycomicapp

import android.app.NotificationManager
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.brarevex.mycomicapp.shared.presentation.notification.service.MyFirebaseMessagingService
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.yandex.mobile.ads.banner.BannerAdView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.CHAPTER_UPDATES_CHANNEL
import unnamed.FCM_TOKEN_KEY
import unnamed.ImageLoaderHost
import unnamed.InAppUpdater
import unnamed.dataStore

@RunWith(RobolectricTestRunner::class)
class DeviceServicesTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Captured when the test instance is built, before any test replaces the factory.
     */
    private val realManagerFactory = InAppUpdater.appUpdateManagerFactory

    @After
    fun restoreUpdateManager() {
        // Runs after every test, so a fake factory does not carry into the next test.
        InAppUpdater.appUpdateManagerFactory = realManagerFactory
    }

    /**
     * Reads the token from the dataStore BackendRule cleared, so it is null until the service
     * saves one.
     */
    private fun savedToken() = runBlocking { backend.context.dataStore.data.first()[FCM_TOKEN_KEY] }

    /**
     * setupService creates the service, and onNewToken is then called on it directly.
     */
    private fun newToken(token: String) = Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken(token)

    @Test
    fun aNewTokenIsSavedAndSentWhileSignedIn() {
        backend.signIn()
        newToken("token-1")
        // Sending runs asynchronously, so the test polls until the stub holds the token under u1.
        compose.waitUntil(10_000) { backend.stub.deviceTokens["u1"] == "token-1" }
        assertEquals("token-1", savedToken())
    }

    @Test
    fun aNewTokenIsOnlySavedWhileSignedOut() {
        newToken("token-2")
        compose.waitUntil(10_000) { savedToken() == "token-2" }
        // While signed out, the stub must hold no token at all.
        assertTrue(backend.stub.deviceTokens.isEmpty())
    }

    @Test
    fun theChannelsExistAfterStartAndTheHomeShowsABanner() {
        backend.signIn()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitFor(hasText("Bookmark"))
        // Once the home has drawn, the channel must already exist.
        val manager = backend.context.getSystemService(NotificationManager::class.java)!!
        assertNotNull(manager.getNotificationChannel(CHAPTER_UPDATES_CHANNEL))
        scenario.onActivity {
            // allViews walks every window; single() requires exactly one banner, whose unit id is
            // compared as it stands.
            assertEquals("R-M-XXXXXXXX-1", allViews().filterIsInstance<BannerAdView>().single().adUnitId)
        }
    }

    @Test
    fun anAvailableUpdateShowsTheDialogWhichStartsTheImmediateFlow() {
        lateinit var fake: FakeAppUpdateManager
        // The factory keeps the fake so the test can inspect it; setUpdateAvailable(2) makes it
        // report an update with version code 2.
        InAppUpdater.appUpdateManagerFactory = { context -> FakeAppUpdateManager(context).also { fake = it; it.setUpdateAvailable(2) } }
        ActivityScenario.launch(MainActivity::class.java)
        compose.waitFor(hasText("Update available"))
        compose.onNodeWithText("Update").performClick()
        // isImmediateFlowVisible turns true only once the app starts the immediate flow.
        assertTrue(fake.isImmediateFlowVisible)
    }

    @Test
    fun noUpdateShowsNoDialog() {
        // A fresh fake reports no update.
        InAppUpdater.appUpdateManagerFactory = { context -> FakeAppUpdateManager(context) }
        ActivityScenario.launch(MainActivity::class.java)
        // No sign-in here, so the login screen's field label marks the first screen drawn.
        compose.waitFor(hasText("Email address"))
        compose.onNodeWithText("Update available").assertDoesNotExist()
    }

    @Test
    fun openingAChapterPrefetchesItsPages() {
        backend.signIn()
        ActivityScenario.launch(MainActivity::class.java)
        compose.waitFor(hasText("Iron Garden"))
        compose.onNodeWithText("Iron Garden").performClick()
        compose.waitFor(hasText("Chapter 1"))
        compose.onNodeWithText("Chapter 1").performClick()
        compose.waitFor(hasContentDescription("Page 1"))
        val host = backend.context.component.imageLoaderHostProvider.get() as ImageLoaderHost
        // Opening the chapter must queue exactly three image keys that contain c4-ch1.
        assertEquals(3, host.pendingKeys.count { "c4-ch1" in it })
    }
}
