/*
 * Starts loading both the popular and the latest comics when it is created, and lets the tab retry
 * each one separately. notificationPermissionGranted starts from the value given at construction
 * and is updated by onNotificationPermissionResult.
 */
package com.brarevex.mycomicapp.features.home.presentation.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.CrashReporter
import unnamed.FetchLatestComics
import unnamed.HomeRepository
import unnamed.HomeUiState
import unnamed.TraceMonitor
import unnamed.fetchPopularComics

/** The home tab's popular and latest comics, and whether notifications may be shown. */
class HomeViewModel(
    val homeRepository: HomeRepository,
    val screenMonitor: TraceMonitor,
    val errorCollector: CrashReporter,
    notificationsGranted: Boolean,
) : ViewModel() {
    val _uiState = MutableStateFlow(HomeUiState())
    val notificationPermissionGranted = MutableStateFlow(notificationsGranted)

    init {
        fetchPopularComics()
        retryLatest()
    }

    /**
     * Reuses the extension that init calls, so a retry repeats the first popular load.
     */
    fun retryPopular() = fetchPopularComics()

    fun retryLatest() {
        viewModelScope.launch { FetchLatestComics(this@HomeViewModel).invoke() }
    }

    fun onNotificationPermissionResult(granted: Boolean) {
        notificationPermissionGranted.value = granted
    }
}
