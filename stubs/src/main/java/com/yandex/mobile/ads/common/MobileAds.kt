// Stand-in for the Yandex Mobile Ads entry point (not served): initialising contacts nothing and
// reports itself done at once.
package com.yandex.mobile.ads.common

import android.content.Context

object MobileAds {
    /**
     * Calls the listener before returning, not later.
     */
    @JvmStatic
    fun initialize(context: Context, listener: InitializationListener) = listener.onInitializationCompleted()
}

fun interface InitializationListener {
    fun onInitializationCompleted()
}
