/*
 * Requests a reprint of the selected credit card and reports the outcome through the view model
 * and its base view model. Progress is shown around the call. A response code from 200 to 399
 * signals completion through cardReprintCompletedSource and reloads the card list. Other codes and
 * thrown errors are wrapped in an ErrorViewState and passed to recordReprintResult. An
 * HttpException with code 401 or 412 goes to errorLiveData when handleAuthErrors is set. Other
 * HTTP errors can become a confirmation prompt instead of a recorded failure.
 */
package al.com.bkt.mobile.cards.credit.ui.details

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.lifecycle.viewModelScope

import retrofit2.HttpException

/**
 * reprint card
 * @param showProgress show/hide progress dialog
 * @param baseViewModel base view model for handling responses
 * @param handleAuthErrors handle authentication/authorisation errors
 */
internal suspend fun CreditCardDetailsViewModel.reprintCard(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    handleAuthErrors: Boolean
) {
    try {
        // The progress flag is cleared in the finally block, so it resets even when the call
        // throws or the coroutine is cancelled.
        if (showProgress) baseViewModel.progressLiveData.value = true
        val response =
            cardReprintUseCase.invoke(getSelectedCreditCard()?.number ?: "", viewModelScope)
        // A null response code matches no range and falls to the failure branch.
        when (response.responseCode?.toInt()) {
            in 200..399 -> {
                // A missing body throws IllegalStateException, which the catch treats as a
                // non-HTTP failure.
                checkNotNull(response.response)
                cardReprintCompletedSource.postValue(Unit)
                getCreditCards()
                ErrorViewState(null, null).apply {
                    if (isError()) recordReprintResult(errorCode, "Unknown error")
                }
            }

            else -> ErrorViewState(response, null).apply {
                if (isError()) recordReprintResult(errorCode, response.responseMessage ?: "Unknown error")
            }
        }
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // Codes 401 and 412 are only sent to errorLiveData when the caller asks for it.
            // Otherwise they follow the general HTTP error path below.
            if (throwable.code() in setOf(401, 412) && handleAuthErrors) {
                baseViewModel.errorLiveData.value = BaseError(
                    message = throwable.message(),
                    sensitiveErrorMessage = true,
                    code = throwable.code()
                )
            } else throwable.toBaseResponse()?.let { baseEntity ->
                val (value, confirmationType) = baseViewModel.checkForConfirmation(
                    baseEntity
                )
                // A confirmation prompt takes priority, so no failure is recorded in that case.
                if (value) baseViewModel.handleConfirmation(
                    baseEntity.responseMessage,
                    confirmationType
                )
                else ErrorViewState(baseEntity, throwable).apply {
                    if (isError()) recordReprintResult(
                        failCode = errorCode,
                        failReason = baseEntity.responseMessage ?: throwable.message
                        ?: "Unknown error"
                    )
                }
            } ?: ErrorViewState(null, throwable).apply {
                // This runs when the error body cannot be turned into a base response, so only the
                // exception message is available.
                if (isError()) recordReprintResult(
                    failCode = errorCode,
                    failReason = throwable.message ?: "Unknown error"
                )
            }
        } else ErrorViewState(null, throwable).apply {
            // Non-HTTP throwables, including the missing-body check above, are recorded here.
            if (isError()) recordReprintResult(
                failCode = errorCode,
                failReason = throwable.message ?: "Unknown error"
            )
        }
    } finally {
        if (showProgress) baseViewModel.progressLiveData.value = false
    }
}
