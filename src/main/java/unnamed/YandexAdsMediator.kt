package unnamed

import android.content.Context
import com.yandex.mobile.ads.common.MobileAds

/** The app's banner ads source: the ads SDK starts with it. */
class YandexAdsMediator(val context: Context) {
    init {
        // Initialization starts as soon as the mediator is built; the completion callback does
        // nothing.
        MobileAds.initialize(context) {}
    }
}
