package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

/**
 * Loads the customer's deposit accounts into accounts, or records the failure in errorAccounts.
 * The first account becomes the default selection only when none is chosen yet, so a reload keeps
 * the user's pick.
 */
suspend fun AddDepositViewModel.getAccounts(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    handleUnauthorized: Boolean,
    customerNumber: String,
    branchCode: String
) {
    try {
        if (showProgress) baseViewModel.progressLiveData.value = true
        val response = depositRepository.getDepositAccounts(customerNumber, branchCode)
        // A missing responseCode gives null, which is not in 200..399, so it is handled as an
        // error response.
        if (response.responseCode?.toInt() in 200..399) {
            if (response.response!!.accounts.isNotEmpty() && selectedAccount == null) selectedAccount =
                response.response!!.accounts[0]
            accounts.value = response.response!!.accounts
            errorAccounts.value = ErrorViewState(null, null)
        } else errorAccounts.value = ErrorViewState(response, null)
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            // 401 and 412 raise a logout through errorLiveData only when handleUnauthorized is
            // set; otherwise they fall through to ordinary error handling.
            if ((throwable.code() == 401 || throwable.code() == 412) && handleUnauthorized) {
                baseViewModel.errorLiveData.value =
                    BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
            } else {
                val baseResponse = throwable.toBaseResponse()
                if (baseResponse != null) {
                    // An error body that asks for confirmation is handed to handleConfirmation
                    // instead of being shown as an account error.
                    val (type, attributes) = baseViewModel.checkForConfirmation(baseResponse)
                    if (type)
                        baseViewModel.handleConfirmation(baseResponse.responseMessage, attributes)
                    else
                        errorAccounts.value = ErrorViewState(
                            response = baseResponse,
                            throwable = throwable
                        )
                } else
                    errorAccounts.value = ErrorViewState(null, throwable)
            }
        } else errorAccounts.value = ErrorViewState(null, throwable)
    } finally {
        // Runs on success, error and cancellation alike, so the progress indicator set above is
        // always cleared.
        if (showProgress) baseViewModel.progressLiveData.value = false
    }
}
