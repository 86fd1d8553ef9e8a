/*
 * Function object taking three untyped arguments that runs one of two composable bodies, both
 * built from the same string. Mode 0 draws a sheet column with a warning banner above an embedded
 * Android view, and any other mode draws a button label. invoke casts its arguments to the scope,
 * Composer and change-flags int that the chosen lambda expects. It passes them through asContent
 * so the composable can be called as a plain three-argument function.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * mode picks the body: 0 gives the sheet, and every other value, for example 1 or -1, gives the
 * label.
 */
class ComposeContentLambda2(private val content: String, private val mode: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Both lambdas are built once per instance and capture content, so each invoke reuses them
     * rather than creating new ones.
     */
    private val sheetContent: @Composable ColumnScope.() -> Unit = { DisqusCommentsSheet(content) }
    private val buttonContent: @Composable RowScope.() -> Unit = { CustomButtonLabel(content) }

    // Runs the selected composable content with the caller's composer and change flags
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            // The casts throw ClassCastException if the caller passes a scope, composer or flag of
            // another type.
            0 -> sheetContent.asContent<(ColumnScope, Composer, Int) -> Unit>()(p1 as ColumnScope, p2 as Composer, p3 as Int)
            else -> buttonContent.asContent<(RowScope, Composer, Int) -> Unit>()(p1 as RowScope, p2 as Composer, p3 as Int)
        }
        // The result is always Unit, whichever body ran, so it fits the Any? return type.
        return Unit
    }
    @Composable
    private fun ColumnScope.DisqusCommentsSheet(content: String) {
        val configuration = LocalWindowInfo.current
        val containerSize = configuration.containerSize
        // The sheet is 80% of the window container height, converted from pixels to dp; for
        // example a 2000 px container at density 2.5 gives 1600 px, which is 640 dp.
        val sheetHeight = LocalDensity.current.run { (containerSize.height * 0.8f).toDp() }

        Column(
            modifier = Modifier.height(sheetHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // --- WARNING BOX ---
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    // Use a theme color for the background
                    .background(MaterialTheme.colorScheme.primaryContainer)
                    .padding(12.dp),
                contentAlignment = Alignment.Center
            ) {
                // The fixed banner says that only Disqus-account login works in the Android app,
                // and that Google, Facebook and other platforms are unavailable.
                Text(
                    text = "Perhatian: Anda hanya bisa login menggunakan akun Disqus.\n Login melalui Google, Facebook, atau platform lainnya tidak tersedia karena limitasi dari Disqus di Android App.",
                    // Use appropriate theme colors for text on the background
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    textAlign = TextAlign.Center,
                    // Use a readable typography style
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // Disqus comments view - takes remaining space
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The factory is remembered with content as its key, so a new factory object is
                // made only when content changes. Because the banner Box comes first in the
                // Column, the box around this view fills whatever height remains.
                AndroidView(
                    factory = remember(content) { StringLambda(content, 3) },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
    @Composable
    private fun RowScope.CustomButtonLabel(content: String) {
        // onPrimary is the theme's text color for content drawn on a primary-colored background.
        Text(
            text = content,
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
