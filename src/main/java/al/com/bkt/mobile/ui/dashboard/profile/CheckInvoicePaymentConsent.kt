/*
 * Asks the merchant IBAN settings repository whether the invoice payment agreement is approved,
 * then sends the result to one outlet on the shared view models. A reply is checked for a
 * confirmation prompt first, then for an approval step, and then for a code from 200 to 399. On
 * that code, its success flag is posted to the consent event, and any other code becomes error
 * state. HTTP failures whose body converts to a base response go through the same confirmation and
 * approval checks. The progress flag wraps the call only when showProgress is set.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantSettingsResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.ConfirmationType
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

/**
 * Fetch whether the invoice payment consent has been approved.
 */
internal suspend fun checkInvoicePaymentConsent(
    showProgress: Boolean,
    model: BaseViewModel,
    viewModel: ProfileSettingsViewModel
) {
    try {
        if (showProgress) model.progressLiveData.value = true
        val response = viewModel.merchantIbanSettingsRepository.isAgreementApproved()
        val confirmationPair: Pair<Boolean, ConfirmationType> = model.checkForConfirmation(response)
        val (shouldShowConfirmation, confirmationType) = confirmationPair
        if (shouldShowConfirmation) {
            model.handleConfirmation(response.responseMessage, confirmationType)
            return
        }
        if (model.checkForApproval(response)) {
            model.approvalLiveData.value = response
            return
        }
        // A missing code becomes 0 and lands in the error branch. A code of 204 is inside the
        // exclusive range 200 until 400 and counts as success, while 400 does not.
        val responseCode = response.responseCode?.toInt() ?: 0
        if (responseCode in 200 until 400) {
            val result = response.response
            // A null response body makes the !! throw, and the catch block below reports it
            // through handleError.
            viewModel._receiveInvoicePaymentConsentEvent.postValue(result!!.success)
            return
        }
        model.setErrorLiveData(response)
    } catch (e: Throwable) {
        (e as? HttpException)?.let { httpException ->
            httpException.toBaseResponse()?.let { errorResponse ->
                val confirmationPair: Pair<Boolean, ConfirmationType> = model.checkForConfirmation(errorResponse)
                val (isConfirmation, confirmationType) = confirmationPair
                if (isConfirmation) {
                    model.handleConfirmation(errorResponse.responseMessage, confirmationType)
                    return
                }
                if (model.checkForApproval(errorResponse)) {
                    model.approvalLiveData.value = errorResponse
                    return
                }
                model.handleError(errorResponse)
                return
            }
        }
        // Reached for throwables that are not HTTP exceptions, and for HTTP exceptions whose body
        // does not convert to a base response.
        model.handleError(e)
    } finally {
        // Runs after every return inside try and catch, so the progress flag is cleared on each
        // exit path.
        if (showProgress) model.progressLiveData.value = false
    }
}
