/*
 * Fetches the reprint fee for the selected credit card and reports the outcome to the details
 * ViewModel. A success code posts the fee to cardReprintFeeSource. A failed code or a thrown error
 * is wrapped in an ErrorViewState, and when isError() holds it becomes a bare Unit signal on
 * cardReprintFeeErrorSource. Session HTTP errors and confirmation-requiring errors go to the
 * shared BaseViewModel, and the progress flag is raised and lowered around the call when
 * showProgress is set.
 */
package al.com.bkt.mobile.cards.credit.ui.details

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

internal suspend fun CreditCardDetailsViewModel.loadReprintFee(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    showErrorCallback: Boolean,
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }
        // With no selected card or no number, orEmpty() passes an empty string rather than null.
        // The use case also receives this ViewModel's scope and the IO dispatcher.
        val reprintFeeResponse = reprintFeeUseCase(
            getSelectedCreditCard()?.number.orEmpty(),
            this@loadReprintFee.viewModelScope,
            Dispatchers.IO
        )
        // The success rule matches the card loader: codes 200 to 399 pass, and a null code fails
        // because null is not in the range.
        if (reprintFeeResponse.responseCode?.toInt() in 200 until 400) {
            // postValue hands the fee to the main thread asynchronously, so observers may see it
            // after this method returns, while progressLiveData is set directly.
            cardReprintFeeSource.postValue(reprintFeeResponse.response!!)
            val errorViewState = ErrorViewState(null, null)
            if (errorViewState.isError()) {
                cardReprintFeeErrorSource.postValue(Unit)
            }
        } else {
            val errorViewState = ErrorViewState(reprintFeeResponse, null)
            if (errorViewState.isError()) {
                cardReprintFeeErrorSource.postValue(Unit)
            }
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
            val errorResponseObject = e.toBaseResponse()
            if (errorResponseObject != null) {
                val (requiresConfirmation, confirmationType) = baseViewModel.checkForConfirmation(
                    errorResponseObject
                )
                if (requiresConfirmation) {
                    baseViewModel.handleConfirmation(
                        errorResponseObject.responseMessage,
                        confirmationType
                    )
                    return
                }
                // Only the Unit signal leaves this method. The parsed response and the exception
                // serve only to decide whether isError() holds.
                val errorViewState = ErrorViewState(errorResponseObject, e)
                if (errorViewState.isError()) {
                    cardReprintFeeErrorSource.postValue(Unit)
                }
            } else {
                val errorViewState = ErrorViewState(null, e)
                if (errorViewState.isError()) {
                    cardReprintFeeErrorSource.postValue(Unit)
                }
            }
        } else {
            val errorViewState = ErrorViewState(null, e)
            if (errorViewState.isError()) {
                cardReprintFeeErrorSource.postValue(Unit)
            }
        }
    } finally {
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
