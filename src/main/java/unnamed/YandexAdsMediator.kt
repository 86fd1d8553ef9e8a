package unnamed

import android.content.Context

/** The app's banner ads source. */
class YandexAdsMediator(val context: Context)
