/*
 * Loads a credit card's statement list from the repository and exposes it, with a screen-specific
 * error state, as LiveData. Choosing a card with setSelectedCard starts the load, and
 * getStatements can be called again to retry. Each load sets the inherited progress flag,
 * publishes the list when the code is 2xx or 3xx, and otherwise sends the failure to the inherited
 * error or confirmation handling or to the screen's own error state.
 */
package al.com.bkt.mobile.cards.credit.ui.statements.previous

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.credit.data.model.detail.StatementListItem
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardStatementRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PreviousStatementViewModel(
    private val statementRepository: CreditCardStatementRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * The screen checks this to skip choosing a card again when one is already held.
     */
    private var selectedCard: CreditCard? = null
    private val statementsLiveData = MutableLiveData<List<StatementListItem>>()
    private val errorStatementsLiveData = MutableLiveData<ErrorViewState>()


    fun getErrorStatementsLiveData(): LiveData<ErrorViewState> = errorStatementsLiveData

    fun getSelectedCard() = selectedCard

    fun getStatements(creditCardNumber: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = statementRepository.getStatementList(creditCardNumber)
                val responseCode = response.responseCode
                // Any 2xx or 3xx response code counts as success
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    statementsLiveData.value = response.response!!
                    // After a successful load, an error state with both fields null is published,
                    // which replaces any earlier failure on screen.
                    errorStatementsLiveData.value = ErrorViewState(null, null)
                } else {
                    // For example, response code 404 falls outside 200..399, so the response
                    // itself becomes the error.
                    errorStatementsLiveData.value = ErrorViewState(response, null)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Unauthorized / precondition failures go to the shared error handler
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                        // Returning here skips the screen's own error state, and the finally block
                        // still clears the progress flag.
                        return@launch
                    }
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        // If the error body asks for confirmation, it goes to the confirmation
                        // flow instead of the statements error.
                        val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                        if (needsConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                            return@launch
                        }
                        errorStatementsLiveData.value = ErrorViewState(errorResponse, e)
                    } else {
                        // When the error body cannot be turned into a response, only the exception
                        // is kept.
                        errorStatementsLiveData.value = ErrorViewState(null, e)
                    }
                } else {
                    errorStatementsLiveData.value = ErrorViewState(null, e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getStatementsLiveData(): LiveData<List<StatementListItem>> = statementsLiveData

    fun sendPreviousStatementEvent() {
        analyticsManager.recordEvent(Event.CreditCardPreviousStatementsEvent)
    }

    /**
     * A card with a number starts a statements load. A null card, or one with no number, only
     * updates the stored selection.
     */
    fun setSelectedCard(value: CreditCard?) {
        selectedCard = value
        if (value != null) {
            value.number?.let { getStatements(it) }
        }
    }

}
