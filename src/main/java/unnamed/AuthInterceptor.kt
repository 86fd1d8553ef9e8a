/*
 * Passes each request through unchanged. When the server answers 401, it starts a background
 * coroutine that refreshes access if the stored access token is no longer valid. Every response is
 * returned as received.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
    private val tokenManager: TokenManager,
    private val authManager: AuthManager,
    private val scope: CoroutineScope
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (response.code in 200..299) {
            return response
        }

        when (response.code) {
            401 -> {
                // Token Expired
                scope.launch {
                    // This runs inside the launched coroutine, so intercept returns before the
                    // check or refresh finishes.
                    if (!tokenManager.isAccessTokenValid()) {
                        authManager.refreshAccess()
                    }
                }
            }
        }

        return response
    }
}
