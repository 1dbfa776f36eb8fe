/*
 * Asks the card repository to reactivate the selected credit card, with the base progress flag
 * raised around the call when asked. On a 200 to 399 code it posts a localized message with the
 * masked card number to the reactivation event, then reloads the credit cards. Other outcomes go
 * through the shared error handler and are recorded with an error code and a message. Three kinds
 * of failure are reported: an error code in the reply, an HTTP exception, or any other throwable.
 * A 401 or 412 under the unauthorized flag, or a reply that asks for confirmation, is passed to
 * the base view model instead and is not recorded.
 */
package al.com.bkt.mobile.cards.credit.ui.details

import al.com.bkt.localization.R
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.maskMiddle
import retrofit2.HttpException

internal suspend fun reactivateCard(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    handleUnauthorized: Boolean,
    viewModel: CreditCardDetailsViewModel
) {
    try {
        if (showProgress) baseViewModel.progressLiveData.value = true

        // With no card selected, the request is sent with an empty card number.
        val cardNumber = viewModel.getSelectedCreditCard()?.number ?: ""
        val response = viewModel.cardRepository.reactivate(cardNumber)

        if (response.responseCode?.toInt() in 200 until 400) {
            // This only checks that the body is present. A null body throws and ends in the
            // general throwable branch below.
            response.response!!
            val reactivateEvent = viewModel.reactivateEventSource
            val stringProvider = viewModel.stringProvider
            // The number is masked before it is shown. A missing card fills the placeholder with
            // an empty string.
            val maskedCardNumber = viewModel.getSelectedCreditCard()?.number?.maskMiddle()
            val successMessage = stringProvider.getLocalizedTextById(
                R.string.credit_card_reactivate_success_message,
                listOf("creditCardNumber" to (maskedCardNumber ?: ""))
            )
            reactivateEvent.value = successMessage

            // Refreshes the card list after the success message has been posted.
            viewModel.getCreditCards()

            val error = ErrorViewState(null, null)
            if (error.isError()) {
                viewModel.handleResponseErrorOrThrowable(null, null)
                viewModel.recordReactivateResult(error.errorCode, "Unknown error")
            }
        } else {
            val error = ErrorViewState(response, null)
            // Only states that report an error are handled and recorded. The message falls back to
            // "Unknown error" when the reply carries none.
            if (error.isError()) {
                viewModel.handleResponseErrorOrThrowable(response, null)
                viewModel.recordReactivateResult(
                    error.errorCode,
                    response.responseMessage ?: "Unknown error"
                )
            }
        }

    } catch (e: Throwable) {
        when (e) {
            is HttpException -> {
                // The same opt-in rule as for loading applies. After the return, no result is
                // recorded, but the finally block still lowers the progress flag.
                if ((e.code() == 401 || e.code() == 412) && handleUnauthorized) {
                    baseViewModel.errorLiveData.value = BaseError(null, e.message(), e.code(), true)
                    return
                }
                e.toBaseResponse()?.let {
                    // When a confirmation is needed, the confirmation flow replaces both error
                    // handling and result recording.
                    val confirmation = baseViewModel.checkForConfirmation(it)
                    if (confirmation.first) {
                        baseViewModel.handleConfirmation(it.responseMessage, confirmation.second)
                        return
                    }

                    val error = ErrorViewState(it, e)
                    if (error.isError()) {
                        viewModel.handleResponseErrorOrThrowable(it, e)
                        // The message is taken from the reply first, then from the exception, then
                        // "Unknown error" is used.
                        viewModel.recordReactivateResult(
                            error.errorCode,
                            it.responseMessage ?: e.message ?: "Unknown error"
                        )
                    }
                } ?: run {
                    // Reached when the HTTP exception has no readable response body.
                    val error = ErrorViewState(null, e)
                    if (error.isError()) {
                        viewModel.handleResponseErrorOrThrowable(null, e)
                        viewModel.recordReactivateResult(error.errorCode, e.message ?: "Unknown error")
                    }
                }
            }
            else -> {
                // Throwables that are not HTTP exceptions, including the failed body check above,
                // are reported with the exception's own message.
                val error = ErrorViewState(null, e)
                if (error.isError()) {
                    viewModel.handleResponseErrorOrThrowable(null, e)
                    viewModel.recordReactivateResult(error.errorCode, e.message ?: "Unknown error")
                }
            }
        }

    } finally {
        if (showProgress) baseViewModel.progressLiveData.value = false
    }
}
