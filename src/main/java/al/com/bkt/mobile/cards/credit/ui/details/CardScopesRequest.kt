/*
 * Loads the scope list for the selected credit card and writes the outcome into state on
 * CreditCardDetailsViewModel. When showProgress is set, execute raises the shared progress flag on
 * the BaseViewModel, marks cardScopeLoadingState and calls cardScopeUseCase. A 200–399 code posts
 * buttons built from the returned strings. Any other code, or a thrown error, ends in
 * errorStateScopesSource. The exceptions are an HTTP 401 or 412 with handleUnauthorized set, which
 * goes to the base errorLiveData, and an error body that needs confirmation, which goes to
 * handleConfirmation.
 */
package al.com.bkt.mobile.cards.credit.ui.details

import al.com.bkt.mobile.cards.common.data.CardGenericType
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

internal class CardScopesRequest(
    private val showProgress: Boolean,
    private val baseViewModel: BaseViewModel,
    private val handleUnauthorized: Boolean,
    private val creditCardViewModel: CreditCardDetailsViewModel
) {

    suspend fun execute() {
        try {
            // This is set before any work so that the reset in finally pairs with it; when
            // showProgress is false, neither step touches progressLiveData.
            if (showProgress) baseViewModel.progressLiveData.value = true
            creditCardViewModel.cardScopeLoadingState.set(true)
            // Clears any earlier error so the view does not show a stale failure while the new
            // request runs.
            creditCardViewModel.errorStateScopesSource.value = ErrorViewState(null, null)

            // With no selected card, the status code falls back to an empty string rather than
            // null.
            val result =
                creditCardViewModel.cardScopeUseCase(
                    creditCardViewModel.getSelectedCreditCard()?.statusCode ?: "", CardGenericType.CREDIT,
                    creditCardViewModel.viewModelScope, Dispatchers.IO
                )

            // A missing response code maps to -1, which falls into the error branch. For example,
            // 204 counts as success, while 404 becomes ErrorViewState(result, null).
            when (result.responseCode?.toInt() ?: -1) {
                in 200..399 -> {
                    // The payload is treated as the list of scope strings that buildCardButtons
                    // turns into buttons.
                    val cardButtons = (result.response as List<String>)
                    // postValue delivers the buttons to observers later on the main thread, unlike
                    // the direct value assignments used elsewhere in this method.
                    creditCardViewModel.cardButtonsRetrievedSource.postValue(
                        creditCardViewModel.buildCardButtons(
                            cardButtons
                        )
                    )
                    creditCardViewModel.cardScopeLoadingState.set(false)
                    creditCardViewModel.errorStateScopesSource.value = ErrorViewState(null, null)
                }

                else -> {
                    creditCardViewModel.cardScopeLoadingState.set(false)
                    creditCardViewModel.errorStateScopesSource.value = ErrorViewState(result, null)
                }
            }

        } catch (error: Throwable) {
            when (error) {
                is HttpException -> {
                    // Only 401 or 412 with handleUnauthorized set are routed to the shared error
                    // stream, with the last BaseError argument true; every other HTTP failure has
                    // its body parsed below.
                    if ((error.code() == 401 || error.code() == 412) && handleUnauthorized) {
                        baseViewModel.errorLiveData.value = BaseError(
                            null,
                            error.message(),
                            error.code(),
                            true
                        )
                    } else {
                        // When toBaseResponse yields null, the run branch records only the
                        // exception.
                        val errorResponse = error.toBaseResponse()
                        errorResponse?.let { baseResponse ->
                            val isForConfirmation =
                                baseViewModel.checkForConfirmation(baseResponse)
                            // A confirmation response hands over to handleConfirmation and returns
                            // early, leaving the scope error state untouched.
                            if (isForConfirmation.first) {
                                baseViewModel.handleConfirmation(
                                    baseResponse.responseMessage,
                                    isForConfirmation.second
                                )
                                return
                            }
                            creditCardViewModel.cardScopeLoadingState.set(false)
                            creditCardViewModel.errorStateScopesSource.value =
                                ErrorViewState(baseResponse, error)
                        } ?: run {
                            creditCardViewModel.cardScopeLoadingState.set(false)
                            creditCardViewModel.errorStateScopesSource.value =
                                ErrorViewState(null, error)
                        }
                    }
                }

                else -> {
                    creditCardViewModel.cardScopeLoadingState.set(false)
                    creditCardViewModel.errorStateScopesSource.value =
                        ErrorViewState(null, error)
                }
            }
        } finally {
            // Runs on every exit, including the early return, so a progress indicator shown at the
            // start is hidden again.
            if (showProgress) baseViewModel.progressLiveData.value = false
        }
    }
}
