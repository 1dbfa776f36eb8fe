/*
 * Validates an IBAN or account number through the beneficiary repository and turns the result into
 * view model state. When the result type is IBAN_ACCOUNT, it is stored as a NewBeneficiary and
 * ibanInfoEvent fires; any other successful type goes out on noIbanInfoEvent. Error response codes
 * and thrown errors are passed to handleCustomerInfoResult, which reads the error code through
 * ErrorViewState. Depending on that code and on whether the transfer flow is active, it runs the
 * generic error handling, looks up an existing beneficiary, or clears noIbanInfoEvent. The
 * progress flag on the given BaseViewModel is raised before the request and lowered in finally.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban

import al.com.bkt.mobile.data.model.dashboard.IbanResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.ResponseMatrix
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.BeneficiaryFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.NewBeneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Address
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import retrofit2.HttpException

/**
 * Calls the IBAN/account-number validation endpoint. For an IBAN account the returned data is
 * stored as the new beneficiary, otherwise the response is emitted on [noIbanInfoEvent].
 *
 * @param showProgress             controls the global progress indicator for the duration of the call
 * @param viewModel                used to access [BaseViewModel.progressLiveData]
 * @param showHttpErrors           whether HTTP 401/412 errors should emit to [BaseViewModel.errorLiveData]
 * @param iban                     the IBAN/account number to validate
 * @param ReasonPurpose            passed on to the IBAN check
 * @param beneficiaryHasBeenChosen handed over when the beneficiary already exists in the transfer flow
 * @param accountOrIbanFallback    used when the response carries no account or IBAN
 * @param bankCountryFallback      used when the response carries no bank country
 */
