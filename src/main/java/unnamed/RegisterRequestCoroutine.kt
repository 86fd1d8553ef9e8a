/*
 * Runs one registration request for the view model and maps its outcome onto the register UI
 * state, the shared auth state, a toast and timing telemetry. Loading is set before the suspending
 * call. Success marks the user authenticated and syncs the push token. An error result or a thrown
 * exception reports the failure and shows its message, while cancellation is rethrown untouched.
 */
package unnamed

import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import com.brarevex.mycomicapp.features.auth.model.RegisterRequest
import com.brarevex.mycomicapp.features.auth.presentation.register.RegisterViewModel
import kotlinx.coroutines.CancellationException

suspend fun RegisterViewModel.register(request: RegisterRequest) {
    // Each tracking call below records the elapsed milliseconds from here; for example, a start at
    // 1000 and a finish at 1350 gives 350.
    val startTime = System.currentTimeMillis()
    // Set before suspending, so the UI shows progress for the whole network call.
    _registerState.value = RegisterUiStateLoading

    try {
        val result = authRepository.register(request)
        when (result) {
            is NetworkResult.Success -> {
                _registerState.value = RegisterUiStateSuccess
                authManager.authState.value = AuthStateAuthenticated
                // The token sync runs only on the Success branch, after the auth state is already
                // authenticated.
                fcmTokenManager.syncToken()
                ToastProvider.toastManager.currentToast.value =
                    ToastData("Register successful", ToastType.SUCCESS, true)
                screenMonitor.track("Register", "register", System.currentTimeMillis() - startTime, true)
            }
            is NetworkResult.Error -> {
                _registerState.value = RegisterUiStateError(result.message)
                ToastProvider.toastManager.currentToast.value = ToastData(result.message, ToastType.ERROR, true)
                CrashReporter.reportApiError(errorCollector, "auth/register", result.code, result.message)
                screenMonitor.track("Register", "register", System.currentTimeMillis() - startTime, false)
            }
            is NetworkResult.Loading -> {
                _registerState.value = RegisterUiStateLoading
            }
        }
    } catch (e: CancellationException) {
        // CancellationException is itself an Exception, so without this earlier clause the generic
        // handler would report cancellation as a failed registration.
        throw e
    } catch (e: Exception) {
        CrashReporter.reportException(errorCollector, e, "RegisterViewModel.register")
        screenMonitor.track("Register", "register", System.currentTimeMillis() - startTime, false)
        // A null exception message falls back to "Unknown error" in both the state and the toast.
        _registerState.value = RegisterUiStateError(e.message ?: "Unknown error")
        ToastProvider.toastManager.currentToast.value = ToastData(e.message ?: "Unknown error", ToastType.ERROR, true)
    }
}
