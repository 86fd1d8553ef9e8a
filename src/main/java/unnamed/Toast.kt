package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

enum class ToastType { SUCCESS, ERROR }

data class ToastMessage(val message: String, val type: ToastType, val visible: Boolean)

typealias ToastData = ToastMessage

/** Holds the toast shown over every screen; null shows none. */
class ToastController {
    val currentToast = MutableStateFlow<ToastMessage?>(null)

    fun dismiss() {
        // The message is kept and only hidden; with no toast, nothing changes.
        currentToast.value = currentToast.value?.copy(visible = false)
    }
}

/** Where the view models reach the app's [ToastController]; the component sets it at start. */
object ToastProvider {
    /**
     * Reading this before the component sets it throws UninitializedPropertyAccessException.
     */
    lateinit var toastManager: ToastController
}

val toastManager: ToastController
    get() = ToastProvider.toastManager

/** What [ToastHost] shows of the current toast. */
class ToastState(toast: ToastMessage?) {
    /**
     * With no toast, it is not visible, the message is empty and it is not an error.
     */
    val visible = toast?.visible == true
    val message = toast?.message.orEmpty()
    val isError = toast?.type == ToastType.ERROR
}
