package com.brarevex.mycomicapp.features.home.model.profile

/** `profile/info`: who is signed in; premium only when the server says so. */
data class ProfileInfoResponse(
    val id: String,
    val username: String,
    val email: String,
    val isPremium: Boolean = false,
)
