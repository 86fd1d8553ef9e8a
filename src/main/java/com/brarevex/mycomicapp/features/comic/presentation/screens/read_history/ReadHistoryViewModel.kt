/*
 * Exposes the repository's read-history flow to the screen as a StateFlow that starts from an
 * empty list.
 */
package com.brarevex.mycomicapp.features.comic.presentation.screens.read_history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import unnamed.HistoryRepository

/** The chapters read, newest first, from Room. */
class ReadHistoryViewModel(val historyRepository: HistoryRepository) : ViewModel() {
    /**
     * Eagerly starts collecting when the ViewModel is built, so the list stays empty until the
     * repository first emits, and collection lasts until viewModelScope is cancelled.
     */
    val readHistoryList = historyRepository.readHistoryFlow.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
