// Stand-in for Firebase Analytics (no analytics backend here): logged events stay in memory.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    /**
     * Starts false, unlike Firebase Analytics, which collects by default unless configured off.
     */
    var isAnalyticsCollectionEnabled = false
        private set
    val events = mutableListOf<Pair<String, Bundle?>>()

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        isAnalyticsCollectionEnabled = enabled
    }

    fun logEvent(name: String, params: Bundle?) {
        if (isAnalyticsCollectionEnabled) synchronized(events) { events.add(name to params) }
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
