package unnamed

import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import kotlinx.coroutines.CancellationException

/**
 * Use case for user login.
 *
 * @property authRepository Authentication repository for login operations
 * @property authManager Local auth manager for session state
 * @property fcmTokenManager FCM token manager for push notifications
 * @property errorMapper Error mapper for exception handling
 */
class LoginUseCase(
    private val authRepository: AuthRepository,
    private val authManager: AuthManager,
    private val fcmTokenManager: FcmTokenManager,
    private val errorMapper: ErrorMapper
) : BaseUseCase() {

    /**
     * Execute login with email and password.
     *
     * @param params Login parameters (email and password)
     * @return Result containing AuthToken on success; any exception is mapped to a failure
     */
    suspend operator fun invoke(params: LoginParams): Result<AuthToken> =
        try {
            // Validate inputs
            val errors = validate(params)
            // All validation messages are collected, but only the first one is reported, checking
            // email before password.
            if (errors.isNotEmpty()) {
                Result.Failure(
                    ValidationError(errors.first())
                )
            } else {
                // Execute login via repository
                when (val result = authRepository.login(params.email, params.password)) {
                    is NetworkResult.Success -> {
                        // Update local auth state
                        authManager.setAuthState(AuthStateInternal.LoggedIn)

                        // Register FCM token for push notifications; a failed send leaves the login
                        // successful, and the token stays saved for the next sign-in.
                        try {
                            fcmTokenManager.registerToken()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (_: Exception) {
                        }

                        // Runs only after auth state is set to LoggedIn and the token registration
                        // call has returned.
                        Result.Success(result.data)
                    }
                    is NetworkResult.Error -> {
                        // Server error code, message and details are passed through unchanged; no
                        // local auth state is touched on this path.
                        Result.Failure(
                            ApiError(
                                code = result.code,
                                message = result.message,
                                details = result.details
                            )
                        )
                    }
                    // Loading is forwarded as-is, with no state change and no token registration.
                    NetworkResult.Loading -> {
                        Result.Loading()
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any exception thrown during validation, login or setting auth state ends here as a
            // failure result.
            Result.Failure(errorMapper.mapException(e))
        }

    /**
     * Validate login parameters.
     */
    private fun validate(params: LoginParams): List<String> {
        val errors = mutableListOf<String>()

        // Email validation
        when (val emailResult = Validators.validateRequired("email", params.email)) {
            is Invalid -> errors.add(emailResult.message)
            // Valid adds nothing; the when must still cover it to stay exhaustive over the result
            // type.
            Valid -> {}
        }

        // Password validation
        when (val passwordResult = Validators.validateRequired("password", params.password)) {
            is Invalid -> errors.add(passwordResult.message)
            Valid -> {}
        }

        // An empty list means both fields passed the required check.
        return errors
    }
}
