package unnamed

import android.content.Context
import android.util.Base64
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import com.brarevex.mycomicapp.features.auth.model.RefreshTokenRequest
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.json.JSONObject

/** The session's tokens, kept in DataStore across restarts. */
val Context.dataStore by preferencesDataStore(name = "auth_prefs")

/**
 * These names are the stored keys; renaming them loses sessions already saved.
 */
val ACCESS_TOKEN_KEY = stringPreferencesKey("access_token")
val REFRESH_TOKEN_KEY = stringPreferencesKey("refresh_token")

/** Holds the tokens: the access token in memory for the interceptors, both in DataStore. */
class TokenManager(val context: Context) {
    // The AtomicReference lets interceptor threads read the token without locking.
    val currentAccessToken = AtomicReference<String?>(null)

    suspend fun refreshToken(): String? = context.dataStore.data.first()[REFRESH_TOKEN_KEY]

    /** Reads the stored access token into memory; true when a session is stored. */
    suspend fun restore(): Boolean {
        val prefs = context.dataStore.data.first()
        currentAccessToken.set(prefs[ACCESS_TOKEN_KEY])
        // A session counts as stored whenever a refresh token exists, even if the access token is
        // missing or expired.
        return prefs[REFRESH_TOKEN_KEY] != null
    }

    suspend fun clear() {
        currentAccessToken.set(null)
        // Every key in auth_prefs is removed, not just the two tokens.
        context.dataStore.edit { it.clear() }
    }

    /** A JWT access token is valid until the `exp` second of its payload. */
    fun isAccessTokenValid(): Boolean {
        val token = currentAccessToken.get() ?: return false
        // The payload is the second dot-separated part; a token with fewer parts is invalid.
        val payload = token.split('.').getOrNull(1) ?: return false
        return try {
            // JWT segments are URL-safe base64 without padding, hence these flags.
            val json = JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
            // exp is in seconds and the clock in milliseconds: exp 100 becomes 100000 ms. A
            // missing exp reads as 0, so the token is expired.
            json.optLong("exp") * 1000 > System.currentTimeMillis()
        } catch (e: Exception) {
            // A malformed payload counts as invalid instead of throwing.
            false
        }
    }
}

/** Writes a token pair into the DataStore preferences being edited. */
class SaveTokensBlock(
    val tokenManager: TokenManager,
    val accessToken: String,
    val refreshToken: String,
    continuation: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[ACCESS_TOKEN_KEY] = accessToken
        preferences[REFRESH_TOKEN_KEY] = refreshToken
    }
}

enum class AuthStateInternal { LoggedIn, LoggedOut }

val AuthStateAuthenticated = AuthStateInternal.LoggedIn

/** The signed-in state the app navigates by; null until the stored session has been read. */
class AuthManager(val tokenManager: TokenManager) {
    /**
     * Null until restoreSession has run; MainEffect does not navigate while it is null.
     */
    val authState = MutableStateFlow<AuthStateInternal?>(null)

    /** Set by the component: gives the API the refresh call goes through. */
    lateinit var authApiProvider: Provider<Any>

    suspend fun restoreSession() {
        authState.value = if (tokenManager.restore()) AuthStateInternal.LoggedIn else AuthStateInternal.LoggedOut
    }

    fun setAuthState(state: AuthStateInternal) {
        authState.value = state
    }

    /** Trades the refresh token for a new pair; a refused refresh ends the session. */
    suspend fun refreshAccess() {
        // Without a refresh token the session cannot be renewed, so it ends.
        val refreshToken = tokenManager.refreshToken() ?: return logout()
        val result = RepositoryBase(0).executeApiCall { (authApiProvider.get() as AuthApi).refreshToken(RefreshTokenRequest(refreshToken)) }
        if (result is NetworkResult.Success) {
            // Memory is updated before the DataStore write, so requests made during the write
            // already carry the new token.
            tokenManager.currentAccessToken.set(result.data.accessToken)
            tokenManager.context.dataStore.edit(SaveTokensBlock(tokenManager, result.data.accessToken, result.data.refreshToken, null))
        } else if (result is NetworkResult.Error && result.code == 401) {
            logout()
        }
    }

    suspend fun logout() {
        tokenManager.clear()
        authState.value = AuthStateInternal.LoggedOut
    }
}

typealias TokenStore = AuthManager
