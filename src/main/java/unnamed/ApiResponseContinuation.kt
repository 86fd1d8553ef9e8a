package unnamed

import com.brarevex.mycomicapp.core.data.network.model.ApiResponse

/**
 * Runs [block] with a 30 second limit and returns the response data,
 * throwing an [ApiException] built from the response meta when no data is present.
 */
suspend fun <T : Any> getOrThrowTimeout(block: suspend () -> ApiResponse<T>): T =
    runCatchingWithTimeout(30000L) {
        // The 30000 ms limit covers both the call and the data check inside it.
        runApiCall {
            val response = block()
            // A response without data becomes an ApiException carrying the meta code and message.
            response.data
                ?: throw ApiException(response.meta.code, response.meta.message)
        }
    }.getOrThrow()
