/*
 * Builds the profile tab and the pages it leads to, on a three-state UI model: loading, loaded
 * profile, or error message. ProfileTab gets a ProfileViewModel from the app component and draws
 * the state it collects. It then lists menu rows whose clicks are index-based navigation actions,
 * followed by logout and an account-deletion dialog driven by two remembered states. The small
 * action classes hold a MutableState, callbacks or a view model and are handed to buttons as plain
 * lambdas. The premium, DMCA and change-password pages share ProfilePage's back-arrow scaffold,
 * and ChangePasswordScreen can leave itself through an effect keyed on its UI state.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.Book
import androidx.compose.material.icons.filled.Copyright
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.Stars
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.brarevex.mycomicapp.component
import com.brarevex.mycomicapp.features.home.model.profile.ProfileInfoResponse
import com.brarevex.mycomicapp.features.home.presentation.profile.ProfileViewModel
import com.brarevex.mycomicapp.features.home.presentation.profile.screens.ChangePasswordViewModel

/**
 * A closed set of states for the profile header. The when in ProfileTab covers all three
 * subclasses, so adding a subclass requires a new branch there.
 */
sealed class ProfileUiState

/**
 * A single object, so ProfileTab matches the loading case by equality rather than by a type check.
 */
object ProfileUiLoading : ProfileUiState()

data class ProfileUiSuccess(val data: ProfileInfoResponse) : ProfileUiState()

/**
 * The message is shown as-is, in the error colour, above a retry button.
 */
data class ProfileUiError(val message: String) : ProfileUiState()

/** The premium page's payment pages; no page is named for these payments, so they are placeholders. */
const val TAKO_URL = "https://tako.example/brarevex"
const val SAWERIA_URL = "https://saweria.example/brarevex"

/**
 * Starts an ACTION_VIEW activity for the parsed URL. FLAG_ACTIVITY_NEW_TASK lets it start from a
 * Context that is not an Activity. If no app resolves the URI, nothing here handles it.
 */
