/*
 * Fetches bookmarks into _rawBookmarks and reports how the load went in _loadState. init launches
 * three helper collectors that run for the life of viewModelScope. uiState merges the load status
 * with the current _bookmarks list, so a later change to that list updates the screen without a
 * new fetch. A load either shows a full Loading state or only the refresh indicator, depending on
 * whether a list is already shown. The grid's first visible index is also kept here, so a
 * recreated grid can scroll back to it.
 */
package com.brarevex.mycomicapp.features.home.presentation.bookmark

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import com.brarevex.mycomicapp.features.home.model.bookmark.SortOrder
import com.brarevex.mycomicapp.features.home.model.home.ComicModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.BookmarkItem
import unnamed.BookmarkPreferences
import unnamed.BookmarkRepository
import unnamed.BookmarkUiState
import unnamed.BookmarkUiStateEmpty
import unnamed.BookmarkUiStateError
import unnamed.BookmarkUiStateIdle
import unnamed.BookmarkUiStateLoading
import unnamed.BookmarkUiStateSuccess
import unnamed.CrashReporter
import unnamed.ToastMessage
import unnamed.ToastType
import unnamed.collectBookmarkPreferences
import unnamed.collectCombinedBookmarks
import unnamed.collectDeleteChannel
import unnamed.toastManager
import unnamed.toggleSortOrder

/** The signed-in user's bookmarks, sorted by the order kept in DataStore. */
class BookmarkViewModel(
    val bookmarkRepository: BookmarkRepository,
    val bookmarkPreferences: BookmarkPreferences,
    val errorCollector: CrashReporter,
) : ViewModel() {
    val _rawBookmarks = MutableStateFlow<List<BookmarkItem>>(emptyList())
    val _currentSortOrder = MutableStateFlow(SortOrder.DESCENDING)
    val _bookmarks = MutableStateFlow<List<BookmarkItem>>(emptyList())
    /**
     * UNLIMITED capacity, so send in removeBookmark never suspends while waiting for a receiver.
     */
    val deleteChannel = Channel<String>(Channel.UNLIMITED)

    /** Where the last load stands; [uiState] adds the sorted list to it. */
    val _loadState = MutableStateFlow<BookmarkUiState>(BookmarkUiStateIdle)
    /**
     * Kept apart from _loadState, so a pull-to-refresh leaves the shown list in place instead of
     * switching to Loading.
     */
    val _isRefreshing = MutableStateFlow(false)
    /**
     * A plain field, not a flow: only restoreScrollPosition reads and writes it.
     */
    private var lastScrollIndex = 0

    /**
     * A Success in _loadState works only as a marker, and its list is ignored. Example: load
     * succeeds and _bookmarks holds 3 items, giving Success with those 3; if _bookmarks becomes
     * empty, the result is Empty. Idle, Loading and Error pass through unchanged.
     */
    val uiState = combine(_loadState, _bookmarks) { load, list ->
        when (load) {
            is BookmarkUiStateSuccess -> if (list.isEmpty()) BookmarkUiStateEmpty else BookmarkUiStateSuccess(list)
            else -> load
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, BookmarkUiStateIdle)

    init {
        viewModelScope.launch { collectBookmarkPreferences() }
        viewModelScope.launch { collectCombinedBookmarks() }
        viewModelScope.launch { collectDeleteChannel() }
    }

    /**
     * DESCENDING keeps the list's current order and ASCENDING reverses it. Example: [A, B, C]
     * ascending gives [C, B, A].
     */
    fun sortBookmarks(items: List<BookmarkItem>, order: SortOrder) =
        if (order == SortOrder.DESCENDING) items else items.reversed()

    private fun load(refreshing: Boolean) {
        // With refreshing set, only the indicator turns on and the current uiState stays;
        // otherwise the screen switches to Loading.
        if (refreshing) _isRefreshing.value = true else _loadState.value = BookmarkUiStateLoading
        viewModelScope.launch {
            when (val result = bookmarkRepository.fetchBookmarks()) {
                is NetworkResult.Success -> {
                    _rawBookmarks.value = result.data.map { BookmarkItem(it) }
                    // An empty list is enough here, because uiState takes the items from
                    // _bookmarks.
                    _loadState.value = BookmarkUiStateSuccess(emptyList())
                }
                is NetworkResult.Error -> _loadState.value = BookmarkUiStateError(result.message)
                // A Loading result changes nothing, so the previous state stays.
                NetworkResult.Loading -> Unit
            }
            // Reset after every outcome, errors included; on a non-refresh load it was already
            // false.
            _isRefreshing.value = false
        }
    }

    fun refresh() = load(true)

    /** Each time the tab opens: a first load, or a quiet refresh of the list shown. */
    fun reload() = load(_loadState.value is BookmarkUiStateSuccess)

    fun onRetry() = load(false)

    fun onToggleSortOrder() {
        viewModelScope.launch { toggleSortOrder() }
    }

    /** Deletes the bookmark on the server; the list drops it once the server accepts. */
    fun removeBookmark(comic: Any?) {
        // comic must be a ComicModel; anything else, null included, throws here before any request
        // is sent.
        val comicId = (comic as ComicModel).id
        viewModelScope.launch {
            when (val result = bookmarkRepository.removeBookmark(comicId)) {
                is NetworkResult.Success -> deleteChannel.send(comicId)
                is NetworkResult.Error -> toastManager.currentToast.value = ToastMessage(result.message, ToastType.ERROR, true)
                // Loading is ignored, so neither the list nor a toast changes.
                NetworkResult.Loading -> Unit
            }
        }
    }

    /** Scrolls back to where the grid was, then keeps track of where it is. */
    suspend fun restoreScrollPosition(state: LazyGridState) {
        // Call this from a coroutine tied to the grid's lifetime. collect never returns, so the
        // call suspends until that coroutine is cancelled.
        state.scrollToItem(lastScrollIndex)
        snapshotFlow { state.firstVisibleItemIndex }.collect { lastScrollIndex = it }
    }
}
