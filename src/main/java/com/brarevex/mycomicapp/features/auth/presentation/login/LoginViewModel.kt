/*
 * Signs the user in through LoginUseCase and reports the outcome only as a toast set on the shared
 * ToastProvider manager. It keeps no screen state of its own.
 */
package com.brarevex.mycomicapp.features.auth.presentation.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.LoginParams
import unnamed.LoginUseCase
import unnamed.Result
import unnamed.ToastData
import unnamed.ToastProvider
import unnamed.ToastType

class LoginViewModel(private val loginUseCase: LoginUseCase) : ViewModel() {
    /** Signs in; the auth state then takes the app home, and a failure shows its message. */
    fun login(email: String, password: String) {
        viewModelScope.launch {
            // A Loading result leaves the current toast untouched. If the view model is cleared
            // first, the request is cancelled along with viewModelScope.
            when (val result = loginUseCase(LoginParams(email, password))) {
                is Result.Success -> ToastProvider.toastManager.currentToast.value =
                    ToastData("Login successful", ToastType.SUCCESS, true)
                is Result.Failure -> ToastProvider.toastManager.currentToast.value =
                    ToastData(result.error.message, ToastType.ERROR, true)
                is Result.Loading -> Unit
            }
        }
    }
}
