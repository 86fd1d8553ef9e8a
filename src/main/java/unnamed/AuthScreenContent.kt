/*
 * Builds the login and registration screens with Jetpack Compose. LoginScreen and RegisterScreen
 * are the public entry points. Each gets a dependency container from the context, creates its view
 * model through viewModel { } and holds the field text and password visibility in rememberSaveable
 * state. That state is handed as MutableState holders to private content composables. Their text
 * fields write into these holders, and their buttons pass the current values to the view model.
 * Navigation goes through lambdas supplied by the screens, so the content composables never touch
 * the NavHostController.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.brarevex.mycomicapp.R
import com.brarevex.mycomicapp.component
import com.brarevex.mycomicapp.features.auth.presentation.login.LoginViewModel
import com.brarevex.mycomicapp.features.auth.presentation.register.RegisterViewModel

/**
 * Owns no state of its own: every field value arrives as a hoisted MutableState, so typed text
 * survives whatever the caller's remembering survives. Tapping the button or the links only calls
 * the lambdas and the view model it was given.
 */
@Composable
private fun LoginContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    authViewModel: LoginViewModel,
    onNavigateToHome: () -> Unit,
    onNavigateToRegister: () -> Unit,
    email: MutableState<String>,
    password: MutableState<String>,
    passwordVisible: MutableState<Boolean>
) {

    val textPrimary = MaterialTheme.colorScheme.onBackground
    // Same hue as textPrimary at 30% opacity, used for the subtitle and, with a different alpha,
    // for the sign-up link.
    val textSecondary = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.3f)

    // Modifier order matters: the scaffold insets and then the keyboard insets from imePadding
    // shrink the area first. verticalScroll comes last, so content scrolls inside what is left
    // instead of sliding under the keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(paddingValues)
            .padding(horizontal = 20.dp)
            .imePadding()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {

        // Logo
        SpacerHelper(80f,Modifier)
        // Fixed at 200 by 80 dp regardless of screen width.
        Image(
            painter = painterResource(R.drawable.logo),
            contentDescription = "Logo",
            modifier = Modifier
                .width(200.dp)
                .height(80.dp),
        )

        SpacerHelper(12f,Modifier)

        // Welcome text
        Text(
            text = "Selamat datang",
            color = textPrimary,
            style = MaterialTheme.typography.titleLarge
        )

        // The embedded newline forces the message onto two lines.
        Text(
            text = "Login diperlukan untuk mengakses aplikasi ini\nJika Tidak Memiliki Akun Silahkan Klik Sign Up.",
            color = textSecondary,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(80.dp))

        // Email field
        AuthTextField(
            value = email.value,
            onValueChange = { email.value = it },
            label = "Email address",
            leadingIcon = Icons.Outlined.Email
        )

        // Password field
        AuthTextField(
            value = password.value,
            onValueChange = { password .value= it },
            label = "Password",
            leadingIcon = Icons.Outlined.Lock,
            isPassword = true,
            passwordVisible = passwordVisible.value,
            onVisibilityToggle = { passwordVisible.value = !passwordVisible.value }
        )

        // Forgot password
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp).clickable{onNavigateToHome()},
            contentAlignment = Alignment.CenterEnd
        ) {
            // The tap target is the full-width Box around this text, not the text alone. Its
            // handler is onNavigateToHome, which LoginScreen binds to the forgot-password route
            // despite the parameter name.
            Text(
                text = "Lupa Password",
                color = textPrimary,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        Spacer(modifier = Modifier.height(80.dp))

        Spacer(modifier = Modifier.weight(1f))

        // Login button
        AuthButton(
            text = "Login",
            onClick = {
                authViewModel.login(email.value,password.value)
            }
        )

        // The link color below copies textSecondary with alpha set to 0.4. That replaces the 0.3
        // rather than multiplying it, so the link ends up slightly more opaque than the subtitle.
        SpacerHelper(20f,Modifier)
        // Go to sign-up
        Text(
            text = "Dont have an account? Sign Up",
            color = textSecondary.copy(alpha = 0.4f),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier
                .padding(bottom = 32.dp)
                .clickable {
                    // LoginScreen binds this to the "auth/register" route, which pushes the
                    // registration screen on top of login.
                    onNavigateToRegister()
                }
        )
    }
}

/**
 * Follows the same layout and state-hoisting pattern as LoginContent, adding a username field and
 * dropping the forgot-password link.
 */
