/*
 * Pages comic search results for the search tab. Each call to searchComics builds a fresh Pager
 * and publishes its cached flow in results, so the UI must collect whatever flow results holds at
 * the moment. Every SearchPagingSource load calls back into searchPage. searchPage asks the
 * repository for one page, reports errors to the crash reporter, and records the call's duration
 * and outcome. Page numbers start at 1, and paging stops at the first page shorter than
 * SEARCH_PAGE_SIZE.
 */
package com.brarevex.mycomicapp.features.home.presentation.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import com.brarevex.mycomicapp.features.home.model.home.ComicModel
import com.brarevex.mycomicapp.features.home.model.search.ComicSearchParams
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import unnamed.CrashReporter
import unnamed.SEARCH_PAGE_SIZE
import unnamed.SearchRepository
import unnamed.TraceMonitor

/** The search tab's results for the current search parameters, one page at a time. */
class SearchViewModel(
    val searchRepository: SearchRepository,
    val screenMonitor: TraceMonitor,
    val errorCollector: CrashReporter,
) : ViewModel() {
    /**
     * Starts as an empty flow, so the list shows nothing before the first search. A new search
     * replaces the whole flow instead of refreshing the old one.
     */
    val results = MutableStateFlow<Flow<PagingData<ComicModel>>>(emptyFlow())

    /** Starts a new search: its pages load as the result list asks for them. */
    fun searchComics(params: ComicSearchParams) {
        // cachedIn keeps the loaded pages in viewModelScope, so a recollecting list reuses them.
        // Every PagingSource the factory creates searches with the same params.
        results.value = Pager(PagingConfig(SEARCH_PAGE_SIZE, initialLoadSize = SEARCH_PAGE_SIZE)) { SearchPagingSource(this, params) }
            .flow.cachedIn(viewModelScope)
    }

    /** One page of the results; a short page is the last. */
    suspend fun searchPage(params: ComicSearchParams, page: Int): NetworkResult<List<ComicModel>> {
        // Only the repository call is timed. The success flag is false for both Error and Loading
        // results.
        val startTime = System.currentTimeMillis()
        val result = searchRepository.searchComics(params, page)
        if (result is NetworkResult.Error) errorCollector.reportNetworkError("search", result.code, result.message)
        screenMonitor.record("Search", "searchComics", System.currentTimeMillis() - startTime, result is NetworkResult.Success)
        return result
    }
}

class SearchPagingSource(val viewModel: SearchViewModel, val params: ComicSearchParams) : PagingSource<Int, ComicModel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ComicModel> {
        // A null key marks the first load, so it starts at page 1.
        val page = params.key ?: 1
        // Page 1 has no previous key. The next key is dropped once a page is short: with a size of
        // 20, a page of 13 ends the list, while a full page of 20 asks for page + 1.
        return when (val result = viewModel.searchPage(this.params, page)) {
            is NetworkResult.Success -> LoadResult.Page(
                result.data,
                if (page == 1) null else page - 1,
                if (result.data.size < SEARCH_PAGE_SIZE) null else page + 1,
            )
            is NetworkResult.Error -> LoadResult.Error(IOException(result.message))
            // Loading is not an answer, so the source reports itself invalid and Paging asks the
            // factory for a new one.
            NetworkResult.Loading -> LoadResult.Invalid()
        }
    }

    /**
     * With no refresh key, every refresh restarts from page 1 instead of near the visible items.
     */
    override fun getRefreshKey(state: PagingState<Int, ComicModel>): Int? = null
}
