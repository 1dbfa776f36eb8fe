/*
 * Fetches the customer's information from the repository and sends the reply through the
 * BaseViewModel's confirmation, approval and error checks. A successful
 * CreditCardCustomerInformation is published on customerInformationEvent. A thrown HTTP error is
 * turned into a BaseResponse when possible and goes through the same checks before falling back to
 * handleError.
 */
package al.com.bkt.mobile.cards.credit.ui.application.settings

import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardCustomerInformation
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun loadCustomerInformation(
        showProgress: Boolean,
        model: BaseViewModel,
        viewModel: CardApplicationSettingsViewModel) {
    try {
        if (showProgress) model.progressLiveData.value = true
        val response: BaseResponse<*> = viewModel.repository.getCustomerInformation()
        val confirmation = model.checkForConfirmation(response)
        // Confirmation is checked before approval, so a response that matches both is treated only
        // as a confirmation; the response code is examined only when neither matches.
        when {
            confirmation.first -> model.handleConfirmation(response.responseMessage, confirmation.second)
            model.checkForApproval(response) -> model.approvalLiveData.value=response
            else -> {
                // A null responseCode gives null here, which falls outside the range and goes to
                // setErrorLiveData; for example 204 passes and 404 does not.
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        // A payload of another type throws ClassCastException here, which the
                        // catch below passes to handleError.
                        val result = response.response as CreditCardCustomerInformation
    
                        viewModel.customerInformationEvent.value = result
                    }
                    else -> model.setErrorLiveData(response)
                }
            }
        }
        if (showProgress) model.progressLiveData.value = false
    } catch (e: Throwable) {
        try {
            when (e) {
                is HttpException -> {
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        val confirmation = model.checkForConfirmation(errorResponse)

                        when {
                            confirmation.first -> model.handleConfirmation(errorResponse.responseMessage, confirmation.second)
                            model.checkForApproval(errorResponse) -> model.approvalLiveData.value=errorResponse

                            else -> model.handleError(errorResponse)
                        }
                    } else {
                        model.handleError(e)
                    }
                }
                else -> {
                    model.handleError(e)
                }
            }
        } finally {
            if (showProgress) model.progressLiveData.value = false
        }
    }
}
