/*
 * Runs a suspending call with optional progress toggling, and lets the model check every response,
 * success or not, for confirmations and approvals before the caller sees it. Only a response that
 * is neither reaches onSuccess (codes 200–399) or sets error state on the model and then calls
 * onError.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

suspend fun <T> handleAsyncResponse(
    showProgress: Boolean,
    model: BaseViewModel,
    block: suspend () -> BaseResponse<T>,
    onError: () -> Unit,
    onSuccess: (response: T) -> Unit,
) {
    try {
        if (showProgress) {
            model.progressLiveData.value = true
        }

        val baseResponse: BaseResponse<T> = block()

        // This check comes before the status code test, so a confirmation or approval with a 2xx
        // code never reaches onSuccess.
        val (isConfirmation, type) = model.checkForConfirmation(baseResponse)
        if (isConfirmation) {
            model.handleConfirmation(
                message = baseResponse.responseMessage,
                type = type
            )
        } else if (model.checkForApproval(baseResponse)) {
            model.approvalLiveData.value = baseResponse
        } else {
            // A null responseCode fails the range test and takes the error branch.
            if (baseResponse.responseCode?.toInt() in 200..399) {
                onSuccess(baseResponse.response!!)
            } else {
                model.setErrorLiveData(baseResponse)
                onError()
            }
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            val errorResponse: BaseResponse<*>? = throwable.toBaseResponse()
            errorResponse?.let {
                val (isConfirmation, type) = model.checkForConfirmation(it)
                if (isConfirmation) {
                    model.handleConfirmation(
                        message = it.responseMessage,
                        type = type
                    )
                } else if (model.checkForApproval(it)) {
                    model.approvalLiveData.value = it
                } else {
                    model.handleError(it)
                    onError()
                }
            } ?: run {
                model.handleError(throwable)
                onError()
            }
        } else {
            // Here onError runs before handleError, the reverse of the HTTP branches.
            onError()
            model.handleError(throwable)
        }
    } finally {
        if (showProgress) {
            model.progressLiveData.value = false
        }
    }
}
