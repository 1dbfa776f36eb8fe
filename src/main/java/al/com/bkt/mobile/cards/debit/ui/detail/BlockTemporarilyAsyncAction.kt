/*
 * Sends a temporary block request for the selected card and reports the result through the view
 * model. A response code from 200 to 399 fires temporaryBlockTrigger and records a success. Any
 * other code is wrapped in an ErrorViewState; if that reports an error, it goes to
 * handleResponseErrorOrThrowable and is recorded with its message and code. Thrown errors follow
 * the same error path, except that a 401 or 412 HTTP failure goes to errorLiveData when
 * showAuthError is set, and a confirmation response goes to handleConfirmation. The progress flag
 * is cleared in finally, so it is reset on every exit, including the early return.
 */
package al.com.bkt.mobile.cards.debit.ui.detail

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

suspend fun blockTemporarilyAsyncAction(
    showProgress: Boolean,
    baseModel: BaseViewModel,
    showAuthError: Boolean,
    model: DebitCardDetailsViewModel,
) {
    try {
        if (showProgress) {
            baseModel.progressLiveData.value = true
        }

        val response = model.debitCardRepository.temporaryBlock(model.getSelectedCardItem().number)
        val responseCode = response.responseCode
        // A response code of 204 counts as success and 400 falls to the else branch; a null code
        // is also treated as a failure.
        if (responseCode != null && responseCode.toInt() in 200 until 400) {
            response.response!!
            model.temporaryBlockTrigger.postValue(Unit)
            model.recordBlockTemporarilyResult()
            val state = ErrorViewState(null, null)
            if (state.isError()) {
                model.handleResponseErrorOrThrowable(null, null)
                model.recordBlockTemporarilyResult("Unknown error", state.errorCode)
            }
        } else {
            val state = ErrorViewState(response, null)
            if (state.isError()) {
                model.handleResponseErrorOrThrowable(response, null)
                model.recordBlockTemporarilyResult(response.responseMessage ?: "Unknown error", state.errorCode)
            }
        }
    } catch (t: Throwable) {
        when (t) {
            is HttpException -> {
                // Authorization failures go to the shared error handler
                if ((t.code() == 401 || t.code() == 412) && showAuthError) {
                    // Retrofit's HTTP status message is what reaches errorLiveData here, not the
                    // error body.
                    val errorMessage = t.message()
                    baseModel.errorLiveData.value = BaseError(null, errorMessage, t.code(), true)
                    // Returning here skips recording a result, but the finally block still clears
                    // progress.
                    return
                }

                // When the error body cannot be turned into a response, only the exception is
                // reported, in the inner else branch.
                val httpResponse = t.toBaseResponse()
                if (httpResponse != null) {
                    // A confirmation response is handed to the confirmation flow and is never
                    // recorded as a block failure.
                    val (isConfirmationError, confirmationType) = baseModel.checkForConfirmation(httpResponse)
                    if (isConfirmationError) {
                        baseModel.handleConfirmation(httpResponse.responseMessage, confirmationType)
                    } else {
                        val state = ErrorViewState(httpResponse, t)
                        if (state.isError()) {
                            model.handleResponseErrorOrThrowable(httpResponse, t)
                            // The message falls back from the response message to the exception
                            // message, then to "Unknown error".
                            model.recordBlockTemporarilyResult(httpResponse.responseMessage ?: (t.message ?: "Unknown error"), state.errorCode)
                        }
                    }
                } else {
                    val state = ErrorViewState(null, t)
                    if (state.isError()) {
                        model.handleResponseErrorOrThrowable(null, t)
                        model.recordBlockTemporarilyResult(t.message ?: "Unknown error", state.errorCode)
                    }
                }
            }
            else -> {
                val state = ErrorViewState(null, t)
                if (state.isError()) {
                    model.handleResponseErrorOrThrowable(null, t)
                    model.recordBlockTemporarilyResult(t.message ?: "Unknown error", state.errorCode)
                }
            }
        }
    } finally {
        if (showProgress) {
            baseModel.progressLiveData.value = false
        }
    }
}
