/*
 * Loads the latest comics for a HomeViewModel and writes the outcome into its shared UI state. The
 * loading flag is set first, and then the repository result decides the rest. A success stores the
 * items and records the elapsed time, while an error result stores its message and reports it. A
 * thrown exception is reported and shown the same way, and cancellation passes through untouched.
 */
package unnamed

import com.brarevex.mycomicapp.features.home.presentation.home.HomeViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class FetchLatestComics(private val viewModel: HomeViewModel) {

    suspend fun invoke() {
        with(viewModel) {
            // Taken before the request, so the recorded duration covers the whole repository call.
            val loadStart = System.currentTimeMillis()
            _uiState.update { it.copy(isLatestLoading = true) }
            try {
                when (val result = homeRepository.getLatestComics()) {
                    is com.brarevex.mycomicapp.core.data.network.model.NetworkResult.Success -> {
                        _uiState.update { it.copy(latestItems = result.data, isLatestLoading = false, latestError = null) }
                        screenMonitor.record("HomeTab", "fetchLatestComics",
                            System.currentTimeMillis() - loadStart, true)
                    }
                    is com.brarevex.mycomicapp.core.data.network.model.NetworkResult.Error -> {
                        _uiState.update { it.copy(latestError = result.message, isLatestLoading = false) }
                        ErrorReporter.reportNetworkError(errorCollector,
                            "home/latest", result.code, result.message)
                    }
                    is com.brarevex.mycomicapp.core.data.network.model.NetworkResult.Loading -> {
                        _uiState.update { it.copy(isLatestLoading = true) }
                    }
                }
            } catch (e: CancellationException) {
                // CancellationException is an Exception, so without this rethrow the catch below
                // would swallow coroutine cancellation and show it as an error.
                throw e
            } catch (e: Exception) {
                // Exceptions are reported and end the loading with an error, as a failed answer does.
                ErrorReporter.report(errorCollector, e, "HomeViewModel.fetchLatestComics")
                _uiState.update { it.copy(latestError = e.message ?: "Failed to load latest comics", isLatestLoading = false) }
            }
        }
    }
}
