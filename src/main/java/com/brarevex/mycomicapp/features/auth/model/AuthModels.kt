/*
 * Request and response bodies for sign-in, sign-up, token refresh, password reset and password
 * change. Both token responses carry an access token and a refresh token.
 */
package com.brarevex.mycomicapp.features.auth.model

data class LoginRequest(val email: String, val password: String)

data class LoginResponse(val accessToken: String, val refreshToken: String)

data class RegisterRequest(val username: String, val email: String, val password: String)

data class RegisterResponse(val accessToken: String, val refreshToken: String)

data class RefreshTokenRequest(val refreshToken: String)

data class ForgotPasswordRequest(val email: String)

data class ChangePasswordRequest(val oldPassword: String, val newPassword: String)
