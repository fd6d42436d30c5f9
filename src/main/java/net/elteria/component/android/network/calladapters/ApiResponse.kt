package net.elteria.component.android.network.calladapters

import retrofit2.Response

/**
 * Result of a call adapted to LiveData: a body ([ApiSuccessResponse]), a success without a body
 * ([ApiEmptyResponse], e.g. HTTP 204) or a failure ([ApiErrorResponse]) with the best message
 * available and the HTTP code (0 when no response arrived).
 */
sealed class ApiResponse<T> {
    companion object {
        const val NO_RESPONSE_CODE = 0

        fun <T> create(error: Throwable): ApiErrorResponse<T> =
            ApiErrorResponse(error.message ?: "unknown error", NO_RESPONSE_CODE)

        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                // The error body is read once here; an empty one falls back to the status text.
                val errorText = response.errorBody()?.string()
                val errorMessage = if (errorText.isNullOrEmpty()) response.message() else errorText
                ApiErrorResponse(errorMessage ?: "unknown error", response.code())
            }
        }
    }
}

/**
 * A new instance per result, so two empty responses are different LiveData values.
 */
class ApiEmptyResponse<T> : ApiResponse<T>()

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()

data class ApiErrorResponse<T>(val errorMessage: String, val code: Int) : ApiResponse<T>()
