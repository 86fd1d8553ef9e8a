package unnamed

sealed class RegisterUiState

object RegisterUiStateIdle : RegisterUiState()

object RegisterUiStateLoading : RegisterUiState()

object RegisterUiStateSuccess : RegisterUiState()

data class RegisterUiStateError(val message: String) : RegisterUiState()
