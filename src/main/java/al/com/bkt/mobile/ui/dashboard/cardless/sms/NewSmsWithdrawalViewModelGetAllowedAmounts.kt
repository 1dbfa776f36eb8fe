/*
 * Fetches the withdrawal amounts allowed for the SMS channel and publishes them on
 * NewSmsWithdrawalViewModel. The currency comes from the selected account, or the local currency
 * when no account is selected. A single suspend run() marks loading, records the currency and asks
 * the repository. It then either passes a confirmation to the target BaseViewModel, fills the
 * amount list and preselects its first entry, or publishes an ErrorViewState. Thrown failures go
 * to the target's error or confirmation handling or to that error state.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

/**
 * showProgress decides whether target.progressLiveData is toggled around the call. handleErrors
 * decides whether 401 and 412 failures go to the target instead of the local error state.
 */
private class NewSmsWithdrawalViewModelGetAllowedAmounts(
    private val showProgress: Boolean,
    private val target: BaseViewModel,
    private val handleErrors: Boolean,
    private val viewModel: NewSmsWithdrawalViewModel,
) {

    suspend fun run() {
        try {
            if (showProgress) {
                target.progressLiveData.value = true
            }
            viewModel.allowedAmountsLoadingState.set(true)
            var currency =
                viewModel.selectedAccount?.currency ?: viewModel.stringProvider.localCurrency
            viewModel.selectedCurrency.set(currency)
            // The !! turns a null response into a NullPointerException, which the last catch
            // branch reports as a throwable-only error state.
            val response = viewModel.repository.getWithdrawalsAllowedAmount(
                currency = currency, type = viewModel.smsChannel
            )!!
            // checkForConfirmation returns a pair; when its first value is true, the response
            // message is handed on with the second value and no amounts are published.
            val result = target.checkForConfirmation(response)
            if (result.first) {
                target.handleConfirmation(response.responseMessage, result.second)
            } else {
                // Any code from 200 to 399 counts as success, so 302 fills the list while 400
                // publishes an error state built from the response.
                if (response.responseCode in 200..399) {
                    val amountsResponse = response.response!!
                    currency =
                        viewModel.selectedAccount?.currency ?: viewModel.stringProvider.localCurrency
                    // The first amount is preselected before checkBalance runs. An empty amounts
                    // list makes this index lookup throw, which ends in the catch block as an
                    // error state.
                    viewModel.selectedAmountIndex = 0
                    viewModel.selectedAmount =
                        amountsResponse.amounts[viewModel.selectedAmountIndex].toDouble()
                    viewModel.checkBalance()
                    viewModel.allowedAmounts.clear()
                    viewModel.allowedAmounts.addAll(amountsResponse.amounts)
                    viewModel.allowedAmountsMutable.value =
                        amountsResponse.amounts.map { Amount(it, currency) }
                    viewModel.allowedAmountsLoadingState.set(false)
                    // A default ErrorViewState replaces any earlier error, and selectedCurrency is
                    // cleared only if that state reports an error.
                    with(ErrorViewState()) {
                        viewModel.allowedAmountsErrorMutable.value = this
                        if (isError()) viewModel.selectedCurrency.set(null)
                    }
                } else {
                    viewModel.allowedAmountsLoadingState.set(false)
                    with(
                        ErrorViewState(
                            response = response
                        )
                    ) {
                        viewModel.allowedAmountsErrorMutable.value = this
                        if (isError()) viewModel.selectedCurrency.set(null)
                    }
                }
            }
        } catch (ex: Throwable) {
            if (ex is HttpException) {
                // With handleErrors set, HTTP 401 and 412 skip body parsing and reach the target
                // as a BaseError flagged as sensitive.
                if ((ex.code() == 401 || ex.code() == 412) && handleErrors) {
                    target.errorLiveData.value = BaseError(
                        message = ex.message(),
                        code = ex.code(),
                        sensitiveErrorMessage = true
                    )
                } else {
                    val error = ex.toBaseResponse()
                    if (error != null) {
                        val result = target.checkForConfirmation(error)
                        // With handleErrors true, the HTTP status here is neither 401 nor 412, so
                        // this branch is taken only when the parsed body carries code 401, for
                        // example an HTTP 400 whose body says 401.
                        if ((error.responseCode == 401 || ex.code() == 412) && handleErrors) {
                            target.handleError(error)
                        } else {
                            if (result.first) {
                                target.handleConfirmation(error.responseMessage, result.second)
                            } else {
                                viewModel.allowedAmountsLoadingState.set(false)
                                with(
                                    ErrorViewState(
                                        response = error, throwable = ex
                                    )
                                ) {
                                    viewModel.allowedAmountsErrorMutable.value = this
                                    if (isError()) viewModel.selectedCurrency.set(null)
                                }
                            }
                        }
                    } else {
                        viewModel.allowedAmountsLoadingState.set(false)
                        with(ErrorViewState(throwable = ex)) {
                            viewModel.allowedAmountsErrorMutable.value = this
                            if (isError()) viewModel.selectedCurrency.set(null)
                        }
                    }
                }
            } else {
                // Non-HTTP failures, including the null checks and index lookup above, publish an
                // error state holding only the throwable.
                viewModel.allowedAmountsLoadingState.set(false)
                with(ErrorViewState(throwable = ex)) {
                    viewModel.allowedAmountsErrorMutable.value = this
                    if (isError()) viewModel.selectedCurrency.set(null)
                }
            }
        } finally {
            if (showProgress) {
                target.progressLiveData.value = false
            }
        }
    }
}
