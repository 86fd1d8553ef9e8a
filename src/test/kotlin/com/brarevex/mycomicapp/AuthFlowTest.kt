/*
 * Drives the login, register and forgot-password screens of MainActivity against a stub backend
 * and checks what they show and store. The tests read the stub's recorded users and reset links,
 * the auth manager's state and DataStore. waitForText polls the semantics tree for up to ten
 * seconds so that steps waiting on requests can finish.
 */
package com.brarevex.mycomicapp

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AuthManager
import unnamed.AuthStateInternal
import unnamed.FCM_TOKEN_KEY
import unnamed.REFRESH_TOKEN_KEY
import unnamed.dataStore

@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    /**
     * Order 0 makes this rule wrap the activity rule, so the stub backend is running before
     * MainActivity launches.
     */
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * This is read from the running activity's component on each use and cast to AuthManager to
     * reach authState.
     */
    private val authManager get() = rule.activity.component.tokenStoreProvider.get() as AuthManager

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun loginKeepsTokensAndGoesHome() {
        rule.onNodeWithText("Email address").performTextInput("reader@example.com")
        rule.onNodeWithText("Password").performTextInput("secret123")
        rule.onNodeWithText("Login").performClick()
        waitForText("Latest Update")
        assertEquals(AuthStateInternal.LoggedIn, authManager.authState.value)
        // A successful login must also write the refresh token to DataStore.
        assertNotNull(runBlocking { rule.activity.dataStore.data.first()[REFRESH_TOKEN_KEY] })
    }

    @Test
    fun aFailedPushTokenSendLeavesTheLoginSuccessful() {
        // A saved push token gives login a token to send, and marking device-token as failing
        // makes that request fail. The login must still report success.
        runBlocking { rule.activity.dataStore.edit { it[FCM_TOKEN_KEY] = "device-1" } }
        backend.stub.failing.add("device-token")
        rule.onNodeWithText("Email address").performTextInput("reader@example.com")
        rule.onNodeWithText("Password").performTextInput("secret123")
        rule.onNodeWithText("Login").performClick()
        waitForText("Login successful")
    }

    @Test
    fun loginErrorsShowAndKeepTheUserOut() {
        // Clicking with both fields empty must show the email validator's message.
        rule.onNodeWithText("Login").performClick()
        waitForText("Email cannot be empty")
        rule.onNodeWithText("Email address").performTextInput("reader@example.com")
        // The stub rejects this password, and the auth state must stay LoggedOut afterwards.
        rule.onNodeWithText("Password").performTextInput("wrong")
        rule.onNodeWithText("Login").performClick()
        waitForText("Invalid email or password")
        assertEquals(AuthStateInternal.LoggedOut, authManager.authState.value)
    }

    @Test
    fun registerSignsTheNewUserIn() {
        rule.onNodeWithText("Dont have an account? Sign Up").performClick()
        rule.onNodeWithText("Username").performTextInput("newbie")
        rule.onNodeWithText("Email address").performTextInput("newbie@example.com")
        rule.onNodeWithText("Password").performTextInput("pass1234")
        rule.onNodeWithText("Sign Up").performClick()
        // Registration shows its own message and then reaches the home screen with no separate
        // login step.
        waitForText("Register successful")
        waitForText("Latest Update")
        assertTrue(backend.stub.users.any { it.email == "newbie@example.com" })
    }

    @Test
    fun forgotPasswordChecksTheEmailThenSendsTheLink() {
        rule.onNodeWithText("Lupa Password").performClick()
        rule.onNodeWithText("Email Address").performTextInput("not-an-email")
        rule.onNodeWithText("Send Reset Link").performClick()
        // The invalid address is rejected on the device, so the stub must have recorded no reset
        // link.
        waitForText("Please enter a valid email address")
        assertTrue(backend.stub.resetLinksSent.isEmpty())
        // performTextReplacement clears the bad address, whereas performTextInput would append to
        // it.
        rule.onNodeWithText("Email Address").performTextReplacement("reader@example.com")
        rule.onNodeWithText("Send Reset Link").performClick()
        waitForText("Reset password link sent to your email")
        assertEquals(listOf("reader@example.com"), backend.stub.resetLinksSent)
        // After the link is sent, the screen goes back to the login screen.
        waitForText("Login")
    }
}
