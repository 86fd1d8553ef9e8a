/*
 * Builds one component when the process starts, then wires several of its provided objects
 * together and hands Coil its image loader from the same component. Any Context reaches that
 * component through the application. The activity takes its auth manager from the component,
 * starts session restore and an update check, and draws a screen that reruns its navigation effect
 * whenever the auth state changes.
 */
package com.brarevex.mycomicapp

import android.app.Application
import android.content.Context
import android.os.Bundle
import coil.ImageLoader
import coil.ImageLoaderFactory
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.InAppUpdateDialog
import unnamed.InAppUpdater
import unnamed.NotificationChannelFactory
import unnamed.NotificationRepository
import unnamed.AuthManager
import unnamed.ComponentImpl
import unnamed.MainEffect
import unnamed.ToastController
import unnamed.ToastProvider
import unnamed.WebViewErrorScreen
import unnamed.WebViewMainScreen
import unnamed.YandexAdsMediator

/** Builds the app's component. */
class ComicApplication : Application(), ImageLoaderFactory {
    /**
     * Set only in onCreate, so reading it earlier (through newImageLoader or Context.component)
     * throws UninitializedPropertyAccessException.
     */
    lateinit var component: ComponentImpl

    override fun onCreate() {
        super.onCreate()
        // Must run before the lines below, which all read providers from this component.
        component = ComponentImpl(this)
        ToastProvider.toastManager = component.toastControllerProvider.get() as ToastController
        (component.tokenStoreProvider.get() as AuthManager).authApiProvider = component.authApiProvider
        (component.notificationRepositoryProvider.get() as NotificationRepository)
            .setupChannels(component.notificationChannelFactoryProvider.get() as NotificationChannelFactory)
    }

    /** Coil's images load through the app's image loader. */
    override fun newImageLoader() = component.notificationSettingsProvider.get() as ImageLoader
}

/**
 * The cast holds only while the manifest names ComicApplication as the application class.
 */
val Context.component: ComponentImpl
    get() = (applicationContext as ComicApplication).component

/**
 * The app's single activity; its content follows the auth state to the login screen or home.
 */
class MainActivity : ComponentActivity() {
    /**
     * Created on first use, which is the restoreSession call in onCreate.
     */
    val authManager: AuthManager by lazy { component.tokenStoreProvider.get() as AuthManager }
    val yandexAdsMediator by lazy { YandexAdsMediator(applicationContext) }
    val inAppUpdater by lazy {
        // The update manager and a registration callback are handed over; a launcher registered by
        // key this way is not tied to the activity lifecycle.
        InAppUpdater(InAppUpdater.appUpdateManagerFactory(this)) { callback ->
            activityResultRegistry.register("in_app_update", ActivityResultContracts.StartIntentSenderForResult(), callback)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored session is read once the activity starts; until then the auth state is null.
        lifecycleScope.launch { authManager.restoreSession() }
        inAppUpdater.checkForUpdate()
        setContent {
            // Starts as null until the flow emits its first value.
            val authState = authManager.authState.collectAsState(null)
            val navController = rememberNavController()
            // The effect is keyed on the current auth value, so each change cancels the running
            // MainEffect and starts a new one.
            LaunchedEffect(authState.value, MainEffect(authState, navController, navController, this, null, 1))
            WebViewErrorScreen(false) {
                // Box stacks its children, so the update dialog is drawn over the main screen.
                Box(Modifier.fillMaxSize()) {
                    WebViewMainScreen(navController, null, yandexAdsMediator)
                    InAppUpdateDialog(inAppUpdater)
                }
            }
        }
    }
}
