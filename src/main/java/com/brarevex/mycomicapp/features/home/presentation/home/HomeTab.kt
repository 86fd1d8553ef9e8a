/*
 * Builds the home tab's HomeViewModel from the app component's providers and the notification
 * permission as it stands at that moment. A launcher reports the permission request's outcome back
 * to the ViewModel, and a one-time effect receives both. The collected UI state, the ViewModel and
 * the click handler are wrapped in a HomeTabContent shown inside a pull-to-refresh box. Pulling
 * retries both the popular and the latest lists.
 */
package com.brarevex.mycomicapp.features.home.presentation.home

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brarevex.mycomicapp.component
import unnamed.ClickHandler2
import unnamed.CrashReporter
import unnamed.HomeRepository
import unnamed.HomeTabContent
import unnamed.ScreenEffectCoroutine
import unnamed.TraceMonitor

/** The home tab: pull to refresh over the popular row and the latest list. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTab(onItemClick: ClickHandler2) {
    val context = LocalContext.current
    // The factory runs only when no HomeViewModel exists yet for this owner, so the permission
    // check reflects the first creation. Later changes arrive through the launcher callback.
    val viewModel = viewModel {
        HomeViewModel(
            context.component.homeRepositoryProvider.get() as HomeRepository,
            context.component.traceMonitorProvider.get() as TraceMonitor,
            context.component.crashReporterProvider.get() as CrashReporter,
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) == android.content.pm.PackageManager.PERMISSION_GRANTED,
        )
    }
    // On API 33+ the notification permission is asked for here unless already granted.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.onNotificationPermissionResult(granted)
    }
    // Keyed on Unit, so this runs once when the tab enters composition, not on each recomposition.
    LaunchedEffect(Unit) { ScreenEffectCoroutine(viewModel, permissionLauncher, 2).invokeSuspend() }
    val uiState = viewModel._uiState.collectAsState()
    // collectAsState returns the same State object across recompositions, so the content is
    // rebuilt only when the ViewModel or handler changes, yet it still reads the latest value.
    val content = remember(uiState, viewModel, onItemClick) { HomeTabContent(uiState, viewModel, onItemClick) }
    // The indicator shows only while popular items reload with some already on screen, so the very
    // first load does not show it.
    PullToRefreshBox(
        isRefreshing = uiState.value.isPopularLoading && uiState.value.popularItems.isNotEmpty(),
        onRefresh = {
            viewModel.retryPopular()
            viewModel.retryLatest()
        },
    ) {
        content.invoke(this, currentComposer, 0)
    }
}
