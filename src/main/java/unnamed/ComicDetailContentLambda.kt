/*
 * Shows the comic detail body inside a vertical slide animation that `visible` switches on and
 * off. When invoked with a Composer and change flags, it remembers two offset providers, builds
 * the slide-in and slide-out transitions from them, and wraps a ComicDetailBodyLambda built from
 * the captured callbacks, view model, comic id, list state, body content and dismiss handler into
 * a remembered composable lambda. That lambda is handed to AnimatedVisibility, and trace events
 * surround the work only while a trace is in progress.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.brarevex.mycomicapp.features.comic.presentation.viewmodels.ComicDetailViewModel

public class ComicDetailContentLambda public constructor(
    @JvmField public val visible: Boolean,
    @JvmField public val callbacks: DetailCallbacks,
    @JvmField public val viewModel: ComicDetailViewModel,
    @JvmField public val comicId: String,
    @JvmField public val listState: ComicDetailState2,
    @JvmField public val bodyContent: BiCallback,
    @JvmField public val onDismiss: ClickHandler2,
) : BiCallback {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // Runs the body only when the inputs changed; otherwise skips the group.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1462478879,
                    changed,
                    -1,
                    "com.brarevex.mycomicapp.features.comic.presentation.screens.comic_detail.ComicDetailContent.<anonymous> (ComicDetailScreen.kt:195)",
                )
            }
            // Remembered slots are read in call order, so the enter offset must be read before the
            // exit offset. On first composition each slot is Empty and gets a new
            // DefaultSpecProvider(29), which later recompositions read back instead of creating
            // again.
            var enterOffset = composer.rememberedValue()
            if (enterOffset === Composer.Empty) {
                enterOffset = DefaultSpecProvider(29)
                composer.updateRememberedValue(enterOffset)
            }
            // The cast requires the remembered object to be a ClickHandler2, used as the function
            // giving the starting vertical offset.
            val enter: EnterTransition = slideInVertically(initialOffsetY = enterOffset as ClickHandler2)
            var exitOffset = composer.rememberedValue()
            if (exitOffset === Composer.Empty) {
                exitOffset = DefaultSpecProvider(29)
                composer.updateRememberedValue(exitOffset)
            }
            val exit: ExitTransition = slideOutVertically(targetOffsetY = exitOffset as ClickHandler2)
            // The captured values are fixed when this object is built, so the body changes only
            // when a new ComicDetailContentLambda is created.
            val content = rememberComposableLambda(
                1976865527,
                true,
                ComicDetailBodyLambda(callbacks, viewModel, comicId, listState, bodyContent, onDismiss),
                composer,
                54,
            )
            // Only `visible` decides whether content animates in or out; the two null arguments
            // sit in the modifier and label positions.
            AnimatedVisibility(
                visible,
                null,
                enter,
                exit,
                null,
                content,
                composer,
                200064,
                18,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When shouldExecute returns false, the whole group is skipped and the output from the
            // last run stays in place.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
