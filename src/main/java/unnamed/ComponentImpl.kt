/*
 * Holds the app's singletons as 55 fields, indices 0 to 54, each a Provider backed by a
 * ProviderImpl for its index. Building the component only sets up the lazies; an object is first
 * made when its provider's get() is called, and that first result is kept and handed out on every
 * later call. Callers receive Any and must cast it to the type they expect.
 */
package unnamed

import android.content.Context
import javax.inject.Provider

/**
 * Only stores the Context it is given; it does not call applicationContext on it.
 */
class ApplicationContextModule(val context: Context)

/**
 * The app's singletons: one cached [ProviderImpl] per index, built on first use, and the
 * application context they are built from.
 */
class ComponentImpl(context: Context) {
    /**
     * Declared before the provider fields, so it is already set when they are created.
     */
    val applicationContextModule = ApplicationContextModule(context)

    /**
     * Each call makes its own ProviderImpl and a default, synchronized lazy, so concurrent first
     * calls build the object once. If provider.get() throws, nothing is cached and the next get()
     * tries again. For example, calling tokenStoreProvider.get() twice runs ProviderImpl(this,
     * 0).get() once and returns the same object both times.
     */
    private fun cached(index: Int): Provider<Any> {
        val provider = ProviderImpl(this, index)
        val instance = lazy { provider.get() }
        return Provider { instance.value }
    }

    /**
     * The index is the only argument that differs between these fields, so renumbering a line
     * changes what that field returns.
     */
    val tokenStoreProvider = cached(0)
    val tokenManagerProvider = cached(1)
    val contextProvider = cached(2)
    val toastControllerProvider = cached(3)
    val authRepositoryProvider = cached(4)
    val sessionStoreProvider = cached(5)
    val authApiProvider = cached(6)
    val retrofitProvider = cached(7)
    val okHttpClientProvider = cached(8)
    val coroutineScopeProvider = cached(9)
    val cacheInterceptorProvider = cached(10)
    val cacheProvider = cached(11)
    val moshiProvider = cached(12)
    val networkMonitorProvider = cached(13)
    val performanceMonitorProvider = cached(14)
    val firebasePerformanceProvider = cached(15)
    val fcmTokenRepositoryProvider = cached(16)
    val fcmApiClientProvider = cached(17)
    val fcmApiProvider = cached(18)
    val settingsRepositoryProvider = cached(19)
    val preferenceStoreProvider = cached(20)
    val notificationRepositoryProvider = cached(21)
    val notificationChannelManagerProvider = cached(22)
    val notificationManagerProvider = cached(23)
    val notificationChannelFactoryProvider = cached(24)
    val bookmarkRepositoryProvider = cached(25)
    val bookmarkApiProvider = cached(26)
    val imageLoaderHostProvider = cached(27)
    val contextProviderProvider = cached(28)
    val themeProviderProvider = cached(29)
    val traceMonitorProvider = cached(30)
    val crashReporterProvider = cached(31)
    val crashlyticsProvider = cached(32)
    val analyticsTrackerProvider = cached(33)
    val analyticsProvider = cached(34)
    val chapterRepositoryProvider = cached(35)
    val chapterApiProvider = cached(36)
    val comicRepositoryProvider = cached(37)
    val appDatabaseProvider = cached(38)
    val databaseMonitorProvider = cached(39)
    val historyRepositoryProvider = cached(40)
    val notificationSettingsProvider = cached(41)
    val comicDetailRepositoryProvider = cached(42)
    val comicDetailApiProvider = cached(43)
    val bookmarkComicDetailRepositoryProvider = cached(44)
    val bookmarkComicDetailApiProvider = cached(45)
    val filterRepositoryProvider = cached(46)
    val filterApiProvider = cached(47)
    val homeRepositoryProvider = cached(48)
    val homeApiProvider = cached(49)
    val homeViewModelFactoryProvider = cached(50)
    val profileRepositoryProvider = cached(51)
    val profileApiProvider = cached(52)
    val searchRepositoryProvider = cached(53)
    /**
     * A second field given an index already in use would get its own lazy, and so a second,
     * separate instance.
     */
    val searchApiProvider = cached(54)
}
