package unnamed

/** Which update flow the dialog starts. */
enum class InstallMode { FLEXIBLE, IMMEDIATE }

/** What the update dialog is shown for. */
class UpdateDialogState(val availableVersionCode: Int)

/** The update dialog's confirm slot starts the flow through this. */
fun interface UpdateDialogActionScope {
    fun onAction(mode: InstallMode)
}

/** The update dialog's dismiss slot closes it through this. */
fun interface UpdateDialogDismissScope {
    fun onDismiss()
}