fun Context.openLink(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

/** The profile tab's dialog labels. */
object ProfileTabComposables {
    // Each label is prebuilt content taken from the lambda holder by case number; case 24 is also
    // used for the premium dialog's dismiss label.
    val dialogButtonText: @Composable RowScope.() -> Unit = ScreenComposableLambda(24).asContent()
    val deleteDialogButtonText: @Composable RowScope.() -> Unit = ScreenComposableLambda(29).asContent()
    // The only label written inline: a plain Text with no RowScope receiver.
    val deleteConfirmationLabel: @Composable () -> Unit = { Text("DELETE") }
    val confirmDeleteLabel: @Composable RowScope.() -> Unit = ScreenComposableLambda(28).asContent()
}

/**
 * An alias only; both names refer to the same object and the same label values.
 */
typealias ProfileTabSingletons = ProfileTabComposables

/** The premium dialog's option labels. */
object PremiumScreenSingletons {
    val firstOptionLabel: @Composable RowScope.() -> Unit = ScreenComposableLambda(22).asContent()
    val secondOptionLabel: @Composable RowScope.() -> Unit = ScreenComposableLambda(23).asContent()
    val dismissLabel: @Composable RowScope.() -> Unit = ScreenComposableLambda(24).asContent()
}

/** Kind 7 opens the Tako page, kind 8 hands on to the confirm action, kind 9 confirms the account deletion; each closes its dialog. */
class ClickLambda(val kind: Int, val first: Any?, val second: Any?) : () -> Unit {
    /**
     * The casts depend on kind: 7 expects a callback and a Context, 8 expects two callbacks, and
     * any other kind expects a ProfileViewModel and a MutableState. A mismatch throws
     * ClassCastException at click time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any kind other than 7 or 8, including 9, goes to the else branch. That branch sets the
        // flag to false and then calls logout on the view model.
        when (kind) {
            // Runs the first callback, then opens TAKO_URL through openLink.
            7 -> {
                (first as () -> Unit)()
                (second as Context).openLink(TAKO_URL)
            }
            // Runs both callbacks in order, first then second.
            8 -> {
                (first as () -> Unit)()
                (second as () -> Unit)()
            }
            else -> {
                (second as MutableState<Any?>).value = false
                (first as ProfileViewModel).logout()
            }
        }
    }
}

/** Closes the dialog whose flag [state] is. */
class StateActionLambda(val state: MutableState<*>, val kind: Int) : () -> Unit {
    /**
     * kind is never read, and the value written is always false. The unchecked cast lets any
     * MutableState receive it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = false
    }
}

/** Keeps the typed text in [state]. */
class StateInputLambda(val state: MutableState<*>, val kind: Int) : (String) -> Unit {
    /**
     * Stores each change exactly as typed, with no trimming. kind is never read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (state as MutableState<Any?>).value = text
    }
}

data class PolicySection(val title: String, val content: String)

/**
 * TopAppBar is experimental in Material 3, hence the opt-in. onBackClick goes straight to the
 * navigation IconButton.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrivacyPolicyTopAppBar(onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text("Kebijakan Privasi") },
        navigationIcon = { IconButton(onClick = onBackClick, content = ComposableLambdaDispatcher(23).asContent()) },
    )
}

/** The profile tab (ProfileTab.kt): the user's info, the menu rows, logout and the delete-account dialog. */
@Composable
fun ProfileTab(navController: NavHostController) {
    val component = LocalContext.current.component
    // The factory lambda runs only when the current ViewModelStoreOwner has no ProfileViewModel
    // yet, so later recompositions reuse the same model and its repositories.
    val model = viewModel {
        ProfileViewModel(
            component.profileRepositoryProvider.get() as ProfileRepository,
            component.authRepositoryProvider.get() as AuthRepository,
            component.traceMonitorProvider.get() as TraceMonitor,
            component.crashReporterProvider.get() as CrashReporter,
        )
    }
    // Collecting the state during composition recomposes the tab on every new ProfileUiState.
    val state = model._uiState.collectAsState()
    // Both dialog states use remember, not rememberSaveable, so recreating the composition resets
    // them to closed and empty.
    val deleteDialog = remember { mutableStateOf(false) }
    val confirmation = remember { mutableStateOf("") }
    // The whole tab scrolls as one column; the dialog is emitted after it, outside the scroll.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp)) {
        when (val current = state.value) {
            // Loading shows a skeleton, success shows the profile card, and error shows the
            // message with a retry button that calls loadProfile again.
            ProfileUiLoading -> ProfileInfoSkeleton()
            is ProfileUiSuccess -> ProfileInfo(current.data)
            is ProfileUiError -> Column(Modifier.padding(vertical = 12.dp)) {
                Text(current.message, color = MaterialTheme.colorScheme.error)
                Button(onClick = model::loadProfile, content = ScreenComposableLambda(12).asContent())
            }
        }
        Spacer(Modifier.size(16.dp))
        // The order of this list sets where each row leads: each row's index goes to
        // ProfileNavAction, so Premium is 0 and Change Password is 5. Reordering or inserting rows
        // changes every later destination.
        val rows = listOf(
            Icons.Default.Stars to "Premium",
            Icons.Default.PrivacyTip to "Kebijakan Privasi",
            Icons.Default.Copyright to "DMCA",
            Icons.Default.Info to "Tentang Aplikasi",
            Icons.Default.Person to "Tentang Developer",
            Icons.Default.Lock to "Change Password",
        )
        // Each action is remembered per controller, so recomposition does not create new click
        // lambdas. The list has a fixed length, so each remembered slot stays tied to its own
        // index.
        rows.forEachIndexed { index, (icon, title) ->
            MenuRow(icon, title, remember(navController) { ProfileNavAction(navController, index) })
        }
        // Logout calls the view model directly, with no confirmation step.
        MenuRow(Icons.AutoMirrored.Filled.Logout, "Logout", model::logout)
        // Clears any earlier confirmation text before opening the dialog, so each opening starts
        // with an empty field.
        MenuRow(Icons.Default.Delete, "Hapus Akun") { confirmation.value = ""; deleteDialog.value = true }
    }
    // The dialog exists only while the flag is true. Tapping outside runs onDismissRequest, which
    // clears the flag. The confirm button is given the view model and both states.
    if (deleteDialog.value) {
        AlertDialog(
            onDismissRequest = { deleteDialog.value = false },
            confirmButton = ScreenLambda(model, 6, deleteDialog, confirmation).asContent(),
            dismissButton = PrivacyPolicyLambda(deleteDialog, 4).asContent(),
            title = { Text("Hapus Akun") },
            text = PrivacyPolicyLambda(confirmation, 5).asContent(),
        )
    }
}

@Composable
private fun MenuRow(icon: ImageVector, title: String, onClick: () -> Unit) {
    // The whole row width is the click target. The icon and title are drawn by prebuilt content
    // that receives them.
    Box(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        // asContent is given an explicit type and invoked at once, so the row content is composed
        // inline inside this Box.
        ScreenLambda(icon, 5, title, null).asContent<@Composable () -> Unit>()()
    }
}

/** The user's avatar initial, name and email, and whether the account is premium. */
@Composable
fun ProfileInfo(profile: ProfileInfoResponse) {
    Column(Modifier.padding(top = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(50.dp).background(MaterialTheme.colorScheme.primary, CircleShape), contentAlignment = Alignment.Center) {
                // take(1) returns an empty string for an empty username, so the circle then shows
                // no letter instead of failing. For "xyz" it shows "X".
                Text(profile.username.take(1).uppercase(), color = MaterialTheme.colorScheme.onPrimary)
            }
            Spacer(Modifier.width(12.dp))
            Column {
                Text(profile.username, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
                Text(profile.email, style = MaterialTheme.typography.bodyMedium)
            }
        }
        // Only isPremium chooses the badge: true shows Premium and false shows Free.
        Text(
            if (profile.isPremium) "Premium" else "Free",
            Modifier.padding(top = 12.dp).background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(14.dp))
                .padding(horizontal = 12.dp, vertical = 4.dp),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
        )
    }
}

/** A profile page: a back-arrow bar over [content]. */
@Composable
fun ProfilePage(title: String, navController: NavHostController, content: @Composable (PaddingValues) -> Unit) {
    // The content receives the Scaffold's inner padding and must apply it, as DmcaScreen and
    // PremiumScreen do with padding(padding).
    Scaffold(topBar = { BackTopBar(title, navController) }, content = content)
}

@Composable
fun DmcaScreen(navController: NavHostController) = ProfilePage("DMCA", navController) { padding ->
    LazyColumn(Modifier.fillMaxSize().padding(padding)) {
        // Two fixed items, one for each prebuilt section; the lazy list never grows.
        item(content = ScreenComposableLambda(10).asContent<@Composable LazyItemScope.() -> Unit>())
        item(content = ScreenComposableLambda(11).asContent<@Composable LazyItemScope.() -> Unit>())
    }
}

/** The premium page: the warning, and the button to the payment options; nothing here marks a user premium. */
@Composable
fun PremiumScreen(navController: NavHostController) {
    val context = LocalContext.current
    // The flag for the payment-options dialog, which is read below, outside the page's Scaffold.
    val dialog = remember { mutableStateOf(false) }
    ProfilePage("Premium", navController) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Card(
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
                content = ScreenComposableLambda(25).asContent<@Composable ColumnScope.() -> Unit>(),
            )
            // The button only opens the dialog; the links inside the dialog are the only further
            // step on this page.
            Button(onClick = { dialog.value = true }, Modifier.fillMaxWidth(), content = ScreenComposableLambda(21).asContent())
        }
    }
    if (dialog.value) {
        // One dismiss lambda serves as onDismissRequest and is also passed into the dialog's text
        // content, together with the Context and a callback that opens SAWERIA_URL.
        val dismiss = { dialog.value = false }
        // confirmButton is empty, so the dialog has no confirm action; its choices are in the text
        // content.
        AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = {},
            title = ComposableLambdaDispatcher(29).asContent(),
            text = ScreenLambda(dismiss, 3, context, { context.openLink(SAWERIA_URL) }).asContent(),
        )
    }
}

