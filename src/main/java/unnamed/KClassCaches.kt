/*
 * Holds five caches, each built from its own factory with the same argument 13, and resolves a
 * Java class to its Kotlin class through the first one.
 */
package unnamed

import kotlin.reflect.jvm.internal.KClassImpl

object KClassCaches {

    val kClassCache = CacheValue(
        CacheFactories.kClassCacheFactory,
        13
    )

    val secondCache = CacheValue(
        CacheFactories.secondCacheFactory,
        13
    )

    val thirdCache = CacheValue(
        CacheFactories.thirdCacheFactory,
        13
    )

    val fourthCache = CacheValue(
        CacheFactories.fourthCacheFactory,
        13
    )

    val fifthCache = CacheValue(
        CacheFactories.fifthCacheFactory,
        13
    )

    /**
     * A cached entry that is not a KClassImpl makes this cast throw ClassCastException.
     */
    fun <T : Any> getOrCreateKotlinClass(jClass: Class<T>) = kClassCache[jClass] as KClassImpl<T>
}
