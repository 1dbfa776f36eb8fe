/*
 * Sends a card PIN validation request through the public card repository and routes the result to
 * exactly one of the base view model's outputs: a confirmation prompt, an approval, the validated
 * event or an error. Progress is switched on before the call and off afterwards. A failed HTTP
 * call has its error body decoded with toBaseResponse and goes through the same
 * confirmation-then-approval checks as a normal response.
 */
package al.com.bkt.mobile.ui.cardvalidation.pin

import al.com.bkt.mobile.data.model.login.ValidatePINRequest
import al.com.bkt.mobile.data.repository.PublicCardRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CardValidationPinViewModel(private val publicCardRepository: PublicCardRepository) : BaseViewModel() {

    /**
     * Emitted only when a 2xx or 3xx response reports authenticated true; screens observe it
     * read-only through getValidatedLiveAction.
     */
    private val validatedEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun getValidatedLiveAction(): LiveData<Unit> = validatedEvent

    fun validatePIN(
        loginHeaders: Map<String, String>,
        cardType: String,
        cardNumber: String,
        pinNumber: String,
        customerNumber: String,
        validationFor: String? = null
    ) {
        coroutineScope.launch {
            // Lets the finally block know whether the normal path already cleared the progress
            // indicator, so it is cleared once.
            var showProgress = true

            try {
                if (showProgress) {
                    progressLiveData.value = true
                }

                val response = publicCardRepository.validatePIN(
                    ValidatePINRequest(cardType, cardNumber, pinNumber, customerNumber, validationFor),
                    loginHeaders
                )

                // Confirmation is checked before approval, so a response matching both is handled
                // as a confirmation.
                val (hasConfirmation, type) = checkForConfirmation(response)
                if (hasConfirmation) {
                    handleConfirmation(response.responseMessage, type)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // Codes such as "200" or "302" fall in range, while "404" or a null code go to
                    // setErrorLiveData; a non-numeric code makes toInt throw, which lands in the
                    // catch below.
                    when (response.responseCode?.toInt()) {
                        in 200..399 -> {
                            // A successful code with authenticated false or null emits nothing,
                            // and a null response body throws into the catch.
                            if (response.response!!.authenticated == true) {
                                validatedEvent.value = Unit
                            }
                        }
                        else -> setErrorLiveData(response)
                    }
                }

                if (showProgress) {
                    progressLiveData.value = false
                    showProgress = false
                }
            } catch (e: Throwable) {
                // When the error body cannot be decoded, or the failure is not an HTTP error, the
                // throwable itself goes to handleError.
                if (e is HttpException) {
                    val errorResponse = e.toBaseResponse()

                    if (errorResponse != null) {
                        val (hasConfirmation, type) = checkForConfirmation(errorResponse)
                        if (hasConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, type)
                        } else if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Reached with the flag still set only when an exception skipped the clearing at
                // the end of the try.
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

}
