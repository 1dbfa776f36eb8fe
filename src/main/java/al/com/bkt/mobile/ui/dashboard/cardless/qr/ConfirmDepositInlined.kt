/*
 * Builds a cardless ATM QR deposit request from the selected source account and the pending target
 * fields, sends it through the repository, and routes the outcome. Codes from 200 to 399 store the
 * payload in depositSource. Other codes, thrown errors and HTTP failures go to handleRequestError
 * or to the base model's error and confirmation handling. The finally block clears the progress
 * flag on every path, including the early returns.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRDepositRequest
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

private suspend fun QRTransactionsStartViewModel.confirmDepositInlined(showProgress: Boolean, baseModel: BaseViewModel, handleUnauthorized: Boolean) {
    try {
        try {
            if (showProgress)
                baseModel.progressLiveData.value = true
            
            // If no account is selected, the source fields are sent as empty strings.
            val accountNumber = selectedAccount?.number ?: ""
            val branch = selectedAccount?.branch ?: ""
            val currency = selectedAccount?.currency ?: ""
            
            val accountNumberTo = pendingAccountNumber
            val currencyTo = pendingCurrency
            val customerId = pendingCustomerId
            val reference = pendingReference
            
            val request = CardlessAtmQRDepositRequest(
                accountNumber,
                branch,
                currency,
                accountNumberTo,
                currencyTo,
                customerId,
                reference
                
            )
            
            // A null result or payload throws here, and the outer catch passes that throwable to
            // handleRequestError.
            val response = repository.atmQRDeposit(request)!!
            // A null code fails the range check and takes the error branch. For example, 302
            // counts as success and 400 does not.
            if (response.responseCode?.toInt() in 200..399) {
                response.response!!.also {
                    hideProgress()
                    // Store response
                    depositSource.value = it
                    handleRequestError(null, null)
                }
            } else {
                handleRequestError(response, null)
            }
        } catch (t: Throwable) {
            when (t) {
                is HttpException -> {
                    // Only 401 or 412 with handleUnauthorized set become a sensitive BaseError
                    // that skips the confirmation check. Otherwise these codes follow the same
                    // path as any other HTTP error.
                    if ((t.code() == 401 || t.code() == 412) && handleUnauthorized) {
                        baseModel.errorLiveData.value = BaseError(message = t.message(), code = t.code(),
                            sensitiveErrorMessage = true)
                        return
                    } else
                        t.toBaseResponse()?.also {
                            val confirmationCheck = baseModel.checkForConfirmation(it)
                            // The first value of the pair decides whether the body needs
                            // confirmation. The second value is passed on to handleConfirmation.
                            if (confirmationCheck.first) {
                                baseModel.handleConfirmation(it.responseMessage, confirmationCheck.second)
                                return
                            } else
                                handleRequestError(it, t)
                        } ?: run { handleRequestError(null, t) }
                    return
                }

                else -> handleRequestError(null, t)
            }
        }
    } finally {
        if (showProgress)
            baseModel.progressLiveData.value = false
    }
}
