/*
 * Shows the bookmarked comics as a three-column grid under a sort toggle, with pull-to-refresh.
 * BookmarkTab builds a BookmarkViewModel from the app component, asks it to reload when the tab
 * appears, and draws from its sort order, refreshing flag and UI state. BookmarkUiState lists the
 * states the content can show. BookmarkPreferences reads the stored sort order from DataStore.
 * Tapping a grid tile opens a menu for the comic.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brarevex.mycomicapp.component
import com.brarevex.mycomicapp.features.home.model.bookmark.SortOrder
import com.brarevex.mycomicapp.features.home.model.home.ComicModel
import com.brarevex.mycomicapp.features.home.presentation.bookmark.BookmarkViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

sealed class BookmarkUiState

object BookmarkUiStateIdle : BookmarkUiState()

object BookmarkUiStateLoading : BookmarkUiState()

object BookmarkUiStateEmpty : BookmarkUiState()

data class BookmarkUiStateSuccess(val items: List<BookmarkItem>) : BookmarkUiState()

data class BookmarkUiStateError(val message: String) : BookmarkUiState()

/** One bookmarked comic. */
data class BookmarkItem(val comic: ComicModel)

/**
 * Holds the sort order as the value string of a SortOrder entry.
 */
val SORT_ORDER_KEY = stringPreferencesKey("sort_order")

/** The bookmark tab's preferences: the sort order, newest first until changed. */
class BookmarkPreferences(context: Context) {
    val dataStore = context.bookmarkDataStore
    /**
     * A stored string that matches no SortOrder value also falls back to DESCENDING, so it does
     * not break the flow.
     */
    val sortOrderFlow: Flow<SortOrder> =
        dataStore.data.map { prefs -> SortOrder.entries.firstOrNull { it.value == prefs[SORT_ORDER_KEY] } ?: SortOrder.DESCENDING }
}

/** Logs and drops an upstream error, so the collector keeps running. */
fun <T> Flow<T>.catchErrors(): Flow<T> = catch { android.util.Log.e("BookmarkViewModel", "flow failed", it) }

/** The bookmarks tab (BookmarkTab.kt:72): the sort row over the pull-to-refresh grid. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookmarkTab(onItemClick: ClickHandler2) {
    val context = LocalContext.current
    val component = context.component
    // viewModel builds the model only the first time for this owner, and later recompositions
    // reuse it. The component's providers are therefore read once.
    val model = viewModel {
        BookmarkViewModel(
            component.bookmarkRepositoryProvider.get() as BookmarkRepository,
            BookmarkPreferences(context.applicationContext),
            component.crashReporterProvider.get() as CrashReporter,
        )
    }
    val sortOrder = model._currentSortOrder.collectAsState()
    val refreshing = model._isRefreshing.collectAsState()
    val contentState = model.uiState.collectAsState()
    val listState = rememberLazyGridState()
    // Keyed on Unit, the reload runs once each time the tab enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { model.reload() }
    Column(Modifier.fillMaxSize()) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label and the arrow both follow the collected sort order, so they update as soon
            // as the model's order changes.
            Text(
                if (sortOrder.value == SortOrder.DESCENDING) "Newest First" else "Oldest First",
                color = Color.White.copy(alpha = 0.7f),
                style = MaterialTheme.typography.labelMedium,
            )
            IconButton(onClick = model::onToggleSortOrder) {
                Icon(
                    if (sortOrder.value == SortOrder.DESCENDING) Icons.Default.ArrowDownward else Icons.Default.ArrowUpward,
                    "Toggle sort order",
                    tint = Color.White,
                )
            }
        }
        // The indicator follows the model's refreshing flag, and a pull calls refresh. weight(1f)
        // gives the grid all the height left under the sort row.
        PullToRefreshBox(
            refreshing.value,
            model::refresh,
            Modifier.weight(1f),
            content = ScreenContentLambda(listState, model, onItemClick, contentState, 0).asContent(),
        )
    }
}

/** Three columns of bookmark tiles, or twelve skeletons while [isLoading]. */
@Composable
fun BookmarkGrid(items: List<Any?>, onItemClick: ClickHandler2, onRemove: ClickHandler2, isLoading: Boolean, state: LazyGridState) {
    // Fixed(3) keeps three columns at any screen width. The gaps are 12 dp between columns and 16
    // dp between rows.
    LazyVerticalGrid(
        GridCells.Fixed(3),
        Modifier.fillMaxSize().padding(horizontal = 12.dp),
        state,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = RailGridLambda(isLoading, items, onItemClick, onRemove).asContent(),
    )
}

@Composable
fun EmptyItemContent() = ComicBookmarkGridTileSkeleton()

/** The grid's cells are all of one type. */
class GridKeyFactory(val items: List<Any?>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "bookmark"
}

/** One bookmark tile: tapping it opens its menu, "View Detail" or "Delete". */
fun GridItemContent(items: List<Any?>, onItemClick: ClickHandler2, onRemove: ClickHandler2): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val comic = (items[index] as BookmarkItem).comic
    val expanded = remember { mutableStateOf(false) }
    Box {
        // The menu's open state is remembered per cell, and tapping the tile only sets it.
        ComicGridItem(comic, { expanded.value = true })
        // Tapping outside closes the menu. The same expanded state is handed to the menu content
        // together with the open and remove actions.
        DropdownMenu(
            expanded.value,
            { expanded.value = false },
            content = ScreenContentLambda({ onItemClick(comic) }, onRemove, comic, expanded).asContent(),
        )
    }
}

@Composable
fun BookmarkMenuFirstLabel() = ComposableLambdaDispatcher(19).asContent<@Composable () -> Unit>()()

@Composable
fun BookmarkMenuSecondLabel() = ComposableLambdaDispatcher(20).asContent<@Composable () -> Unit>()()

@Composable
fun BookmarkEmptyContent() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text("No bookmarks yet", style = MaterialTheme.typography.bodyLarge)
    }
}

@Composable
fun BookmarkErrorContent(message: String, onRetry: () -> Unit, modifier: Modifier?) {
    // A caller's modifier replaces the default full-size fill. The message uses the theme's error
    // colour, above a button that calls onRetry.
    Column(modifier ?: Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(message, color = MaterialTheme.colorScheme.error)
        Button(onClick = onRetry, content = ScreenComposableLambda(12).asContent())
    }
}
