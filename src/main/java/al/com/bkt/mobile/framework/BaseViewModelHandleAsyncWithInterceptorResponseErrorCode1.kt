/*
 * Runs a suspending request for a BaseViewModel, setting its progress flag around the call, then
 * sends the BaseResponse to confirmation handling, onSuccess for codes 200..399, or the model's
 * error LiveData. When an HttpException is thrown, 401 or 412 becomes a sensitive BaseError if
 * handleUnauthorized is set. Otherwise the parsed error body goes to onErrorCode when its code
 * equals code, and to error or confirmation handling when it does not.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.extension.toBaseResponse
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

internal suspend fun <T> CoroutineScope.handleAsyncWithInterceptorResponseErrorCode1(
    showProgress: Boolean,
    model: BaseViewModel,
    block: suspend () -> BaseResponse<T>,
    handleUnauthorized: Boolean,
    onSuccess: (T) -> Unit,
    code: Int,
    onErrorCode: (BaseResponse<*>) -> Unit
) {
    try {
        if (showProgress) {
            model.progressLiveData.value = true
        }
        val response: BaseResponse<T> = block()
        // Confirmation is checked before the status code, so a response that needs confirmation
        // never reaches onSuccess, even with a code in 200..399.
        val (confirmation, confirmationType) = model.checkForConfirmation(response)

        if (confirmation) {
            model.handleConfirmation(response.responseMessage, confirmationType)
        } else {
            val responseCode: Int? = response.responseCode
            // A null code counts as failure; for example 302 reaches onSuccess and 400 goes to
            // setErrorLiveData.
            if (responseCode != null && responseCode in 200..399) {
                onSuccess(response.response!!)
            } else {
                model.setErrorLiveData(response)
            }
        }

        if (showProgress) {
            model.progressLiveData.value = false
        }
    } catch (e: Throwable) {
        try {
            if (e is HttpException) {
                // Session errors are reported as a system message when the caller asks for it
                if ((e.code() == 401 || e.code() == 412) && handleUnauthorized) {
                    model.errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                } else {
                    val response = e.toBaseResponse()
                    if (response != null) {
                        val (confirmation, confirmationType) = model.checkForConfirmation(response)

                        val responseCode = response.responseCode

                        // The caller's code wins over everything else here; a 401 body that
                        // matches no code goes to handleError even when it asks for confirmation.
                        if (responseCode == code) {
                            onErrorCode(response)
                        } else if (responseCode == 401 || !confirmation) {
                            model.handleError(response)
                        } else {
                            model.handleConfirmation(response.responseMessage, confirmationType)
                        }

                    } else {
                        model.handleError(e)
                    }
                }
            } else {
                model.handleError(e)
            }
        } finally {
            // Resetting progress in finally clears it even if one of the error handlers above
            // throws.
            if (showProgress) {
                model.progressLiveData.value = false
            }
        }

    }
}
