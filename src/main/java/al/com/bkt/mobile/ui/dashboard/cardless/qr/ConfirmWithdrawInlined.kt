/*
 * Builds a cardless ATM QR withdrawal request from the selected source account, the amount, the
 * entered PIN and the pending target fields, sends it through the repository, and routes the
 * outcome. Codes from 200 to 399 store the payload in withdrawSource. Other codes, thrown errors
 * and HTTP failures go to handleRequestError or to the base model's error and confirmation
 * handling. The finally block clears the progress flag on every path, including the early returns.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRWithdrawRequest
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

private suspend fun QRTransactionsStartViewModel.confirmWithdrawInlined(showProgress: Boolean, baseModel: BaseViewModel, handleUnauthorized: Boolean) {
    try {
        try {
            if (showProgress)
                baseModel.progressLiveData.value = true
            
            // If no account is selected, account, branch and currency are sent as empty strings.
            // Amount and PIN are sent as they stand.
            val accountNumber = selectedAccount?.number ?: ""
            val branch = selectedAccount?.branch ?: ""
            val amount = this.amount
            val currency = selectedAccount?.currency ?: ""
            
            val accountNumberTo = pendingAccountNumber
            val currencyTo = pendingCurrency
            val customerId = pendingCustomerId
            val pin = pinEntered
            val reference = pendingReference
            
            val request = CardlessAtmQRWithdrawRequest(
                accountNumber,
                branch,
                amount,
                currency,
                accountNumberTo,
                currencyTo,
                customerId,
                pin,
                reference
            )
            
            // A null result or payload throws here, and the outer catch passes that throwable to
            // handleRequestError.
            val response = repository.atmQRWithdraw(request)!!
            // The code is converted to Int. A null code fails the check and is handled as an
            // error. For example, 200 succeeds and 500 does not.
            if (response.responseCode?.toInt() in 200..399) {
                response.response!!.also {
                    hideProgress()
                    // Store response
                    withdrawSource.value = it
                    handleRequestError(null, null)
                }
            } else {
                handleRequestError(response, null)
            }
        } catch (t: Throwable) {
            when (t) {
                is HttpException -> {
                    // With handleUnauthorized set, 401 and 412 are reported as a sensitive
                    // BaseError and the method returns. Without it, they are converted and checked
                    // like any other HTTP failure.
                    if ((t.code() == 401 || t.code() == 412) && handleUnauthorized) {
                        baseModel.errorLiveData.value = BaseError(message = t.message(), code = t.code(),
                            sensitiveErrorMessage = true)
                        return
                    } else
                        t.toBaseResponse()?.also {
                            val confirmationCheck = baseModel.checkForConfirmation(it)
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
