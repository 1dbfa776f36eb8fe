package al.com.bkt.mobile.framework.extension

import al.com.bkt.localization.R
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.IOException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLPeerUnverifiedException
import retrofit2.HttpException

/**
 * IOException covers the other two types too, so any I/O failure counts as sensitive.
 */
fun Throwable?.couldContainSensitiveMessage(): Boolean {
    return this is SSLPeerUnverifiedException || this is SocketTimeoutException || this is IOException
}

/**
 * Returns the appropriate title resource ID based on the type of the Throwable.
 * - If the Throwable is null, returns the generic error title.
 * - If it's an HttpException, returns a generic "Something went wrong" message.
 * - If it's a SocketTimeoutException, returns the timeout error title.
 * - If it's an IOException, returns the connection lost error title.
 * - For all other exceptions, returns a generic error title.
 *
 * @return The string resource ID for the appropriate error title.
 */
fun Throwable?.getErrorTitle(): Int {
    // IOException is checked after SocketTimeoutException because the timeout is a subclass and
    // would otherwise get the connection-lost title.
    return when (this) {
        null -> R.string.something_went_wrong
        is HttpException -> R.string.something_went_wrong
        is SocketTimeoutException -> R.string.error_title_time_out
        is IOException -> R.string.error_title_connection_lost
        else -> R.string.something_went_wrong
    }
}

/**
 * Only 401 and 412 are treated as authorization failures; any other code or exception type gives
 * null.
 */
fun Throwable?.isAuthorizationException(): BaseError? = if (this != null && this is HttpException && (this.code() == 401 || this.code() == 412)) {
    BaseError(message = this.message(), code = this.code(), sensitiveErrorMessage = true)
} else {
    null
}

/**
 * Converts an HttpException to a BaseResponse object, if possible.
 * - If the HttpException contains a response body, attempts to parse it into a BaseResponse object.
 * - Returns null if the response body is missing or parsing fails.
 *
 * @return The BaseResponse object parsed from the error body, or null if unable to parse.
 */
fun HttpException.toBaseResponse(): BaseResponse<*>? = response()?.errorBody()?.charStream()?.let { reader ->
    val xx = object : TypeToken<BaseResponse<*>>() {}
    // Malformed or mismatched JSON in the error body gives null rather than an exception.
    try {
        // The reader reads the error body stream, so the body cannot be read a second time after
        // this call.
        @Suppress("MISSING_DEPENDENCY_CLASS") Gson().fromJson<BaseResponse<*>?>(JsonReader(reader), xx.type)
    } catch (ex: Exception) {
        null
    }
}

/**
 * Does nothing, so calling it never logs or rethrows.
 */
fun Throwable.logStack() {
    // intentionally left blank
}
