/*
 * Looks up a beneficiary by IBAN through the view model's repository and, for a response code in
 * 200..399, builds a NewBeneficiary that merges the returned customer and bank data with fields of
 * any existing beneficiaryItem, then sets foundBKTCustomerData. When showProgress is set, the
 * shared progress flag on baseViewModel brackets the whole call, while the view model's own
 * loading flag tracks the lookup. A 401 or 412 with showError goes to baseViewModel's error
 * stream, other HTTP errors are checked for a confirmation, and the remaining failures post a
 * blank error to the view model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.NewBeneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Address
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.data.model.dashboard.BeneficiaryResponse
import retrofit2.HttpException

internal class CustomerInfoLoader(
    private val showProgress: Boolean,
    private val baseViewModel: BaseViewModel,
    private val showError: Boolean,
    private val viewModel: AddBeneficiaryIbanViewModel,
    private val iban: String
) {

    public suspend operator fun invoke() {
        try {
            if (showProgress) {
                baseViewModel.progressLiveData.value = true
            }

            viewModel.onBeneficiaryTypeSelected(viewModel.ibanOptionIndex)
            viewModel.loadingStateCustomerInfoData.value = true

            val response = viewModel.beneficiaryRepository.getBeneficiary(iban)

            // A null response code is treated as outside 200..399, so no beneficiary is set and
            // only the loading flag is cleared below.
            if (response!!.responseCode?.toInt() in 200..399) {
                val result = response!!.response as BeneficiaryResponse

                viewModel.run {
                    // The id, address, phone and the second swift code come from the existing
                    // beneficiaryItem, the customer and bank details come from the lookup, and the
                    // entered nickname is kept.
                    setNewBeneficiary(NewBeneficiary(
                        beneficiaryItem?.id,
                        null,
                        result.customerNumber,
                        result.nameSurname,
                        Address(
                            street = beneficiaryItem?.addressStreet,
                            city = beneficiaryItem?.addressCity,
                            country = Country(null, null, beneficiaryItem?.addressCountry ?: result.addressCountry),
                            zipCode = beneficiaryItem?.addressZipCode
                        ),
                        beneficiaryItem?.phoneNumber,
                        result.bankCountry,
                        "",
                        result.bankName,
                        result.bankSwiftCode,
                        beneficiaryItem?.bankSwiftCode,
                        result.bankAddress,
                        result.bankCity,
                        result.bankZipCode,
                        null,
                        null,
                        null,
                        result.accounts,
                        nicknameEntered
                    ))
                    foundBKTCustomerData.value = true
                }
            }

            viewModel.loadingStateCustomerInfoData.value = false
        } catch (e: Throwable) {
            if (e is HttpException) {
                // Session-related errors are reported through the base view model
                if ((e.code() == 401 || e.code() == 412) && showError)
                    baseViewModel.errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                else
                    e.toBaseResponse()?.let {
                        // A true flag sends the parsed message and transaction id to
                        // handleConfirmation instead of raising an error.
                        val (responseOk, transactionId) = baseViewModel.checkForConfirmation(it)
                        if (responseOk)
                            baseViewModel.handleConfirmation(it.responseMessage, transactionId)
                        else {
                            viewModel.errorLiveData.value = BaseError(
                                message = it.responseMessage ?: "",
                                code = it.responseCode
                            )
                            viewModel.loadingStateCustomerInfoData.value = false
                        }
                    } ?: let {
                        viewModel.errorLiveData.value = BaseError(message = "", code = null)
                        viewModel.loadingStateCustomerInfoData.value = false
                    }
            } else {
                // Any other throwable, such as a failed cast of the response, ends here with a
                // blank error.
                viewModel.errorLiveData.value = BaseError(message = "", code = null)
                viewModel.loadingStateCustomerInfoData.value = false
            }
        } finally {
            // This runs on success and after every caught failure, so a progress indicator raised
            // at the start is lowered again.
            if (showProgress) {
                baseViewModel.progressLiveData.value = false
            }
        }
    }
}
