/*
 * Embeds a Yandex banner ad in Compose through AndroidView. The factory builds the view once,
 * sizes an inline banner from the current screen dimensions, forwards load, failure and click
 * events to the optional callbacks, and starts loading at once.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.viewinterop.AndroidView
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError

/** A Yandex banner of [adUnitId], as wide as the screen and at most [maxHeightFraction] of its height. */
@Composable
fun BannerAd(
    modifier: Modifier,
    adUnitId: String,
    maxHeightFraction: Float,
    onAdLoaded: (() -> Unit)?,
    onAdFailed: ((String) -> Unit)?,
    onAdClicked: (() -> Unit)?,
    mediator: YandexAdsMediator?,
) {
    val configuration = LocalConfiguration.current
    // The factory runs only when the view is first created, and there is no update block. Later
    // changes to adUnitId, the size or the callbacks do not reach an existing banner.
    AndroidView(modifier = modifier, factory = { context ->
        BannerAdView(context).apply {
            setAdUnitId(adUnitId)
            // The height limit is in dp: an 800 dp tall screen with maxHeightFraction 0.15 allows
            // at most 120 dp, truncated to a whole number. The width is the full screen width.
            setAdSize(BannerAdSize.inlineSize(context, configuration.screenWidthDp, (configuration.screenHeightDp * maxHeightFraction).toInt()))
            setBannerAdEventListener(object : BannerAdEventListener {
                override fun onAdLoaded() { onAdLoaded?.invoke() }

                override fun onAdFailedToLoad(error: AdRequestError) { onAdFailed?.invoke(error.description) }

                override fun onAdClicked() { onAdClicked?.invoke() }
            })
            loadAd(AdRequest.Builder().build())
        }
    })
}
