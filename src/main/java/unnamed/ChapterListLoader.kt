/*
 * Loads one page of a comic's chapter list into the view model's UI state. A forced refresh
 * replaces the shown chapters, and any other load appends to them. It first raises a loading flag,
 * then collects the repository flow for the view model's current page. On each emission it stores
 * the chapters, clears both flags, advances the page and records a timed success. Any failure
 * other than cancellation is reported, recorded as a timed failure and put into the state's error
 * field.
 */
package unnamed

import com.brarevex.mycomicapp.features.comic.presentation.screens.chapter_list.ChapterListViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class ChapterListLoader(
    private val viewModel: ChapterListViewModel,
    private val comicSlug: String,
    private val forceRefresh: Boolean,
) {
    suspend fun load() {
        val loadStartTime = System.currentTimeMillis()
        // Read before the flags change, so the metric name can tell a first load (an empty list)
        // from a later page.
        val isInitialLoad = (viewModel._uiState.value.chapters.isEmpty())

        // An empty list sets isLoading, while a list that already holds chapters sets
        // isLoadingMore instead.
        viewModel._uiState.update {
            if (it.chapters.isEmpty()) {
                it.copy(isLoading = true)
            } else {
                it.copy(isLoadingMore = true)
            }
        }
        try {
            viewModel.repository
                .getChapterListFlow(viewModel.currentPage, comicSlug)
                .collect { chapters ->
                    if (forceRefresh) {
                        viewModel._uiState.update { state ->
                            state.copy(
                                chapters = chapters,
                                isLoading = false,
                                isLoadingMore = false,
                            )
                        }
                    } else {
                        viewModel._uiState.update { state ->
                            state.copy(
                                chapters = state.chapters + chapters,
                                isLoading = false,
                                isLoadingMore = false,
                            )
                        }
                    }
                    // Advanced once per emission, so the next call requests the following page.
                    viewModel.currentPage += 1
                    val loadDuration = System.currentTimeMillis() - loadStartTime
                    viewModel.screenMonitor.trackLoad(
                        "ChapterList",
                        if (isInitialLoad) "loadChaptersInitial" else "loadChaptersMore",
                        loadDuration,
                        true,
                    )
                }
        } catch (throwable: CancellationException) {
            // Rethrown so that cancelling the collecting coroutine is not reported or shown as a
            // load error.
            throw throwable
        } catch (throwable: Exception) {
            viewModel.errorCollector.report(throwable, "ChapterListViewModel.loadChapters")

            val loadDuration = System.currentTimeMillis() - loadStartTime
            viewModel.screenMonitor.trackLoad(
                "ChapterList",
                if (isInitialLoad) "loadChaptersInitial" else "loadChaptersMore",
                loadDuration,
                false,
            )
            viewModel._uiState.update {
                it.copy(
                    isLoading = false,
                    isLoadingMore = false,
                    error = throwable.message,
                )
            }
        }
    }
}
