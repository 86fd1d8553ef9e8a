/*
 * Keeps the chapter list state and the page counter that ChapterListLoader is given. loadChapters
 * suspends, so callers run it from a coroutine such as the screen's effects.
 */
package com.brarevex.mycomicapp.features.comic.presentation.screens.chapter_list

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ChapterListLoader
import unnamed.ChapterListState
import unnamed.ChapterRepository
import unnamed.CrashReporter
import unnamed.TraceMonitor

/** A comic's chapters, loaded a page at a time. */
class ChapterListViewModel(
    val repository: ChapterRepository,
    val screenMonitor: TraceMonitor,
    val errorCollector: CrashReporter,
) : ViewModel() {
    val _uiState = MutableStateFlow(ChapterListState())
    /**
     * Starts at 1. As a plain var it is not saved across process death.
     */
    var currentPage = 1

    /** Loads the next page. */
    suspend fun loadChapters(comicId: String) = ChapterListLoader(this, comicId, false).load()
}
