/*
 * Builds the search tab and its filter screen around two view models: SearchParamsViewModel holds
 * the query, status, type and genres, and SearchViewModel turns them into paged results.
 * SearchScreen reads the parameters as state and relaunches a search effect whenever they change.
 * It shows the paging load state as a spinner, an error, an empty message or a three-column grid.
 * FilterScreen copies the current parameters into local states and edits them in two tabs. It
 * writes them back with applyFilter only when its Filter button is pressed, then pops back. The
 * parameters model comes from the context's ViewModelStoreOwner, so both screens see the same
 * parameters.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.brarevex.mycomicapp.component
import com.brarevex.mycomicapp.features.home.model.home.ComicModel
import com.brarevex.mycomicapp.features.home.model.home.GenreModel
import com.brarevex.mycomicapp.features.home.model.search.ComicStatus
import com.brarevex.mycomicapp.features.home.model.search.ComicType
import com.brarevex.mycomicapp.features.home.presentation.search.FilterGenreViewModel
import com.brarevex.mycomicapp.features.home.presentation.search.SearchParamsViewModel
import com.brarevex.mycomicapp.features.home.presentation.search.SearchViewModel

/** The filter's genres: loading, the list from `filter/genres`, or its error. */
data class HistoryUiState(val isLoading: Boolean = true, val genres: List<GenreModel> = emptyList(), val error: String? = null)

/**
 * Copies the standard chunked result into an ArrayList; the last chunk may be shorter, so 7 items
 * in chunks of 3 give sizes 3, 3 and 1. A size of zero or less throws IllegalArgumentException.
 */
object ListUtils {
    fun <T> chunked(items: Iterable<T>, size: Int) = ArrayList(items.chunked(size))
}

/** Resets the search filter. */
object SearchEvent

/** The search tab's view models: the parameters are shared with the filter screen, so they live with the activity. */
@Composable
fun searchParamsViewModel() = viewModel(LocalContext.current as ViewModelStoreOwner) { SearchParamsViewModel() }

/**
 * Scoped to the nearest ViewModelStoreOwner, unlike the parameters model, so the factory runs once
 * per owner.
 */
@Composable
fun searchViewModel(): SearchViewModel {
    val component = LocalContext.current.component
    return viewModel {
        SearchViewModel(
            component.searchRepositoryProvider.get() as SearchRepository,
            component.traceMonitorProvider.get() as TraceMonitor,
            component.crashReporterProvider.get() as CrashReporter,
        )
    }
}

/** The search tab (SearchTab.kt:80): the query field, the filter header and the results. */
@Composable
fun SearchScreen(modifier: Modifier?, navController: NavHostController, onComicClick: ClickHandler2?, model: SearchParamsViewModel, searchViewModel: SearchViewModel) {
    // The State object is kept as well as its value, because the effect below reads the State
    // while params is the delegated current value.
    val paramsState = model._params.collectAsState()
    val params by paramsState
    // Keyed on params, so each change to the query or the filters cancels the running effect and
    // starts one with the latest values.
    LaunchedEffect(params) { ScreenEffectCoroutine(searchViewModel, paramsState, 4).invokeSuspend() }
    // results is a flow of PagingData collected as state, and each new PagingData value is
    // collected into LazyPagingItems.
    val items = searchViewModel.results.collectAsState().value.collectAsLazyPagingItems()
    // derivedStateOf recomposes readers only when the append loading state flips. It is remembered
    // per LazyPagingItems instance.
    val isLoadMoreLoading = remember(items) { derivedStateOf { items.loadState.append is LoadState.Loading } }
    // The caller's click handler is used if given; otherwise a navigation action on navController
    // with case 1.
    val onClick = onComicClick ?: NavControllerAction(navController, 1)
    Column((modifier ?: Modifier).fillMaxSize().padding(20.dp)) {
        SearchScreenContent.SearchBar(null, params.search, model::onQueryChange)
        // The filter button navigates to search/filter, and reset sends SearchEvent to the
        // parameters model.
        SearchScreenContent.SearchHeader(items.itemCount, isLoadMoreLoading.value, { navController.navigate("search/filter") }, { model.onEvent(SearchEvent) }, null)
        // Chips list the status, then the type, then the genres; status S, no type and genres 3
        // and 7 give S, 3, 7.
        val active = listOfNotNull(params.status?.name, params.type?.name) + params.genres
        if (active.isNotEmpty()) {
            // Shown only when at least one filter is set.
            Row(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) { active.forEach { CategoryCard(it) } }
        }
        when {
            // Order matters: a refresh that is loading or has failed takes precedence over the
            // item count, so earlier results are hidden while a new search loads.
            items.loadState.refresh is LoadState.Loading ->
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
            // Falls back to fixed text when the error has no message.
            items.loadState.refresh is LoadState.Error -> Text(
                (items.loadState.refresh as LoadState.Error).error.message ?: "Unknown error occurred",
                Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.error,
            )
            // Zero items after a finished refresh shows the empty message.
            items.itemCount == 0 -> SearchScreenContent.EmptyResult()
            else -> SearchScreenContent.ResultList(items, isLoadMoreLoading.value, onClick)
        }
    }
}

