/*
 * Looks up a customer by a search value through the beneficiary repository and turns each returned
 * main-account currency into a BeneficiaryItem, published through newBeneficiaries for observers.
 * getCustomerInfo runs in the inherited coroutineScope and drives the loading, error-state and
 * error-message observables that a bound layout can read. HTTP 401 and 412 failures go to
 * errorLiveData instead, and other HTTP error bodies are first checked for a confirmation step
 * before being shown inline. isValidBktCustomer is a separate check on a list the caller already
 * holds.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.mobile.data.model.dashboard.BeneficiaryMainAccountsResponse
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ProcessCode
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class NewTransferBKTSearchViewModel(
    private val beneficiaryRepository: BeneficiaryRepository
) : BaseViewModel() {

    val loadingState = ObservableBoolean(false)
    val resultState = ObservableBoolean(false)
    /**
     * Starts as true before any search, and every failure path below sets it to true again.
     */
    val errorState = ObservableBoolean(true)
    val errorMessage = ObservableField<String>()

    private val mutableBeneficiaries = MutableLiveData<List<BeneficiaryItem>>()
    /**
     * Read-only view of mutableBeneficiaries, so observers cannot push values themselves.
     */
    var newBeneficiaries: LiveData<List<BeneficiaryItem>> = mutableBeneficiaries

    fun getCustomerInfo(searchValue: String) {
        coroutineScope.launch {
            try {
                // The 401/412 and confirmation branches below return without setting this back to
                // false; every other path clears it.
                loadingState.set(true)

                // Fetch the main accounts of the searched customer
                val response = beneficiaryRepository.getBeneficiaryMainAccounts(searchValue)

                // A null response makes the double-bang throw, which lands in the generic non-HTTP
                // error branch. A null responseCode gives null, which is not in the range, so it
                // takes the else branch. Codes 200 to 399 count as success, so 201 builds the
                // list, while 404 only clears loading, sets no message and leaves the previous
                // list in place.
                if (response!!.responseCode?.toInt() in 200..399) {
                    // A null body also throws here and ends in the generic error branch.
                    val beneficiaryMainAccountsResponse = response!!.response!!

                    val beneficiaryItems = mutableListOf<BeneficiaryItem>()
                    // One item per currency account; every item repeats the same customer and bank
                    // fields and differs only in IBAN, account number, branch, currency and
                    // askToSave. Ids are empty and registered is false. isInternational is true
                    // only when transferSubCategory equals the INTERNATIONAL_TRANSFER code. An
                    // empty currency list publishes an empty list.
                    beneficiaryMainAccountsResponse.mainAccountCurrencies.forEach { currencyItem ->
                        val singleItem = BeneficiaryItem(
                            id = "",
                            customerNumber = beneficiaryMainAccountsResponse.customerNumber ?: "",
                            iban = currencyItem.iban,
                            nameSurname = beneficiaryMainAccountsResponse.nameSurname ?: "",
                            nickname = null,
                            phoneNumber = null,
                            addressStreet = beneficiaryMainAccountsResponse.addressStreet,
                            addressCity = beneficiaryMainAccountsResponse.addressCity,
                            addressZipCode = beneficiaryMainAccountsResponse.addressZipCode,
                            addressCountry = beneficiaryMainAccountsResponse.addressCountry,
                            bankCountryName = beneficiaryMainAccountsResponse.bankCountry,
                            bankName = beneficiaryMainAccountsResponse.bankName,
                            bankSwiftCode = beneficiaryMainAccountsResponse.bankSwiftCode,
                            bankAddress = beneficiaryMainAccountsResponse.bankAddress,
                            bankCity = beneficiaryMainAccountsResponse.bankCity,
                            bankZipCode = beneficiaryMainAccountsResponse.bankZipCode,
                            transferCategory = null,
                            customerImagePath = null,
                            bankImagePath = null,
                            user = ProfileImageView.User(
                                beneficiaryMainAccountsResponse.nameSurname ?: "",
                                "",
                                ProfileImageView.Gender.UNDEFINED
                            ),
                            detail = listOf(
                                BeneficiaryDetail(
                                    accountNumber = currencyItem.accountNumber ?: "",
                                    bankIcon = "",
                                    isMobile = false,
                                    isInternational = beneficiaryMainAccountsResponse.transferSubCategory == ProcessCode.INTERNATIONAL_TRANSFER.code,
                                    beneficiaryId = ""
                                )
                            ),
                            transferSubCategory = beneficiaryMainAccountsResponse.transferSubCategory,
                            bankCountryCode = beneficiaryMainAccountsResponse.bankCountry,
                            accountNumber = currencyItem.accountNumber,
                            accountBranch = currencyItem.accountBranch,
                            accountCurrency = currencyItem.accountCurrency,
                            statusDescription = null,
                            imagePath = ImagePath("", "", "", ""),
                            registered = false,
                            needAskToSave = currencyItem.askToSave
                        )
                        beneficiaryItems.add(singleItem)
                    }

                    // Assigned with setValue, which LiveData only allows on the main thread.
                    mutableBeneficiaries.value = beneficiaryItems
                    loadingState.set(false)
                } else {
                    loadingState.set(false)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // These two codes skip the inline error state and go to errorLiveData, flagged
                    // as a sensitive message.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(message = e.message(), sensitiveErrorMessage = true, code = e.code())
                        return@launch
                    }

                    // Turns the HTTP error body into a BaseResponse; when that yields null, the
                    // else branch shows an empty message.
                    val baseResponse = e.toBaseResponse()
                    if (baseResponse != null) {
                        // The first value of the pair decides whether a confirmation step is
                        // needed, and the second is passed on to handleConfirmation together with
                        // the server message.
                        val confirmationStatus = checkForConfirmation(baseResponse)
                        if (confirmationStatus.first) {
                            handleConfirmation(baseResponse.responseMessage, confirmationStatus.second)
                            return@launch
                        }

                        loadingState.set(false)
                        errorMessage.set(baseResponse.responseMessage ?: "")
                        errorState.set(true)
                    } else {
                        loadingState.set(false)
                        errorMessage.set("")
                        errorState.set(true)
                    }
                } else {
                    // Any other throwable, including the null dereferences in the success path,
                    // ends here with an empty message.
                    loadingState.set(false)
                    errorMessage.set("")
                    errorState.set(true)
                }
            }
        }
    }

    /**
     * Returns true whenever the list does not hold exactly one item, so an empty list or two items
     * pass whatever their category. For a single item, only the three listed subcategory codes
     * pass; a single item with any other category, or with a null category, gives false.
     */
    fun isValidBktCustomer(beneficiaries: List<BeneficiaryItem>): Boolean {
        val category = beneficiaries.firstOrNull()?.transferSubCategory
        return (beneficiaries.count() != 1
                || category == "TRNDOMES_BKT_KS"
                || category == "TRNFRGN_BKT_AL"
                || category == "TRN_BKTPAY_KS"
                )
    }
}
