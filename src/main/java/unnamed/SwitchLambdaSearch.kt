/*
 * Registers the search tab's four destinations on a navigation graph builder when a SwitchLambda
 * of kind 14 is invoked. The three captured values are cast to the nav controller and the two
 * search view models, and the call's argument is the NavGraphBuilder. Each destination gets its
 * route, an enter and an exit transition, and a content lambda. Any other kind throws.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.brarevex.mycomicapp.features.home.presentation.search.SearchParamsViewModel
import com.brarevex.mycomicapp.features.home.presentation.search.SearchViewModel

/** SwitchLambda kind 14, the search tab's nested graph; out of the build (see the README). */
internal fun SwitchLambda.searchKind(arg: Any?): Any? = when (kind) {
        14 -> {
            // The casts throw ClassCastException unless the kind 14 lambda was built with the
            // controller, the params view model and the search view model in this order.
            val navController = captured1 as NavHostController
            val searchParamsViewModel = captured2 as SearchParamsViewModel
            val searchViewModel = captured3 as SearchViewModel
            val navGraphBuilder = arg as NavGraphBuilder
            // Search home's content gets only the nav controller.
            navGraphBuilder.composable(
                SearchHomeRoute.INSTANCE.route,
                enterTransition = StatelessLambda(8),
                exitTransition = StatelessLambda(11),
                content = composableLambdaInstance(-1288370986, true, NavControllerLambda(navController, 4)),
            )
            // Only this destination's content receives both view models; the other three get just
            // the nav controller.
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
            // Unit is the value the when yields for kind 14, since the function returns Any?.
            Unit
        }
        else -> throw IllegalArgumentException("SwitchLambda kind $kind")
}
