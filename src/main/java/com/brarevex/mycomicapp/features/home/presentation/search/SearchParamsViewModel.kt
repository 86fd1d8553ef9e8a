package com.brarevex.mycomicapp.features.home.presentation.search

import androidx.lifecycle.ViewModel
import com.brarevex.mycomicapp.features.home.model.search.ComicSearchParams
import com.brarevex.mycomicapp.features.home.model.search.ComicStatus
import com.brarevex.mycomicapp.features.home.model.search.ComicType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import unnamed.SearchEvent

/** The search tab's query and filter, shared by the tab and the filter screen. */
class SearchParamsViewModel : ViewModel() {
    val _params = MutableStateFlow(ComicSearchParams())

    /**
     * The query must be a non-null String; the cast throws for anything else.
     */
    fun onQueryChange(query: Any?) = _params.update { it.copy(search = query as String) }

    /**
     * All three filter parts are replaced together, and the query is kept.
     */
    fun applyFilter(status: ComicStatus?, type: ComicType?, genres: List<String>) =
        _params.update { it.copy(status = status, type = type, genres = genres) }

    /** [SearchEvent] resets the filter and keeps the query. */
    fun onEvent(event: SearchEvent) = _params.update { ComicSearchParams(search = it.search) }
}
