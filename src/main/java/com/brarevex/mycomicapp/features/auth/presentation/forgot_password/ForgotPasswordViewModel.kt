/*
 * Holds the reset screen's ResetUiState, starting at Idle. It runs the reset request in
 * viewModelScope through the imported resetPassword, which receives this view model and the email.
 */
package com.brarevex.mycomicapp.features.auth.presentation.forgot_password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AuthRepository
import unnamed.CrashReporter
import unnamed.ResetUiState
import unnamed.TraceMonitor
import unnamed.Valid
import unnamed.Validators
import unnamed.resetPassword

class ForgotPasswordViewModel(
    val authRepository: AuthRepository,
    val screenMonitor: TraceMonitor,
    val errorCollector: CrashReporter,
) : ViewModel() {
    val _uiState = MutableStateFlow<ResetUiState>(ResetUiState.Idle)

    /**
     * True only when Validators.validateEmail returns Valid for the address.
     */
    fun isValidEmail(email: String) = Validators.validateEmail(email) == Valid

    fun resetPassword(email: String) {
        viewModelScope.launch { resetPassword(this@ForgotPasswordViewModel, email) }
    }
}
