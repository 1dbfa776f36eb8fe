/*
 * Runs a PIN reset request for the selected card on Dispatchers.IO and routes the result to
 * baseViewModel or resetPinTrigger. A returned response goes to handleResetPinResponse and a
 * thrown error to handleResetPinFailure, with the optional progress flag set around the call. Both
 * handlers test for a confirmation before an approval, and only then fall back to the status or
 * error handling.
 */
package al.com.bkt.mobile.cards.debit.ui.detail

import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers

import retrofit2.HttpException

/**
 * Executes the reset-PIN flow:
 *   1. Calls [resetPinUseCase] with the selected card's number.
 *   2. Emits [resetPinTrigger] on success.
 *
 * Confirmation, approval, and error responses are forwarded to [baseViewModel].
 */
internal suspend fun DebitCardDetailsViewModel.resetPinFlow(
    showProgress: Boolean,
    baseViewModel: BaseViewModel
) {
    // The finally block clears progress on success and failure alike.
    try {
        if (showProgress) baseViewModel.progressLiveData.value = true
        val response = resetPinUseCase(getSelectedCardItem().number, viewModelScope, Dispatchers.IO)
        handleResetPinResponse(baseViewModel, response)
    } catch (exception: Throwable) {
        handleResetPinFailure(baseViewModel, exception)
    } finally {
        if (showProgress) baseViewModel.progressLiveData.value = false
    }
}

private fun DebitCardDetailsViewModel.handleResetPinResponse(
    baseViewModel: BaseViewModel,
    response: BaseResponse<*>
) {
    val (isConfirmation, message) = baseViewModel.checkForConfirmation(response)
    // Order matters: a response that is both a confirmation and in 200..399 is handled as a
    // confirmation and never fires resetPinTrigger; a null or out-of-range code reaches
    // setErrorLiveData.
    when {
        isConfirmation -> baseViewModel.handleConfirmation(response.responseMessage, message)
        baseViewModel.checkForApproval(response) -> baseViewModel.approvalLiveData.value = response
        response.responseCode?.toInt() in 200..399 -> {
            // A null body throws here and is caught in resetPinFlow, so the trigger does not fire.
            response.response!!
            resetPinTrigger.postValue(Unit)
        }
        else -> baseViewModel.setErrorLiveData(response)
    }
}

private fun DebitCardDetailsViewModel.handleResetPinFailure(
    baseViewModel: BaseViewModel,
    exception: Throwable
) {
    // There is no unauthorized special case here; other failures go to handleError, with the
    // parsed response when toBaseResponse yields one and with the exception otherwise.
    if (exception is HttpException) {
        val response = exception.toBaseResponse()
        if (response != null) {
            val (isConfirmation, confirmationMessage) = baseViewModel.checkForConfirmation(response)
            when {
                isConfirmation -> baseViewModel.handleConfirmation(
                    response.responseMessage, confirmationMessage
                )
                baseViewModel.checkForApproval(response) ->
                    baseViewModel.approvalLiveData.value = response
                else -> baseViewModel.handleError(response)
            }
        } else {
            baseViewModel.handleError(exception)
        }
    } else {
        baseViewModel.handleError(exception)
    }
}
