/*
 * Fetches the withdrawal amounts allowed for the current currency and QR channel, then publishes
 * them as Amount values in allowedAmountsSource. On success it either preselects the first amount
 * or calls checkBalance, depending on the chosen input mode. Any failure goes to
 * allowedAmountsErrorSource, the shared session-error event, or the confirmation flow of the
 * passed BaseViewModel. When showProgress is true, the progress flag is raised at the start and
 * cleared in finally, whatever the outcome.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.cardless.WithdrawalAllowedAmountResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.cardless.AmountInputType
import retrofit2.HttpException

/**
 * Sets LiveData values directly, so it has to be called on the main thread.
 */
internal suspend fun QRTransactionsStartViewModel.loadAllowedAmounts(
    showProgress: Boolean, model: BaseViewModel, showError: Boolean
) {
    try {
        try {
            if (showProgress) model.progressLiveData.value = true
            val currency = currencySource.value ?: ""
            // A null repository result throws here and is reported through the generic error
            // branch below.
            val response = repository.getWithdrawalsAllowedAmount(currency, qrChannel)!!
            // Any 2xx or 3xx code counts as success
            if (response.responseCode?.toInt() in 200 until 400) {
                val amountResponse = response.response!!
                val amounts = amountResponse.amounts
                allowedAmountList = amounts
                // Currency is read again after the suspending call, so the amounts take whatever
                // currency is current when the response arrives.
                val amountCurrency = currencySource.value ?: ""
                allowedAmountsSource.value = allowedAmountList.map { Amount(it.toDouble(), amountCurrency) }
                if (selectedAmountInputOptionSource.value?.type == AmountInputType.SELECT) {
                    // In SELECT mode the first of the new amounts is picked at once.
                    onAmountSelected(0)
                } else {
                    checkBalance()
                }
                // Clears any earlier error now that the list has loaded.
                allowedAmountsErrorSource.value = ErrorViewState(null, null)
            } else {
                allowedAmountsErrorSource.value = ErrorViewState(response, null)
            }
        } catch (exception: Throwable) {
            if (exception is HttpException) {
                // Session errors go to the shared error event when requested
                if ((exception.code() == 401 || exception.code() == 412) && showError) {
                    model.errorLiveData.value = BaseError(message = exception.message(), code = exception.code(), sensitiveErrorMessage = true)
                } else {
                    val baseResponse = exception.toBaseResponse()
                    if (baseResponse != null) {
                        // A pending confirmation takes precedence over showing the error state.
                        val (hasConfirmation, confirmationTypes) = model.checkForConfirmation(baseResponse)
                        if (hasConfirmation) {
                            model.handleConfirmation(baseResponse.responseMessage, confirmationTypes)
                        } else {
                            allowedAmountsErrorSource.value = ErrorViewState(baseResponse, exception)
                        }
                    } else {
                        allowedAmountsErrorSource.value = ErrorViewState(null, exception)
                    }
                }
            } else {
                allowedAmountsErrorSource.value = ErrorViewState(null, exception)
            }
        }
    } finally {
        if (showProgress) model.progressLiveData.value = false
    }
}
