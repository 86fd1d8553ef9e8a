package com.brarevex.mycomicapp.core.data.network.model

/** Outcome of one backend call as the repositories hand it to the view models. */
sealed class NetworkResult<out T> {
    data class Success<T>(val data: T) : NetworkResult<T>()
    /**
     * A failed call; details carries anything extra and is null by default.
     */
    data class Error(val code: Int, val message: String, val details: Any? = null) : NetworkResult<Nothing>()
    /**
     * No result yet; ChapterDetailViewModel ignores it.
     */
    object Loading : NetworkResult<Nothing>()
}
