/*
 * Renders the signed-out start screen and writes the drawn window to a PNG file.
 * createAndroidComposeRule launches MainActivity itself, after BackendRule has started the stub
 * and cleared the session, so the app opens on login. NATIVE graphics mode makes drawing produce
 * real pixels for the saved image.
 */
package com.brarevex.mycomicapp

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /** The start: signed out, the app opens on the login screen; the screen is saved as a PNG. */
    @Test
    fun startsOnLoginScreen() {
        rule.onNodeWithText("Email address").assertExists()
        rule.onNodeWithText("Password").assertExists()
        rule.onNodeWithText("Login").assertExists()
        saveScreen("target/screen.png")
    }

    private fun saveScreen(path: String) {
        // Waiting for idle lets composition and layout finish, so the decor view has its real size
        // before the bitmap is made from it.
        rule.waitForIdle()
        val root = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Drawing the decor view captures only this activity's window, not dialogs in other
        // windows.
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value has no effect; the path is relative to the working
        // directory, and a missing parent directory makes the write throw.
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
