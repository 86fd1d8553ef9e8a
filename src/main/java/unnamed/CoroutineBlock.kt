/*
 * Two suspending extension helpers run a call inside try/catch so failures stay in the view model
 * while coroutine cancellation still propagates. runSafely hands errors to a caller callback or
 * handleError, and markChapterAsRead reports them to the crash reporter.
 */
package unnamed

import com.brarevex.mycomicapp.core.base.BaseViewModel
import com.brarevex.mycomicapp.features.comic.presentation.screens.chapter_detail.ChapterDetailViewModel
import kotlinx.coroutines.CancellationException

    /**
     * Runs [block]; a thrown error goes to [onError] if given, otherwise to [handleError]. A
     * cancellation passes on.
     */
    suspend inline fun BaseViewModel.runSafely(
        noinline onError: (suspend (t: Throwable) -> Unit)?,
        block: suspend () -> Unit
    ) = try {
        block.invoke()
    } catch (throwable: CancellationException) {
        // Rethrowing here keeps cancellation working, since the Throwable branch below would
        // otherwise absorb it.
        throw throwable
    } catch (throwable: Throwable) {
        // invoke returns Unit, which is never null, so handleError runs only when onError is null.
        onError?.invoke(throwable) ?: handleError(throwable)
    }

    // ChapterDetailViewModel

    suspend fun ChapterDetailViewModel.markChapterAsRead(chapterId: String, title: String) {
        try {
            readChapterRepository.markChapterAsRead(chapterId, title)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only Exception is caught, so Errors still propagate to the caller.
            CrashReporter.report(errorCollector, e, "ChapterDetailViewModel.markChapterAsRead")
        }
    }
