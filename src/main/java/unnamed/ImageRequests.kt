/*
 * Collects Coil request settings in mutable fields, then turns them into an ImageRequest in
 * build().
 */
package unnamed

import android.content.Context
import coil.request.CachePolicy
import coil.request.ImageRequest

/** A Coil image request described by its cache keys and policies. */
class ImageLoadRequestBuilder(val context: Context?) {
    var data: Any? = null
    var memoryCacheKey: String? = null
    var diskCacheKey: String? = null
    var networkCachePolicy = CachePolicy.ENABLED
    var diskCachePolicy = CachePolicy.ENABLED

    /**
     * checkNotNull throws IllegalStateException when context is null, so a builder made without
     * one fails only at build(); both cache policies default to ENABLED.
     */
    fun build(): ImageRequest = ImageRequest.Builder(checkNotNull(context))
        .data(data)
        .memoryCacheKey(memoryCacheKey)
        .diskCacheKey(diskCacheKey)
        .networkCachePolicy(networkCachePolicy)
        .diskCachePolicy(diskCachePolicy)
        .build()
}

typealias CacheSetting = CachePolicy

typealias ImageLoaderImpl = coil.ImageLoader
