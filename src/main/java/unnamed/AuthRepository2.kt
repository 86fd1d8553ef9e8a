/*
 * Sends register and login calls through the traced network requester and, on success, keeps the
 * returned token pair in the token store. Each method waits for the result, sets the in-memory
 * access token, then persists both tokens, and returns the network result unchanged. Any
 * non-Success result skips both token updates.
 */
package unnamed

import androidx.datastore.preferences.core.edit

import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import com.brarevex.mycomicapp.features.auth.model.LoginRequest
import com.brarevex.mycomicapp.features.auth.model.LoginResponse
import com.brarevex.mycomicapp.features.auth.model.RegisterRequest
import com.brarevex.mycomicapp.features.auth.model.RegisterResponse

class AuthRepository2(
    override val apiConfig: AuthApi,
    val tokenStore: TokenManager,
    val networkClient: TracedNetworkRequester
) : RepositoryBase(2), SessionStore {
    override suspend fun register(request: RegisterRequest): NetworkResult<RegisterResponse> {
        val r = networkClient.executeTraced("auth/register", "POST", AuthRegisterBlock(this, request, null, 1))

        if (r is NetworkResult.Success) {
            // The in-memory token is set before the suspending save, so readers see the new token
            // while the write is pending. If the save throws, the exception leaves this method and
            // r is never returned, yet the in-memory token has already been replaced.
            val newAccessToken = r.data.accessToken
            val newRefreshToken = r.data.refreshToken

            // Update the manager state immediately.
            tokenStore.currentAccessToken.set(newAccessToken)

            // Save tokens after successful request
            tokenStore.context.dataStore.edit(SaveTokensBlock(tokenStore, newAccessToken, newRefreshToken, null))
        }

        return r
    }
    override suspend fun login(username: String, password: String): NetworkResult<LoginResponse> {
        val request = LoginRequest(username, password)

        val r = networkClient.executeTraced("auth/login", "POST", AuthLoginBlock(this, request, null, 1))
        if (r is NetworkResult.Success) {
            val newAccessToken = r.data.accessToken
            val newRefreshToken = r.data.refreshToken

            // Update the manager state immediately.
            tokenStore.currentAccessToken.set(newAccessToken)

            // Save tokens after successful request
            tokenStore.context.dataStore.edit(SaveTokensBlock(tokenStore, newAccessToken, newRefreshToken, null))
        }

        return r
    }
}
