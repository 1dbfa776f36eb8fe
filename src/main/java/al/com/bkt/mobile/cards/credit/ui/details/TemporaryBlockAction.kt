/*
 * Runs the temporary-block request for the card selected in CreditCardDetailsViewModel and sends
 * the outcome back into that view model or the shared BaseViewModel. A 200–399 response posts a
 * localized success message. Other responses and thrown errors go through ErrorViewState to the
 * view model's error handling and result recording. The progress flag set at the start is cleared
 * in finally on each exit path.
 */
package al.com.bkt.mobile.cards.credit.ui.details

import al.com.bkt.localization.R
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.maskMiddle
import retrofit2.HttpException

@Suppress("TooGenericExceptionCaught", "NestedBlockDepth", "DEPRECATION")
internal suspend fun temporaryBlockAction(
    showProgress: Boolean,
    baseModel: BaseViewModel,
    showSessionError: Boolean,
    viewModel: CreditCardDetailsViewModel,
) {
    // The outer try is there so the finally below also runs after the inner catch, including after
    // its early return.
    try {
        try {
            if (showProgress) {
                baseModel.progressLiveData.value = true
            }

            // When no card is selected, the number falls back through orEmpty() and the request is
            // still sent.
            val creditCardNumber = viewModel.getSelectedCreditCard()?.number.orEmpty()
            val response = viewModel.cardRepository.temporaryBlock(creditCardNumber)

            // A null responseCode gives null, which is not in the range, so it takes the error
            // branch; for example 302 counts as success and 404 does not.
            if (response.responseCode?.toInt() in 200..399) {
                // A successful response must carry a payload
                response.response!!

                // Masked for display; a null number is replaced through orEmpty() when the message
                // arguments are built below.
                val cardNumber = viewModel.getSelectedCreditCard()?.number?.maskMiddle()

                val message = viewModel.stringProvider.getLocalizedTextById(
                    R.string.credit_card_block_temporarily_success_message,
                    listOf("creditCardNumber" to cardNumber.orEmpty()),
                )
                // Observers of temporaryBlockEventSource receive the finished localized message
                // text.
                viewModel.temporaryBlockEventSource.value = message

                viewModel.clearCardError()
                ErrorViewState(null, null).let { state ->
                    if (state.isError()) {
                        viewModel.handleResponseErrorOrThrowable(null, null)
                        viewModel.recordBlockTemporarilyResult(state.errorCode, "Unknown error")
                    }
                }
            } else {
                response.let {
                    ErrorViewState(it, null).let { state ->
                        if (state.isError()) {
                            viewModel.handleResponseErrorOrThrowable(it, null)
                            // The server message is recorded when present, otherwise the fixed
                            // fallback text.
                            viewModel.recordBlockTemporarilyResult(state.errorCode, it.responseMessage ?: "Unknown error")
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Unauthorized (401) and precondition failed (412) are reported as session errors
            if (e is HttpException && (e.code() == 401 || e.code() == 412) && showSessionError) {
                // Reached only when the caller asked for session errors; otherwise 401 and 412
                // fall through to the generic path below.
                val error = BaseError(null, e.message(), e.code(), true)
                baseModel.errorLiveData.value = error
            } else {
                // Non-HTTP throwables, including a failed payload assertion above, give null here
                // and skip the confirmation check.
                val errorResponse = (e as? HttpException)?.toBaseResponse()
                if (errorResponse != null) {
                    val confirmationResult = baseModel.checkForConfirmation(errorResponse)
                    // first says whether a confirmation is required, and second is passed on to
                    // handleConfirmation.
                    if (confirmationResult.first) {
                        baseModel.handleConfirmation(errorResponse.responseMessage, confirmationResult.second)
                        // Returning here still runs the outer finally, so the progress indicator
                        // is hidden.
                        return
                    }
                }
                errorResponse?.let {
                    ErrorViewState(it, e).let { state ->
                        if (state.isError()) {
                            viewModel.handleResponseErrorOrThrowable(it, e)
                            // Message preference is the server message, then the exception
                            // message, then the fallback text.
                            viewModel.recordBlockTemporarilyResult(state.errorCode, it.responseMessage ?: e.message ?: "Unknown error")
                        }
                    }
                } ?: ErrorViewState(null, e).let { state ->
                    if (state.isError()) {
                        viewModel.handleResponseErrorOrThrowable(null, e)
                        viewModel.recordBlockTemporarilyResult(state.errorCode, e.message ?: "Unknown error")
                    }
                }
            }
        }
    } finally {
        // Mirrors the start, so progress is only turned off when this call turned it on.
        if (showProgress) {
            baseModel.progressLiveData.value = false
        }
    }
}
