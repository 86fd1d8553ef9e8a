/*
 * Works as one object provider per integer index for the dependency container: get switches on
 * providerIndex, pulls each dependency from a sibling provider field on container, casts it to the
 * needed type and builds the result. The branches form a graph rather than a list, since the
 * Retrofit branch takes its client and Moshi from okHttpClientProvider and moshiProvider, and
 * every API interface branch creates its service from retrofitProvider. One get call can therefore
 * fan out through many other providers. All shared state lives in container; this class keeps only
 * the container and its index.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.brarevex.mycomicapp.core.data.AppDatabase
import java.io.File
import coil.ImageLoader
import com.squareup.moshi.Moshi
import javax.inject.Provider
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * providerIndex is fixed at construction, so a given instance always builds the same kind of
 * object.
 */
internal class ProviderImpl(
  @JvmField val container: ComponentImpl,
  @JvmField val providerIndex: Int,
) : Provider<Any> {
  /**
   * Most branches construct a new object on each call, while branches 2, 15, 23, 32 and 34 return
   * objects fetched from the application context or a Firebase getInstance call. Every as cast
   * throws ClassCastException if a container provider yields some other type.
   */
  override fun get(): Any {
    // Indices 0 through 54 each have a branch; any other value reaches the else branch and throws
    // AssertionError carrying the index.
    when (providerIndex) {
      0 ->{
        val tokenManager=container.tokenManagerProvider.get() as TokenManager
        return TokenStore(tokenManager,)
      }
      1 ->{
        val context=container.contextProvider.get() as Context
        return TokenManager(context,)
      }
      2 ->{
        // checkNotNull throws IllegalStateException while the application context module has no
        // context, so this branch must not run before that module holds one.
        val applicationContext=checkNotNull(container.applicationContextModule.context,).getApplicationContext()
        return applicationContext
      }
      3 ->{
        return ToastController(
            )
      }
      4 ->{
        val tokenStore=container.tokenStoreProvider.get() as TokenStore
        val sessionStore=container.sessionStoreProvider.get() as SessionStore
        val fcmTokenRepository=container.fcmTokenRepositoryProvider.get() as FcmTokenRepository
        val settingsRepository=container.settingsRepositoryProvider.get() as SettingsRepository
        return AuthRepository(
            tokenStore, 
            sessionStore, 
            fcmTokenRepository, 
            settingsRepository, 
            )
      }
      5 ->{
        val authApi=container.authApiProvider.get() as AuthApi
        val tokenManager=container.tokenManagerProvider.get() as TokenManager
        val networkMonitor=container.networkMonitorProvider.get() as TracedNetworkRequester
        return AuthRepository2(
            authApi, 
            tokenManager, 
            networkMonitor, 
            )
      }
      6 ->{
        val retrofit=container.retrofitProvider.get() as Retrofit
        // Retrofit.create returns a proxy implementing AuthApi whose calls resolve against the
        // base URL and client of that Retrofit instance.
        return retrofit.create(AuthApi::class.java,)
      }
      7 ->{
        // Builds the Retrofit instance for the API base URL with the Moshi converter
        val okHttpClient=container.okHttpClientProvider.get() as OkHttpClient
        val moshi=container.moshiProvider.get() as Moshi
        // The base URL is a setting: the system property comic.api.baseUrl, else the production API.
        val baseUrl = System.getProperty("comic.api.baseUrl", "https://comic-api.example/api/v3/").toHttpUrl()
        val pathSegments = baseUrl.pathSegments
        // A URL ending in a slash has an empty last path segment: .../api/v3/ gives api, v3 and an
        // empty string, so it passes, while .../api/v3 ends in v3 and throws. Without the slash,
        // relative endpoint paths would replace the last segment instead of appending to it.
        if (!"".equals(pathSegments.get(pathSegments.size - 1))) {
          throw IllegalArgumentException("baseUrl must end in /: " + baseUrl)
        }
        // Retrofit puts its built-in converters ahead of Moshi and the platform defaults after it,
        // so the first factory that accepts a type wins.
        return Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi,)).build()
      }
      8 ->{
        val tokenManager=container.tokenManagerProvider.get() as TokenManager
        val tokenInterceptor = AuthInterceptor2(tokenManager,)
        val authTokenManager=container.tokenManagerProvider.get() as TokenManager
        val tokenStore=container.tokenStoreProvider.get() as TokenStore
        val scope=container.coroutineScopeProvider.get() as CoroutineScope
        val authInterceptor = AuthInterceptor(
            authTokenManager, 
            tokenStore, 
            scope, 
            )
        val cacheInterceptor=container.cacheInterceptorProvider.get() as CacheInterceptor
        val cache=container.cacheProvider.get() as Cache
        val builder = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order added on the way out and in reverse on
        // the way back, so a request passes AuthInterceptor2, then CacheInterceptor, then
        // AuthInterceptor, and the response comes back through AuthInterceptor first. Reordering
        // these lines changes which interceptor sees the others' changes to the request.
        builder.addInterceptor(tokenInterceptor)
        builder.addInterceptor(cacheInterceptor)
        builder.addInterceptor(authInterceptor)
        // OkHttp's own cache layer sits after all application interceptors, so the three
        // interceptors above see each request before a cached response is chosen.
        builder.cache(cache)
        val unit = TimeUnit.SECONDS
        // Connect, read and write each get a separate 30-second limit; a step that takes longer
        // fails with a timeout exception.
        builder.connectTimeout(30L, unit)
        builder.readTimeout(30L, unit)
        builder.writeTimeout(30L, unit)
        // Lets OkHttp retry a request itself when a connection attempt fails, for example on an
        // unreachable route or a stale pooled connection.
        builder.retryOnConnectionFailure(true)
        return builder.build()
      }
      9 ->{
        // SupervisorJob keeps one failing child coroutine from cancelling the scope and its other
        // children, and Dispatchers.Default runs them on the shared background pool.
        val scope = CoroutineScope(
            SupervisorJob().plus(Dispatchers.Default,)
            )
        checkNotNull(scope,)
        return scope
      }
      10 ->{
        return CacheInterceptor(
            )
      }
      11 ->{
        val context=container.contextProvider.get() as Context
        val cacheDir=context.getCacheDir()
        // The HTTP cache lives in an http_cache folder inside the app cache directory, which the
        // system may clear; OkHttp then starts again with an empty cache.
        val file = File(cacheDir,"http_cache")
        // The second argument is the byte limit: 52428800 = 50 × 1024 × 1024, so 50 MiB, and
        // OkHttp evicts the least recently used entries once the cache grows past it.
        return Cache(
            file, 
            52428800L, 
            )
      }
      12 ->{
        val firstFactory = MoshiAdapterFactory(3)
        // Added factories are consulted in the order added, ahead of Moshi's built-in adapters:
        // first factory, second factory, then the rest.
        val secondFactory = MoshiAdapterFactory(7)
        // Both factories are the same class built with different arguments, so when both can
        // handle a type, the one added first answers.
        return Moshi.Builder().add(firstFactory).add(secondFactory).build()
      }
      13 ->{
        val performanceMonitor=container.performanceMonitorProvider.get() as PerformanceMonitor
        return TracedNetworkRequester(
            performanceMonitor, 
            )
      }
      14 ->{
        val performance=container.firebasePerformanceProvider.get() as FirebasePerformance
        return PerformanceMonitor(performance,)
      }
      15 ->{
        val instance = FirebasePerformance.getInstance()
        // Collection is switched on each time this branch runs, so a value set elsewhere before
        // this call is overwritten.
        instance.setPerformanceCollectionEnabled(true)
        return instance
      }
      16 ->{
        val tokenManager=container.tokenManagerProvider.get() as TokenManager
        val fcmApiClient=container.fcmApiClientProvider.get() as FcmApiClient
        return FcmTokenRepository(
            tokenManager, 
            fcmApiClient, 
            )
      }
      17 ->{
        val fcmApi=container.fcmApiProvider.get() as DeviceTokenApi
        return FcmApiClient(fcmApi,)
      }
      18 ->{
        val retrofit=container.retrofitProvider.get() as Retrofit
        return retrofit.create(DeviceTokenApi::class.java,)
      }
      19 ->{
        val preferenceStore=container.preferenceStoreProvider.get() as PreferenceStore
        return SettingsRepository(preferenceStore,)
      }
      20 ->{
        return PreferenceStore(container.applicationContextModule.context,)
      }
      21 ->{
        val channelManager=container.notificationChannelManagerProvider.get() as NotificationChannelManager
        return NotificationRepository(channelManager,)
      }
      22 ->{
        val context=container.applicationContextModule.context
        val manager=container.notificationManagerProvider.get() as NotificationManager
        return NotificationChannelManager(
            manager, 
            context, 
            )
      }
      23 ->{
        // The string is the value of Context.NOTIFICATION_SERVICE; if the lookup returns null, the
        // cast to the non-null NotificationManager throws.
        val systemService=container.applicationContextModule.context.getSystemService("notification")
        return systemService as NotificationManager
      }
      24 ->{
        return NotificationChannelFactory(
            )
      }
      25 ->{
        val bookmarkApi=container.bookmarkApiProvider.get() as BookmarkApi
        val networkMonitor=container.networkMonitorProvider.get() as TracedNetworkRequester
        return BookmarkRepository(
            bookmarkApi, 
            networkMonitor, 
            )
      }
      26 ->{
        val retrofit=container.retrofitProvider.get() as Retrofit
        return retrofit.create(BookmarkApi::class.java,)
      }
      27 ->{
        val context=container.applicationContextModule.context
        val notificationSettings=container.notificationSettingsProvider.get() as NotificationSettings
        return ImageLoaderHost(
            context, 
            notificationSettings, 
            )
      }
      28 ->{
        return ContextProvider.provide(container.applicationContextModule.context,)
      }
      29 ->{
        val context=container.applicationContextModule.context
        return ThemeProvider(context,)
      }
      30 ->{
        val performanceMonitor=container.performanceMonitorProvider.get() as PerformanceMonitor
        return TraceMonitor(performanceMonitor,)
      }
      31 ->{
        val performanceMonitor=container.performanceMonitorProvider.get() as PerformanceMonitor
        val crashlytics=container.crashlyticsProvider.get() as FirebaseCrashlytics
        return CrashReporter(
            performanceMonitor, 
            crashlytics, 
            )
      }
      32 ->{
        val instance = FirebaseCrashlytics.getInstance()
        // As with performance monitoring, collection is forced on each time this branch runs.
        instance.setCrashlyticsCollectionEnabled(true)
        return instance
      }
      33 ->{
        val performanceMonitor=container.performanceMonitorProvider.get() as PerformanceMonitor
        val analytics=container.analyticsProvider.get() as FirebaseAnalytics
        return AnalyticsTracker(
            performanceMonitor, 
            analytics, 
            )
      }
      34 ->{
        // Unlike the other two Firebase branches, FirebaseAnalytics.getInstance needs a context,
        // here the application context module's.
        val instance = FirebaseAnalytics.getInstance(container.applicationContextModule.context)
        instance.setAnalyticsCollectionEnabled(true)
        return instance
      }
      35 ->{
        val chapterApi=container.chapterApiProvider.get() as ChapterApi
        val networkMonitor=container.networkMonitorProvider.get() as TracedNetworkRequester
        return ChapterRepository(
            chapterApi, 
            networkMonitor, 
            )
      }
      36 ->{
        val retrofit=container.retrofitProvider.get() as Retrofit
        return retrofit.create(ChapterApi::class.java,)
      }
      37 ->{
        val database=container.appDatabaseProvider.get() as AppDatabase
        val comicDao=database.comicDao()
        // The DAO comes from whatever database appDatabaseProvider returns; checkNotNull turns a
        // null DAO into IllegalStateException here instead of a failure later inside
        // ComicRepository.
        checkNotNull(comicDao,)
        val databaseMonitor=container.databaseMonitorProvider.get() as DatabaseMonitor
        return ComicRepository(
            comicDao, 
            databaseMonitor, 
            )
      }
      38 ->{
        // Room stores the data in comic_reader_db; when the stored schema version is older, Room
        // chains FIRST_MIGRATION and SECOND_MIGRATION by their version ranges, and it throws on
        // first open if no chain reaches the current version.
        val database=Room.databaseBuilder(
            container.applicationContextModule.context, 
            AppDatabase::class.java, 
            "comic_reader_db"
            ).addMigrations(AppDatabase.FIRST_MIGRATION, AppDatabase.SECOND_MIGRATION).build()
        checkNotNull(database,)
        return database
      }
      39 ->{
        val performanceMonitor=container.performanceMonitorProvider.get() as PerformanceMonitor
        return DatabaseMonitor(performanceMonitor,)
      }
      40 ->{
        val database=container.appDatabaseProvider.get() as AppDatabase
        val historyDao=database.historyDao()
        checkNotNull(historyDao,)
        val databaseMonitor=container.databaseMonitorProvider.get() as DatabaseMonitor
        return HistoryRepository(
            historyDao, 
            databaseMonitor, 
            )
      }
      41 ->{
        val context=container.applicationContextModule.context
        return ImageLoader(context,)
      }
      42 ->{
        val comicDetailApi=container.comicDetailApiProvider.get() as ComicApi
        val networkMonitor=container.networkMonitorProvider.get() as TracedNetworkRequester
        return ComicDetailRepository(
            comicDetailApi, 
            networkMonitor, 
            )
      }
      43 ->{
        val retrofit=container.retrofitProvider.get() as Retrofit
        return retrofit.create(ComicApi::class.java,)
      }
      44 ->{
        val bookmarkComicDetailApi=container.bookmarkComicDetailApiProvider.get() as BookmarkApi2
        val networkMonitor=container.networkMonitorProvider.get() as TracedNetworkRequester
        return BookmarkComicDetailRepository2(
            bookmarkComicDetailApi, 
            networkMonitor, 
            )
      }
      45 ->{
        val retrofit=container.retrofitProvider.get() as Retrofit
        return retrofit.create(BookmarkApi2::class.java,)
      }
      46 ->{
        val filterApi=container.filterApiProvider.get() as FilterApi
        val networkMonitor=container.networkMonitorProvider.get() as TracedNetworkRequester
        return FilterRepository(
            filterApi, 
            networkMonitor, 
            )
      }
      47 ->{
        val retrofit=container.retrofitProvider.get() as Retrofit
        return retrofit.create(FilterApi::class.java,)
      }
      48 ->{
        val homeApi=container.homeApiProvider.get() as HomeApi
        val networkMonitor=container.networkMonitorProvider.get() as TracedNetworkRequester
        return HomeRepository(
            homeApi, 
            networkMonitor, 
            )
      }
      49 ->{
        val retrofit=container.retrofitProvider.get() as Retrofit
        return retrofit.create(HomeApi::class.java,)
      }
      50 ->{
        return HomeViewModelFactory(
            )
      }
      51 ->{
        val profileApi=container.profileApiProvider.get() as ProfileApi
        val networkMonitor=container.networkMonitorProvider.get() as TracedNetworkRequester
        return ProfileRepository(
            profileApi, 
            networkMonitor, 
            )
      }
      52 ->{
        val retrofit=container.retrofitProvider.get() as Retrofit
        return retrofit.create(ProfileApi::class.java,)
      }
      53 ->{
        val searchApi=container.searchApiProvider.get() as SearchApi
        val networkMonitor=container.networkMonitorProvider.get() as TracedNetworkRequester
        return SearchRepository(
            searchApi, 
            networkMonitor, 
            )
      }
      54 ->{
        val retrofit=container.retrofitProvider.get() as Retrofit
        return retrofit.create(SearchApi::class.java,)
      }
      else -> throw AssertionError(providerIndex)
    }
  }
}
