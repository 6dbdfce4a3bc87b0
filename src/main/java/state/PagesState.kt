package state

import retrofit2.Response
import java.io.IOException

/**
 * Result of an API call as the repositories hand it to the view models: the response body on
 * success, a token error when the server refuses the token (HTTP 401), otherwise an error message.
 */
sealed class PagesState<T> {
    /**
     * response is null when a successful reply carries no body.
     */
    class PagesSuccess<T>(val response: T?) : PagesState<T>() {
        // The response body (same as response).
        val data: T? get() = response
    }

    open class Error<T>(val message: String?) : PagesState<T>()

    // The server refused the token; handled as an error where no one asks for it.
    class TokenError<T>(message: String?) : Error<T>(message)
}

/**
 * Runs one Retrofit call and wraps its outcome; an I/O failure (no connection, time-out) becomes
 * an Error.
 */
suspend fun <T> pagesState(call: suspend () -> Response<T>): PagesState<T> = try {
    val response = call()
    // Other failures read as the code and then the reason, such as "500 Internal Server Error".
    when {
        response.isSuccessful -> PagesState.PagesSuccess(response.body())
        // Reached only for non-2xx replies, so a 401 never counts as success.
        response.code() == 401 -> PagesState.TokenError(response.message())
        else -> PagesState.Error("${response.code()} ${response.message()}")
    }
} catch (e: IOException) {
    // Only I/O failures are caught; any other exception reaches the caller.
    PagesState.Error(e.message)
}
