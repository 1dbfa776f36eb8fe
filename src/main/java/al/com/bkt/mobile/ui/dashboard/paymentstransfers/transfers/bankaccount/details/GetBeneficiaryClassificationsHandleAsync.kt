/*
 * Loads the beneficiary classification key-values in the same order as the limit check: a
 * confirmation demand wins, then an approval, and only a code from 200 to 399 fills the list. HTTP
 * errors with a parsable body are screened the same way before handleError, and any other failure
 * goes straight to handleError. When showProgress is true, the progress flag brackets the whole
 * call.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.data.model.transfers.bankaccount.BeneficiaryClassificationResponse
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun TransferToBankAccountDetailsViewModel.getBeneficiaryClassificationsHandleAsync(
    showProgress: Boolean = true
) {
    try {
        if (showProgress) progressLiveData.value = true
        val response = transferRepository.getBeneficiaryClassifications()
        val (isConfirmationRequired, confirmationType) = checkForConfirmation(response)
        if (isConfirmationRequired) {
            handleConfirmation(response.responseMessage, confirmationType)
        } else if (checkForApproval(response)) {
            approvalLiveData.value = response
        } else {
            when (response.responseCode?.toInt()) {
                in 200..399 -> {
                    val bbcr = response.response as BeneficiaryClassificationResponse
                    // Clearing before addAll replaces the list contents rather than appending, so
                    // repeated loads leave no duplicates.
                    benificaryClasificationKeyValues.clear()
                    benificaryClasificationKeyValues.addAll(bbcr.classificationBeneficiaryInformation)
                }
                else -> setErrorLiveData(response)
            }
        }
    } catch (ex: Throwable) {
        when (ex) {
            is HttpException -> {
                val errorResponse = ex.toBaseResponse()
                errorResponse?.let {
                    val (isConfirmationRequired, confirmationType) = checkForConfirmation(errorResponse)
                    if (isConfirmationRequired) {
                        handleConfirmation(errorResponse.responseMessage, confirmationType)
                    } else if (checkForApproval(it)) {
                        approvalLiveData.value = it
                    } else {
                        handleError(it)
                    }
                } ?: run {
                    // toBaseResponse gave null, so the raw exception is reported instead.
                    handleError(ex)
                }
            }
            else -> handleError(ex)
        }
    } finally {
        if (showProgress) progressLiveData.value = false
    }
}
