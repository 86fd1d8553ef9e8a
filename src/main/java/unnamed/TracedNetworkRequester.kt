package unnamed

import com.brarevex.mycomicapp.core.data.network.model.NetworkResult
import kotlinx.coroutines.delay

/**
 * TracedNetworkRequester - Network request dengan auto-tracing dan metrics
 */
class TracedNetworkRequester(
    private val tracer: PerformanceMonitor
) {
    /**
     * Execute network request dengan automatic tracing
     * 
     * Flow:
     * 1. Create trace span for HTTP method + endpoint
     * 2. Execute request (delegated to caller)
     * 3. Record duration metric
     * 4. Track success/error with context
     * 5. Auto-end span
     * 
     * @param method HTTP method (GET, POST, etc.)
     * @param endpoint API endpoint
     * @param request Suspend function yang melakukan actual request
     * @return NetworkResult wrapper
     */
    suspend fun <T> executeTraced(
        endpoint: String,
        method: String,
        request: suspend () -> NetworkResult<T>
    ): NetworkResult<T> {
        // One span covers the whole call, opened before the request so its timing includes the
        // request.
        val span = tracer.startTrace(method, endpoint)
        
        val startTime = System.currentTimeMillis()
        
        return try {
            // Exceptions from the request skip the result handling below and reach the catch
            // block.
            val result = request()
            val duration = System.currentTimeMillis() - startTime
            
            // Add duration metric
            span.trace.putMetric("duration_ms", duration)
            
            // Track result
            when (result) {
                is NetworkResult.Success -> {
                    span.markSuccess()
                    // Success is always tagged "200"; the real status is not read here.
                    span.putAttribute("status_code", "200")
                    (result.data as? List<*>)?.size?.let {
                        span.trace.putMetric("items_loaded", it.toLong())
                    }
                }
                is NetworkResult.Error -> {
                    span.markError(null)
                    span.putAttribute("error_code", result.code.toString())
                    span.putAttribute("error_type", "NetworkError")
                }
                is NetworkResult.Loading -> {
                }
            }
            
            // Loading passes through with only the duration metric recorded.
            result
            
        } catch (e: Exception) {
            // The span is marked failed, then the same exception is rethrown, so callers still see
            // it.
            span.markError(e)
            throw e
        } finally {
            // Runs on every exit path, including the rethrow, so the span is never left open.
            span.stop()
        }
    }

    // The name that the profile's requests call; the same as executeTraced.
    suspend fun <T> execute(endpoint: String, method: String, request: suspend () -> NetworkResult<T>) =
        executeTraced(endpoint, method, request)
    
    /**
     * Execute dengan retry logic dan trace setiap attempt
     * 
     * @param method HTTP method
     * @param endpoint API endpoint
     * @param maxRetries Jumlah percobaan maksimal
     * @param retryDelay Delay dasar antara retries dalam ms, digandakan setiap retry
     * @param request Suspend function
     * @return NetworkResult
     */
    suspend fun <T> executeWithRetry(
        method: String,
        endpoint: String,
        maxRetries: Int,
        retryDelay: Long,
        request: suspend () -> NetworkResult<T>
    ): NetworkResult<T> {
        val span = tracer.startTrace(method, endpoint)
        
        var lastResult: NetworkResult<T>? = null
        // Counts attempts made; with maxRetries of zero or less the loop never runs and attempt
        // stays 0.
        var attempt = 0
        
        try {
            while (attempt < maxRetries) {
                attempt++
                
                if (attempt > 1) {
                    span.trace.incrementMetric("retry_count", 1)
                    span.putAttribute("retry_attempt", attempt.toString())
                    // Waits retryDelay times 2^(attempt-2): with 500 ms, attempt 2 waits 500,
                    // attempt 3 waits 1000, attempt 4 waits 2000.
                    delay(retryDelay * (1 shl (attempt - 2))) // exponential backoff
                }
                
                // An exception here ends the loop with no further retries; finally still stops the
                // span.
                val result = request()
                lastResult = result
                
                when (result) {
                    is NetworkResult.Success -> {
                        span.markSuccess()
                        span.putAttribute("total_attempts", attempt.toString())
                        return result
                    }
                    is NetworkResult.Error -> {
                        // Retry pada semua error selain client error (4xx)
                        if (result.code in 400..499) {
                            // Client error, jangan retry
                            span.markError(null)
                            // Status 400..499 returns at once without another attempt; any other
                            // error code, including 0 or 5xx, is retried.
                            span.putAttribute("error_code", result.code.toString())
                            return result
                        }
                        // Lanjut ke retry
                    }
                    is NetworkResult.Loading -> {}
                }
            }
            
            // Semua retry gagal
            span.markError(null)
            span.putAttribute("retry_exhausted", "true")
            span.putAttribute("total_attempts", attempt.toString())
            
            // Null only when no attempt ran, and then a synthetic error with code 0 is returned.
            return lastResult
                ?: NetworkResult.Error(code = 0, message = "Retry exhausted without result")
        } finally {
            span.stop()
        }
    }
}
