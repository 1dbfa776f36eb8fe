/*
 * Runs a suspending call that yields a BaseResponse, turning the model's progress flag on and off
 * around it when showProgress is set, and sends the result to the caller's callbacks. Codes
 * 200–399 go to onSuccess. Other codes and thrown errors go to onError, with two exceptions: an
 * HTTP 401 or 412 can become a sensitive error on the model, and a parsed error body that is a
 * confirmation goes to the model's confirmation handling.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.extension.toBaseResponse
import java.net.HttpURLConnection
import retrofit2.HttpException

suspend fun <T> handleAsyncAndErrorResponse(
    showProgress: Boolean,
    model: BaseViewModel,
    block: suspend () -> BaseResponse<T>,
    handleAuthError: Boolean,
    onError: (response: BaseResponse<*>?, throwable: Throwable?) -> Unit,
    onSuccess: (response: T) -> Unit
) {
    try {
        if (showProgress) {
            model.progressLiveData.value = true
        }

        val baseResponse: BaseResponse<T> = block()
        // A null responseCode makes the range test false, so it is handled as an error. For
        // example "204" succeeds and "500" goes to onError.
        if (baseResponse.responseCode?.toInt() in 200..399) {
            onSuccess(baseResponse.response!!)
            // After each success onError is also called with two nulls, so onError must accept
            // null for both arguments.
            onError(null, null)
        } else {
            onError(baseResponse, null)
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // This applies only when handleAuthError is true. Otherwise 401 and 412 are parsed
            // like any other HTTP failure.
            if ((throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED
                        || throwable.code() == 412) && handleAuthError
            ) {
                model.errorLiveData.value = BaseError(
                    message = throwable.message(),
                    code = throwable.code(),
                    sensitiveErrorMessage = true
                )
            } else {
                val errorResponse: BaseResponse<*>? = throwable.toBaseResponse()
                errorResponse?.let {
                    val (isConfirmation, type) = model.checkForConfirmation(it)
                    if (isConfirmation) {
                        model.handleConfirmation(
                            message = it.responseMessage,
                            type = type
                        )
                    } else {
                        onError(it, throwable)
                    }
                } ?: run {
                    onError(null, throwable)
                }
            }
        } else {
            onError(null, throwable)
        }
    } finally {
        // Resets the progress flag even when the call throws.
        if (showProgress) {
            model.progressLiveData.value = false
        }
    }
}
