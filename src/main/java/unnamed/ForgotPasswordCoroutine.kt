/*
 * Forgot-password helpers: one calls the API client directly, and the other runs that same call
 * inside the repository's executeApiCall.
 */
package unnamed

import com.brarevex.mycomicapp.features.auth.model.ForgotPasswordRequest

suspend fun forgotPasswordApi(
    authRepository: AuthRepository,
    request: ForgotPasswordRequest
) = authRepository.apiConfig.forgotPassword(request)

suspend fun forgotPasswordRepository(
    authRepository: AuthRepository,
    request: ForgotPasswordRequest
) = authRepository.executeApiCall {
    forgotPasswordApi(authRepository, request)
}
