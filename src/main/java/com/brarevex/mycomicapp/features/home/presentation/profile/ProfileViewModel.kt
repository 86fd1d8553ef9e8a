package com.brarevex.mycomicapp.features.home.presentation.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AuthRepository
import unnamed.CrashReporter
import unnamed.ProfileRepository
import unnamed.ProfileUiLoading
import unnamed.ProfileUiState
import unnamed.TraceMonitor
import unnamed.fetchProfile

/** The profile tab: the signed-in user's info, and logout. */
class ProfileViewModel(
    val profileRepository: ProfileRepository,
    val authRepository: AuthRepository,
    val screenMonitor: TraceMonitor,
    val errorCollector: CrashReporter,
) : ViewModel() {
    /**
     * The state starts as Loading because init fetches the profile straight away.
     */
    val _uiState = MutableStateFlow<ProfileUiState>(ProfileUiLoading)

    init {
        loadProfile()
    }

    fun loadProfile() {
        viewModelScope.launch { fetchProfile(this@ProfileViewModel) }
    }

    /** Clears the tokens; the app follows the signed-out state back to login. */
    fun logout() {
        // This runs in viewModelScope, so clearing the view model before it finishes cancels the
        // logout.
        viewModelScope.launch { authRepository.logout() }
    }
}
