package unnamed

import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import com.brarevex.mycomicapp.features.home.presentation.search.FilterGenreViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

@Suppress("TooGenericExceptionCaught") // Menangkap exception secara umum untuk pelaporan

/**
 * Fetches the list of available genres from the repository.
 */
suspend fun fetchGenres(viewModel: FilterGenreViewModel) {
    // The duration is measured from here, so the reported time also covers the repository call.
    val startTime = System.currentTimeMillis()
    try {
        when (val networkResult = viewModel.filterRepository.fetchGenres()) {
            is NetworkResult.Success -> {
                viewModel._state.update { it.copy(isLoading = false, genres = networkResult.data, error = null) }
                // Monitoring: Log success
                val duration = System.currentTimeMillis() - startTime
                viewModel.screenMonitor.record("FilterGenre", "fetchGenres", duration, true)
            }
            is NetworkResult.Error -> {
                // The genres field is left as it was, so any list loaded earlier stays visible
                // next to the error.
                viewModel._state.update { it.copy(isLoading = false, error = networkResult.message) }

                // Error Reporting: Report network error
                viewModel.errorCollector.report(
                    endpoint = "filter/genres",
                    statusCode = networkResult.code,
                    message = networkResult.message
                )

                // Monitoring: Log failure
                val duration = System.currentTimeMillis() - startTime
                viewModel.screenMonitor.record("FilterGenre", "fetchGenres", duration, false)
            }
            // Loading only sets the flag. It records no timing and reports nothing, so the monitor
            // sees only finished attempts.
            NetworkResult.Loading -> {
                viewModel._state.update { it.copy(isLoading = true) }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Error Reporting: laporkan exception
        viewModel.errorCollector.log(e, "FilterGenreViewModel.fetchGenres")

        // Monitoring: Log failure di blok catch
        val duration = System.currentTimeMillis() - startTime
        viewModel.screenMonitor.record("FilterGenre", "fetchGenres", duration, false)
        // The state is updated last, after logging and recording; an exception with no message
        // still shows a fixed text.
        viewModel._state.update { it.copy(isLoading = false, error = e.message ?: "Failed to load genres") }
    }
}
