/*
 * Fetches the internal transfer purposes for the selected beneficiary and stores them on the
 * transfer view model. The base view model receives the progress, confirmation, approval and error
 * signals. A reply is checked first for confirmation, then for approval, then for its status code.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.data.model.transfers.bankaccount.InternalTransferPurposesResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

suspend fun loadInternalTransferPurposes(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    transferViewModel: TransferToBankAccountDetailsViewModel
) {
    try {
        // Progress is raised only when asked, and the finally block lowers it under the same flag,
        // so it is cleared even when the call throws.
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }

        val response =
            transferViewModel.transferRepository.getInternalTransferPurposes(transferViewModel.selectedBeneficiary?.iban ?: "")
        val (showConfirmation, confirmationType) = baseViewModel.checkForConfirmation(response)
        if (showConfirmation) {
            baseViewModel.handleConfirmation(response.responseMessage, confirmationType)
        } else if (baseViewModel.checkForApproval(response)){
            baseViewModel.approvalLiveData.value = response
        } else if (response.responseCode?.toInt() in 200..399) {
            val internalTransferPurposesResponse =
                response.response as InternalTransferPurposesResponse
            val saleryDetailsPurpuse =
                internalTransferPurposesResponse.purposes.find { it.code == "SALARY" }
            transferViewModel.salaryDetailsText = saleryDetailsPurpuse?.description ?: ""
            // The TRANSFER purpose is picked as the default only while nothing has been selected,
            // so a reload keeps the existing choice.
            if (!transferViewModel.selectedInternalTransferProposeLiveData.isInitialized) {
                val defaultIntentanalTransferPurpose =
                    internalTransferPurposesResponse.purposes.find { it.code == "TRANSFER" }
                defaultIntentanalTransferPurpose?.let {
                    transferViewModel.selectInternalTransferPropose(it)
                }
            }
            // The list is published last, after the salary text and the default selection are set.
            transferViewModel.internalTransferPurpose.value = internalTransferPurposesResponse.purposes
        } else {
            baseViewModel.setErrorLiveData(response)
        }
    } catch (t: Throwable) {
        // Only HTTP errors are turned back into a response, so they can still ask for confirmation
        // or approval. Other throwables, such as a failed cast or number parse, go straight to
        // handleError.
        if (t is HttpException) {
            val response: BaseResponse<*>? = t.toBaseResponse()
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
                // An HTTP error whose body yields no response is reported as the exception itself.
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
