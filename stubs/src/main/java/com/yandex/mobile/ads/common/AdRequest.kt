// Stand-in for the Yandex Mobile Ads request types (not served); they carry nothing.
package com.yandex.mobile.ads.common

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdRequestError(val code: Int, val description: String)
