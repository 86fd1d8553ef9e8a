/*
 * Robolectric tests of the signed-in session, run against the local backend from BackendRule. One
 * test launches MainActivity after backend.signIn() and waits for the home text "Latest Update".
 * The other signs in with an access token that has already expired. It then checks that a password
 * change is first rejected with 401, waits until the token manager reports a valid token, and
 * finally checks that the same change succeeds.
 */
package com.brarevex.mycomicapp

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import com.brarevex.mycomicapp.features.auth.model.ChangePasswordRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AuthRepository
import unnamed.TokenManager

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    /**
     * Order 0 makes this the outer rule, so the backend is set up before the compose rule and torn
     * down after it.
     */
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val component get() = backend.context.component

    @Test
    fun storedSessionOpensOnHome() {
        backend.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            // Polls for up to 10 000 ms until some node shows "Latest Update"; if none appears in
            // that time, waitUntil throws and the test fails.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Latest Update")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun expiredAccessTokenIsRefreshedAfter401() {
        // The stub computes expiry as now plus this value, so a token issued with -60 expired 60 s
        // before it was issued.
        backend.stub.accessTokenSeconds = -60
        backend.signIn()
        // Set back to 900 so that a token issued from here on is valid for 900 s.
        backend.stub.accessTokenSeconds = 900
        val tokenManager = component.tokenManagerProvider.get() as TokenManager
        val repository = component.authRepositoryProvider.get() as AuthRepository
        val request = ChangePasswordRequest("secret123", "secret456")
        // The stub answers 401 for auth paths when the token has expired, so the result must be an
        // Error carrying that code.
        assertEquals(401, (runBlocking { repository.changePassword(request) } as NetworkResult.Error).code)
        compose.waitUntil(10_000) { tokenManager.isAccessTokenValid() }
        assertTrue(runBlocking { repository.changePassword(request) } is NetworkResult.Success)
        // Reads the stub's first user, so this check holds only if that user is the one signed in.
        assertEquals("secret456", backend.stub.users.first().password)
    }
}
