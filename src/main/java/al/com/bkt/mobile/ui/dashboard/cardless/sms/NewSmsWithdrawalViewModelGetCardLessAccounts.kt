/*
 * Loads the accounts usable for SMS withdrawals, maps them with cardlessAccountMapper and
 * publishes them on NewSmsWithdrawalViewModel. It also sets selectedAccount, whose currency the
 * allowed-amounts loader reads. run() toggles target progress when asked and treats codes 200 to
 * 399 as success. Other outcomes go to accountPickerErrorMutable or to the target's error and
 * confirmation handling.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

private class NewSmsWithdrawalViewModelGetCardLessAccounts(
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
            // A null response throws here and ends in the non-HTTP catch branch as a
            // throwable-only error state.
            val response = viewModel.repository.getSmsWithdrawalAccounts()!!
            if (response.responseCode in 200..399) {
                val accountResponse = response.response!!
                val mapped = viewModel.cardlessAccountMapper.listMap(accountResponse.accounts)
                // -1 marks no selection yet and becomes the first account, while an existing index
                // is kept. getOrNull gives a null selectedAccount when the list is empty or the
                // index is past its end.
                if (viewModel.selectedAccountIndex == -1) {
                    viewModel.selectedAccountIndex = 0
                }
                viewModel.selectedAccount = mapped.getOrNull(viewModel.selectedAccountIndex)
                // selectedAccount is assigned before accountsMutable, and a default ErrorViewState
                // then replaces any earlier picker error.
                viewModel.accountsMutable.value = mapped
                viewModel.accountPickerErrorMutable.value = ErrorViewState()
            } else {
                viewModel.accountPickerErrorMutable.value = ErrorViewState(
                    response = response
                )
            }
        } catch (ex: Throwable) {
            if (ex is HttpException) {
                // With handleErrors set, HTTP 401 and 412 go to the target as a sensitive
                // BaseError instead of the picker error state.
                if ((ex.code() == 401 || ex.code() == 412) && handleErrors) {
                    target.errorLiveData.value = BaseError(
                        message = ex.message(),
                        code = ex.code(),
                        sensitiveErrorMessage = true
                    )
                } else {
                    val error = ex.toBaseResponse()
                    if (error != null) {
                        // A parsed error body may still ask for confirmation, which then takes the
                        // place of the picker error.
                        val result = target.checkForConfirmation(error)
                        if (result.first) {
                            target.handleConfirmation(error.responseMessage, result.second)
                        } else {
                            viewModel.accountPickerErrorMutable.value = ErrorViewState(
                                response = error, throwable = ex
                            )
                        }
                    } else {
                        viewModel.accountPickerErrorMutable.value = ErrorViewState(throwable = ex)
                    }
                }
            } else {
                viewModel.accountPickerErrorMutable.value = ErrorViewState(throwable = ex)
            }
        } finally {
            if (showProgress) {
                target.progressLiveData.value = false
            }
        }
    }
}
