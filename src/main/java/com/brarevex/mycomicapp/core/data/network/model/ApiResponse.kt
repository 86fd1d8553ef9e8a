package com.brarevex.mycomicapp.core.data.network.model

/** The backend's envelope: the payload in [data], the status in [meta]. */
data class ApiResponse<T>(val data: T?, val meta: Meta)

/**
 * Status code and text the backend sends alongside the payload.
 */
data class Meta(val code: Int, val message: String)
