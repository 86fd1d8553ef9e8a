/*
 * Keeps the change-password form's state in _uiState, starting from Instance.INSTANCE.
 * validateInputs checks all three fields at once and reports every failing field.
 */
package com.brarevex.mycomicapp.features.home.presentation.profile.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AuthRepository
import unnamed.ChangePasswordCoroutine
import unnamed.ChangePasswordUiState
import unnamed.CrashReporter
import unnamed.Instance
import unnamed.TraceMonitor

/** The change-password form: the fields are checked here, then `auth/change-password` is called. */
class ChangePasswordViewModel(
    val authRepository: AuthRepository,
    val screenMonitor: TraceMonitor,
    val errorCollector: CrashReporter,
) : ViewModel() {
    val _uiState = MutableStateFlow<ChangePasswordUiState>(Instance.INSTANCE)

    fun changePassword(oldPassword: String, newPassword: String, confirmPassword: String) {
        // Each call launches a new coroutine in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch { ChangePasswordCoroutine(this@ChangePasswordViewModel, oldPassword, newPassword, confirmPassword) }
    }

    /** The first rule each field breaks, or null when all hold. */
    fun validateInputs(oldPassword: String, newPassword: String, confirmPassword: String): ChangePasswordUiState.Error? {
        // All three checks run, so each field gets its own message at once. Example: old "", new
        // "abc", confirm "abd" sets the old and confirm errors and leaves new null. With all
        // blank, confirm passes because "" equals "".
        val error = ChangePasswordUiState.Error(
            oldPasswordError = if (oldPassword.isBlank()) "Old password cannot be empty" else null,
            newPasswordError = if (newPassword.isBlank()) "New password cannot be empty" else null,
            confirmPasswordError = if (confirmPassword != newPassword) "Passwords do not match" else null,
        )
        // takeIf gives null when every message is null, so a null result means all inputs passed.
        return error.takeIf { it.oldPasswordError != null || it.newPasswordError != null || it.confirmPasswordError != null }
    }
}
