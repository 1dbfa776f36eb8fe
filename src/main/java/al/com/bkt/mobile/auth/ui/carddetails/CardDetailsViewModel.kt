/*
 * Sends the typed card digits, card type and customer number to the bank through
 * PublicCardRepository. The outcome becomes one of the LiveData signals inherited from
 * BaseViewModel, or validatedLiveAction. Progress is switched on before the call and reset in
 * finally, so it clears on success, on failure and on cancellation alike. Normal replies and HTTP
 * error bodies are sorted in the same order: confirmation, then approval, then result or error.
 */
package al.com.bkt.mobile.auth.ui.carddetails

import al.com.bkt.mobile.data.model.login.ValidateCardRequest
import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Checks the card digits the customer typed against the chosen card type before the PIN step.
 * Only a reply with validCard == true moves the screen on.
 */
class CardDetailsViewModel(
    private val publicCardRepository: PublicCardRepository,
) : BaseViewModel() {

    /**
     * Fires with Unit once the bank reports validCard == true; the fragment navigates to the PIN
     * screen on it.
     */
    val validatedLiveAction = SingleLiveEvent<Unit>()

    fun validateCard(
        loginHeaders: Map<String, String>,
        customerNumber: String,
        cardNumber: String,
        cardType: String,
    ) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = publicCardRepository.validateCard(
                    loginHeaders,
                    ValidateCardRequest(cardType = cardType, cardNumber = cardNumber, customerNumber = customerNumber)
                )
                // Confirmation is checked before approval and status code, as on the PIN screen.
                val (isConfirmation, type) = response.checkForConfirmation()
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, type)
                } else if (response.checkForApproval()) {
                    approvalLiveData.value = response
                } else if (response.responseCode in 200..399) {
                    val validateCardResponse = response.response
                    if (validateCardResponse?.validCard == true) {
                        validatedLiveAction.value = Unit
                    } else {
                        setErrorLiveData(response)
                    }
                } else {
                    setErrorLiveData(response)
                }
            } catch (t: Throwable) {
                // An HTTP error body may still carry a confirmation or approval request.
                val baseResponse = (t as? HttpException)?.toBaseResponse()
                if (baseResponse != null) {
                    val (isConfirmation, type) = baseResponse.checkForConfirmation()
                    if (isConfirmation) {
                        handleConfirmation(baseResponse.responseMessage, type)
                    } else if (baseResponse.checkForApproval()) {
                        approvalLiveData.value = baseResponse
                    } else {
                        handleError(baseResponse)
                    }
                } else {
                    // Reached for anything that is not an HttpException, or for one that
                    // toBaseResponse turns into null; the raw Throwable is handed on.
                    handleError(t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
