/*
 * Runs ViewModel loading work, times it and records the outcome with screenMonitor.
 * ComicDetailLoadCoroutine sets three sections to loading and collects the use-case flow into
 * _state. It records success once the flow ends; any other exception is reported, recorded as a
 * failure and turns all three sections into Error. searchComics sends an analytics event, timed
 * from a start time the caller supplies. Both rethrow cancellation.
 */
package unnamed

import com.brarevex.mycomicapp.features.comic.presentation.viewmodels.ComicDetailViewModel
import com.brarevex.mycomicapp.features.home.model.search.ComicSearchParams
import com.brarevex.mycomicapp.features.home.presentation.search.SearchViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/**
 * On success only detail and chapters leave Loading, and extrasState changes only on failure.
 */
private suspend fun ComicDetailViewModel.ComicDetailLoadCoroutine(comicTitle: String) {
    val startTime = System.currentTimeMillis()
    // Put every section into its loading state before fetching
    _state.update { currentState ->
        currentState.copy(
            comicDetailState = ComicDetailState.Loading,
            chaptersState = ChaptersState.Loading,
            extrasState = ExtrasState.Loading,
        )
    }
    try {
        // The timing below runs only after collection ends, so the duration covers every emission.
        coroutineScope {
            getComicDetailUseCase.getComicDetail(comicTitle).collect { result ->
                val comicDetail = result.getOrThrow()
                _state.update { currentState ->
                    currentState.copy(
                        comicDetailState = ComicDetailState.Success(comicDetail.results as ComicDetail),
                        chaptersState = ChaptersState.Success(comicDetail.results.chapters ?: emptyList()),
                    )
                }
            }
        }
        val duration = System.currentTimeMillis() - startTime
        screenMonitor.record("ComicDetail", "getComicDetail", duration, true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorReporter.report(errorCollector, e, "ComicDetailViewModel.getComicDetail")
        val duration = System.currentTimeMillis() - startTime
        screenMonitor.record("ComicDetail", "getComicDetail", duration, false)
        _state.update { currentState ->
            currentState.copy(
                comicDetailState = ComicDetailState.Error(e.message),
                chaptersState = ChaptersState.Error(e.message),
                extrasState = ExtrasState.Error(e.message),
            )
        }
    }
}

private suspend fun SearchViewModel.searchComics(params: ComicSearchParams, startTime: Long) {
    try {
        // The duration counts from the caller's startTime, so it also includes any work done
        // before this call.
        analyticsChannel.send("search_${params.search}")
        val duration = System.currentTimeMillis() - startTime
        screenMonitor.record("Search", "searchComics", duration, true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorReporter.report(errorCollector, e, "SearchViewModel.searchComics")
        val duration = System.currentTimeMillis() - startTime
        screenMonitor.record("Search", "searchComics", duration, false)
    }
}
