/*
 * Loads the popular comics list inside the view model's coroutine scope and folds the outcome into
 * the shared UI state. The loading flag is raised first. A success replaces the items, clears the
 * error and reports the elapsed time. An error result or a thrown exception lowers the flag,
 * stores a message and reports it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import com.brarevex.mycomicapp.features.home.presentation.home.HomeViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun HomeViewModel.fetchPopularComics() {
    viewModelScope.launch {
        // Elapsed time is measured from here and sent only on success.
        val startMs = System.currentTimeMillis()
        _uiState.update { it.copy(isPopularLoading = true) }
        try {
            val result = homeRepository.getPopularComics()
            when (result) {
                is NetworkResult.Success -> {
                    _uiState.update {
                        it.copy(
                            popularItems = result.data,
                            isPopularLoading = false,
                            popularError = null
                        )
                    }
                    screenMonitor.track(
                        "HomeTab",
                        "fetchPopularComics",
                        System.currentTimeMillis() - startMs,
                        true
                    )
                }

                is NetworkResult.Error -> {
                    _uiState.update {
                        // popularItems is left unchanged, so items loaded earlier stay alongside
                        // the error message.
                        it.copy(
                            isPopularLoading = false,
                            popularError = result.message
                        )
                    }
                    errorCollector.collectNetworkError(
                        endpoint = "home/popular",
                        httpCode = result.code,
                        message = result.message
                    )
                }

                // The flag stays raised, and nothing later in this call lowers it.
                NetworkResult.Loading -> {
                    _uiState.update {
                        it.copy(
                            isPopularLoading = true
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so this catch must come first; without it,
            // cancellation would be swallowed and shown as an error.
            throw e
        } catch (e: Exception) {
            // Exceptions thrown by the repository are recorded here instead of crashing the
            // coroutine, and end the loading with an error.
            errorCollector.collectException(
                throwable = e,
                context = "HomeViewModel.fetchPopularComics"
            )
            // The fixed text is used when the exception has no message.
            _uiState.update { it.copy(isPopularLoading = false, popularError = e.message ?: "Failed to load popular comics") }
        }
    }
}
