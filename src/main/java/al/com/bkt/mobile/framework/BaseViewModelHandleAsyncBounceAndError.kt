/*
 * Waits delayMillis and runs the network call only if condition() is still true after the wait, so
 * a caller can drop a request that became stale. Outcomes are routed as in the other handlers: a
 * returned response by its responseCode, and an HttpException either to errorLiveData for 401/412
 * or through toBaseResponse. This handler has no expected-code branch.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

suspend fun <T> BaseViewModel.handleAsyncBounceAndError(
    delayMillis:Long,
    condition:()->Boolean,
    showProgress: Boolean,
    block: suspend () -> BaseResponse<T>,
    showAuthError:Boolean,
    onError: (response: BaseResponse<*>?, ex: Throwable?) -> Unit,
    onSuccess: (response: T) -> Unit
) {
    try {
        // If the coroutine is cancelled during this delay, a CancellationException is thrown, and
        // the catch below passes it to onError(null, e).
        kotlinx.coroutines.delay(delayMillis)
        // When condition() is false, no callback runs and progress is never set to true. The
        // finally block still writes false to progressLiveData if showProgress is set.
        if(condition()){
            if (showProgress) progressLiveData.value = true
            val response = block()
            if (response.responseCode==null) {
                onError(response, null)
            } else if (response.responseCode in 200..399) {
                onSuccess(response.response!!)
                onError(null, null)
            } else {
                onError(response, null)
            }
        }
    } catch (e: Throwable) {
        if (e is HttpException) {
            if ((e.code() == 401 || e.code() == 412) && showAuthError) {
                errorLiveData.value = BaseError(
                    message = e.message(),
                    code = e.code(),
                    sensitiveErrorMessage = true
                )
            } else {
                val response = e.toBaseResponse()
                if (response != null) {
                    val (isRequiresConfirmation, confirmationType) = checkForConfirmation(response)
                    if (isRequiresConfirmation) {
                        handleConfirmation(response.responseMessage, confirmationType)
                    } else {
                        onError(
                            response, e
                        )
                    }
                } else {
                    onError(null, e)
                }
            }
        } else {
            onError(null, e)
        }
    } finally {
        if (showProgress) progressLiveData.value = false
    }
}
