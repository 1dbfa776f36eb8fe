/*
 * Fetches the contract document for the chosen account type and publishes it as a
 * DocumentViewerData event for the terms screen. A normal response and an HttpException body go
 * through the same checks in order: confirmation first, then approval, then success or error.
 * Progress is shown around the call when showProgress is set.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.localization.R
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import retrofit2.HttpException

internal suspend fun AddAccountViewModel.getTermsAndConditions(showProgress: Boolean, type: AddAccountType) {
    try {
        if (showProgress) {
            progressLiveData.value = true
        }
        val docType = getContractDocumentType(type)
        // The !! turns a null repository result into an exception, which the catch below passes to
        // handleError as a throwable.
        val response = documentRepository.getDocumentWithType(docType)!!
        val (requiredConfirmation, confirmationType) = checkForConfirmation(response)
        if (requiredConfirmation) {
            handleConfirmation(response.responseMessage, confirmationType)
        } else {
            // Approval is checked only after confirmation, so a response that needs both is
            // handled as a confirmation.
            if (checkForApproval(response)) {
                approvalLiveData.value = response
            } else {
                if (response.responseCode?.toInt() in 200..399) {
                    val document: Document = response.response!!
                    // The content and file name come from the response document, and the title is
                    // the localized terms-and-conditions string.
                    termsAndConditionsEvent.value = DocumentViewerData(
                        null,
                        null,
                        true,
                        false,
                        "",
                        document.content,
                        fileName = document.fileName,
                        title = stringProvider.getLocalizedTextById(R.string.terms_conditions),
                    )
                } else {
                    setErrorLiveData(response)
                }
            }
        }
    } catch (t: Throwable) {
        // A failure that is not an HttpException gives null here and goes straight to handleError
        // with the throwable.
        val response = (t as? HttpException)?.toBaseResponse()
        if (response != null) {
            val (requiresConfirmation, confirmationType) = checkForConfirmation(response)
            if (requiresConfirmation) {
                handleConfirmation(response.responseMessage, confirmationType)
            } else if (checkForApproval(response)) {
                approvalLiveData.value = response
            } else {
                handleError(response)
            }
        } else {
            handleError(t)
        }
    } finally {
        if (showProgress) {
            progressLiveData.value = false
        }
    }
}
