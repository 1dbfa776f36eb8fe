/*
 * Fetches the statement for the card at selectedCardIndex and stores it on
 * CreditCardDetailsViewModel. execute reads that card's number and limit currency and calls
 * statementRepository. It checks the response for a confirmation before testing its code. A
 * 200–399 code stores the statement, sets cardStatementResponseRetrieved and clears
 * errorCreditCardStatement. Other codes and thrown errors write errorCreditCardStatement, while
 * unauthorized cases with handleUnauthorized set go to the base error handling. showProgress
 * decides whether progressLiveData is raised at the start and lowered in finally.
 */
package al.com.bkt.mobile.cards.credit.ui.details

import al.com.bkt.mobile.cards.credit.data.model.detail.Statement
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal class CreditCardStatementRequest(
    private val showProgress: Boolean,
    private val baseViewModel: BaseViewModel,
    private val handleUnauthorized: Boolean,
    private val creditCardViewModel: CreditCardDetailsViewModel
) {

    suspend fun execute() {
        try {
            if (showProgress) baseViewModel.progressLiveData.value = true
            with(creditCardViewModel) {
                // When no index is selected or the card list is null, both number and
                // limitCurrency fall back to an empty string and the request is still sent.
                val number =
                    selectedCardIndex.value?.let { creditCardsLiveData.value?.get(it)?.number }
                        ?: ""
                val limitCurrency =
                    selectedCardIndex.value?.let { creditCardsLiveData.value?.get(it)?.limitCurrency }
                        ?: ""
                val response =
                    statementRepository.getCreditCardStatement(
                        number,
                        limitCurrency
                    )
                // Unlike the scope request, a successful response is also checked for confirmation
                // first. Confirmation therefore wins even for a 2xx code, and the method returns
                // without touching any statement state.
                val isForConfirmation =
                    baseViewModel.checkForConfirmation(response)
                if (isForConfirmation.first) {
                    baseViewModel.handleConfirmation(
                        response.responseMessage,
                        isForConfirmation.second
                    )
                    return
                }
                // A null response code makes the range check false, so it is handled as an error.
                if (response.responseCode?.toInt() in 200..399) {
                    val statement = response.response as Statement
                    creditCardStatementLiveData.value =
                        statement
                    // Derived from the value just stored, so observers learn whether a statement
                    // is now available.
                    cardStatementResponseRetrieved.value =
                        creditCardStatementLiveData.value != null
                    errorCreditCardStatement.value = ErrorViewState(null, null)
                } else {
                    errorCreditCardStatement.value = ErrorViewState(response, null)
                }
            }

        } catch (error: Throwable) {
            when (error) {
                is HttpException -> {
                    // A 401 or 412 status with handleUnauthorized set goes to the shared error
                    // stream as a BaseError built from the HTTP message and code.
                    if ((error.code() == 401 || error.code() == 412) && handleUnauthorized) {
                        baseViewModel.errorLiveData.value = BaseError(
                            null,
                            error.message(),
                            error.code(),
                            true
                        )
                    } else {
                        val errorResponse = error.toBaseResponse()
                        errorResponse?.let { baseResponse ->
                            val isForConfirmation =
                                baseViewModel.checkForConfirmation(baseResponse)
                            // This check uses the code inside the parsed body for 401 but the HTTP
                            // status for 412. Because it runs before the confirmation check, it
                            // takes priority, and handleError receives the whole body.
                            if ((baseResponse.responseCode?.toInt() == 401 || error.code() == 412) && handleUnauthorized) {
                                baseViewModel.handleError(
                                    baseResponse
                                )
                                return
                            }
                            if (isForConfirmation.first) {
                                baseViewModel.handleConfirmation(
                                    baseResponse.responseMessage,
                                    isForConfirmation.second
                                )
                                return
                            }
                            // Both the parsed body and the exception are kept so the error view
                            // state can draw on either.
                            creditCardViewModel.errorCreditCardStatement.value =
                                ErrorViewState(baseResponse, error)
                        } ?: run {
                            // The error body could not be parsed, so only the exception is
                            // available.
                            creditCardViewModel.errorCreditCardStatement.value =
                                ErrorViewState(null, error)
                        }
                    }
                }

                else -> {
                    creditCardViewModel.errorCreditCardStatement.value =
                        ErrorViewState(null, error)
                }
            }
        } finally {
            // Runs on every exit, including both early returns, so the progress flag raised at the
            // start is cleared.
            if (showProgress) baseViewModel.progressLiveData.value = false
        }
    }
}
