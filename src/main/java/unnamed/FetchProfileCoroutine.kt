/*
 * Loads the profile for a ProfileViewModel and publishes each step to its _uiState. The state is
 * set to loading first, then a "profile" GET runs through the repository's requestExecutor. The
 * resulting Success, Error or Loading is mapped to a UI state. Success, Error and thrown
 * exceptions also send the elapsed time and outcome to screenMonitor, and errors go to
 * errorCollector.
 */
package unnamed

import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import com.brarevex.mycomicapp.features.home.presentation.profile.ProfileViewModel
import kotlinx.coroutines.CancellationException

suspend fun fetchProfile(viewModel: ProfileViewModel) {
    // startTime is used by every branch that records a duration, so each duration counts from the
    // start of this call.
    val startTime = System.currentTimeMillis()
    viewModel._uiState.value = ProfileUiLoading
    try {
        val repository = viewModel.profileRepository
        val result = repository.requestExecutor.execute(
            "profile",
            "GET",
            ProfileRequestBlock(repository, null, 3)
        )
        when (result) {
            is NetworkResult.Success -> {
                // The profile request block is taken to yield ProfileInfoResponse; a mismatch is
                // caught below as an exception.
                val networkData = result.data
                viewModel._uiState.value = ProfileUiSuccess(networkData)
                val duration = System.currentTimeMillis() - startTime
                viewModel.screenMonitor.trackOperation(
                    "Profile",
                    "fetchProfile",
                    duration,
                    true
                )
            }

            is NetworkResult.Error -> {
                viewModel._uiState.value = ProfileUiError(result.message)
                ErrorReporter.reportApiError(
                    viewModel.errorCollector,
                    "profile/info",
                    result.code,
                    result.message
                )
                val duration = System.currentTimeMillis() - startTime
                viewModel.screenMonitor.trackOperation(
                    "Profile",
                    "fetchProfile",
                    duration,
                    false
                )
            }

            // A Loading result keeps the screen in its loading state and records no timing.
            NetworkResult.Loading -> {
                viewModel._uiState.value = ProfileUiLoading
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of showing the cancellation as a
        // profile error.
        throw e
    } catch (e: Exception) {
        // Catches failures from the request and from reading its result alike. All of them are
        // reported as one failed operation.
        ErrorReporter.reportException(viewModel.errorCollector, e, "ProfileViewModel.fetchProfile")
        val totalDuration = System.currentTimeMillis() - startTime
        viewModel.screenMonitor.trackOperation(
            "Profile",
            "fetchProfile",
            totalDuration,
            false
        )
        // If the exception has no message, the error state shows "Unknown error".
        viewModel._uiState.value = ProfileUiError(e.message ?: "Unknown error")
    }
}
