package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.brarevex.mycomicapp.features.home.presentation.search.SearchParamsViewModel
import com.brarevex.mycomicapp.features.home.presentation.search.SearchViewModel

/** SwitchLambda kinds 13 and 14, the search tab's genre grid and graph; they join SwitchLambda with the search job. */
internal fun SwitchLambda.searchKind(arg: Any?): Any? = when (kind) {
        // History list: the entries are split into rows of three, and one lazy item is emitted per
        // row.
        13 -> {
            val viewModelDelegate = captured1 as State<Any?>
            val userHistoryEntries = captured3 as List<Any?>
            val onItemClick = captured2 as ClickHandler2
            val lazyListScope = arg as LazyListScope
            // With seven entries, chunking by 3 gives rows of 3, 3 and 1, so three items are
            // emitted and the last row is short.
            val sectionList = ListUtils.chunked(
                (viewModelDelegate.value as HistoryUiState).entries as Iterable<Any?>,
                3,
            )
            lazyListScope.items(
                sectionList.size,
                itemContent = composableLambdaInstance(
                    1113431497,
                    true,
                    HomeComposeLambda(sectionList, 0, userHistoryEntries, onItemClick),
                ),
            )
            Unit
        }
        // Registers the four search destinations on the graph. Each one gets its own enter and
        // exit transition and its own content lambda over the same controller.
        14 -> {
            val navController = captured1 as NavHostController
            val searchParamsViewModel = captured2 as SearchParamsViewModel
            val searchViewModel = captured3 as SearchViewModel
            val navGraphBuilder = arg as NavGraphBuilder
            navGraphBuilder.composable(
                SearchHomeRoute.INSTANCE.route,
                enterTransition = StatelessLambda(8),
                exitTransition = StatelessLambda(11),
                content = composableLambdaInstance(-1288370986, true, NavControllerLambda(navController, 4)),
            )
            // Only the search route's content also captures both view models; the other routes
            // capture only the controller.
            navGraphBuilder.composable(
                SearchRoute.INSTANCE.route,
                enterTransition = StatelessLambda(12),
                exitTransition = StatelessLambda(13),
                content = composableLambdaInstance(
                    111658303,
                    true,
                    HomeComposeLambda(navController, 1, searchParamsViewModel, searchViewModel),
                ),
            )
            navGraphBuilder.composable(
                SearchFilterRoute.INSTANCE.route,
                enterTransition = StatelessLambda(14),
                exitTransition = StatelessLambda(15),
                content = composableLambdaInstance(-639890850, true, NavControllerLambda(navController, 1)),
            )
            navGraphBuilder.composable(
                SearchResultRoute.INSTANCE.route,
                enterTransition = StatelessLambda(9),
                exitTransition = StatelessLambda(10),
                content = composableLambdaInstance(-1391440003, true, NavControllerLambda(navController, 3)),
            )
            Unit
        }
        else -> throw IllegalArgumentException("SwitchLambda kind $kind")
}
