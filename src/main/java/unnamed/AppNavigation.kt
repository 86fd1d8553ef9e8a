/*
 * Sets up the app's dark theme, its back-arrow top bar and its navigation graph. WebViewMainScreen
 * stacks the NavHost under a toast host fed by the global toastManager. AppNavigation remembers
 * one NavGraphLambda that registers every route, with login as the start. MainEffect is a suspend
 * block that reads the auth state and resets the whole back stack to home or to login.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.brarevex.mycomicapp.MainActivity
import com.brarevex.mycomicapp.features.auth.presentation.forgot_password.ForgotPasswordScreen
import com.brarevex.mycomicapp.features.comic.presentation.screens.chapter_detail.ChapterDetailScreen
import com.brarevex.mycomicapp.features.comic.presentation.screens.chapter_list.ChapterListScreen
import com.brarevex.mycomicapp.features.comic.presentation.screens.comic_detail.ComicDetailScreen
import com.brarevex.mycomicapp.features.home.presentation.main.HomeScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A fixed dark palette. Colour roles not listed here keep darkColorScheme's defaults.
 */
private val DarkColors = darkColorScheme(
    primary = Color(0xFFB4C5FF),
    onPrimary = Color(0xFF0E1C4D),
    primaryContainer = Color(0xFF2E4597),
    onPrimaryContainer = Color(0xFFDCE3FF),
    background = Color(0xFF121318),
    onBackground = Color(0xFFE3E2E9),
    surface = Color(0xFF1B1C22),
    surfaceVariant = Color(0xFF45464F),
)

/** The app theme, dark with white text; this host has no dynamic colour. */
@Composable
fun WebViewErrorScreen(dynamicColor: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = DarkColors, content = content)
}

/** A screen's top bar: its title on one line and a back arrow that pops the screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackTopBar(title: String, navController: NavHostController) {
    TopAppBar(
        title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        },
    )
}

/** The app's screens with the toast over them. */
@Composable
fun WebViewMainScreen(navController: NavHostController, modifier: Modifier?, adsMediator: YandexAdsMediator) {
    // Collecting the manager's flow recomposes this screen each time the current toast changes.
    val toast by toastManager.currentToast.collectAsState()
    // Keyed on the toast value, so each new toast gets a fresh ToastState while recompositions
    // with the same toast reuse it.
    val toastState = remember(toast) { ToastState(toast) }
    // A caller's modifier replaces the default full-size fill instead of adding to it.
    Box(modifier ?: Modifier.fillMaxSize()) {
        AppNavigation(navController, Modifier.fillMaxSize(), toastState)
        // Drawn after the navigation host, so the toast sits above every screen. A dismissal goes
        // back to toastManager.
        ToastHost(Modifier, toastState) { toastManager.dismiss() }
    }
}

@Composable
fun AppNavigation(navController: NavHostController, modifier: Modifier, toastState: ToastState) {
    // The graph builder is rebuilt only when the controller or toast state instance changes.
    val graphBuilder = remember(navController, toastState) { NavGraphLambda(0, navController, toastState) }
    // Login is the start route. MainEffect moves away from it once the stored session has been
    // read.
    NavHost(navController, "auth/login", modifier, builder = graphBuilder)
}

/** The app's navigation graphs, picked by [kind]. */
class NavGraphLambda(
    val kind: Int,
    val navController: NavHostController,
    val toastState: ToastState,
) : (NavGraphBuilder) -> Unit {
    /**
     * Route parameters in braces are read from the entry's arguments. A missing one becomes an
     * empty string, not null, before it reaches the screen.
     */
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("auth/login") { LoginScreen(navController) }
        builder.composable("auth/register") { RegisterScreen(navController) }
        builder.composable("auth/forgot_password") { ForgotPasswordScreen(navController) }
        // Each bottom-bar tab gets its own route, and all of them are drawn by HomeScreen, which
        // is told the tab's route.
        for (tab in homeTabs) {
            builder.composable(tab.route) { HomeScreen(navController, tab.route) }
        }
        builder.composable("comic/detail/{comicId}") { entry ->
            ComicDetailScreen(navController, entry.arguments?.getString("comicId").orEmpty())
        }
        builder.composable("comic/chapters/{comicId}") { entry ->
            ChapterListScreen(navController, entry.arguments?.getString("comicId").orEmpty())
        }
        builder.composable("comic/read/{chapterId}") { entry ->
            ChapterDetailScreen(navController, entry.arguments?.getString("chapterId").orEmpty())
        }
        builder.composable("search/filter") { FilterScreen(navController) }
        builder.composable("profile/premium") { PremiumScreen(navController) }
        // These screens take a back callback instead of the controller, so the pop is wired here.
        builder.composable("profile/privacy_policy") { PrivacyPolicyScreen(onBackClick = { navController.popBackStack() }) }
        builder.composable("profile/dmca") { DmcaScreen(navController) }
        builder.composable("profile/about_app") { ProfilePage("Tentang Aplikasi", navController, ScreenComposableLambda(3).asContent()) }
        builder.composable("profile/about_dev") { ProfilePage("Tentang Developer", navController, ScreenComposableLambda(5).asContent()) }
        builder.composable("profile/change_password") { ChangePasswordScreen(navController) }
        builder.composable("comic/history") {
            // A history tile opens the reader route for that tile's chapter id.
            ReadHistoryScreen(onBackClick = { navController.popBackStack() }, onTileClick = { navController.navigate("comic/read/${it.chapterId}") })
        }
    }
}

/** Follows the auth state: home when signed in, the login screen when not. */
class MainEffect(
    val authState: State<AuthStateInternal?>,
    val navController: NavHostController,
    val restoredNavController: NavHostController,
    val activity: MainActivity,
    continuation: Continuation<*>?,
    val id: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null state means the stored session has not been read yet, so the effect navigates
     * nowhere.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val route = when (authState.value) {
            AuthStateInternal.LoggedIn -> HomeRoutes.route
            AuthStateInternal.LoggedOut -> "auth/login"
            null -> return
        }
        // Returning when already on the target route keeps a rerun from rebuilding the same
        // screen.
        if (restoredNavController.currentDestination?.route == route) return
        // popUpTo(0) with inclusive clears the whole back stack. After signing in, Back cannot
        // reach the login screen, and after signing out it cannot reach home.
        restoredNavController.navigate(route) {
            popUpTo(0) { inclusive = true }
            launchSingleTop = true
        }
    }
}