/** The same screen as the search graph calls it. */
@Composable
fun SearchScreen(navController: NavHostController, model: SearchParamsViewModel, searchViewModel: SearchViewModel, onComicClick: ClickHandler2) =
    SearchScreen(null, navController, onComicClick, model, searchViewModel)

object SearchScreenContent {
    /** The "Filter" label of the header's button and of the filter screen's apply button. */
    val filterLabel: @Composable RowScope.() -> Unit = { ComposableLambdaDispatcher(26).asContent<@Composable () -> Unit>()() }

    @Composable
    fun SearchBar(modifier: Modifier?, search: String, onQueryChange: (String) -> Unit) {
        OutlinedTextField(
            value = search,
            onValueChange = onQueryChange,
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            placeholder = { Text("Search comics") },
            leadingIcon = { Icon(Icons.Default.Search, null) },
            singleLine = true,
        )
    }

    @Composable
    fun SearchHeader(itemCount: Int, isLoadingMore: Boolean, onNavigate: () -> Unit, onReset: () -> Unit, modifier: Modifier?) {
        Row((modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
            // weight(1f) lets the count take the free width, which pushes the spinner and the
            // buttons to the end of the row.
            Text("$itemCount results", Modifier.weight(1f), style = MaterialTheme.typography.labelLarge)
            // The spinner appears only while another page is being appended.
            if (isLoadingMore) CircularProgressIndicator(Modifier.padding(4.dp))
            TextButton(onClick = onReset, content = ScreenComposableLambda(13).asContent())
            OutlinedButton(onClick = onNavigate, content = filterLabel)
        }
    }

    @Composable
    fun EmptyResult() {
        Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
            Text("No comics found", style = MaterialTheme.typography.bodyLarge)
        }
    }

    @Composable
    fun ResultList(items: LazyPagingItems<ComicModel>, isLoadMoreLoading: Boolean, onComicClick: ClickHandler2) {
        LazyVerticalGrid(GridCells.Fixed(3), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Reading items[index] lets paging load more near the end; a null placeholder leaves
            // its cell empty.
            items(items.itemCount) { index -> items[index]?.let { ComicGridItem(it, onComicClick) } }
        }
    }
}

/** One labelled row of chips; the chip of [selected] is on. */
@Composable
fun <T : Enum<T>> GenreChip(label: String, options: List<T>, selected: T?, onSelect: (T) -> Unit, modifier: Modifier?) {
    Column((modifier ?: Modifier).padding(vertical = 8.dp)) {
        Text(label, style = MaterialTheme.typography.titleSmall)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A chip is on when its option equals selected, so a null selected leaves every chip
            // off. Tapping a chip reports that option, including the one already on.
            options.forEach { option -> FilterChip(option == selected, { onSelect(option) }, { Text(option.name) }) }
        }
    }
}

