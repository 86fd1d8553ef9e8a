package unnamed

import com.brarevex.mycomicapp.features.home.model.home.ComicModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Search
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavHostController

/** A tab of the home screen's bottom bar. */
sealed class BottomBarItem(
    val route: String,
    val label: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
)

typealias BottomNavItem = BottomBarItem

/**
 * Its route is the popUpTo target of every tab switch, so it must stay a destination of the graph.
 */
object HomeRoutes : BottomBarItem("home", "Home", Icons.Filled.Home, Icons.Outlined.Home)

object ComicRouteDestination : BottomBarItem("bookmark", "Bookmark", Icons.Filled.Bookmark, Icons.Outlined.BookmarkBorder)

object DetailRoutes : BottomBarItem("profile", "Profile", Icons.Filled.Person, Icons.Outlined.Person)

object SearchRouteDestination : BottomBarItem("search", "Search", Icons.Filled.Search, Icons.Outlined.Search)

/** The bottom bar's tabs in their fixed order. */
val homeTabs: List<BottomNavItem> = listOf(HomeRoutes, ComicRouteDestination, DetailRoutes, SearchRouteDestination)

/** The app's navigation actions over one controller, picked by [kind]. */
class NavActionLambda(val navController: NavHostController?, val kind: Int) : ClickHandler2 {
    /**
     * Kind 1 opens the detail of the comic it is given; kind 4 opens the route it is given; kind 5
     * switches to a tab, keeping each tab's state; kind 6 opens the read history.
     */
    override fun invoke(route: Any?): Any {
        // Every branch needs a controller, so a null one throws here. Kinds 4, 5 and any other
        // kind but 1 and 6 need a String route, or the cast throws.
        when (kind) {
            // The route must be a ComicModel here; anything else throws ClassCastException.
            1 -> navController!!.navigate("comic/detail/${(route as ComicModel).id}")
            4 -> navController!!.navigate(route as String)
            6 -> navController!!.navigate("comic/history")
            else -> navController!!.navigate(route as String) {
                // Each tab switch pops back to the home route, so tabs never stack.
                // launchSingleTop keeps a second copy of the top tab from opening.
                popUpTo(HomeRoutes.route) { MultiLambda2(16).invoke(this) }
                launchSingleTop = true
                restoreState = true
            }
        }
        // Unit is returned to fit ClickHandler2's Any? result.
        return Unit
    }
}

typealias NavRouteAction = NavActionLambda

typealias NavControllerAction = NavActionLambda

typealias StatelessLambda = MultiLambda2

typealias PopularSectionContent = HomeTabContent
