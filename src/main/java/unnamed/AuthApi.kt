/*
 * Declares the auth endpoints for Retrofit and the wrappers that turn their calls into
 * NetworkResult values. RepositoryBase.executeApiCall is the shared path: it runs a call, unwraps
 * the response envelope and maps HTTP and I/O failures to Error results. AuthRepository gives view
 * models the sign-in calls; it delegates register, login and the API to a SessionStore and hands
 * logout to the token store. AuthLoginBlock and AuthRegisterBlock run login and register through
 * the given repository's executeApiCall.
 */
package unnamed

import com.brarevex.mycomicapp.core.data.network.model.ApiResponse
import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import com.brarevex.mycomicapp.features.auth.model.ChangePasswordRequest
import com.brarevex.mycomicapp.features.auth.model.ForgotPasswordRequest
import com.brarevex.mycomicapp.features.auth.model.LoginRequest
import com.brarevex.mycomicapp.features.auth.model.LoginResponse
import com.brarevex.mycomicapp.features.auth.model.RefreshTokenRequest
import com.brarevex.mycomicapp.features.auth.model.RegisterRequest
import com.brarevex.mycomicapp.features.auth.model.RegisterResponse
import java.io.IOException
import kotlin.coroutines.Continuation
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every endpoint is a POST whose body is built from the request object and whose reply comes
 * wrapped in an ApiResponse envelope.
 */
interface AuthApi {
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): ApiResponse<LoginResponse>

    @POST("auth/register")
    suspend fun register(@Body request: RegisterRequest): ApiResponse<RegisterResponse>

    @POST("auth/refresh")
    suspend fun refreshToken(@Body request: RefreshTokenRequest): ApiResponse<LoginResponse>

    @POST("auth/forgot-password")
    suspend fun forgotPassword(@Body request: ForgotPasswordRequest): ApiResponse<Unit>

    @POST("auth/change-password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): ApiResponse<Unit>
}

/** Turns a backend call into a [NetworkResult]: the envelope's data, or the HTTP code and meta message. */
open class RepositoryBase(val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> executeApiCall(call: suspend () -> ApiResponse<T>): NetworkResult<T> =
        try {
            // Success carries only the envelope's data.
            NetworkResult.Success(call().data as T)
        } catch (e: HttpException) {
            // With no error body, or one without meta.message, parsing throws and the HTTP status
            // message is used instead. For example, a 401 with body {"meta":{"message":"Invalid
            // credentials"}} yields Error(401, "Invalid credentials").
            val body = e.response()?.errorBody()?.string()
            val message = try {
                JSONObject(body ?: "").getJSONObject("meta").getString("message")
            } catch (_: Exception) {
                e.message()
            }
            NetworkResult.Error(e.code(), message)
        } catch (e: IOException) {
            // Connection failures have no HTTP status, so they get code 0. Exceptions of other
            // types are not caught here and reach the caller.
            NetworkResult.Error(0, e.message ?: "Network error")
        }
}

interface SessionStore {
    val apiConfig: AuthApi

    suspend fun register(request: RegisterRequest): NetworkResult<RegisterResponse>

    suspend fun login(username: String, password: String): NetworkResult<LoginResponse>
}

/** Sign-in API of the view models: [SessionStore] for the calls that keep tokens, and the session's end. */
class AuthRepository(
    val tokenStore: TokenStore,
    sessionStore: SessionStore,
    val fcmTokenRepository: FcmTokenRepository,
    val settingsRepository: SettingsRepository,
) : RepositoryBase(4), SessionStore by sessionStore {
    suspend fun forgotPassword(request: ForgotPasswordRequest) = forgotPasswordRepository(this, request)

    /**
     * The API instance comes from the delegated SessionStore.
     */
    suspend fun changePassword(request: ChangePasswordRequest) = executeApiCall { apiConfig.changePassword(request) }

    /**
     * Clears the stored tokens and sets the auth state to logged out. The FCM and settings
     * repositories are not touched here.
     */
    suspend fun logout() = tokenStore.logout()
}

/**
 * A suspend block that logs in through the given repository, so HTTP and network failures arrive
 * as NetworkResult.Error instead of exceptions.
 */
class AuthLoginBlock(
    val repository: AuthRepository2,
    val request: LoginRequest,
    continuation: Continuation<*>?,
    val id: Int,
) : suspend () -> NetworkResult<LoginResponse> {
    override suspend fun invoke() = repository.executeApiCall { repository.apiConfig.login(request) }
}

class AuthRegisterBlock(
    val repository: AuthRepository2,
    val request: RegisterRequest,
    continuation: Continuation<*>?,
    val id: Int,
) : suspend () -> NetworkResult<RegisterResponse> {
    override suspend fun invoke() = repository.executeApiCall { repository.apiConfig.register(request) }
}