/** The change-password page; a success toast closes it. */
@Composable
fun ChangePasswordScreen(navController: NavHostController) {
    val component = LocalContext.current.component
    // As in ProfileTab, the factory runs only when this owner has no ChangePasswordViewModel yet.
    val model = viewModel {
        ChangePasswordViewModel(
            component.authRepositoryProvider.get() as AuthRepository,
            component.traceMonitorProvider.get() as TraceMonitor,
            component.crashReporterProvider.get() as CrashReporter,
        )
    }
    val uiState = model._uiState.collectAsState()
    // Each field keeps its text and its visibility toggle in separate remembered states, and all
    // six go to the content lambda below.
    val oldPassword = remember { mutableStateOf("") }
    val oldPasswordVisible = remember { mutableStateOf(false) }
    val newPassword = remember { mutableStateOf("") }
    val newPasswordVisible = remember { mutableStateOf(false) }
    val confirmPassword = remember { mutableStateOf("") }
    val confirmPasswordVisible = remember { mutableStateOf(false) }
    // The effect is cancelled and relaunched on every new UI state value, so it sees each state in
    // turn. Its callback pops the back stack, which closes this page.
    LaunchedEffect(uiState.value) { UiStateEffect(0, { navController.popBackStack() }, uiState).invoke() }
    ProfilePage(
        "Change Password",
        navController,
        ComposeLambda(
            model, oldPassword, oldPasswordVisible, uiState, newPassword, newPasswordVisible, confirmPassword, confirmPasswordVisible,
        ).asContent(),
    )
}
