/*
 * ScreenContentLambda is a single function object that holds four untyped captured values and a
 * caseIndex choosing which composable body it runs. Its invoke casts the captures and its three
 * arguments (a scope or padding, the composer and the change flags) to the types that case
 * expects, then runs that body. Case 0 draws the bookmark screen by UI state, case 1 draws a
 * bookmark's two-item dropdown, and case 2 draws the search filter column picked by a tab index.
 * composableLambdaInstance ignores its key and tracked flag and hands the block back through
 * asContent.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.brarevex.mycomicapp.features.home.model.home.ComicModel
import com.brarevex.mycomicapp.features.home.model.search.ComicStatus
import com.brarevex.mycomicapp.features.home.model.search.ComicType
import com.brarevex.mycomicapp.features.home.presentation.bookmark.BookmarkViewModel
import unnamed.GenreChip
import unnamed.GenreSelectAction
import com.brarevex.mycomicapp.features.home.presentation.search.SearchViewModel
import unnamed.ClickHandler2
import unnamed.ComposeCallback
import unnamed.ComposableFunction3
import unnamed.SearchRouteDestination

/**
 * The four captures have no static types; each case casts them itself, so building an instance
 * whose values don't match its caseIndex fails with a ClassCastException only when invoke runs.
 */
class ScreenContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val caseIndex: Int
) : ComposableFunction3 {
    /**
     * Its parameters arrive as first, third, second, fourth and are passed on in primary order
     * with caseIndex fixed at 1, so second holds the ComicModel and third the delete handler, as
     * case 1 reads them.
     */
    constructor(
        first: ComposeCallback,
        third: ClickHandler2,
        second: ComicModel,
        fourth: MutableState<*>
    ) : this(first, second, third, fourth, 1)

    // Each branch runs its composable content against the composer and change flags handed in as p2 and p3
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Case 3 (the search tab's nested graph) is in ScreenContentLambdaSearch.kt, out of the build.
        when (caseIndex) {
            // Case 0 expects the grid state, the BookmarkViewModel, the item click handler and the
            // observed bookmark UI state, in that order.
            0 -> {
                val gridState = first as LazyGridState
                val model = second as BookmarkViewModel
                val onItemClick = third as ClickHandler2
                val uiState = fourth as State<BookmarkUiState>
                val scope = p1 as BoxScope
                val composer = p2 as androidx.compose.runtime.Composer
                // The change-flags int is forwarded unchanged to the content's invoke together
                // with the composer.
                val intValue = p3 as Int
                // The key and the true flag only reach composableLambdaInstance, which discards
                // them; the block runs directly with this case's scope, composer and flags.
                composableLambdaInstance(-1219537112, true, @Composable { _: BoxScope ->
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        // Reading uiState.value inside the composable subscribes it, so each new
                        // BookmarkUiState recomposes only this Box content.
                        when (val value = uiState.value) {
                            is BookmarkUiStateLoading -> {
                                // While loading, the same grid is drawn with an empty list, no-op
                                // handlers and its loading flag set, reusing gridState so the
                                // Success grid keeps that scroll state.
                                BookmarkGrid(emptyList(), {}, {}, true, gridState)
                            }

                            is BookmarkUiStateEmpty -> {
                                BookmarkEmptyContent()
                            }

                            is BookmarkUiStateSuccess -> {
                                val list = value.items
                                // Keyed on gridState, the restore runs once when Success content
                                // enters composition and runs again only if a different grid state
                                // is passed.
                                LaunchedEffect(gridState, null) {
                                    model.restoreScrollPosition(gridState)
                                }
                                // The grid's first handler is onItemClick and receives whatever
                                // item type BookmarkGrid hands it; its second handler removes the
                                // bookmark through the view model.
                                BookmarkGrid(list, onItemClick, { model.removeBookmark(it) }, false, gridState)
                            }

                            is BookmarkUiStateError -> {
                                // Retry is delegated to the view model, which is expected to
                                // publish a new state that recomposes this Box.
                                BookmarkErrorContent(value.message, { model.onRetry() }, null)
                            }

                            is BookmarkUiStateIdle -> {
                            }
                        }
                    }
                }).invoke(scope, composer, intValue)
                // invoke is declared to return Any, so each case ends by returning Unit
                // explicitly.
                return Unit
            }

            // Case 1 is the one the secondary constructor builds: the view-detail callback, the
            // delete handler, the ComicModel and the menu's expanded flag.
            1 -> {
                val onViewDetail = first as ComposeCallback
                val onDelete = third as ClickHandler2
                val model = second as ComicModel
                val expanded = fourth as MutableState<Boolean>
                val scope = p1 as ColumnScope
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                // Both menu items close the menu by setting expanded to false after running their
                // own action, so the action still runs even if closing recomposes the menu away.
                composableLambdaInstance(1378369112, true, @Composable { _: ColumnScope ->
                    DropdownMenuItem(text = { BookmarkMenuFirstLabel() }, onClick = {
                        onViewDetail.invoke()
                        expanded.value = false
                    })
                    // Delete receives the ComicModel captured at construction, so it acts on the
                    // item this menu was opened for.
                    DropdownMenuItem(text = { BookmarkMenuSecondLabel() }, onClick = {
                        onDelete.invoke(model)
                        expanded.value = false
                    })
                }).invoke(scope, composer, intValue)
                return Unit
            }

            // Case 2 expects the status, type and genre-list states and the tab index state, and
            // it runs inside the padding that the caller passes as p1.
            2 -> {
                val status = first as MutableState<ComicStatus>
                val type = second as MutableState<ComicType>
                val genres = third as MutableState<List<*>>
                val tab = fourth as MutableIntState
                val values = p1 as PaddingValues
                val composer = p2 as androidx.compose.runtime.Composer
                val intValue = p3 as Int
                composableLambdaInstance(-2075813107, true, @Composable { contentPadding: PaddingValues ->
                    Column(
                        modifier = Modifier.padding(contentPadding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Tab 0 shows the status and type chips, tab 1 the genre selection, and
                        // any other index leaves the column empty.
                        when (tab.intValue) {
                            0 -> {
                                val value = status.value
                                val value1 = type.value
                                // The current values go in and the two setters write the user's
                                // choice back into the caller-owned states, so a selection
                                // survives recomposition and tab switches.
                                GenreChip(
                                    value,
                                    value1,
                                    { status.value = it },
                                    { type.value = it },
                                    null
                                )
                            }

                            1 -> {
                                val value = genres.value
                                // The setter replaces the whole genre list with the list it is
                                // handed rather than adding or removing single entries.
                                GenreSelectAction(value, { genres.value = it }, null, null)
                            }

                            else -> Unit
                        }
                    }
                }).invoke(values, composer, intValue)
                return Unit
            }

            else -> throw IllegalArgumentException("ScreenContentLambda case $caseIndex")
        }
    }
}

/**
 * The slot bodies here are composable lambda literals, which the compiler has already made
 * composable lambdas: hand them back as they are, since wrapping one in another breaks its call.
 */
@Suppress("UNUSED_PARAMETER")
internal fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = block.asContent()
