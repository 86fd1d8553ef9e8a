/*
 * Loads one chapter through ChapterRepository into ChapterDetailUiState, and exposes the reading
 * mode from the context's readingModeFlow. A successful load publishes the chapter first, then
 * records it with the imported history and read-mark helpers. An Error result becomes an Error
 * state, and handleError reports a thrown error and turns it into an Error state too.
 */
package com.brarevex.mycomicapp.features.comic.presentation.screens.chapter_detail

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.brarevex.mycomicapp.core.base.BaseViewModel
import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import com.brarevex.mycomicapp.features.comic.model.ChapterDetailModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.ChapterRepository
import unnamed.ComicRepository
import unnamed.CrashReporter
import unnamed.HistoryRepository
import unnamed.ReadingMode
import unnamed.addChapterToHistory
import unnamed.markChapterAsRead
import unnamed.readingModeFlow
import unnamed.runSafely
import unnamed.saveReadingMode

/** The reader's state: loading, the chapter, or the error that stopped it. */
sealed class ChapterDetailUiState {
    object Loading : ChapterDetailUiState()

    data class Success(val chapter: ChapterDetailModel) : ChapterDetailUiState()

    data class Error(val message: String) : ChapterDetailUiState()
}

/** One chapter in the reader; opening it records it in the read history and marks it read. */
class ChapterDetailViewModel(
    val chapterRepository: ChapterRepository,
    val readChapterRepository: ComicRepository,
    val readHistoryRepository: HistoryRepository,
    val errorCollector: CrashReporter,
    val context: Context,
) : BaseViewModel() {
    val _uiState = MutableStateFlow<ChapterDetailUiState>(ChapterDetailUiState.Loading)

    /**
     * Eagerly starts collecting as soon as the view model is built; the value is null until the
     * first mode arrives.
     */
    val readingMode = context.readingModeFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun loadChapter(chapterId: String) {
        // Set before launching, so a retry from an error shows the spinner at once.
        _uiState.value = ChapterDetailUiState.Loading
        viewModelScope.launch {
            runSafely(null) {
                when (val result = chapterRepository.getChapterDetail(chapterId)) {
                    is NetworkResult.Success -> {
                        val chapter = result.data
                        // Published before the two recording calls, so the page shows without
                        // waiting for them.
                        _uiState.value = ChapterDetailUiState.Success(chapter)
                        addChapterToHistory(chapter.id, chapter.comicId, chapter.comicTitle, chapter.title)
                        markChapterAsRead(chapter.id, chapter.comicId)
                    }
                    is NetworkResult.Error -> _uiState.value = ChapterDetailUiState.Error(result.message)
                    // A Loading result leaves the state at Loading.
                    NetworkResult.Loading -> Unit
                }
            }
        }
    }

    fun toggleReadingMode() {
        // Anything other than WEBVIEW, null included, becomes WEBVIEW. readingMode.value itself
        // changes only when readingModeFlow emits.
        val next = if (readingMode.value == ReadingMode.WEBVIEW) ReadingMode.NATIVE else ReadingMode.WEBVIEW
        viewModelScope.launch { context.saveReadingMode(next) }
    }

    override fun handleError(throwable: Throwable) {
        errorCollector.reportError(throwable, "ChapterDetailViewModel.loadChapter")
        // A null message falls back to a fixed text, and the report always carries the loadChapter
        // tag.
        _uiState.value = ChapterDetailUiState.Error(throwable.message ?: "Failed to load chapter")
    }
}
