/*
 * Runs one password change against a ChangePasswordViewModel and reports each stage through its
 * _uiState, starting at Loading. Inputs are validated first; a failure ends the run without
 * calling the repository. Otherwise the repository result, or a thrown exception, picks the final
 * state, and success, error and exception paths each report timing to screenMonitor.
 */
package unnamed

import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import com.brarevex.mycomicapp.features.auth.model.ChangePasswordRequest
import com.brarevex.mycomicapp.features.home.presentation.profile.screens.ChangePasswordViewModel
import kotlinx.coroutines.CancellationException

suspend fun ChangePasswordCoroutine(
        viewModel: ChangePasswordViewModel,
        oldPassword: String,
        newPassword: String,
        confirmPassword: String,
) {
    // The start time is taken before validation, so a recorded duration covers validation plus the
    // network call.
    val startTime = System.currentTimeMillis()

    viewModel._uiState.value = ChangePasswordUiState.Loading

    // Offline Validation
    val validationError = viewModel.validateInputs(oldPassword, newPassword, confirmPassword)
    if (validationError != null) {
        viewModel._uiState.value = validationError
        // Validation failures return here, so no operation is recorded and no error is reported.
        return
    }

    try {
        when (val result = viewModel.authRepository.changePassword(ChangePasswordRequest(oldPassword, newPassword))) {
            is NetworkResult.Success -> {
                viewModel._uiState.value = ChangePasswordUiState.Success
                val duration = System.currentTimeMillis() - startTime
                viewModel.screenMonitor.recordOperation("ChangePassword", "changePassword", duration, success = true)
            }
            is NetworkResult.Error -> {
                viewModel._uiState.value = ChangePasswordUiState.Error(generalError = result.message)
                ErrorReporter.reportApiError(viewModel.errorCollector, "auth/change-password", result.code, result.message)
                val duration = System.currentTimeMillis() - startTime
                viewModel.screenMonitor.recordOperation("ChangePassword", "changePassword", duration, success = false)
            }
            is NetworkResult.Loading -> {
                // A Loading result leaves the screen loading and records no duration.
                viewModel._uiState.value = ChangePasswordUiState.Loading
            }
            else -> {
                throw UnexpectedResultException(6)
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still cancels; this catch must precede the
        // Exception catch, because CancellationException would otherwise be caught there and shown
        // as an error.
        throw e
    } catch (e: Exception) {
        viewModel._uiState.value =
            ChangePasswordUiState.Error(generalError = e.message ?: "Failed to change password")
        ErrorReporter.reportException(viewModel.errorCollector, e, context = "ChangePasswordViewModel.changePassword")
        val duration = System.currentTimeMillis() - startTime
        viewModel.screenMonitor.recordOperation("ChangePassword", "changePassword", duration, success = false)
    }
}
