/*
 * Loads the international transfer terms document and hands it to the transfer view model. It uses
 * the same progress flag, the same order of confirmation, approval and status checks, and the same
 * HTTP error recovery as the other loaders.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

suspend fun loadTermsAndConditions(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    transferViewModel: TransferToBankAccountDetailsViewModel
) {
    try {
        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }

        val response = transferViewModel.documentRepository
            .getDocumentWithType(DocumentType.INTERNATIONAL_TRANSFER_TERMS)
        val (showConfirmation, confirmationType) = baseViewModel.checkForConfirmation(response)
        if (showConfirmation) {
            baseViewModel.handleConfirmation(response.responseMessage, confirmationType)
        } else if (baseViewModel.checkForApproval(response)){
            baseViewModel.approvalLiveData.value = response
        } else if (response.responseCode?.toInt() in 200..399) {
            // The payload is cast directly to Document. A different type throws here and ends in
            // the generic error handler.
            val termsAndConditionDocument = response.response as Document
            transferViewModel.termsAndConditions.value = termsAndConditionDocument
        } else {
            // A status outside 200..399, or no status at all, is passed on as a response error and
            // not as an exception.
            baseViewModel.setErrorLiveData(response)
        }
    } catch (t: Throwable) {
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
                baseViewModel.handleError(t)

            }
        } else {
            baseViewModel.handleError(t)
        }
    } finally {
        // Progress is cleared even when the load throws, matching the flag raised at the start.
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
