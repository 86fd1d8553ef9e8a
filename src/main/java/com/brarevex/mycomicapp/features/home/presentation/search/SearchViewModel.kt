package com.brarevex.mycomicapp.features.home.presentation.search

import androidx.lifecycle.ViewModel
import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import com.brarevex.mycomicapp.features.home.model.home.ComicModel
import com.brarevex.mycomicapp.features.home.model.search.ComicSearchParams
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CrashReporter
import unnamed.SearchRepository
import unnamed.TraceMonitor

/** The search tab's results for the current search parameters. */
class SearchViewModel(
    val searchRepository: SearchRepository,
    val screenMonitor: TraceMonitor,
    val errorCollector: CrashReporter,
) : ViewModel() {
    val results = MutableStateFlow<NetworkResult<List<ComicModel>>>(NetworkResult.Loading)

    suspend fun searchComics(params: ComicSearchParams) {
        val startTime = System.currentTimeMillis()
        results.value = NetworkResult.Loading
        val result = searchRepository.searchComics(params)
        if (result is NetworkResult.Error) errorCollector.reportNetworkError("search", result.code, result.message)
        screenMonitor.record("Search", "searchComics", System.currentTimeMillis() - startTime, result is NetworkResult.Success)
        results.value = result
    }
}
