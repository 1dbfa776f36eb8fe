/*
 * Loads the accounts for the current QR flow, using deposit accounts for DEPOSIT and withdrawal
 * accounts for any other flow. It maps them both into accountList and into the picker entries in
 * accountListPicker. The selection index survives reloads, and selectedAccount is taken from it.
 * Failures follow the same routing as the allowed-amounts load, but they are written to
 * accountListErrorSource.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.data.model.cardless.CardLessAccountResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun QRTransactionsStartViewModel.loadCardlessAccounts(
    showProgress: Boolean, model: BaseViewModel, showError: Boolean
) {
    try {
        try {
            if (showProgress) model.progressLiveData.value = true
            val response =
                when (flowType.get()) {
                    QRTransactionsFlow.DEPOSIT -> repository.getQRDepositAccounts()!!
                    else -> repository.getQRWithdrawalAccounts()!!
                }
            // Any 2xx or 3xx code counts as success
            if (response.responseCode?.toInt() in 200 until 400) {
                val cardlessAccountResponse =
                    response.response!!
                accountList = cardlessAccountToCardlessAccountModelMapper.listMap(cardlessAccountResponse.accounts)

                // An index of -1 means nothing has been chosen yet, so the first load selects
                // index 0 and later loads keep the user's choice.
                if (selectedAccountIndex == -1) selectedAccountIndex = 0
                // getOrNull avoids a crash when the list has shrunk. For example, index 3 with two
                // accounts gives null.
                selectedAccount = accountList?.getOrNull(selectedAccountIndex)
                accountList?.let { accounts ->
                    accountListPicker.value = cardlessAccountModelToAccountModelMapper.listMap(accounts)
                }

                // Resets the error state after a successful load.
                accountListErrorSource.value = ErrorViewState(null, null)
            } else {
                accountListErrorSource.value = ErrorViewState(response, null)
            }
        } catch (exception: Throwable) {
            if (exception is HttpException) {
                // Session errors go to the shared error event when requested
                if ((exception.code() == 401 || exception.code() == 412) && showError) {
                    model.errorLiveData.value = BaseError(message = exception.message(), code = exception.code(), sensitiveErrorMessage = true)
                } else {
                    val baseResponse = exception.toBaseResponse()
                    if (baseResponse != null) {
                        // If the error body asks for confirmation, that flow runs instead of
                        // setting an error state.
                        val (hasConfirmation, confirmationTypes) = model.checkForConfirmation(baseResponse)
                        if (hasConfirmation) {
                            model.handleConfirmation(baseResponse.responseMessage, confirmationTypes)
                        } else {
                            accountListErrorSource.value = ErrorViewState(baseResponse, exception)
                        }
                    } else {
                        accountListErrorSource.value = ErrorViewState(null, exception)
                    }
                }
            } else {
                accountListErrorSource.value = ErrorViewState(null, exception)
            }
        }
    } finally {
        // Runs after both success and failure, so the spinner never stays on.
        if (showProgress) model.progressLiveData.value = false
    }
}
