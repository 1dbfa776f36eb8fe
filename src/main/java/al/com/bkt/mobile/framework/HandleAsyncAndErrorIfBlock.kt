package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

/**
 * Handles an asynchronous request with optional progress display and error handling.
 *
 * @param showProgress Whether to show the progress indicator during the asynchronous operation.
 * @param request The asynchronous operation to perform, returning a [BaseResponse] of type [T].
 * @param showUnauthorizedError Whether to show a specific error message for unauthorized errors (HTTP 401 or 412).
 * @param onError A callback to handle errors. It receives the [BaseResponse] (if available) and the associated [Throwable], or `null` for both after a successful response.
 * @param onSuccess A callback to handle successful responses. It provides the response data of type [T].
 */
internal suspend fun <T> BaseViewModel.handleAsyncAndErrorIfBlock(
    showProgress: Boolean,
    request: suspend () -> BaseResponse<T>,
    showUnauthorizedError: Boolean,
    onError: ((responseError: BaseResponse<*>?, uncaughtError: Throwable?) -> Unit),
    onSuccess: (response: T) -> Unit
) {
    try {
        if (showProgress) progressLiveData.value = true
        val response = request.invoke()
        val pair = checkForConfirmation(response)
        // A confirmation check takes priority over the status code; neither onSuccess nor onError
        // runs in that case.
        if (pair.first) {
            handleConfirmation(response.responseMessage, pair.second)
        } else if (response.responseCode?.toInt() in 200..399) {
            // Throws if the body is null despite a success code; that exception lands in the catch
            // below.
            onSuccess(response.response!!)
            onError(null, null)
        } else {
            onError(response, null)
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // The 401/412 shortcut applies only when the caller asked for it; otherwise the body
            // is parsed normally.
            if ((throwable.code() == 401 || throwable.code() == 412) && showUnauthorizedError) {
                errorLiveData.value =
                    BaseError(null, throwable.message(), throwable.code(), true)
            } else {
                val baseResponse = throwable.toBaseResponse()
                if (baseResponse != null) {
                    val pair = checkForConfirmation(baseResponse)
                    // Mixes the body's code with the HTTP code, so either a 401 in the body or an
                    // HTTP 412 triggers handleError.
                    if ((baseResponse.responseCode?.toInt() == 401 || throwable.code() == 412) && showUnauthorizedError) {
                        handleError(baseResponse)
                    } else if (pair.first) {
                        handleConfirmation(baseResponse.responseMessage, pair.second)
                    } else {
                        onError(baseResponse, throwable)
                    }
                } else {
                    // No parseable body, so only the throwable is reported.
                    onError(null, throwable)
                }
            }
        } else {
            onError(null, throwable)
        }
    } finally {
        // Hides the indicator on every path, including confirmation and errors.
        if (showProgress) progressLiveData.value = false
    }
}
