/*
 * Loads the genre list once when created and again on each load call, through fetchGenres, which
 * is given this ViewModel.
 */
package com.brarevex.mycomicapp.features.home.presentation.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.CrashReporter
import unnamed.FilterRepository
import unnamed.HistoryUiState
import unnamed.TraceMonitor
import unnamed.fetchGenres

/** The filter's genres from `filter/genres`. */
class FilterGenreViewModel(
    val filterRepository: FilterRepository,
    val screenMonitor: TraceMonitor,
    val errorCollector: CrashReporter,
) : ViewModel() {
    val _state = MutableStateFlow(HistoryUiState())

    init {
        load()
    }

    fun load() {
        // Set before the launch, so the UI shows loading and drops the old error before the fetch
        // starts.
        _state.value = _state.value.copy(isLoading = true, error = null)
        viewModelScope.launch { fetchGenres(this@FilterGenreViewModel) }
    }
}
