/*
 * Runs the forgot-password request for a ForgotPasswordViewModel by writing its _uiState directly:
 * Loading first, then Success or Error depending on the repository result. Network errors and
 * thrown exceptions go to CrashReporter with the view model's errorCollector, and success and
 * failure both log elapsed time through screenMonitor.
 */
package unnamed

import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import com.brarevex.mycomicapp.features.auth.model.ForgotPasswordRequest
import com.brarevex.mycomicapp.features.auth.presentation.forgot_password.ForgotPasswordViewModel
import kotlinx.coroutines.CancellationException

suspend fun resetPassword(viewModel: ForgotPasswordViewModel, email: String) {
    // Taken before validation, so elapsed covers the whole call.
    val start = System.currentTimeMillis()
    viewModel._uiState.value = ResetUiState.Loading

    // An invalid email returns before any network call, without logging or reporting, and uses
    // code 2 where failures use 1.
    if (!viewModel.isValidEmail(email)) {
        viewModel._uiState.value = ResetUiState.Error(null, 2)
        return
    }

    try {
        when (val result = viewModel.authRepository.forgotPassword(ForgotPasswordRequest(email))) {
            is NetworkResult.Success -> {
                viewModel._uiState.value = ResetUiState.Success
                val elapsed = System.currentTimeMillis() - start
                viewModel.screenMonitor.logEvent("ForgotPassword", "resetPassword", elapsed, true)
            }
            is NetworkResult.Error -> {
                viewModel._uiState.value = ResetUiState.Error(result.message, 1)
                CrashReporter.reportError(viewModel.errorCollector, "auth/forgot-password", result.code, result.message)
                val elapsed = System.currentTimeMillis() - start
                viewModel.screenMonitor.logEvent("ForgotPassword", "resetPassword", elapsed, false)
            }
            // A Loading result only keeps the spinner state and logs nothing.
            NetworkResult.Loading -> {
                viewModel._uiState.value = ResetUiState.Loading
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so the catch-all below cannot swallow coroutine cancellation.
        throw e
    } catch (e: Exception) {
        // Falls back to a fixed message when the exception has none.
        viewModel._uiState.value = ResetUiState.Error(e.message ?: "Failed to send reset password link", 1)
        CrashReporter.reportException(viewModel.errorCollector, e, "ForgotPasswordViewModel.resetPassword")
        val elapsed = System.currentTimeMillis() - start
        viewModel.screenMonitor.logEvent("ForgotPassword", "resetPassword", elapsed, false)
    }
}
