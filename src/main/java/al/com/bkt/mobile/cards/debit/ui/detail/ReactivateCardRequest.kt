/*
 * Asks the repository to reactivate the selected debit card, then reports the outcome both to the
 * screen and through recordReactivateResult. When requested, progress is shown for the whole call
 * and cleared in finally. A code in 200..399 fires reactivationTrigger and refreshes the selected
 * card. Other codes, HTTP exceptions and other throwables each build an ErrorViewState; only when
 * it reports an error do they call handleResponseErrorOrThrowable and record a message together
 * with the state's errorCode. For 401 and 412, showErrorOnAuth lets the caller surface a sensitive
 * BaseError directly and skip the rest.
 */
package al.com.bkt.mobile.cards.debit.ui.detail

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

class ReactivateCardRequest(
    private val showProgress: Boolean,
    private val model: BaseViewModel,
    private val showErrorOnAuth: Boolean,
    private val viewModel: DebitCardDetailsViewModel
) {
    suspend operator fun invoke() {
        try {
            if (showProgress) {
                model.progressLiveData.value = true
            }

            val cardNumber = viewModel.getSelectedCardItem().number
            val response = viewModel.debitCardRepository.reactivateCard(cardNumber)

            when (response.responseCode?.toInt()) {
                in 200..399 -> {
                    // A missing body throws IllegalStateException before the trigger is posted, so
                    // the generic catch records the attempt as a failure.
                    checkNotNull(response.response)
                    viewModel.reactivationTrigger.postValue(Unit)
                    // The card is refreshed only after observers of reactivationTrigger have been
                    // signalled.
                    viewModel.refreshSelectedCard()

                    // This state carries neither a response nor a throwable, so the block runs
                    // only if isError() reports true for such an empty state; in that case
                    // "Unknown error" is recorded.
                    val viewState = ErrorViewState(response = null, throwable = null)
                    if (viewState.isError()) {
                        viewModel.handleResponseErrorOrThrowable(baseResponse = null, throwable = null)
                        viewModel.recordReactivateResult("Unknown error", viewState.errorCode)
                    }
                }
                else -> {
                    val viewState = ErrorViewState(response = response, throwable = null)
                    if (viewState.isError()) {
                        viewModel.handleResponseErrorOrThrowable(baseResponse = response, throwable = null)
                        // A response without a message is recorded as "Unknown error".
                        val errorMessage = response.responseMessage ?: "Unknown error"
                        viewModel.recordReactivateResult(errorMessage, viewState.errorCode)
                    }
                }
            }
        } catch (throwable: Throwable) {
            if (throwable is HttpException) {
                // Auth codes get special handling only when showErrorOnAuth is set; otherwise they
                // fall through to the normal body parsing below.
                if (throwable.code() == 401 || throwable.code() == 412) {
                    if (showErrorOnAuth) {
                        model.errorLiveData.value = BaseError(
                            code = throwable.code(),
                            message = throwable.message(),
                            sensitiveErrorMessage = true
                        )
                        // Returning from inside try still runs finally, so progress is cleared.
                        return
                    }
                }

                val errorResponse = throwable.toBaseResponse()
                if (errorResponse != null) {
                    // Only confirmation is checked here; unlike the linkable-accounts flow, an
                    // approval response is treated as an error.
                    val (isConfirmation, approvalType) = model.checkForConfirmation(errorResponse)
                    if (isConfirmation) {
                        model.handleConfirmation(errorResponse.responseMessage, approvalType)
                        return
                    }
                    val viewState = ErrorViewState(response = errorResponse, throwable = throwable)
                    if (viewState.isError()) {
                        viewModel.handleResponseErrorOrThrowable(baseResponse = errorResponse, throwable = throwable)
                        // The message prefers the server's text, then the exception's message,
                        // then "Unknown error".
                        val errorMessage = errorResponse.responseMessage ?: throwable.message ?: "Unknown error"
                        viewModel.recordReactivateResult(errorMessage, viewState.errorCode)
                    }
                } else {
                    // Reached when the error body could not be converted into a response.
                    val viewState = ErrorViewState(response = null, throwable = throwable)
                    if (viewState.isError()) {
                        viewModel.handleResponseErrorOrThrowable(baseResponse = null, throwable = throwable)
                        val errorMessage = throwable.message ?: "Unknown error"
                        viewModel.recordReactivateResult(errorMessage, viewState.errorCode)
                    }
                }
            } else {
                val viewState = ErrorViewState(response = null, throwable = throwable)
                if (viewState.isError()) {
                    viewModel.handleResponseErrorOrThrowable(baseResponse = null, throwable = throwable)
                    val errorMessage = throwable.message ?: "Unknown error"
                    viewModel.recordReactivateResult(errorMessage, viewState.errorCode)
                }
            }
        } finally {
            // Runs after every path, including the early returns above.
            if (showProgress) {
                model.progressLiveData.value = false
            }
        }
    }
}
