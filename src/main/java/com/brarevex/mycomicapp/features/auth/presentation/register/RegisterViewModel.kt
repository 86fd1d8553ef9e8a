/*
 * Holds the register screen's RegisterUiState, starting at RegisterUiStateIdle, and the services
 * the imported register helper is given.
 */
package com.brarevex.mycomicapp.features.auth.presentation.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarevex.mycomicapp.features.auth.model.RegisterRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AuthManager
import unnamed.AuthRepository
import unnamed.CrashReporter
import unnamed.FcmTokenManager
import unnamed.RegisterUiState
import unnamed.RegisterUiStateIdle
import unnamed.TraceMonitor
import unnamed.register

class RegisterViewModel(
    val authRepository: AuthRepository,
    val authManager: AuthManager,
    val fcmTokenManager: FcmTokenManager,
    val screenMonitor: TraceMonitor,
    val errorCollector: CrashReporter,
) : ViewModel() {
    val _registerState = MutableStateFlow<RegisterUiState>(RegisterUiStateIdle)

    fun register(username: String, email: String, password: String) {
        // The three fields are packed into a RegisterRequest. Inside the coroutine, this
        // one-argument call resolves to the imported register, not to this three-argument method.
        viewModelScope.launch { register(RegisterRequest(username, email, password)) }
    }
}
