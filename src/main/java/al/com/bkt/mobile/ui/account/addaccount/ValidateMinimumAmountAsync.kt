/*
 * Asks the account repository whether the savings account's amount and currency pass a minimum
 * check, then routes the answer to one outcome on the base view model. A normal result and an HTTP
 * error body go through the same order of checks: confirmation first, then approval, then success
 * or error. When showProgress is true, the progress flag is raised before the call and cleared in
 * finally, so it drops on every path, including thrown errors.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.account.ValidateMinimumAmountResponse
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

internal suspend fun BaseViewModel.validateMinimumAmountAsync(
    showProgress: Boolean,
    viewModel: AddAccountViewModel
) {
    try {
        if (showProgress) progressLiveData.value = true

        // A missing currency is sent as an empty code rather than null.
        val result: BaseResponse<ValidateMinimumAmountResponse> =
            viewModel.accountRepository.validateMinimumAmount(
                viewModel.savingsAccount.amount.orZero(),
                viewModel.savingsAccount.selectedCurrency?.code.orEmpty()
            )

        // Confirmation wins over approval, so a response that asks for both only triggers the
        // confirmation handler.
        val (needsConfirmation, confirmationType) = checkForConfirmation(result)
        if (needsConfirmation) {
            handleConfirmation(result.responseMessage, confirmationType)
        } else if (checkForApproval(result)) {
            approvalLiveData.value = result
        } else {
            val responseCode = result.responseCode
            // Any 2xx or 3xx code counts as a successful response
            if (responseCode != null && responseCode.toInt() in 200 until 400) {
                // Only a valid body fires the event; an invalid one in a 2xx or 3xx response sends
                // no event and sets no error.
                if (result.response!!.valid) {
                    viewModel.validateMinimumAmountEvent.value = Unit
                }
            } else {
                setErrorLiveData(result)
            }
        }

    } catch (error: Throwable) {
        // Only an HttpException is turned into a response. Any other throwable, or a conversion
        // that yields null, goes to the generic handler.
        val errorResponse = if (error is HttpException) error.toBaseResponse() else null
        if (errorResponse != null) {
            val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
            if (needsConfirmation) {
                handleConfirmation(errorResponse.responseMessage, confirmationType)
            } else if (checkForApproval(errorResponse)) {
                approvalLiveData.value = errorResponse
            } else {
                handleError(errorResponse)
            }
        } else {
            handleError(error)
        }
    } finally {
        if (showProgress) progressLiveData.value = false
    }
}
