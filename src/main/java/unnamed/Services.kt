package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import retrofit2.http.Body
import retrofit2.http.POST


/** The app's settings file. */
class PreferenceStore(val context: Context)

class SettingsRepository(val preferenceStore: PreferenceStore)

data class DeviceTokenRequest(val token: String)

interface DeviceTokenApi {
    /**
     * The path is relative to the Retrofit base URL.
     */
    @POST("device-token")
    suspend fun registerDeviceToken(@Body request: DeviceTokenRequest): com.brarevex.mycomicapp.core.data.network.model.ApiResponse<Unit>
}

class FcmApiClient(val api: DeviceTokenApi) {
    suspend fun sendToken(token: String) = api.registerDeviceToken(DeviceTokenRequest(token))
}

val FCM_TOKEN_KEY = stringPreferencesKey("fcm_token")

/** The push token: kept in DataStore, sent to the backend while signed in. */
class FcmTokenRepository(val tokenManager: TokenManager, val fcmApiClient: FcmApiClient) {
    suspend fun saveToken(token: String) {
        // This only stores the token; nothing is sent here.
        tokenManager.context.dataStore.edit { it[FCM_TOKEN_KEY] = token }
    }

    suspend fun sendToken(token: String) {
        // Without an access token the send is skipped, not queued. registerToken resends the saved
        // token once a session starts.
        if (tokenManager.currentAccessToken.get() != null) fcmApiClient.sendToken(token)
    }

    /** Sends the saved token, if the device has one, for the session just started. */
    suspend fun registerToken() {
        // first() takes one snapshot of the store; without a saved token nothing is sent.
        tokenManager.context.dataStore.data.first()[FCM_TOKEN_KEY]?.let { sendToken(it) }
    }

    suspend fun syncToken() = registerToken()
}

typealias FcmTokenManager = FcmTokenRepository

/** The app's notification channels: new chapters of the comics followed. */
class NotificationChannelFactory {
    fun channels() = listOf(
        NotificationChannel(CHAPTER_UPDATES_CHANNEL, "Update Chapter Baru", NotificationManager.IMPORTANCE_DEFAULT),
    )
}

/**
 * Android identifies a channel by this id, so changing it creates a new channel and leaves the
 * user's settings behind on the old one.
 */
const val CHAPTER_UPDATES_CHANNEL = "chapter_updates"

class NotificationChannelManager(val manager: NotificationManager, val context: Context) {
    /** Channels exist from Android 8; older versions have none to create. */
    fun createChannels(channels: () -> List<NotificationChannel>) {
        // The channel list is built only inside this check, so NotificationChannel is never
        // constructed below Android 8.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) manager.createNotificationChannels(channels())
    }
}

class NotificationRepository(val channelManager: NotificationChannelManager) {
    fun setupChannels(factory: NotificationChannelFactory) = channelManager.createChannels(factory::channels)
}

object ContextProvider {
    fun provide(context: Context): Context = context
}

class ThemeProvider(val context: Context)

/** The app's Coil image loader, under the names its users give it. */
typealias Downloader = coil.ImageLoader

typealias NotificationSettings = coil.ImageLoader
