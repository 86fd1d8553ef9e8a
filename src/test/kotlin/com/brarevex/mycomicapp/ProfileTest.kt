/*
 * Tests the Profile tab against the stub: the info load and its retry, logout surviving a restart,
 * the typed confirmation of account deletion, the password change, and each info page, ending with
 * the premium link. openProfile signs in, launches and taps the Profile tab, returning the
 * scenario so a test can close it and launch again. The tests check the stub's stored user as well
 * as the screen, and the premium step reads the intent the app started from the application's
 * shadow.
 */
package com.brarevex.mycomicapp

import android.content.Intent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.TAKO_URL

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun openProfile(): ActivityScenario<MainActivity> {
        backend.signIn()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitFor(hasText("Profile"))
        compose.onNodeWithText("Profile").performClick()
        return scenario
    }

    /**
     * Used where a text appears on more than one node, such as Change Password; filterToOne keeps
     * the clickable one and fails unless exactly one is found.
     */
    private fun clickButton(text: String) = compose.onAllNodesWithText(text).filterToOne(hasClickAction()).performClick()

    @Test
    fun theProfileInfoShowsAndItsErrorRetries() {
        // Failing before launch makes the first info load fail.
        backend.stub.failing.add("profile/info")
        openProfile()
        compose.waitFor(hasText("Internal server error"))
        backend.stub.failing.clear()
        compose.onNodeWithText("Retry").performClick()
        compose.waitFor(hasText("reader@example.com"))
        // The username and the Free plan come from the stub's seed user.
        compose.onNodeWithText("reader").assertExists()
        compose.onNodeWithText("Free").assertExists()
    }

    @Test
    fun logoutReturnsToLoginAndARestartStaysSignedOut() {
        val scenario = openProfile()
        // The rows sit in a scrolling list, so the row is scrolled into view before the click.
        compose.onNodeWithText("Logout").performScrollTo().performClick()
        compose.waitFor(hasText("Email address"))
        scenario.close()
        // A fresh launch must still show login, so the session was cleared from storage and not
        // only from the screen.
        ActivityScenario.launch(MainActivity::class.java)
        compose.waitFor(hasText("Email address"))
        compose.onNodeWithText("Profile").assertDoesNotExist()
    }

    /** Robolectric freezes a dialog holding a text field when the screen size is set (robolectric#8460), so this test runs on the default size. */
    @Test
    @Config(qualifiers = "en")
    fun theDeleteDialogRefusesUntilDeleteIsTyped() {
        openProfile()
        compose.onNodeWithText("Hapus Akun").performScrollTo().performClick()
        compose.waitFor(hasText("Ya, Lanjutkan"))
        // Lowercase input must keep the button disabled; only DELETE enables it.
        compose.onNode(hasSetTextAction()).performTextInput("delete")
        compose.onNodeWithText("Ya, Lanjutkan").assertIsNotEnabled()
        // Replacing the text matters here, since performTextInput would add to the field and give
        // deleteDELETE.
        compose.onNode(hasSetTextAction()).performTextReplacement("DELETE")
        compose.onNodeWithText("Ya, Lanjutkan").assertIsEnabled().performClick()
        // An accepted deletion returns to the login screen.
        compose.waitFor(hasText("Email address"))
    }

    @Test
    fun aWrongOldPasswordIsRefusedAndARightOneChangesIt() {
        openProfile()
        compose.onNodeWithText("Change Password").performScrollTo().performClick()
        compose.waitFor(hasText("Old Password"))
        // Each field is picked by a set-text action together with its label, so the three password
        // fields are told apart.
        compose.onNode(hasSetTextAction() and hasText("Old Password")).performTextInput("wrong")
        compose.onNode(hasSetTextAction() and hasText("New Password")).performTextInput("newsecret")
        compose.onNode(hasSetTextAction() and hasText("Confirm New Password")).performTextInput("newsecret")
        clickButton("Change Password")
        // The stub refuses the wrong old password, and its message is shown.
        compose.waitFor(hasText("Old password is incorrect"))
        // Only the old password is replaced; the new fields keep their input.
        compose.onNode(hasSetTextAction() and hasText("Old Password")).performTextReplacement("secret123")
        clickButton("Change Password")
        compose.waitFor(hasText("Password changed successfully"))
        compose.waitFor(hasText("Logout"))
        // The stub's only user now has the new password.
        assertEquals("newsecret", backend.stub.users.single().password)
    }

    @Test
    fun eachProfilePageOpensFromItsRow() {
        openProfile()
        // Each row is paired with a text expected on its page; Premium comes last because the test
        // stays on it for the payment step.
        for ((row, text) in listOf(
            "Kebijakan Privasi" to "Informasi yang Kami Kumpulkan",
            "DMCA" to "Copyright Notice",
            "Tentang Aplikasi" to "BrareVex v3.5.0",
            "Tentang Developer" to "Andi Pratama Wijaya",
            "Premium" to "⚠️ PENTING",
        )) {
            compose.onNodeWithText(row).performScrollTo().performClick()
            compose.waitFor(hasText(text))
            // Back returns to the profile, with Logout as the marker that it is shown again.
            if (row != "Premium") {
                compose.onNodeWithContentDescription("Back").performClick()
                compose.waitFor(hasText("Logout"))
            }
        }
        compose.onNodeWithText("User Premium").performClick()
        compose.onNodeWithText("Lanjutkan (Tako) IDR, MYR, SGD").performClick()
        // nextStartedActivity takes the next activity start recorded by the application's shadow;
        // it must be a VIEW intent for TAKO_URL.
        val started = shadowOf(backend.context as android.app.Application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(TAKO_URL, started.dataString)
    }
}
