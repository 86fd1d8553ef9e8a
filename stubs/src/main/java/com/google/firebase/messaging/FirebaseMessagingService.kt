// Stand-in for Firebase Cloud Messaging's service base class (not served). It delivers nothing by
// itself: a new token reaches the app only when something calls onNewToken, as a test does.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
