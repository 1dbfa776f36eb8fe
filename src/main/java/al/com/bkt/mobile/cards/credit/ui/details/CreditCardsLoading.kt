/*
 * Fetches the credit-card list from cardRepository and turns the outcome into view state on the
 * details ViewModel. Success codes store the list in creditCardsLiveData. Other codes and thrown
 * errors fill errorCreditCards, except that session HTTP errors and confirmation-requiring errors
 * go to the shared BaseViewModel instead.
 */
package al.com.bkt.mobile.cards.credit.ui.details

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

/**
 * Loads credit cards into creditCardsLiveData, keeping cardsLoadingState and
 * errorCreditCards in step; progress and session errors go through baseViewModel.
 */
internal suspend fun CreditCardDetailsViewModel.loadCreditCards(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    showErrorCallback: Boolean,
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }
        cardsLoadingState.set(true)
        // Clearing the error before the request keeps a previous failure from staying visible
        // while this load runs.
        errorCreditCards.value = ErrorViewState(null, null)
        val creditCardsResponse = cardRepository.getCreditCards()
        // Codes from 200 to 399 count as success, so 302 passes and 400 does not. A null code
        // makes the left side null, which is not in the range, so it takes the else branch.
        if (creditCardsResponse.responseCode?.toInt() in 200 until 400) {
            val creditCards = creditCardsResponse.response!!
            cardsLoadingState.set(false)
            creditCardsLiveData.value = creditCards
            cardsLoadingState.set(false)
            errorCreditCards.value = ErrorViewState(null, null)
        } else {
            cardsLoadingState.set(false)
            errorCreditCards.value = ErrorViewState(creditCardsResponse, null)
        }
    } catch (e: Throwable) {
        if (e is HttpException) {
            // Session errors (401 / 412) are reported through the shared error event
            if ((e.code() == 401 || e.code() == 412) && showErrorCallback) {
                baseViewModel.errorLiveData.value = BaseError(
                    message = e.message(),
                    code = e.code(),
                    sensitiveErrorMessage = true
                )
                return
            }
            // This point is reached by non-session HTTP errors, or by 401 and 412 when
            // showErrorCallback is false. When no response body can be parsed, only the exception
            // goes into the error state.
            val errorResponseObject = e.toBaseResponse()
            if (errorResponseObject != null) {
                val (requiresConfirmation, confirmationType) = baseViewModel.checkForConfirmation(
                    errorResponseObject
                )
                // A confirmation request replaces the card error: the base ViewModel handles it
                // and the method returns without touching errorCreditCards.
                if (requiresConfirmation) {
                    baseViewModel.handleConfirmation(
                        errorResponseObject.responseMessage,
                        confirmationType
                    )
                    return
                }
                cardsLoadingState.set(false)
                errorCreditCards.value = ErrorViewState(errorResponseObject, e)
            } else {
                cardsLoadingState.set(false)
                errorCreditCards.value = ErrorViewState(null, e)
            }
        } else {
            cardsLoadingState.set(false)
            errorCreditCards.value = ErrorViewState(null, e)
        }
    } finally {
        // finally runs after every path, the early returns included, so progress raised above is
        // lowered again.
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
