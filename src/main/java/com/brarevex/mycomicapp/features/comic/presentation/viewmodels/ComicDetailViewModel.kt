/*
 * Keeps a comic detail screen's state in one MutableStateFlow. Each fetch method passes this
 * ViewModel, the comic id and its own integer selector to ComicDetailLoader, then casts the
 * loader's untyped result to the type it returns. Retry and bookmark toggling launch in
 * viewModelScope, so that work is cancelled when the ViewModel is cleared.
 */
package com.brarevex.mycomicapp.features.comic.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarevex.mycomicapp.core.data.network.model.ApiResponse
import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import com.brarevex.mycomicapp.features.comic.model.BookmarkComicDetailStatusModel
import com.brarevex.mycomicapp.features.comic.model.ChapterModel
import com.brarevex.mycomicapp.features.comic.model.ComicDetailModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.BookmarkComicDetailRepository2
import unnamed.ComicDetailLoader
import unnamed.ComicDetailRepository
import unnamed.ComicDetailUiState
import unnamed.ComicRepository
import unnamed.CrashReporter
import unnamed.ToggleBookmarkAction
import unnamed.TraceMonitor
import unnamed.loadComicDetail

/** A comic's detail, its latest chapters, its bookmark flag and the latest chapter read. */
@Suppress("UNCHECKED_CAST")
class ComicDetailViewModel(
    val comicDetailRepository: ComicDetailRepository,
    val bookmarkComicDetailRepository: BookmarkComicDetailRepository2,
    val readChapterRepository: ComicRepository,
    val engagementTracker: AnalyticsTracker,
    val screenMonitor: TraceMonitor,
    val errorCollector: CrashReporter,
) : ViewModel() {
    /**
     * ComicDetailLoader and ToggleBookmarkAction are given this ViewModel, so they can reach this
     * state through it.
     */
    val _state = MutableStateFlow(ComicDetailUiState())

    /**
     * Only the NetworkResult class is checked at runtime. The type argument is erased, so a
     * payload of another type surfaces only where it is read.
     */
    suspend fun fetchBookmarkStatus(comicId: String) =
        ComicDetailLoader(this, comicId, 0).invokeSuspend() as NetworkResult<BookmarkComicDetailStatusModel>

    suspend fun fetchChapters(comicId: String) =
        ComicDetailLoader(this, comicId, 1).invokeSuspend() as NetworkResult<ApiResponse<List<ChapterModel>>>

    suspend fun fetchComicDetail(comicId: String) =
        ComicDetailLoader(this, comicId, 2).invokeSuspend() as NetworkResult<ComicDetailModel>

    /**
     * retry relaunches this same call, so a retry repeats the full detail load.
     */
    suspend fun getComicDetail(comicId: String) = loadComicDetail(comicId)

    /** Follows the latest chapter read of the comic; it suspends while the screen observes it. */
    suspend fun getLatestReadChapter(comicId: String) {
        // The loader's result is discarded here, unlike the three fetch methods above.
        ComicDetailLoader(this, comicId, 3).invokeSuspend()
    }

    fun retry(comicId: String) {
        // Each call starts a new coroutine, so repeated retries can run loads at the same time.
        viewModelScope.launch { getComicDetail(comicId) }
    }

    fun toggleBookmark(comicId: String) {
        // this@ComicDetailViewModel is needed because inside launch, this refers to the
        // CoroutineScope.
        viewModelScope.launch { ToggleBookmarkAction(this@ComicDetailViewModel, comicId).invoke() }
    }
}
