package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.UpdateAvailability

/** Which update flow the dialog starts; the ordinals are Play's update types. */
enum class InstallMode { FLEXIBLE, IMMEDIATE }

typealias UpdateType = InstallMode

typealias UpdateInfo = AppUpdateInfo

/** What the update dialog is shown for. */
class UpdateDialogState(val availableVersionCode: Int)

/** The update dialog's confirm slot draws its button through this. */
interface UpdateDialogActionScope {
    @Composable
    fun onAction(mode: InstallMode)
}

/** The update dialog's dismiss slot draws its button through this. */
interface UpdateDialogDismissScope {
    @Composable
    fun onDismiss()
}

fun interface UpdateInfoListener {
    fun onUpdateInfo(updateInfo: UpdateInfo)
}

/** Asks Google Play whether the app has an update; while one is available, [dialogState] holds it. */
class InAppUpdater(
    val appUpdateManager: AppUpdateManager,
    val launcherFactory: (ActivityResultCallback<ActivityResult>) -> ActivityResultLauncher<IntentSenderRequest>,
) : UpdateInfoListener {
    var updateType: UpdateType? = null
    val dialogState = mutableStateOf<UpdateDialogState?>(null)
    private var updateInfo: UpdateInfo? = null

    fun checkForUpdate() {
        // Only success is handled, so a check that fails leaves the dialog hidden.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { onUpdateInfo(it) }
    }

    override fun onUpdateInfo(updateInfo: UpdateInfo) {
        // Any other availability, including an update already in progress, leaves the stored info
        // and the dialog unchanged.
        if (updateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) return
        // The info is stored before the dialog shows, so a tap on Update always finds it.
        this.updateInfo = updateInfo
        dialogState.value = UpdateDialogState(updateInfo.availableVersionCode())
    }

    /** Starts Play's update flow of [type] for the update found. */
    fun startUpdate(type: UpdateType) {
        // With no update found this does nothing, not even close the dialog.
        val info = updateInfo ?: return
        updateType = type
        dialogState.value = null
        // type.ordinal is passed as Play's update type (FLEXIBLE 0, IMMEDIATE 1), so the enum's
        // order must not change. Each start makes a new launcher.
        appUpdateManager.startUpdateFlowForResult(info, launcherFactory(UpdaterCallback(28, this, info)), AppUpdateOptions.newBuilder(type.ordinal).build())
    }

    fun dismiss() {
        dialogState.value = null
    }

    companion object {
        /** Where the manager comes from: Google Play's, unless a start or a test hands in another. */
        var appUpdateManagerFactory: (Context) -> AppUpdateManager = AppUpdateManagerFactory::create
    }
}

/** The end of Play's update flow; a refused or failed update is logged. */
class UpdaterCallback(val kind: Int, val updater: InAppUpdater, val updateInfo: UpdateInfo) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // RESULT_OK (-1) is the only quiet result. A cancel (0) is logged too.
        if (result.resultCode != Activity.RESULT_OK) Log.w("InAppUpdater", "Update flow ended with ${result.resultCode}")
    }
}

/** The update dialog of the main screen, while an update is available. */
@Composable
fun InAppUpdateDialog(updater: InAppUpdater) {
    // Reading the state redraws this when a check finds an update or the dialog closes. While the
    // state is null, nothing is drawn.
    val state = updater.dialogState.value ?: return
    // The scopes are remembered per updater, so they keep one identity across recompositions.
    val action = remember(updater) {
        object : UpdateDialogActionScope {
            @Composable
            override fun onAction(mode: InstallMode) {
                TextButton(onClick = { updater.startUpdate(mode) }) { Text("Update") }
            }
        }
    }
    val dismiss = remember(updater) {
        object : UpdateDialogDismissScope {
            @Composable
            override fun onDismiss() {
                TextButton(onClick = updater::dismiss, content = ScreenComposableLambda(29).asContent())
            }
        }
    }
    // Back or a tap outside dismisses the dialog the same way the dismiss button does.
    AlertDialog(
        onDismissRequest = updater::dismiss,
        confirmButton = { ScreenComposableLambda(16).asContent<@Composable (UpdateDialogActionScope) -> Unit>()(action) },
        dismissButton = { ScreenComposableLambda(17).asContent<@Composable (UpdateDialogDismissScope) -> Unit>()(dismiss) },
        title = { Text("Update available") },
        text = { ScreenComposableLambda(15).asContent<@Composable (UpdateDialogState) -> Unit>()(state) },
    )
}
