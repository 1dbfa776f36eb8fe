/*
 * Loads the currencies offered for a transfer to a bank account and publishes them through
 * `currencies`. It also picks a default `selectedCurrency` when none is set, then calls
 * `checkLimit`. Each response, whether a normal result or a parsed HTTP error, is checked in
 * order: confirmation first, then approval, then the status code. When `showProgress` is set, the
 * progress flag is raised before the call and cleared in `finally`, so it is reset even when an
 * exception is thrown.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers

import retrofit2.HttpException

internal suspend fun TransferToBankAccountDetailsViewModel.getCurrenciesHandleAsync(
    showProgress: Boolean,
    baseViewModel: BaseViewModel,
    transferType : String
) {
    try {
        if (showProgress) baseViewModel.progressLiveData.value = true
        val response =
            getCurrenciesUseCase.invoke(
                viewModelScope,
                Dispatchers.IO,
                selectedBeneficiary?.bankCountryCode ?: ""
            )

        val (status, type) = baseViewModel.checkForConfirmation(response)
        if (status) {
            baseViewModel.handleConfirmation(response.responseMessage, type)
        } else {
            if (baseViewModel.checkForApproval(response)) {
                baseViewModel.approvalLiveData.value = response
            } else {
                // A null code gives null, which is outside the range and goes to the error branch.
                // A code such as "302" counts as success, and a non-numeric code throws, which is
                // caught below.
                if (response.responseCode?.toInt() in 200..399) {
                    val list = response.response!!
                    var listData = ArrayList<Currency>()
                    // For this transfer type, the beneficiary's account currency is matched
                    // case-insensitively. If nothing matches, the list is empty and
                    // `selectedCurrency` stays null.
                    if (isBktPayTransfer(transferType)) {
                        // Only the beneficiary account's currency is offered
                        listData.addAll(list.filter { it.code.equals(selectedBeneficiary?.accountCurrency, true) })
                        // An existing selection is kept across reloads; only a null selection is
                        // replaced.
                        if (selectedCurrency == null) {
                            selectedCurrency = listData.firstOrNull()
                        }
                    } else {
                        listData = list as ArrayList<Currency>
                        if (selectedCurrency == null) {
                            // The default is the currency matching the source account's currency,
                            // ignoring case, or null if none matches.
                            selectedCurrency =
                                listData.firstOrNull { it.code.equals(selectedAccount?.currency, true) }
                        }
                    }

                    currencies.value = listData

                    // The limit check runs only when a beneficiary exists. An empty string is
                    // passed for a missing subcategory or currency.
                    selectedBeneficiary?.let { selectedBeneficiary ->
                        val transferSubCategory = selectedBeneficiary.transferSubCategory ?: ""
                        checkLimit(transferSubCategory, selectedCurrency?.code ?: "")
                    }
                } else {
                    baseViewModel.setErrorLiveData(response)
                }
            }
        }
    } catch (ex: Throwable) {
        // An HTTP error body that parses goes through the same confirmation and approval checks
        // but ends in `handleError` rather than `setErrorLiveData`.
        if (ex is HttpException) {
            val response = ex.toBaseResponse()
            if (response != null) {
                val (status, type) = baseViewModel.checkForConfirmation(response)
                if (status) {
                    baseViewModel.handleConfirmation(response.responseMessage, type)
                } else {
                    if (baseViewModel.checkForApproval(response))
                        baseViewModel.approvalLiveData.value = response
                    else
                        baseViewModel.handleError(response)
                }
            } else {
                baseViewModel.handleError(ex)
            }
        } else {
            baseViewModel.handleError(ex)
        }
    } finally {
        if (showProgress) baseViewModel.progressLiveData.value = false
    }
}
