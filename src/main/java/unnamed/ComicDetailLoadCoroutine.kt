/*
 * Loads a comic's detail, chapter list and bookmark status at the same time within one coroutine
 * scope. It turns each network result into a screen state and writes all three into the view
 * model's state in a single update. Each error is sent to errorCollector under a path keyed by the
 * comic id before it becomes an error state, and a successful detail load also records a view.
 * Because every await finishes before the update, observers never see new and old sections mixed.
 */
package unnamed

import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import com.brarevex.mycomicapp.features.comic.presentation.viewmodels.ComicDetailViewModel

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

suspend fun ComicDetailViewModel.loadComicDetail(comicId: String) = coroutineScope {
    // All three async calls start before the first await, so the fetches run concurrently, and
    // coroutineScope cancels the others if one throws.
    val detailDeferred = async { fetchComicDetail(comicId) }
    val chaptersDeferred = async { fetchChapters(comicId) }
    val bookmarkDeferred = async { fetchBookmarkStatus(comicId) }

    val detailResult = detailDeferred.await()
    val chaptersResult = chaptersDeferred.await()
    val bookmarkResult = bookmarkDeferred.await()

    val detailState: ComicDetailStateData = when (detailResult) {
        is NetworkResult.Success -> {
            engagementTracker.trackComicView(comicId, null, detailResult.data.title)
            ComicDetailSuccessState(detailResult.data)
        }

        is NetworkResult.Error -> {
            errorCollector.report("comic/$comicId/detail", detailResult.code, detailResult.message)
            ComicDetailErrorState(detailResult.message)
        }

        is NetworkResult.Loading -> LoadingState.INSTANCE
    }

    val chaptersState: ChapterListStateData = when (chaptersResult) {
        is NetworkResult.Success -> {
            // An empty list maps to ChapterListEmpty, while a null list fails this check and
            // reaches the else branch.
            if (chaptersResult.data.data?.isEmpty() == true) {
                ChapterListEmpty
            } else {
                // A missing chapter list is reported as an error rather than as empty
                chaptersResult.data.data?.let { ChapterListSuccessState(it) }
                    ?: ChapterListErrorState("No chapters data")
            }
        }

        is NetworkResult.Error -> {
            errorCollector.report(
                "comic/$comicId/chapters",
                chaptersResult.code,
                chaptersResult.message
            )
            ChapterListErrorState(chaptersResult.message)
        }

        is NetworkResult.Loading -> ChapterListLoading
    }

    val bookmarkState: BookmarkStateData = when (bookmarkResult) {
        is NetworkResult.Success -> BookmarkedState(bookmarkResult.data.isBookmarked)
        is NetworkResult.Error -> {
            errorCollector.report("comic/$comicId/bookmark", bookmarkResult.code, bookmarkResult.message)
            BookmarkErrorState(bookmarkResult.message)
        }

        is NetworkResult.Loading -> BookmarkLoadingState
    }

    // update applies copy to the current value, so state fields other than these three are kept.
    _state.update {
        it.copy(
            detail = detailState,
            chapters = chaptersState,
            bookmarkState = bookmarkState
        )
    }
}
