/*
 * Reacts to the UI state of the screen chosen by caseIndex, showing toasts and calling onSuccess.
 * In cases 0 and 1, a Success state shows a success toast and then calls onSuccess. An Error state
 * with a non-null message shows that message as an error toast. Case 2 calls onSuccess when a
 * ResultUiState reports isSuccess, and any other index calls onSuccess once the state is a
 * CompletedUiState.
 */
package unnamed

import androidx.compose.runtime.State

class UiStateEffect(
    private val caseIndex: Int,
    private val onSuccess: ComposeCallback,
    private val state: State<*>,
) {
    suspend operator fun invoke() {
        // each case reacts to the UI state of a different screen
        when (caseIndex) {
            0 -> {
                val value = state.value
                when (value) {
                    is ChangePasswordUiState.Success -> {
                        toastManager.currentToast.value = ToastMessage(
                            "Password changed successfully",
                            ToastType.SUCCESS,
                            true,
                        )
                        onSuccess.invoke()
                    }
                    is ChangePasswordUiState.Error -> {
                        // An Error with a null message shows no toast and does not call onSuccess.
                        if ((state.value as ChangePasswordUiState.Error).message != null) {
                            val message = (state.value as ChangePasswordUiState.Error).message
                            if (message != null) {
                                toastManager.currentToast.value = ToastMessage(
                                    message,
                                    ToastType.ERROR,
                                    true,
                                )
                            }
                        }
                    }
                    else -> Unit
                }
            }
            1 -> {
                val value = state.value
                when (value) {
                    is ResetUiState.Success -> {
                        toastManager.currentToast.value = ToastMessage(
                            "Reset password link sent to your email",
                            ToastType.SUCCESS,
                            true,
                        )
                        onSuccess.invoke()
                    }
                    is ResetUiState.Error -> {
                        if ((state.value as ResetUiState.Error).message != null) {
                            // The !! relies on the check above having found this message non-null.
                            val message = (state.value as ResetUiState.Error).message!!
                            toastManager.currentToast.value = ToastMessage(
                                message,
                                ToastType.ERROR,
                                true,
                            )
                        }
                    }
                    else -> Unit
                }
            }
            2 -> {
                // The cast requires that the state holds a ResultUiState in case 2; any other
                // value throws ClassCastException.
                val mIsSuccess = state.value as ResultUiState
                if (mIsSuccess.isSuccess) {
                    onSuccess.invoke()
                }
            }
            else -> {
                // Unlike case 2, a value of any other type is simply ignored here.
                if (state.value is CompletedUiState) {
                    onSuccess()
                }
            }
        }
    }
}
