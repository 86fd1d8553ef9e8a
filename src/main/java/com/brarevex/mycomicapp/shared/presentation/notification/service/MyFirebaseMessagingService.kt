/*
 * Handles Firebase push-token updates. onCreate takes the token manager from the app component
 * before any callback uses it. Each new token is passed to FcmTokenRefresher on an IO scope that
 * the service owns and onDestroy cancels, so unfinished token work ends with the service.
 */
package com.brarevex.mycomicapp.shared.presentation.notification.service

import com.brarevex.mycomicapp.component
import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.FcmTokenManager
import unnamed.FcmTokenRefresher

/** Receives Firebase's push tokens: each new one is saved, and sent while signed in. */
class MyFirebaseMessagingService : FirebaseMessagingService() {
    lateinit var fcmTokenManager: FcmTokenManager
    /**
     * SupervisorJob keeps one failed token job from cancelling the scope for later tokens.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        fcmTokenManager = applicationContext.component.fcmTokenRepositoryProvider.get() as FcmTokenManager
    }

    override fun onNewToken(token: String) {
        scope.launch { FcmTokenRefresher(0, this@MyFirebaseMessagingService, token).invoke() }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
