/*
 * Asks the transfer repository for the regulatory reporting details of a transfer with the given
 * currency, source account and destination account, and stores them on the transfer view model. It
 * follows the same order as the purposes loader: confirmation, then approval, then a status in
 * 200..399, with HTTP errors handled the same way.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.data.model.transfers.bankaccount.RegulatoryReportResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

suspend fun loadRegulatoryReporting(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    transferViewModel: TransferToBankAccountDetailsViewModel,
    currency: String,
    fromAccountNumber: String,
    toAccountNumber: String
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }

        val response = transferViewModel.transferRepository
            .getRegulatoryReporting(currency, fromAccountNumber, toAccountNumber)
        val (showConfirmation, confirmationType) = baseViewModel.checkForConfirmation(response)
        if (showConfirmation) {
            baseViewModel.handleConfirmation(response.responseMessage, confirmationType)
        } else if (baseViewModel.checkForApproval(response)){
            baseViewModel.approvalLiveData.value = response
        } else if (response.responseCode?.toInt() in 200..399) {
            val regulatoryReportResponse =
                response.response as RegulatoryReportResponse
            val regulatoryReportingList =
                regulatoryReportResponse.regulatoryReportingDetails ?: emptyList()
            // The reporting section is shown only when at least one detail comes back. The list is
            // published either way, so an empty reply replaces any earlier list.
            transferViewModel.showRegulatoryReporting.set(regulatoryReportingList.isNotEmpty())
            transferViewModel.regulatoryReporting.value = regulatoryReportingList
        } else {
            // Non-success codes, including a missing one, go to setErrorLiveData here, while
            // thrown failures go to handleError.
            baseViewModel.setErrorLiveData(response)
        }
    } catch (t: Throwable) {
        if (t is HttpException) {
            val response: BaseResponse<*>? = t.toBaseResponse()
            // A rejected HTTP call with a readable body can still trigger confirmation or approval
            // before it is treated as an error.
            if (response != null) {
                val (showConfirmation, confirmationType) = baseViewModel.checkForConfirmation(
                    response
                )
                if (showConfirmation) {
                    baseViewModel.handleConfirmation(response.responseMessage, confirmationType)
                } else if (baseViewModel.checkForApproval(response)) {
                    baseViewModel.approvalLiveData.value = response
                } else {
                    baseViewModel.handleError(response)
                }
            } else {
                baseViewModel.handleError(t)

            }
        } else {
            baseViewModel.handleError(t)
        }
    } finally {
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
