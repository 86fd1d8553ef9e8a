/*
 * Wraps the chapter-list request in a performance trace. The trace records the page parameters,
 * the call duration and, on success, the item count, and then the single result is emitted. A
 * thrown exception marks the trace as failed and is rethrown, and the finally block closes the
 * trace on every path.
 */
package unnamed

import com.brarevex.mycomicapp.core.data.network.model.ApiResponse
import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Fetches a page of chapters for a given comic.
 */
fun RemoteDataSource.fetchChapters(page: Int, comicId: String): Flow<NetworkResult<ApiResponse<List<ChapterNetworkModel>>>> = flow {
    val params = mapOf("page" to page.toString(), "page_size" to 100.toString())
    val trace = monitoring.tracer.newTrace("chapters/list", "GET")
    try {
        trace.putAttribute("page", page.toString())
        trace.putAttribute("page_size", 100.toString())

        val startedAt = System.currentTimeMillis()
        val result = safeApiCall { apiService.getChapters(comicId, params) }
        val elapsedMs = System.currentTimeMillis() - startedAt
        trace.firebaseTrace.putMetric("duration_ms", elapsedMs)

        // Only a successful result stops the trace. Any other result is marked as an error with no
        // throwable.
        when (result) {
            is NetworkResult.Success -> {
                result.data.data?.size?.let { trace.firebaseTrace.putMetric("items_loaded", it.toLong()) }
                trace.stopTrace()
            }
            else -> trace.setError(null)
        }

        emit(result)
    } catch (throwable: Exception) {
        trace.setError(throwable)
        throw throwable
    } finally {
        trace.close()
    }
}
