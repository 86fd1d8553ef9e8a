/*
 * Lays out a home tab in a Scaffold. The top bar appears only on two routes, the bottom area
 * stacks an extra composable above HomeBottomBar, and the body is chosen by route. Navigation
 * actions are NavActionLambda or NavRouteAction objects built around the NavHostController with an
 * integer selector, each remembered with the controller as key so recompositions reuse it.
 * HomeBody maps each known route to its tab and shows any other route as centred text.
 */
package com.brarevex.mycomicapp.features.home.presentation.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.brarevex.mycomicapp.features.home.presentation.component.HomeBottomBar
import com.brarevex.mycomicapp.features.home.presentation.home.HomeTab
import unnamed.BookmarkTab
import unnamed.ClickHandler2
import unnamed.ComposableLambdaDispatcher
import unnamed.ComicRouteDestination
import unnamed.SearchRouteDestination
import unnamed.ProfileTab
import unnamed.ScreenLambda
import unnamed.asContent
import unnamed.searchParamsViewModel
import unnamed.searchViewModel
import unnamed.DetailRoutes
import unnamed.HomeRoutes
import unnamed.NavActionLambda
import unnamed.NavRouteAction
import unnamed.homeTabs

/** A tab of the home screen: the top bar on the home and profile tabs, the tab's content, the bottom bar. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(navController: NavHostController, currentRoute: String) {
    Scaffold(
        topBar = {
            if (currentRoute == HomeRoutes.route || currentRoute == DetailRoutes.route) {
                // first throws NoSuchElementException when no tab has this route, so both routes
                // checked above must appear in homeTabs.
                TopAppBar(
                    title = { Text(homeTabs.first { it.route == currentRoute }.label) },
                    actions = {
                        // The profile tab's bar opens the read history.
                        if (currentRoute == DetailRoutes.route) {
                            // Keyed on navController, so a new action is built only when the
                            // controller changes. The click below calls it with null.
                            val onClick = remember(navController) { NavActionLambda(navController, 6) }
                            IconButton(onClick = { onClick(null) }) {
                                Icon(Icons.Filled.History, contentDescription = "Read History", tint = Color.White)
                            }
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background),
                )
            }
        },
        bottomBar = {
            Column {
                ComposableLambdaDispatcher(16).asContent<@Composable () -> Unit>()()
                // The bar's click handler is a separate selector-5 action, built and remembered in
                // the same way.
                HomeBottomBar(currentRoute, remember(navController) { NavActionLambda(navController, 5) })
            }
        },
    ) { paddingValues ->
        HomeBody.content(Modifier.padding(paddingValues), currentRoute, remember(navController) { NavRouteAction(navController, 4) })
    }
}

object HomeBody {
    /** The content of the tab at [currentRoute]; [onNavigate] opens a route. */
    @Composable
    fun content(modifier: Modifier, currentRoute: String, onNavigate: NavRouteAction) {
        // fillMaxSize gives the fallback Text room to be centred by align.
        Box(modifier.fillMaxSize()) {
            when (currentRoute) {
                // The comic's id goes into the detail route, e.g. id "42" gives "comic/detail/42".
                // The item must be a ComicModel or the cast throws.
                HomeRoutes.route -> HomeTab(onItemClick = { comic -> onNavigate("comic/detail/${(comic as com.brarevex.mycomicapp.features.home.model.home.ComicModel).id}") })
                ComicRouteDestination.route -> BookmarkTab(onItemClick = { comic -> onNavigate("comic/detail/${(comic as com.brarevex.mycomicapp.features.home.model.home.ComicModel).id}") })
                // The search tab gets its ViewModels from searchParamsViewModel and
                // searchViewModel, called during composition.
                SearchRouteDestination.route ->
                    ScreenLambda(onNavigate.navController, 0, searchParamsViewModel(), searchViewModel()).asContent<@Composable () -> Unit>()()
                // The !! throws if the action holds no controller.
                DetailRoutes.route -> ProfileTab(onNavigate.navController!!)
                else -> Text(currentRoute, Modifier.align(Alignment.Center))
            }
        }
    }
}
