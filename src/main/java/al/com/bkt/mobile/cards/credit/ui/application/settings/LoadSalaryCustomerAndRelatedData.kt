package al.com.bkt.mobile.cards.credit.ui.application.settings

import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationSalaryCustomer
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException

/**
 * Refresh the data source and put the data into the livedata object
 */
internal suspend fun BaseViewModel.loadSalaryCustomerAndRelatedData(
    withProgress: Boolean = false,
    showErrorOnAuthError: Boolean,
    viewModel: CardApplicationSettingsViewModel,
) {
    try {
        if (withProgress) progressLiveData.value = true

        // Unlike the other loaders, every failure here is turned into a default non-salary
        // customer, so the screen can continue instead of showing an error.
        val response = viewModel.repository.getSalaryCustomer()
        if (response.responseCode?.toInt() in 200..399) {
            // The cast throws ClassCastException if the body has another type, and !! throws on a
            // missing body; both end in the catch block, which sets the default customer.
            val salaryCustomer = response.response!!
            // Set synchronously with value, not postValue, so checkNextButtonEnabling below
            // already sees the new customer; this requires the main thread.
            viewModel.salaryCustomerData.value = salaryCustomer
            viewModel.checkNextButtonEnabling()
            viewModel.fetchAccountsIfEmpty()
        } else {
            // Set synchronously with value, so checkNextButtonEnabling and fetchAccountsIfEmpty
            // already see the default customer.
            viewModel.salaryCustomerData.value =
                CreditCardApplicationSalaryCustomer(
                    salaryCustomer = false,
                    salaryAccountNumber = "",
                    salaryAccountBranch = "",
                    salaryAmount = 0.0,
                    maximumCreditCardLimit = 0.0
                )
            viewModel.checkNextButtonEnabling()
            viewModel.fetchAccountsIfEmpty()
        }
    } catch (ex: Throwable) {
        // 401 and 412 with showErrorOnAuthError raise a sticky error and skip the default
        // customer, leaving salaryCustomerData as it was.
        if (ex is HttpException &&
            (ex.code() == 401 || ex.code() == 412) && showErrorOnAuthError
        ) {
            errorLiveData.value = BaseError(message = ex.message(), code = ex.code(), sensitiveErrorMessage = true)
        } else {
            val baseResponse = (ex as? HttpException)?.toBaseResponse()
            if (baseResponse != null) {
                checkForConfirmation(baseResponse).let {
                    if (it.first) {
                        // On the confirmation path no default customer is set and the button
                        // state is not rechecked.
                        handleConfirmation(baseResponse.responseMessage, it.second)
                    } else {
                        viewModel.salaryCustomerData.value =
                            CreditCardApplicationSalaryCustomer(
                                salaryCustomer = false,
                                salaryAccountNumber = "",
                                salaryAccountBranch = "",
                                salaryAmount = 0.0,
                                maximumCreditCardLimit = 0.0
                            )
                        viewModel.checkNextButtonEnabling()
                        viewModel.fetchAccountsIfEmpty()
                    }
                }
            } else {
                // Non-HTTP failures (network, parsing, the cast above) also fall back to the
                // non-salary default with empty account fields and zero amounts.
                viewModel.salaryCustomerData.value =
                    CreditCardApplicationSalaryCustomer(
                        salaryCustomer = false,
                        salaryAccountNumber = "",
                        salaryAccountBranch = "",
                        salaryAmount = 0.0,
                        maximumCreditCardLimit = 0.0
                    )
                viewModel.checkNextButtonEnabling()
                viewModel.fetchAccountsIfEmpty()
            }
        }
    } finally {
        if (withProgress) progressLiveData.value = false
    }
}