suspend fun AddBeneficiaryIbanViewModel.checkIbanRequest(
    showProgress: Boolean,
    viewModel: BaseViewModel,
    showHttpErrors: Boolean,
    iban: String,
    ReasonPurpose: String,
    beneficiaryHasBeenChosen: String,
    accountOrIbanFallback: String,
    bankCountryFallback: String,
) {
    try {
        if (showProgress) viewModel.progressLiveData.value = true

        // Set before the request, so it holds the attempted value even when the check fails or
        // throws.
        lastCheckedIbanOrAccountNumber = iban

        // An unselected beneficiary type is sent as an empty string. The update flag is true only
        // in the UPDATE flow, and the id is null when no beneficiary item is loaded.
        val response = beneficiaryRepository.checkIban(
            iban,
            selectedBeneficiaryTypeData.value?.type?.name ?: "",
            ReasonPurpose,
            beneficiaryFlow == BeneficiaryFlow.UPDATE,
            beneficiaryItem?.id
        )

        // A missing response code counts as 0 and takes the error branch. For example, a code of
        // 201 is treated as success, while 412 goes to handleCustomerInfoResult with the response.
        if ((response!!.responseCode?.toInt() ?: 0) in 200..399) {
            val baseResponse = response!!.response!!

            // The loaded beneficiary's address country takes priority over the one returned by the
            // check. If neither exists, the country name is an empty string.
            val addressCountry: String = beneficiaryItem?.addressCountry ?: baseResponse.addressCountry ?: ""
            val countryEntity = Country(
                null, null, addressCountry
            )

            // Only this exact type builds a beneficiary. Street, city, zip code, phone and bank
            // code come from the loaded beneficiary item, while the bank details come from the
            // response.
            if (baseResponse.type == "IBAN_ACCOUNT") {
                setNewBeneficiary(
                    NewBeneficiary(
                        oid = beneficiaryItem?.id,
                        accountOrIban = baseResponse.accountOrIban ?: accountOrIbanFallback,
                        customerNumber = baseResponse.customerNumber,
                        nameSurname = baseResponse.nameSurname ?: "",
                        address = Address(
                            street = beneficiaryItem?.addressStreet,
                            city = beneficiaryItem?.addressCity,
                            country = countryEntity,
                            zipCode = beneficiaryItem?.addressZipCode,
                        ),
                        mobileNumber = beneficiaryItem?.phoneNumber,
                        bankCountry = baseResponse.bankCountry ?: bankCountryFallback,
                        bankCountryName = "",
                        bankName = baseResponse.bankName,
                        bankSwiftCode = baseResponse.bankSwiftCode,
                        bankCode = beneficiaryItem?.bankSwiftCode,
                        bankAddress = baseResponse.bankAddress,
                        bankCity = baseResponse.bankCity,
                        bankZipCode = baseResponse.bankZipCode,
                        bktAccountNumber = baseResponse.bktAccountNumber,
                        bktAccountBranch = baseResponse.bktAccountBranch,
                        bktAccountCurrency = baseResponse.accountCurrency,
                        accounts = listOf(),
                        nickname = nicknameEntered,
                        transferCategory = baseResponse.transferCategory,
                        transferSubCategory = baseResponse.transferSubCategory,
                        bankImagePath = baseResponse.bankImagePath,
                    )
                )
                // Emitted only after setNewBeneficiary has been called with the new data.
                ibanInfoEvent.value = Unit
            } else {
                // The full response is emitted, so the observer receives the non-IBAN result as it
                // is.
                noIbanInfoEvent.value = baseResponse
            }
            // The success path also runs the shared error handling with an empty state.
            handleCustomerInfoResult(null, null, beneficiaryHasBeenChosen)
        } else {
            // The raw response is passed so its error code can choose the reaction.
            handleCustomerInfoResult(response, null, beneficiaryHasBeenChosen)
        }
    } catch (e: Throwable) {
        if (e is HttpException) {
            // 401 and 412 are shown directly as sensitive errors only when showHttpErrors is true.
            // Otherwise they go through body parsing like any other HTTP error.
            if ((e.code() == 401 || e.code() == 412) && showHttpErrors) {
                viewModel.errorLiveData.value = BaseError(
                    message = e.message(), code = e.code(), sensitiveErrorMessage = true
                )
            } else {
                val response: BaseResponse<*>? = e.toBaseResponse()
                if (response != null) {
                    // A response that asks for confirmation is handed to the base view model's
                    // confirmation handling instead of the error mapping.
                    val (isConfirmation, confirmationType) = viewModel.checkForConfirmation(response)
                    if (isConfirmation) {
                        viewModel.handleConfirmation(response.responseMessage, confirmationType)
                    } else {
                        handleCustomerInfoResult(response, e, beneficiaryHasBeenChosen)
                    }
                } else {
                    // An HTTP error whose body cannot be turned into a BaseResponse is mapped from
                    // the exception alone.
                    handleCustomerInfoResult(null, e, beneficiaryHasBeenChosen)
                }
            }
        } else {
            // Non-HTTP throwables reach this branch, including the NullPointerException thrown by
            // response!! when the repository returns null.
            handleCustomerInfoResult(null, e, beneficiaryHasBeenChosen)
        }
    } finally {
        // Placed in finally so the indicator is switched off after success, handled errors and
        // exceptions alike.
        if (showProgress) viewModel.progressLiveData.value = false
    }
}

/**
 * Maps the error state of an IBAN check to the matching view model reaction.
 */
private fun AddBeneficiaryIbanViewModel.handleCustomerInfoResult(
    response: BaseResponse<*>?,
    throwable: Throwable?,
    beneficiaryHasBeenChosen: String,
) {
    val state = ErrorViewState(response, throwable)
    if (state.isError()) {
        when (state.errorCode) {
            // Outside the transfer flow, an existing beneficiary is reported as an error. Inside
            // it, the existing entry is looked up using beneficiaryHasBeenChosen.
            ResponseMatrix.ALREADY_EXIST.code -> {
                if (!isTransferFlow()) {
                    handleResponseErrorOrThrowable(response, throwable)
                } else {
                    findExistedBeneficiaryByIban(beneficiaryHasBeenChosen)
                }
            }
            // This is the reverse of the case above: it is an error in the transfer flow, but
            // outside it noIbanInfoEvent is set to null.
            ResponseMatrix.INVALID_IBAN_FOR_SELECTED_COUNTRY.code -> {
                if (isTransferFlow()) {
                    handleResponseErrorOrThrowable(response, throwable)
                } else {
                    noIbanInfoEvent.value = null
                }
            }
            else -> handleResponseErrorOrThrowable(response, throwable)
        }
    }
}
