/*
 * After a delay, runs the request only if the condition then holds. A 200–399 response body goes
 * to onSuccess, and any other response is posted as an error. Thrown errors go to handleError, and
 * progress is cleared afterward when showProgress is set.
 */
package al.com.bkt.mobile.framework

import kotlinx.coroutines.delay

internal suspend inline fun <T> BaseViewModel.delayedRequest(
    delayMillis: Long,
    condition: () -> Boolean,
    crossinline request: suspend () -> BaseResponse<T>,
    noinline onError: ((BaseResponse<*>) -> Unit)?,
    showError: Boolean,
    showProgress: Boolean,
    crossinline onSuccess: (T) -> Unit,
) {

    try {
        delay(delayMillis)
        if (condition()) {
            val response = request()
            response.responseCode?.toInt()?.let {
                // Codes 200 through 399 count as success, so a redirect such as 302 also reaches
                // onSuccess.
                if (it in 200..399) {
                    onSuccess.invoke(response.response!!)
                } else {
                    setErrorLiveData(response)
                }
            } ?: run {
                setErrorLiveData(response)
            }
        }

    } catch (e: Throwable) {
        handleError(e, onError, showError)
    } finally {
        if (showProgress) {
            progressLiveData.value = false
        }
    }
}
