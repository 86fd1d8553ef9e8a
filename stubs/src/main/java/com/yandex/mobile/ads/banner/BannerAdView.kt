// Stand-in for the Yandex Mobile Ads banner view (not served): it shows a plain placeholder banner
// and reports it loaded; no ad is requested from anywhere.
package com.yandex.mobile.ads.banner

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.yandex.mobile.ads.common.AdRequest

class BannerAdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
        private set
    private var adSize: BannerAdSize? = null
    private var listener: BannerAdEventListener? = null

    fun setAdUnitId(id: String) {
        adUnitId = id
    }

    fun setAdSize(size: BannerAdSize) {
        adSize = size
    }

    fun setBannerAdEventListener(listener: BannerAdEventListener?) {
        this.listener = listener
    }

    fun loadAd(request: AdRequest) {
        removeAllViews()
        val density = resources.displayMetrics.density
        addView(TextView(context).apply {
            text = "Ad"
            contentDescription = "Banner ad $adUnitId"
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.LTGRAY)
        }, LayoutParams(LayoutParams.MATCH_PARENT, ((adSize?.heightDp ?: 50) * density).toInt()))
        // Called synchronously inside loadAd, whereas the SDK reports a load later, after its
        // network request.
        listener?.onAdLoaded()
    }

    fun destroy() = removeAllViews()
}

/** A banner's size in dp. */
class BannerAdSize private constructor(val widthDp: Int, val heightDp: Int) {
    companion object {
        @JvmStatic
        fun inlineSize(context: Context, widthDp: Int, maxHeightDp: Int) = BannerAdSize(widthDp, maxHeightDp)
    }
}

interface BannerAdEventListener {
    fun onAdLoaded()

    fun onAdFailedToLoad(error: com.yandex.mobile.ads.common.AdRequestError)

    fun onAdClicked()
}
