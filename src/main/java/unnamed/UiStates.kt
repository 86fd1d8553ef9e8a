package unnamed

import com.brarevex.mycomicapp.features.home.model.home.ComicModel

sealed class RegisterUiState

object RegisterUiStateIdle : RegisterUiState()

object RegisterUiStateLoading : RegisterUiState()

object RegisterUiStateSuccess : RegisterUiState()

data class RegisterUiStateError(val message: String) : RegisterUiState()

/** The forgot-password screen's state; an error of [kind] 2 is an invalid email, found before any request. */
sealed class ResetUiState {
    object Idle : ResetUiState()

    object Loading : ResetUiState()

    object Success : ResetUiState()

    data class Error(val message: String?, val kind: Int) : ResetUiState() {
        /**
         * Kind 2 always shows this fixed text and ignores message.
         */
        val emailError: String? get() = if (kind == 2) "Please enter a valid email address" else null
        /**
         * Only kind 1 shows message; any other kind leaves both the email error and the general
         * error null.
         */
        val generalError: String? get() = if (kind == 1) message else null
    }
}

abstract class ChangePasswordUiState {
    object Loading : ChangePasswordUiState()

    object Success : ChangePasswordUiState()

    data class Error(
        val oldPasswordError: String? = null,
        val newPasswordError: String? = null,
        val confirmPasswordError: String? = null,
        val generalError: String? = null,
    ) : ChangePasswordUiState() {
        /**
         * The field errors are not included; only the general error is exposed here.
         */
        val message: String? get() = generalError
    }
}

typealias ChangePasswordUiError = ChangePasswordUiState.Error

typealias ChangePasswordUiLoading = ChangePasswordUiState.Loading

/** A state that tells whether its operation succeeded. */
interface ResultUiState {
    val isSuccess: Boolean
}

/** A state that ends its screen's operation. */
interface CompletedUiState

/** The home tab: the popular row and the latest list, each with its loading flag and error. */
data class HomeUiState(
    val popularItems: List<ComicModel> = emptyList(),
    val isPopularLoading: Boolean = true,
    val popularError: String? = null,
    val latestItems: List<ComicModel> = emptyList(),
    val isLatestLoading: Boolean = true,
    val latestError: String? = null,
)
