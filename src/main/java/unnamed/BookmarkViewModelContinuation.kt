/*
 * Extension functions on BookmarkViewModel keep its displayed bookmarks in step with the stored
 * sort order and with deletions. One collector copies each emitted sort order into
 * _currentSortOrder. Another re-sorts _rawBookmarks through sortBookmarks whenever either flow
 * changes and publishes the result to _bookmarks. A third drops bookmarks whose comic id arrives
 * on deleteChannel, and that change re-sorts the list through the combine.
 */
package unnamed

import androidx.datastore.preferences.core.edit

import com.brarevex.mycomicapp.features.home.model.bookmark.SortOrder
import com.brarevex.mycomicapp.features.home.presentation.bookmark.BookmarkViewModel

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

suspend fun BookmarkViewModel.collectBookmarkPreferences() {
    bookmarkPreferences.sortOrderFlow.collect { sortOrder ->
        _currentSortOrder.value = sortOrder
    }
}

/**
 * Combines raw bookmarks with the sort order preference to produce
 * a displayable sorted list.
 */
suspend fun BookmarkViewModel.collectCombinedBookmarks() {
    combine(
        _rawBookmarks,
        _currentSortOrder,
        this::sortBookmarks
    )
        .collect { sortedList ->
            _bookmarks.value = sortedList
        }
}

suspend fun BookmarkViewModel.collectDeleteChannel() {
    deleteChannel.receiveAsFlow()
        .catchErrors()
        .collect { comicId ->
            _rawBookmarks.update { currentList ->
                currentList.filterNot { it.comic.id == comicId }
            }
        }
}

suspend fun BookmarkViewModel.toggleSortOrder() {
    val newOrder = when (_currentSortOrder.value) {
        SortOrder.DESCENDING -> SortOrder.ASCENDING
        SortOrder.ASCENDING -> SortOrder.DESCENDING
    }

    // Only the stored preference changes here; _currentSortOrder follows when sortOrderFlow emits.
    bookmarkPreferences.dataStore.edit { preferences ->
        preferences[SORT_ORDER_KEY] = newOrder.value
    }
}