/** The filter's status and type rows (FilterScreen.kt:166 and 175). */
@Composable
fun GenreChip(status: ComicStatus?, type: ComicType?, onStatus: (ComicStatus) -> Unit, onType: (ComicType) -> Unit, modifier: Modifier?) {
    Column(modifier ?: Modifier) {
        // entries returns the constants in declaration order, so the chips follow the enum's
        // order.
        GenreChip("Status", ComicStatus.entries, status, onStatus, null)
        GenreChip("Jenis Komik", ComicType.entries, type, onType, null)
    }
}

/** One genre of the filter's genre grid. */
@Composable
fun GenreChip(label: GenreModel, isSelected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    FilterChip(isSelected, onClick, { Text(label.name) }, modifier)
}

/** Kind 10 turns [genre] on or off in [selected] and hands the new list on. */
class GenreSelectAction(val onChange: ClickHandler2, val kind: Int, val selected: List<String>, val genre: GenreModel) : () -> Unit {
    override fun invoke() {
        // Toggles by id: with selected [a, b], genre b gives [a] and genre c gives [a, b, c].
        // Minus removes only the first match. kind is never read.
        onChange(if (genre.id in selected) selected - genre.id else selected + genre.id)
    }
}

/** The filter's genre grid, three to a row, from `filter/genres`; its error offers a retry. */
@Composable
fun GenreSelectAction(selected: List<*>, onChange: (List<String>) -> Unit, modifier: Modifier?, contentPadding: PaddingValues?) {
    // Genres come from their own view model, created once per store owner.
    val component = LocalContext.current.component
    val model = viewModel {
        FilterGenreViewModel(
            component.filterRepositoryProvider.get() as FilterRepository,
            component.traceMonitorProvider.get() as TraceMonitor,
            component.crashReporterProvider.get() as CrashReporter,
        )
    }
    val state = model._state.collectAsState()
    val error = state.value.error
    // A supplied modifier replaces the default fillMaxWidth rather than adding to it.
    Column(modifier ?: Modifier.fillMaxWidth()) {
        // The spinner and the error block are separate ifs, so both show when the state has both.
        if (state.value.isLoading) CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
        if (error != null) {
            Text(error, Modifier.padding(vertical = 8.dp), color = MaterialTheme.colorScheme.error)
            Button(onClick = model::load, content = ScreenComposableLambda(12).asContent())
        }
        LazyColumn(contentPadding = contentPadding ?: PaddingValues(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The list body comes from SwitchLambda applied to this LazyListScope. The new
            // selection comes back untyped and is cast to a list of strings before onChange.
            SwitchLambda(state, 13, { list: Any? -> @Suppress("UNCHECKED_CAST") onChange(list as List<String>) }, selected).invoke(this)
        }
    }
}

/** The search filter: status and type, then genres; "Filter" applies them to the search. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FilterScreen(navController: NavHostController) {
    val model = searchParamsViewModel()
    // Read once, without collecting; the remembered copies below are seeded only at first
    // composition, so edits stay local until Filter is pressed.
    val params = model._params.value
    val status = remember { mutableStateOf(params.status) }
    val type = remember { mutableStateOf(params.type) }
    // Stored as List<*> and cast back to a list of strings when applied.
    val genres = remember { mutableStateOf<List<*>>(params.genres) }
    val tab = remember { mutableIntStateOf(0) }
    Scaffold(
        topBar = { BackTopBar("Filter", navController) },
        bottomBar = {
            Button(
                onClick = {
                    @Suppress("UNCHECKED_CAST")
                    model.applyFilter(status.value, type.value, genres.value as List<String>)
                    navController.popBackStack()
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                content = SearchScreenContent.filterLabel,
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp)) {
            // Tab 0 is Status and tab 1 is Genre; the selected index is kept in an int state.
            TabRow(tab.intValue) {
                listOf("Status", "Genre").forEachIndexed { index, title ->
                    Tab(tab.intValue == index, { tab.intValue = index }, text = { Text(title) })
                }
            }
            // ScreenContentLambda builds the tab body from the four states with case 2 and
            // receives 8 dp of vertical padding.
            ScreenContentLambda(status, type, genres, tab, 2).asContent<@Composable (PaddingValues) -> Unit>()(PaddingValues(vertical = 8.dp))
        }
    }
}
