/*
 * Fetches the customer classifications from `transferRepository` and stores them in two places:
 * `customerClassificationKeyValues` and the observable `customerClassification`. Responses pass
 * through the same confirmation, approval and status-code checks as the other loaders. The
 * progress flag is paired across `try` and `finally` when `showProgress` is set.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse

import retrofit2.HttpException

internal suspend fun TransferToBankAccountDetailsViewModel.getCustomerClassificationHandleAsync(
    showProgress: Boolean,
    baseViewModel: BaseViewModel
) {
    try {
        if (showProgress) baseViewModel.progressLiveData.value = true

        val response =
            transferRepository.getCustomerClassifications()

        val (status, type) = baseViewModel.checkForConfirmation(response)
        if (status) {
            baseViewModel.handleConfirmation(
                response.responseMessage,
                type
            )
        } else {
            if (baseViewModel.checkForApproval(response)) {
                baseViewModel.approvalLiveData.value = response
            } else {
                // Only codes from 200 to 399 store data. A null code falls to `setErrorLiveData`.
                if (response.responseCode?.toInt() in 200..399) {
                    val sofResponse = response.response!!
                    // Clearing first means a repeated load replaces the previous entries instead
                    // of appending to them, so both holders end up with the same classifications.
                    customerClassificationKeyValues.clear()
                    customerClassificationKeyValues.addAll(sofResponse.classifications)
                    customerClassification.value = sofResponse.classifications

                } else {
                    baseViewModel.setErrorLiveData(response)
                }
            }
        }
    } catch (ex: Throwable) {
        // A non-HTTP exception, or an HTTP error whose body cannot be parsed, goes straight to
        // `handleError`.
        if (ex is HttpException) {
            val response = ex.toBaseResponse()
            if (response != null) {
                val (status, type) = baseViewModel.checkForConfirmation(response)
                if (status) {
                    baseViewModel.handleConfirmation(response.responseMessage, type)
                } else {
                    if (baseViewModel.checkForApproval(response))
                        baseViewModel.approvalLiveData.value = response
                    else
                        baseViewModel.handleError(response)
                }
            } else {
                baseViewModel.handleError(ex)
            }
        } else {
            baseViewModel.handleError(ex)
        }
    } finally {
        if (showProgress) baseViewModel.progressLiveData.value = false
    }
}
