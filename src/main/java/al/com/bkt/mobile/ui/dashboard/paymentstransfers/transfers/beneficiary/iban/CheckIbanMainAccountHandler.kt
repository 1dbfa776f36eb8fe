/*
 * Checks an IBAN or account number against the beneficiary repository and passes the outcome to
 * AddBeneficiaryIbanViewModel. run shows progress when asked, records the checked value on the
 * view model and calls the repository. It hands the response to handleResponse, or any thrown
 * error to handleFailure, and then hides progress again. A successful IBAN_ACCOUNT result becomes
 * a NewBeneficiary built from the first main-account entry plus the view model's current
 * beneficiary item, and any other successful type goes to noIbanInfoEvent. Errors are split
 * between the base view model's error and confirmation paths and the view model's customer-info
 * handler.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban

import al.com.bkt.mobile.data.model.dashboard.IbanMainAccountsResponse
import al.com.bkt.mobile.data.model.dashboard.toIbanResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.NewBeneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Address
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country

import retrofit2.HttpException

/**
 * Checks the main account currencies of an IBAN or account number and either prepares
 * a new beneficiary or publishes the IBAN information.
 */
class CheckIbanMainAccountHandler(
    private val showProgress: Boolean,
    private val baseViewModel: BaseViewModel,
    private val showError: Boolean,
    private val viewModel: AddBeneficiaryIbanViewModel,
    private val ibanOrAccountNumber: String,
    private val currencyCode: String,
    private val defaultBankCountry: String
) {

    suspend fun run() {
        try {
            if (showProgress) {
                baseViewModel.progressLiveData.value = true
            }
            // Stored before the request, so the view model keeps this value even when the check
            // fails.
            viewModel.lastCheckedIbanOrAccountNumber = ibanOrAccountNumber
            // The third argument is the name of the selected beneficiary type, or an empty string
            // when no type is selected.
            val checkIbanResult = viewModel.beneficiaryRepository.checkIbanMainAccountCurrencies(
                ibanOrAccountNumber,
                currencyCode,
                viewModel.selectedBeneficiaryTypeData.value?.type?.name ?: ""
            )
            // A null result throws here and reaches handleFailure through its non-HTTP branch.
            handleResponse(checkIbanResult!!)
        } catch (e: Throwable) {
            // Catches every Throwable, including those raised inside handleResponse, such as a
            // missing response body or an empty mainAccountCurrencies list.
            handleFailure(e)
        } finally {
            // Progress is hidden on every path, also when the failure handling throws
            if (showProgress) {
                baseViewModel.progressLiveData.value = false
            }
        }
    }

    private fun handleResponse(response: BaseResponse<IbanMainAccountsResponse>) {
        val code = response.responseCode?.toInt()
        when {
            // Codes 200 to 399 count as success, so 302 takes this branch, while 400 or a missing
            // code goes to the else branch.
            code != null && code in 200..399 -> {
                val ibanMainAccountResponse = response.response!!

                // The country code comes first from the stored beneficiary's address country, then
                // from the response's bank country, and otherwise is an empty string.
                val country = Country(null, null,
                    code = viewModel.beneficiaryItem?.addressCountry
                        ?: ibanMainAccountResponse.bankCountry ?: ""
                )
                // Only this type builds a beneficiary, and every account field below reads index 0
                // of mainAccountCurrencies, so that list must hold at least one entry here.
                if (ibanMainAccountResponse.type == "IBAN_ACCOUNT") {
                    // Address, phone, nickname and bankCode come from the view model's state, and
                    // the bank details come from the response; bankCountry falls back to
                    // defaultBankCountry, while bankCountryName stays null when the response has
                    // no bank country.
                    viewModel.setNewBeneficiary(
                        NewBeneficiary(
                            oid = viewModel.beneficiaryItem?.id,
                            accountOrIban = ibanMainAccountResponse.mainAccountCurrencies[0].iban,
                            customerNumber = ibanMainAccountResponse.customerNumber,
                            nameSurname = ibanMainAccountResponse.nameSurname ?: "",
                            address = Address(
                                street = viewModel.beneficiaryItem?.addressStreet,
                                city = viewModel.beneficiaryItem?.addressCity,
                                country = country,
                                zipCode = viewModel.beneficiaryItem?.addressZipCode
                            ),
                            mobileNumber = viewModel.beneficiaryItem?.phoneNumber,
                            bankCountry = ibanMainAccountResponse.bankCountry ?: defaultBankCountry,
                            bankCountryName = ibanMainAccountResponse.bankCountry,
                            bankName = ibanMainAccountResponse.bankName,
                            bankSwiftCode = ibanMainAccountResponse.bankSwiftCode,
                            bankCode = viewModel.beneficiaryItem?.bankSwiftCode,
                            bankAddress = ibanMainAccountResponse.bankAddress,
                            bankCity = ibanMainAccountResponse.bankCity,
                            bankZipCode = ibanMainAccountResponse.bankZipCode,
                            bktAccountNumber = ibanMainAccountResponse.mainAccountCurrencies[0].accountNumber,
                            bktAccountBranch = ibanMainAccountResponse.mainAccountCurrencies[0].accountBranch,
                            bktAccountCurrency = ibanMainAccountResponse.mainAccountCurrencies[0].accountCurrency,
                            accounts = listOf(),
                            nickname = viewModel.nicknameEntered,
                            transferCategory = "",
                            transferSubCategory = ibanMainAccountResponse.transferSubCategory,
                            bankImagePath = "",
                            askToSave = ibanMainAccountResponse.mainAccountCurrencies[0].askToSave
                        )
                    )
                    // Set only after setNewBeneficiary has been called, so this event comes after
                    // the beneficiary update.
                    viewModel.ibanInfoEvent.value = Unit
                } else viewModel.noIbanInfoEvent.value = ibanMainAccountResponse.toIbanResponse()

                // The customer-info handler is called with no response and no error only when an
                // ErrorViewState built from two nulls reports an error.
                if (ErrorViewState(null, null).isError()) viewModel.handleCustomerInfoResult(null, null)
            }

            else -> {
                // A non-success response is passed on without an exception, and only when its
                // ErrorViewState reports an error.
                if (ErrorViewState(response, null).isError()) viewModel.handleCustomerInfoResult(response, null)
            }
        }
    }

    private fun handleFailure(e: Throwable) {
        when (e) {
            is HttpException -> {
                // A 401 or 412 becomes a sensitive BaseError on errorLiveData only when showError
                // is true; when showError is false, these codes take the branch below like any
                // other HTTP code.
                if ((e.code() == 401 || e.code() == 412) && showError) {
                    baseViewModel.errorLiveData.value = BaseError(
                        message = e.message(),
                        code = e.code(),
                        sensitiveErrorMessage = true
                    )
                } else {
                    // When the error body converts to a BaseResponse, a pending confirmation takes
                    // priority over the customer-info handler; when it does not, only the
                    // exception is passed on.
                    val errorResponse = e.toBaseResponse()
                    errorResponse?.let {
                        val pair = baseViewModel.checkForConfirmation(it)
                        if (pair.first) baseViewModel.handleConfirmation(
                            it.responseMessage,
                            pair.second
                        )
                        else if (ErrorViewState(errorResponse, e).isError()) {
                            viewModel.handleCustomerInfoResult(errorResponse, e)
                        }
                    } ?: run {
                        if (ErrorViewState(null, e).isError()) viewModel.handleCustomerInfoResult(null, e)
                    }
                }
            }

            else -> {
                // Non-HTTP failures, including a null repository result, reach the customer-info
                // handler with no response.
                if (ErrorViewState(null, e).isError()) viewModel.handleCustomerInfoResult(null, e)
            }
        }
    }
}
