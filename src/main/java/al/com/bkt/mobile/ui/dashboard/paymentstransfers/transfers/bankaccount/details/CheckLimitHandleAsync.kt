/*
 * Runs the limit check for an account and currency and routes the result to one of the view
 * model's observable outputs. A reply is first screened for a confirmation step, then for an
 * approval, and only then read as limit data. HTTP failures whose body parses go through the same
 * confirmation and approval screening before falling to handleError. When showProgress is true,
 * the progress flag is raised at the start and lowered in the finally block whatever the outcome.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckLimitResponse
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun TransferToBankAccountDetailsViewModel.checkLimitHandleAsync(
    showProgress: Boolean = true,
    accountNumber: String,
    currency: String
) {
    try {
        if (showProgress) progressLiveData.value = true
        val response = limitRepository.checkLimit(accountNumber, currency)
        val (isConfirmationRequired, confirmationType) = checkForConfirmation(response)
        if (isConfirmationRequired) {
            handleConfirmation(response.responseMessage, confirmationType)
        } else if (checkForApproval(response)) {
            approvalLiveData.value = response
        } else {
            // A null response code matches no range and goes to setErrorLiveData, so only codes
            // such as 200 or 302 publish limit data.
            when (response.responseCode?.toInt()) {
                in 200..399 -> {
                    checkLimitData.value = response.response as CheckLimitResponse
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
                    handleError(ex)
                }
            }
            else -> handleError(ex)
        }
    } finally {
        if (showProgress) progressLiveData.value = false
    }
}
