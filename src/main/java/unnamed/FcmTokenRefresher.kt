/*
 * Stores a push-messaging token through the service's token manager and then sends it. Case 0
 * first waits until that manager can be read, and any other case uses it at once. A failed send is
 * ignored and leaves the saved token in place, and a failed save is ignored too.
 */
package unnamed

import com.brarevex.mycomicapp.shared.presentation.notification.service.MyFirebaseMessagingService
import kotlinx.coroutines.delay

class FcmTokenRefresher(
    private val caseIndex: Int,
    private val service: MyFirebaseMessagingService,
    private val token: String,
) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
                // the service's token manager may not be injected yet
                while (!isTokenManagerReady()) {
                    // Polls every 50 ms until reading fcmTokenManager no longer throws.
                    delay(timeMillis = 50L)
                }

                try {
                    val fcmManager = service.fcmTokenManager
                    fcmManager.saveToken(token)
                    try {
                        fcmManager.sendToken(token)
                    } catch (_: Exception) {
                    }
                } catch (_: Exception) {
                }
            }
            else -> {
                try {
                    val fcmManager = service.fcmTokenManager
                    fcmManager.saveToken(token)
                    try {
                        fcmManager.sendToken(token)
                    } catch (_: Exception) {
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    private fun isTokenManagerReady(): Boolean =
        try {
            // Reading an unset lateinit property throws UninitializedPropertyAccessException,
            // which counts here as not ready.
            service.fcmTokenManager
            true
        } catch (_: UninitializedPropertyAccessException) {
            false
        }
}
