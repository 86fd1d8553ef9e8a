/*
 * Flips a comic's bookmark on the server and mirrors the outcome in the detail view model's state.
 * It reads the current bookmark flag, marks the state pending, then sends DELETE or POST through
 * the repository's traced requester. On success it records engagement and timing and stores the
 * flipped flag. On failure it reports the error, records a failed timing and stores an error
 * state.
 */
package unnamed

import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import com.brarevex.mycomicapp.features.comic.presentation.viewmodels.ComicDetailViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class ToggleBookmarkAction(
    private val viewModel: ComicDetailViewModel,
    private val comicId: String,
) {
    suspend operator fun invoke(): Unit {
        // The value is in milliseconds, and each outcome branch below passes the elapsed time to
        // trackOperation.
        val startNs = System.currentTimeMillis()
        val current = viewModel._state.value

        // Only a settled bookmark state can be toggled, so a call while pending or in error
        // returns without a request.
        if (current.bookmarkState !is BookmarkedState) return
        val isCurrentlyBookmarked = current.bookmarkState.isBookmarked

        // Setting pending before the request makes a second call during it return early at the
        // check above.
        viewModel._state.update { currentState ->
            currentState.copy(bookmarkState = ChapterUnread.pending)
        }

        try {
            val result = if (isCurrentlyBookmarked) {
                val repository = viewModel.bookmarkComicDetailRepository
                repository.requester.executeTraced(
                    "bookmarks/$comicId",
                    "DELETE",
                    DeleteBookmarkBlock(repository, comicId, null),
                )
            } else {
                val repository = viewModel.bookmarkComicDetailRepository
                repository.requester.executeTraced(
                    "bookmarks",
                    "POST",
                    AddBookmarkBlock(repository, comicId, null),
                )
            }

            // Success stores the opposite of the flag read at the start; for example, true becomes
            // false after a DELETE.
            when (result) {
                is NetworkResult.Success -> {
                    val action = if (!isCurrentlyBookmarked) "add" else "remove"
                    viewModel.engagementTracker.trackBookmark(action, comicId)
                    viewModel.screenMonitor.trackOperation("ComicDetail", "toggleBookmark",
                        System.currentTimeMillis() - startNs, true)
                    viewModel._state.update {
                        it.copy(bookmarkState = BookmarkedState(isBookmarked = !isCurrentlyBookmarked))
                    }
                }
                is NetworkResult.Error -> {
                    CrashReporter.reportApiError(viewModel.errorCollector, url = "comic/$comicId/bookmark",
                        httpCode = result.code, message = result.message)
                    viewModel.screenMonitor.trackOperation("ComicDetail", "toggleBookmark",
                        System.currentTimeMillis() - startNs, false)
                    viewModel._state.update {
                        it.copy(bookmarkState = BookmarkErrorState(result.message))
                    }
                }
                is NetworkResult.Loading -> {}
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine is not reported as a bookmark error.
            throw e
        } catch (e: Exception) {
            CrashReporter.reportException(viewModel.errorCollector, e, "ComicDetailViewModel.toggleBookmark")
            viewModel.screenMonitor.trackOperation("ComicDetail", "toggleBookmark",
                System.currentTimeMillis() - startNs, false)
            viewModel._state.update {
                // The exception message can be null, so the error state may carry no text.
                it.copy(bookmarkState = BookmarkErrorState(e.message))
            }
        }
    }
}
