/*
 * Fetches the accounts usable for a transfer to a given account number, in a currency resolved
 * from that number, and publishes them to the accounts output. Failures become an ErrorViewState
 * carrying the parsed body, the exception, or both. The exceptions are a confirmation demand,
 * which goes to handleConfirmation, and, when handleUnauthorized is set, a 401 or 412 response,
 * which goes to errorLiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

/**
 * Loads the accounts available for the transfer and, if none is selected yet,
 * preselects the first one in the beneficiary's currency.
 */
internal suspend fun TransferToBankAccountDetailsViewModel.getAccountsHandleAsyncAndError(
    showProgress: Boolean = true,
    handleUnauthorized: Boolean = false,
    accountNumber: String
) {
    try {
        if (showProgress) progressLiveData.value = true

        val currency = resolveAccountCurrency(accountNumber)
        transferRepository.transferAccounts(accountNumber, currency).run {
            when (responseCode?.toInt()) {
                in 200..399 -> {
                    val rsp = response as AccountResponse
                    // If no account matches the beneficiary's currency, find yields null and the
                    // selection stays empty, so a later call tries again.
                    if (selectedAccount == null) {
                        selectedAccount = rsp.accounts.find { it.currency == selectedBeneficiary?.accountCurrency }
                    }
                    accounts.value = rsp.accounts
                    // An ErrorViewState with both fields null clears any error left by an earlier
                    // failed load.
                    errorAccounts.value = ErrorViewState(null, null)
                }
                else -> errorAccounts.value = ErrorViewState(this, null)
            }
        }
    } catch (ex: Throwable) {
        when {
            // Only with handleUnauthorized set are 401 and 412 reported as a sensitive BaseError;
            // otherwise they take the HttpException branch below.
            handleUnauthorized && ex is HttpException && (ex.code() == 401 || ex.code() == 412) -> errorLiveData.value =
                BaseError(message = ex.message(), code = ex.code(), sensitiveErrorMessage = true)
            // Unlike the limit and classification loaders, this branch checks for confirmation but
            // not for approval.
            ex is HttpException -> {
                val errorResponse = ex.toBaseResponse()
                errorResponse?.let {
                    val (isConfirmationRequired, confirmationType) = checkForConfirmation(errorResponse)
                    if (isConfirmationRequired) {
                        handleConfirmation(errorResponse.responseMessage, confirmationType)
                    } else {
                        errorAccounts.value = ErrorViewState(it, ex)
                    }
                } ?: run {
                    errorAccounts.value = ErrorViewState(null, ex)
                }
            }
            else -> errorAccounts.value = ErrorViewState(null, ex)
        }
    } finally {
        if (showProgress) progressLiveData.value = false
    }
}
