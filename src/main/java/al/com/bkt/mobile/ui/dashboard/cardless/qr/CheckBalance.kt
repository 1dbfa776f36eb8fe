/*
 * Runs a balance check for the chosen account, currency and amount in the QR cardless flow and
 * records the result on QRTransactionsStartViewModel. checkBalance first copies the checked inputs
 * into the lastChecked fields and clears the error text. It then calls the repository and passes
 * the reply to confirmCheckingBalanceResponse, and any throwable to confirmCheckingBalanceError. A
 * success sets otpAccessGranted and derives pinEntered from overdraftUsed. On a failure path where
 * ErrorViewState reports an error, clearCheckBalanceState wipes the copied inputs and both flags,
 * and a message goes into checkBalanceErrorSource. Every branch except the confirmation and
 * new-PIN 401/412 ones ends with updateContinueButtonEnable.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.localization.R
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

suspend fun checkBalance(
    showProgress: Boolean,
    viewModel: BaseViewModel,
    newPin: Boolean,
    qrViewModel: QRTransactionsStartViewModel
) {
    try {
        if (showProgress) viewModel.progressLiveData.value = true

        // These values are recorded before the request, even if it later fails. A missing account
        // or currency is stored as an empty string.
        qrViewModel.lastCheckedAccountNumber = qrViewModel.selectedAccount?.number ?: ""
        qrViewModel.lastCheckedCurrency = qrViewModel.currencySource.value ?: ""
        qrViewModel.lastCheckedAmount = qrViewModel.amount

        // Clearing the text first keeps an earlier message from showing while this check runs.
        qrViewModel.checkBalanceErrorSource.value = ""

        // If the repository returns null, the !! throws here, and confirmCheckingBalanceError
        // handles it through its non-HTTP branch.
        val response = qrViewModel.repository.checkBalance(
            qrViewModel.selectedAccount?.branch ?: "",
            qrViewModel.selectedAccount?.number,
            qrViewModel.selectedAccount?.hashedNumber,
            qrViewModel.currencySource.value ?: "",
            qrViewModel.amount
        )!!

        confirmCheckingBalanceResponse(response, viewModel, qrViewModel)

    } catch (error: Throwable) {
        confirmCheckingBalanceError(error, viewModel, newPin, qrViewModel)
    } finally {
        if (showProgress) viewModel.progressLiveData.value = false
    }
}

/**
 * Resets the recorded inputs to null, unlike the empty strings checkBalance stores, and drops both
 * access flags.
 */
private fun clearCheckBalanceState(qrViewModel: QRTransactionsStartViewModel) {
    qrViewModel.lastCheckedAccountNumber = null
    qrViewModel.lastCheckedCurrency = null
    qrViewModel.lastCheckedAmount = null
    qrViewModel.otpAccessGranted = false
    qrViewModel.pinEntered = false
}

private fun confirmCheckingBalanceResponse(
    response: BaseResponse<*>,
    viewModel: BaseViewModel,
    qrViewModel: QRTransactionsStartViewModel
) {
    val confirmation = viewModel.checkForConfirmation(response)
    when {
        confirmation.first -> viewModel.handleConfirmation(
            response.responseMessage,
            confirmation.second
        )

        // A null responseCode is not in the range, so it takes the else branch.
        response.responseCode?.toInt() in 200..399 -> {
            val balanceResponse = (response.response as CheckBalanceResponse).also {
                qrViewModel.otpAccessGranted = true
                // pinEntered is true only when overdraftUsed is exactly true. Both false and null
                // give false.
                qrViewModel.pinEntered = it.overdraftUsed == true
            }

            // The server message is shown only when pinEntered is true, and a null message becomes
            // an empty string.
            if (qrViewModel.pinEntered) {
                qrViewModel.checkBalanceErrorSource.value = balanceResponse.message ?: ""
            } else {
                qrViewModel.checkBalanceErrorSource.value = ""
            }

            // When this ErrorViewState reports an error, the recorded state is cleared and the
            // localized not-enough-amount text replaces any message set above.
            ErrorViewState(null, null).apply {
                if (isError()) {
                    clearCheckBalanceState(qrViewModel)
                    qrViewModel.checkBalanceErrorSource.value =
                        qrViewModel.stringProvider.getLocalizedTextById(R.string.error_not_enough_amount)
                }
            }
            qrViewModel.updateContinueButtonEnable()
        }

        else -> {
            // The server's responseMessage is shown first, with the localized not-enough-amount
            // text as the fallback.
            ErrorViewState(response, null).apply {
                if (isError()) {
                    clearCheckBalanceState(qrViewModel)
                    qrViewModel.checkBalanceErrorSource.value =
                        response.responseMessage
                            ?: qrViewModel.stringProvider.getLocalizedTextById(R.string.error_not_enough_amount)
                }
            }
            qrViewModel.updateContinueButtonEnable()
        }
    }
}

private fun confirmCheckingBalanceError(
    error: Throwable,
    viewModel: BaseViewModel,
    newPin: Boolean,
    qrViewModel: QRTransactionsStartViewModel
) {
    when (error) {
        is HttpException -> {
            // This test uses the HTTP status. For example, status 412 with newPin true publishes a
            // BaseError holding the status message and code, without parsing the body.
            if ((error.code() == 401 || error.code() == 412) && newPin) {
                viewModel.errorLiveData.value =
                    BaseError(
                        null,
                        error.message(),
                        error.code(),
                        true
                    )
            } else {
                error.toBaseResponse()?.let {
                    val confirmation = viewModel.checkForConfirmation(it)
                    // The first case compares the parsed body's responseCode against 401. For
                    // example, a body code of 401 with newPin true goes straight to handleError.
                    when {
                        (it.responseCode == 401
                                || error.code() == 412
                                ) && newPin -> viewModel.handleError(it)

                        confirmation.first -> viewModel.handleConfirmation(
                            it.responseMessage,
                            confirmation.second
                        )

                        else -> {
                            ErrorViewState(it, error).apply {
                                if (isError()) {
                                    clearCheckBalanceState(qrViewModel)
                                    qrViewModel.checkBalanceErrorSource.value =
                                        it.responseMessage
                                            ?: qrViewModel.stringProvider.getLocalizedTextById(R.string.error_not_enough_amount)
                                }
                            }
                            qrViewModel.updateContinueButtonEnable()
                        }
                    }
                } ?: run {
                    ErrorViewState(null, error).apply {
                        if (isError()) {
                            clearCheckBalanceState(qrViewModel)
                            qrViewModel.checkBalanceErrorSource.value =
                                qrViewModel.stringProvider.getLocalizedTextById(R.string.error_not_enough_amount)
                        }
                    }
                    qrViewModel.updateContinueButtonEnable()
                }
            }
        }
        else -> {
            // Covers every non-HTTP throwable, including the null result at the repository call
            // and a failed CheckBalanceResponse cast.
            ErrorViewState(null, error).apply {
                if (isError()) {
                    clearCheckBalanceState(qrViewModel)
                    qrViewModel.checkBalanceErrorSource.value =
                        qrViewModel.stringProvider.getLocalizedTextById(R.string.error_not_enough_amount)
                }
            }
            qrViewModel.updateContinueButtonEnable()
        }
    }
}
