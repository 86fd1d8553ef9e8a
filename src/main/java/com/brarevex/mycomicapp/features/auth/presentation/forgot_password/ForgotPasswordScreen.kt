/*
 * Lets the user request a password reset link for an email address. The typed email lives in
 * saveable screen state and goes to ForgotPasswordViewModel.resetPassword when the button is
 * tapped. After that the screen only renders the view model's ResetUiState: a progress bar while
 * loading, field and general errors from an error state, and every state change passed to
 * UiStateEffect.
 */
package com.brarevex.mycomicapp.features.auth.presentation.forgot_password

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.brarevex.mycomicapp.component
import unnamed.BackTopBar
import unnamed.AuthButton
import unnamed.AuthRepository
import unnamed.AuthTextField
import unnamed.CrashReporter
import unnamed.ResetUiState
import unnamed.TraceMonitor
import unnamed.UiStateEffect

@Composable
fun ForgotPasswordScreen(navController: NavHostController) {
    val component = LocalContext.current.component
    // The initializer runs only when no view model exists yet for the current owner, so the three
    // providers are queried once rather than on every recomposition.
    val viewModel = viewModel {
        ForgotPasswordViewModel(
            component.authRepositoryProvider.get() as AuthRepository,
            component.traceMonitorProvider.get() as TraceMonitor,
            component.crashReporterProvider.get() as CrashReporter,
        )
    }
    // rememberSaveable keeps the typed address across configuration changes.
    val email = rememberSaveable { mutableStateOf("") }
    // This reads the view model's mutable flow directly; collectAsState recomposes the screen on
    // each new value.
    val uiState = viewModel._uiState.collectAsState()
    // The success toast shows, then the screen closes; an error shows its message.
    LaunchedEffect(uiState.value) { UiStateEffect(1, { navController.popBackStack() }, uiState).invoke() }
    Scaffold(
        topBar = { BackTopBar("Forgot Password", navController) },
    ) { paddingValues ->
        Column(Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp)) {
            Text(
                "Enter your email address and we'll send you a link to reset your password.",
                Modifier.padding(vertical = 16.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
            // The field shows an error only for an error state with an emailError set.
            val errorState = uiState.value as? ResetUiState.Error
            AuthTextField(
                value = email.value,
                onValueChange = { email.value = it },
                label = "Email Address",
                leadingIcon = Icons.Default.Email,
                isError = errorState?.emailError != null,
                errorMessage = errorState?.emailError,
            )
            if (uiState.value is ResetUiState.Loading) {
                LinearProgressIndicator(Modifier.fillMaxWidth().padding(top = 16.dp))
            }
            // A general error appears below the field in the error colour, separate from the
            // field's own message.
            errorState?.generalError?.let {
                Text(it, Modifier.padding(top = 8.dp), MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
            // The weighted spacer pushes the button toward the bottom with at least 24 dp above it.
            Spacer(Modifier.height(24.dp).weight(1f))
            // The field text goes out exactly as typed, since nothing here trims or checks it.
            // Disabling the button during Loading blocks a second tap while a request runs.
            AuthButton("Send Reset Link", { viewModel.resetPassword(email.value) }, enabled = uiState.value !is ResetUiState.Loading)
            // Keeps 24 dp between the button and the bottom edge.
            Spacer(Modifier.height(24.dp))
        }
    }
}