@Composable
private fun RegisterContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    authViewModel: RegisterViewModel,
    onNavigateToHome: () -> Unit,
    username: MutableState<String>,
    email: MutableState<String>,
    password: MutableState<String>,
    passwordVisible: MutableState<Boolean>
) {
    val textPrimary = MaterialTheme.colorScheme.onBackground
    val textSecondary = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.3f)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(paddingValues)
            .padding(horizontal = 20.dp)
            .imePadding()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {

        // Logo
        SpacerHelper(80f,Modifier)
        Image(
            painter = painterResource(R.drawable.logo),
            contentDescription = "Logo",
            modifier = Modifier
                .width(200.dp)
                .height(80.dp),
        )

        SpacerHelper(12f,Modifier)

        // Welcome text
        Text(
            text = "Selamat datang",
            color = textPrimary,
            style = MaterialTheme.typography.titleLarge
        )

        Text(
            text = "Buat akun baru anda dan enjoy",
            color = textSecondary,
            style = MaterialTheme.typography.bodyMedium
        )

        // Half the 80 dp gap used on the login screen, placed above three fields instead of two.
        Spacer(modifier = Modifier.height(40.dp))

        // Edits the hoisted username holder directly on every keystroke.
        AuthTextField(
            value = username.value ,
            onValueChange = { username.value = it },
            label = "Username",
            leadingIcon = Icons.Outlined.Person
        )

        // Email field
        AuthTextField(
            value = email.value,
            onValueChange = { email.value = it },
            label = "Email address",
            leadingIcon = Icons.Outlined.Email
        )

        // Password field
        AuthTextField(
            value = password.value,
            onValueChange = { password.value = it },
            label = "Password",
            leadingIcon = Icons.Outlined.Lock,
            isPassword = true,
            passwordVisible = passwordVisible.value,
            onVisibilityToggle = { passwordVisible.value = !passwordVisible.value }
        )

        SpacerHelper(80f,Modifier)

        Spacer(modifier = Modifier.weight(1f))

        // Sign up button
        AuthButton(
            text = "Sign Up",
            onClick = {
                authViewModel.register(username.value ,email.value, password.value)

            }
        )

        // The sign-in link below calls onNavigateToHome, which RegisterScreen binds to
        // popBackStack. It returns to whatever screen lies beneath registration rather than
        // opening a fixed route.
        SpacerHelper(20f,Modifier)
        // Go to sign-in
        Text(
            text = "Already have an account? Sign In",
            color = textSecondary.copy(alpha = 0.4f),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier
                .padding(bottom = 32.dp)
                .clickable { onNavigateToHome() }
        )
    }
}

/**
 * Wires LoginViewModel to a LoginUseCase built from container providers plus a fresh ErrorMapper.
 * It then renders LoginContent inside a Scaffold.
 */
@Composable
fun LoginScreen(navController: NavHostController) {
    // component is an extension on the Android Context that exposes the provider objects used
    // below.
    val component = LocalContext.current.component
    // The initializer lambda runs only when the current ViewModelStoreOwner has no LoginViewModel
    // yet. The providers are therefore queried once per store, not on every recomposition. Each
    // get() result is cast to the type the use case expects.
    val viewModel = viewModel {
        LoginViewModel(
            LoginUseCase(
                component.authRepositoryProvider.get() as AuthRepository,
                component.tokenStoreProvider.get() as AuthManager,
                component.fcmTokenRepositoryProvider.get() as FcmTokenManager,
                ErrorMapper(),
            )
        )
    }
    // The Scaffold's padding is forwarded so the content applies it before its own 20 dp side
    // padding.
    Scaffold { paddingValues ->
        LoginContent(
            paddingValues,
            rememberScrollState(),
            viewModel,
            onNavigateToHome = { navController.navigate("auth/forgot_password") },
            onNavigateToRegister = { navController.navigate("auth/register") },
            email = rememberSaveable { mutableStateOf("") },
            password = rememberSaveable { mutableStateOf("") },
            passwordVisible = rememberSaveable { mutableStateOf(false) },
        )
    }
}

/**
 * Builds RegisterViewModel directly from five container providers, with no use case in between. It
 * then renders RegisterContent with its own saveable field state.
 */
@Composable
fun RegisterScreen(navController: NavHostController) {
    // Same container lookup as LoginScreen.
    val component = LocalContext.current.component
    // The view model is created once per ViewModelStoreOwner. The extra trace and crash providers
    // are cast to TraceMonitor and CrashReporter.
    val viewModel = viewModel {
        RegisterViewModel(
            component.authRepositoryProvider.get() as AuthRepository,
            component.tokenStoreProvider.get() as AuthManager,
            component.fcmTokenRepositoryProvider.get() as FcmTokenManager,
            component.traceMonitorProvider.get() as TraceMonitor,
            component.crashReporterProvider.get() as CrashReporter,
        )
    }
    // Only one navigation lambda is passed, because registration has no forgot-password link. Its
    // "home" action simply pops the back stack.
    Scaffold { paddingValues ->
        RegisterContent(
            paddingValues,
            rememberScrollState(),
            viewModel,
            onNavigateToHome = { navController.popBackStack() },
            username = rememberSaveable { mutableStateOf("") },
            email = rememberSaveable { mutableStateOf("") },
            password = rememberSaveable { mutableStateOf("") },
            passwordVisible = rememberSaveable { mutableStateOf(false) },
        )
    }
}
