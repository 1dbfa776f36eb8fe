/*
 * Runs a request on a BaseViewModel and routes its outcome in a fixed priority. A confirmation
 * requirement comes first, then an approval requirement, then the response-code check. A 200–399
 * code passes the body to onSuccess, and any other or missing code goes to setErrorLiveData. An
 * HttpException is converted to a BaseResponse and sent through the same confirmation and approval
 * checks, falling back to handleError. Other throwables go straight to handleError.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend inline fun <T> BaseViewModel.handleAsyncBody(
    showProgress: Boolean,
    crossinline request: suspend () -> BaseResponse<T>,
    crossinline onSuccess: (T) -> Unit,
) {

    try {

        if (showProgress) {
            progressLiveData.value = true
        }

        val result = request()
        val (requiresConfirmation, confirmationType) = result.checkForConfirmation()

        when {
            requiresConfirmation -> {

                handleConfirmation(result.responseMessage, confirmationType)
            }

            result.checkForApproval() -> {
                approvalLiveData.value = result
            }

            else -> {
                result.responseCode?.toInt()?.let {
                    if (it in 200..399) {
                        onSuccess.invoke(result.response!!)
                    } else {
                        setErrorLiveData(result)
                    }
                } ?: run {
                    setErrorLiveData(result)
                }
            }
        }
    } catch (e: Throwable) {
        when {
            e is HttpException -> {
                val errorResponse = e.toBaseResponse()

                // When toBaseResponse yields null, the elvis operator falls back to handling the
                // raw HttpException.
                errorResponse?.let {
                    val (requiresConfirmation, confirmationType) = it.checkForConfirmation()
                    when {
                        requiresConfirmation -> {
                            handleConfirmation(it.responseMessage, confirmationType)
                        }

                        it.checkForApproval() -> {
                            approvalLiveData.value = it
                        }

                        else -> {
                            handleError(it)
                        }
                    }
                } ?: handleError(e)
            }

            else -> handleError(e)
        }
    } finally {
        // Runs on every path, including thrown errors, so the progress flag set earlier is always
        // cleared.
        if (showProgress) {
            progressLiveData.value = false
        }
    }

}
