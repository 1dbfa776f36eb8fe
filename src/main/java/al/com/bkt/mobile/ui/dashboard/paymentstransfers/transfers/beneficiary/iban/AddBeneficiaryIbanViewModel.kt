package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.validateIban
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.model.dashboard.IbanResponse
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.base.AddBeneficiaryBaseViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryOption
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.BeneficiaryFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.NewBeneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.toBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Address
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.util.DrawableProvider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

class AddBeneficiaryIbanViewModel(
    private val beneficiaryRepository: BeneficiaryRepository,
    private val stringProvider: StringProvider,
    private val scopeManager: ScopeManager,
    private val analyticsManager: AnalyticsManager,
    private val jwtUtil: JWTUtil,
    transferRepository: TransferRepository,
    drawableProvider: DrawableProvider
) : AddBeneficiaryBaseViewModel(transferRepository, drawableProvider) {
    companion object {
        const val BKT_CUSTOMER_NO_LENGTH = 9
        const val SSN_LENGTH = 10
    }

    private var iban = ""
    private var accountNumber = ""
    private var beneficiaryNameSurname = ""
    private var nickname = ""
    private var existingBeneficiary: BeneficiaryItem? = null
    var lastCheckedIbanOrAccountNumber: String = ""
        private set

    private val ibanInfoEvent = SingleLiveEvent<Unit>()
    fun getIbanInfoLiveData(): LiveData<Unit> = ibanInfoEvent

    private val noIbanInfoEvent = SingleLiveEvent<IbanResponse>()
    fun getNoIbanInfoLiveData(): LiveData<IbanResponse> = noIbanInfoEvent

    val beneficiarySelectionTypeOptions: ArrayList<AddBeneficiaryOption> =
        ArrayList<AddBeneficiaryOption>().apply {
            if (scopeManager.hasRight(Scope.BY_IBAN)) {
                val ibanAccount = stringProvider.getLocalizedTextById(R.string.iban)
                add(AddBeneficiaryOption(AddBeneficiaryType.IBAN_ACCOUNT, ibanAccount))
            }

            if (scopeManager.hasRight(Scope.BY_BANK_NAME)) {
                val bankName = stringProvider.getLocalizedTextById(R.string.by_bank_name)
                add(AddBeneficiaryOption(AddBeneficiaryType.BANK_NAME, bankName))
            }
        }

    /**
     * The initial selection is the first permitted option, or null when the user has neither
     * right. It is also copied into the base class's selectedAddBeneficiaryOption. This
     * initializer reads beneficiarySelectionTypeOptions, so it must stay declared below that list.
     */
    private val selectedBeneficiaryTypeData =
        MutableLiveData<AddBeneficiaryOption?>(beneficiarySelectionTypeOptions.firstOrNull()).also {
            beneficiarySelectionTypeOptions.firstOrNull()?.let {
                selectedAddBeneficiaryOption = it
            }
        }

    val beneficiarySelectionType: LiveData<AddBeneficiaryOption?> =
        selectedBeneficiaryTypeData

    /**
     * This is -1 when the BY_IBAN right is missing. onBeneficiaryTypeSelected ignores negative
     * indexes, so passing -1 leaves the current selection as it is.
     */
    val ibanOptionIndex =
        beneficiarySelectionTypeOptions.indexOfFirst { it.type == AddBeneficiaryType.IBAN_ACCOUNT }

    /**
     * This is -1 when the BY_BANK_NAME right is missing. It is handled the same way as
     * ibanOptionIndex.
     */
    val bankNameOptionIndex =
        beneficiarySelectionTypeOptions.indexOfFirst { it.type == AddBeneficiaryType.BANK_NAME }

    private val existedBeneficiaryEvent = SingleLiveEvent<BeneficiaryItem>()
    fun getExistedBeneficiaryForTransferFlow(): LiveData<BeneficiaryItem> = existedBeneficiaryEvent

    /**
     * Next is enabled only when the required fields for the selected type are non-empty. The IBAN
     * type needs the IBAN and the name. The bank-name type needs the account number, the name and
     * a bank country with a code. With no selection the result is false.
     */
    private fun updateNextButtonState() {
        val validState = when (selectedBeneficiaryTypeData.value?.type) {
            AddBeneficiaryType.IBAN_ACCOUNT -> {
                iban.isNotEmpty() && beneficiaryNameSurname.isNotEmpty()
            }
            AddBeneficiaryType.BANK_NAME -> {
                accountNumber.isNotEmpty() && beneficiaryNameSurname.isNotEmpty() && !selectedBankCountry.value?.code.isNullOrEmpty()
            }
            else -> false
        }

        // The value is written only on a real change, so observers are not notified again with the
        // same state.
        if (nextButtonActiveData.value != validState) {
            nextButtonActiveData.value = validState
        }
    }

    private fun findExistedBeneficiaryByIban(iban: String) =
        coroutineScope.launch {
            val existing = beneficiaryRepository.getExistedBeneficiary(iban)
            if (existing.isSuccessfulOrUnauthorized) {
                val response = existing.data
                // A match needs both a successful reply and a first detail with an id. Otherwise
                // the IBAN is checked as a new one. Replies that fail the
                // isSuccessfulOrUnauthorized check do neither.
                if (response?.success == true && response.detail?.firstOrNull()?.id != null) {
                    existedBeneficiaryEvent.setValue(existing.data?.detail?.firstOrNull()?.toBeneficiaryItem())
                } else {
                    checkIban(iban)
                }
            }
        }

    private val selectedBankCountryData = MutableLiveData<Country?>()
    val selectedBankCountry: LiveData<Country?> = selectedBankCountryData

    private val loadingStateCustomerInfoData = MutableLiveData(false)
    val loadingStateCustomerInfo: LiveData<Boolean> = loadingStateCustomerInfoData

    private val foundBKTCustomerData = MutableLiveData<Boolean>()
    private val nextButtonActiveData = MutableLiveData<Boolean>()
    val foundBKTCustomer: LiveData<Boolean>
        get() {
            return foundBKTCustomerData
        }
    val nextButtonActive: LiveData<Boolean>
        get() {
            return nextButtonActiveData
        }
    val beneficiaryNameSurnameEntered: String
        get() {
            return beneficiaryNameSurname
        }
    val nicknameEntered
        get() = nickname
    /**
     * This is null until a beneficiary has been built by a lookup, an IBAN check or
     * setExistingBeneficiaryData. The name passed in is whatever the user last entered.
     */
    val beneficiaryItemData: BeneficiaryItem?
        get() {
            return newBeneficiary?.toBeneficiaryItem(
                beneficiaryNameSurname
            )
        }

    /**
     * This is -1 when nothing is selected or the selected option is not in the list.
     */
    val selectedOptionIndexOfBeneficiaryType
        get() = beneficiarySelectionTypeOptions.indexOf(selectedBeneficiaryTypeData.value)

    private fun isBktCustomerNumber(customerNo: String): Boolean {
        // A customer number is exactly 9 characters and starts with a digit; for example
        // "712345678" qualifies. Only the first character is checked for being a digit.
        return customerNo.length == BKT_CUSTOMER_NO_LENGTH && customerNo[0].isDigit()
    }

    /**
     * This returns true when the first character is neither '7' nor '4'. The caller requires text
     * that is at least one character long.
     */
    private fun isNotRestrictedPrefix(customerNo: String): Boolean {
        return !customerNo[0].toString().startsWith("7") && !customerNo[0].toString()
            .startsWith("4")
    }

    private fun handleCustomerInfoResult(
        result: BaseResponse?,
        error: Throwable?
    ) {
        // A response takes priority over a throwable. When both are null nothing is reported.
        if (result != null) {
            handleError(result)
        } else {
            if (error != null) {
                handleError(error, null)
            }
        }
    }

    private fun getCustomerInfo(customerNumber: String) {
        coroutineScope.launch {
            // The loading flag is set to true here and cleared on both the result path and the
            // error path.
            loadingStateCustomerInfoData.value = true
            beneficiaryRepository.getCustomerInfo(customerNumber = customerNumber).fold(
                { customerInfoResponse ->
                    if (customerInfoResponse.isSuccessfulOrUnauthorized) {
                        val response = customerInfoResponse.data
                        if (response?.success == true) {
                            foundBKTCustomerData.value = true

                            // A found customer becomes the new beneficiary with an empty address
                            // apart from the country. The bank country is always Albania and
                            // bktCensusCode reuses the swift code. Missing fields become empty
                            // strings.
                            newBeneficiary = NewBeneficiary(
                                id = null,
                                accountOrIban = response.data?.accountNumber ?: "",
                                customerNumber = response.data?.customerNumber ?: "",
                                nameSurname = response.data?.nameSurname ?: "",
                                address = Address(
                                    city = "",
                                    country = Country(addressCountry = response.data?.country),
                                    zipCode = "",
                                    street = ""
                                ),
                                phoneNumber = "",
                                bankCountryCode = Country.ALBANIA_CODE,
                                bankCountryName = "",
                                bankName = response.data?.bankName ?: "",
                                bankSwiftCode = response.data?.bankSwiftCode ?: "",
                                bankAddress = "",
                                bankCity = "",
                                bankZipCode = "",
                                accountType = BeneficiaryItem.BANK_ACCOUNT_TYPE,
                                bktAccountNumber = response.data?.accountNumber ?: "",
                                bktCensusCode = response.data?.bankSwiftCode ?: "",
                                nickname = nickname
                            )
                        } else {
                            foundBKTCustomerData.value = false
                        }
                    }

                    when {
                        // Any reply that is not explicitly successful marks the customer as not
                        // found and reports the reply as an error. This also covers replies that
                        // failed the isSuccessfulOrUnauthorized check above.
                        customerInfoResponse.data?.success != true -> {
                            foundBKTCustomerData.value = false
                            handleCustomerInfoResult(
                                result = customerInfoResponse.data,
                                error = null
                            )
                        }
                    }

                    loadingStateCustomerInfoData.value = false
                },
                { error ->
                    loadingStateCustomerInfoData.value = false
                    handleCustomerInfoResult(
                        result = null,
                        error = error
                    )
                }
            )
        }
    }

    fun checkIban(ibanCode: String, beneficiaryBankCountryCode: String? = null) {
        coroutineScope.launch {
            // This is set before the request starts, so the comparison in the failure branch sees
            // the most recent call.
            lastCheckedIbanOrAccountNumber = ibanCode
            beneficiaryRepository.checkIban(ibanCode).fold(
                { ibanResponse ->
                    if (ibanResponse.isSuccessfulOrUnauthorized) {
                        if (ibanResponse.data?.success == true) {
                            // This event carries no payload. Observers react only to the fact that
                            // the check succeeded.
                            ibanInfoEvent.setValue(null)
                            updateNewBeneficiaryWithBankName(ibanResponse.data)
                            // When the caller passes no bank country, the Albania code is used.
                            // The country is set only if it appears in countriesLiveData.
                            updateBankSelectedCountryByCode(
                                beneficiaryBankCountryCode ?: Country.ALBANIA_CODE
                            )
                        } else {
                            // lastCheckedIbanOrAccountNumber is overwritten by each newer check.
                            // Because of that, a failure reply for an older IBAN is dropped and
                            // does not show the no-info message for the current input.
                            if (ibanCode == lastCheckedIbanOrAccountNumber) {
                                noIbanInfoEvent.value = ibanResponse.data
                            }
                        }
                    }
                },
                {
                    handleError(it)
                }
            )
        }
    }

    /**
     * On success this stores the IBAN through onIbanEntered, which also recalculates the Next
     * state. A failed reply is silently ignored here.
     */
    fun checkIbanMainAccount(ibanCode: String, beneficiaryBankCountryCode: String? = null) {
        coroutineScope.launch {
            lastCheckedIbanOrAccountNumber = ibanCode
            beneficiaryRepository.checkIbanMainAccount(ibanCode).fold(
                { ibanResponse ->
                    if (ibanResponse.isSuccessfulOrUnauthorized) {
                        if (ibanResponse.data?.success == true) {
                            updateBankSelectedCountryByCode(
                                beneficiaryBankCountryCode ?: Country.ALBANIA_CODE
                            )
                            onIbanEntered(ibanCode)
                        }
                    }
                },
                {
                    handleError(it)
                }
            )
        }
    }

    /**
     * This is false until an existing beneficiary has been emitted, or when that beneficiary's
     * first detail is missing.
     */
    fun isExistedBeneficiaryInternationalExpired(): Boolean {
        val isInternational =
            this.existedBeneficiaryEvent.value?.detail?.firstOrNull()?.isInternational == true

        return isInternational && isIdExpired()
    }

    fun isIdExpired(): Boolean = jwtUtil.getTokenBody()?.idExpired == true

    fun isTransferFlow(): Boolean =
        beneficiaryFlow == BeneficiaryFlow.TRANSFER

    fun onAccountNumberEntered(accountNumber: String) {
        this.accountNumber = accountNumber
        updateNextButtonState()
    }

    fun onBeneficiaryNameSurnameEntered(beneficiaryNameSurname: String) {
        this.beneficiaryNameSurname = beneficiaryNameSurname
        updateNextButtonState()
    }

    /**
     * Out-of-range indexes set the selection to null, but they do not replace
     * selectedAddBeneficiaryOption. Negative indexes change nothing.
     */
    fun onBeneficiaryTypeSelected(selectedIndex: Int) {
        if (selectedIndex >= 0) {
            val selectedBeneficiaryTypeOption =
                beneficiarySelectionTypeOptions.getOrNull(selectedIndex)
            selectedBeneficiaryTypeData.value = selectedBeneficiaryTypeOption

            selectedBeneficiaryTypeOption?.let {
                selectedAddBeneficiaryOption = it
            }

            updateNextButtonState()
        }
    }

    fun onIbanEntered(iban: String) {
        this.iban = iban
        updateNextButtonState()
    }

    /**
     * Unlike the other inputs this does not affect the Next state. It is read only when a
     * beneficiary is next built.
     */
    fun onNicknameEntered(nickname: String) {
        this.nickname = nickname
    }

    fun searchBKTCustomer(text: String) {
        when {
            // A 10-character input is treated as an SSN and uppercased before lookup. Inputs
            // matching neither length trigger no lookup.
            text.length == SSN_LENGTH -> {
                getCustomerInfo(text.uppercase())
            }

            isBktCustomerNumber(text) -> {
                // Customer numbers are only looked up when they start with 7 or 4
                if (isNotRestrictedPrefix(text)) {
                    return
                }
                getCustomerInfo(text)
            }
        }
    }

    /**
     * Only the add and update flows record an analytics event. Every other flow records nothing.
     */
    fun sendBeneficiaryEvents(flow: BeneficiaryFlow) {
        when (flow) {
            BeneficiaryFlow.ADD -> {
                analyticsManager.recordEvent(Event.AddNewBeneficiaryInformationEvent)
            }

            BeneficiaryFlow.UPDATE -> {
                analyticsManager.recordEvent(Event.UpdateBeneficiaryInformationEvent)
            }

            else -> {
            }
        }
    }

    /**
     * existingBeneficiary is stored first because later IBAN checks fall back to it in
     * updateNewBeneficiaryWithBankName.
     */
    fun setExistingBeneficiaryData(data: BeneficiaryItem) {
        this.existingBeneficiary = data

        newBeneficiary = NewBeneficiary(
            id = existingBeneficiary?.id,
            accountOrIban = data.iban,
            customerNumber = data.customerNumber,
            nameSurname = data.nameSurname ?: "",
            address = Address(
                street = data.addressStreet,
                city = data.addressCity,
                country = Country(null, null, addressCountry = data.addressCountry),
                zipCode = data.addressZipCode
            ),
            phoneNumber = data.phoneNumber,
            bankCountryCode = data.bankCountryCode,
            bankCountryName = data.bankCountryName,
            bankName = data.bankName,
            bankSwiftCode = data.bankSwiftCode,
            data.bankSwiftCode,
            bankAddress = data.bankAddress,
            bankCity = data.bankCity,
            bankZipCode = data.bankZipCode,
            bktAccountNumber = null,
            bktCensusCode = null,
            null,
            eInternationalBeneficiariesPayments = emptyList(),
            nickname = data.nickname
        )

        // A stored value that passes IBAN validation selects the IBAN option; otherwise the
        // bank-name option is selected. If the user lacks the matching right, that index is -1 and
        // the selection stays as it was.
        if (data.iban.validateIban()) {
            onBeneficiaryTypeSelected(ibanOptionIndex)
        } else {
            onBeneficiaryTypeSelected(bankNameOptionIndex)
        }
    }

    fun showErrorCantContinueWithBKTInternal() {
        errorLiveData.value = BaseError(
            message = stringProvider.getLocalizedTextById(R.string.beneficiary_not_bkt)
        )
    }

    fun showErrorCantContinueWithDomestic() {
        errorLiveData.value = BaseError(
            message = stringProvider.getLocalizedTextById(R.string.domestic_transfer_error)
        )
    }

    fun showErrorCantContinueWithInternational() {
        errorLiveData.value = BaseError(
            message = stringProvider.getLocalizedTextById(R.string.international_transfer_error)
        )
    }

    fun showInternationalExpirationError() {
        errorLiveData.value = BaseError(
            errorTitle = R.string.expired_id_transfer_message_title,
            message = stringProvider.getLocalizedTextById(R.string.expired_id_transfer_message_description)
        )
    }

    /**
     * An explicitly passed country wins over the code lookup, and the code comparison ignores
     * case. If nothing matches, the previous country is kept, but the Next state is still
     * recomputed.
     */
    fun updateBankSelectedCountryByCode(countryCode: String, selectedCounty: Country? = null) {
        val selectedCountry = selectedCounty ?: countriesLiveData.value?.firstOrNull {
            it.code.equals(countryCode, ignoreCase = true)
        }
        selectedCountry?.let {
            selectedBankCountryData.value = it
        }
        updateNextButtonState()
    }

    /**
     * This has no effect until a beneficiary has been built.
     */
    fun updateBeneficiaryAccountOrIban(accountOrIban: String) {
        newBeneficiary?.accountOrIban = accountOrIban
    }

    fun updateBeneficiaryNameSurname(nameSurname: String) {
        newBeneficiary?.nameSurname = nameSurname
    }

    /**
     * A new beneficiary object replaces the old one on every call. For bank fields, response
     * values win, and an empty or null response value falls back to the existing beneficiary. For
     * the address country the order is reversed: the existing value is used first, then the
     * response, then "". For the bank country code, the selected country's code comes first, then
     * the response's bankCountry, then "".
     */
    fun updateNewBeneficiaryWithBankName(ibanResponse: IbanResponse?) {
        val selectedOptionType = selectedBeneficiaryTypeData.value?.type
        // When there is no IBAN in the reply, the value typed for the active input type is used:
        // the IBAN for the IBAN option, otherwise the account number.
        val selectedAccountOrIban =
            if (selectedOptionType == AddBeneficiaryType.IBAN_ACCOUNT) iban else accountNumber

        newBeneficiary = NewBeneficiary(
            id = existingBeneficiary?.id,
            accountOrIban = ibanResponse?.accountOrIban
                ?: selectedAccountOrIban,
            customerNumber = ibanResponse?.customerNumber
                ?: existingBeneficiary?.customerNumber,
            nameSurname = ibanResponse?.nameSurname ?: beneficiaryNameSurname,
            address = Address(
                street = existingBeneficiary?.addressStreet,
                city = existingBeneficiary?.addressCity,
                country = Country(
                    null,
                    null,
                    addressCountry = existingBeneficiary?.addressCountry
                        ?: ibanResponse?.addressCountry ?: ""
                ),
                zipCode = existingBeneficiary?.addressZipCode
            ),
            phoneNumber = existingBeneficiary?.phoneNumber,
            bankCountryCode = selectedBankCountry.value?.code
                ?: ibanResponse?.bankCountry ?: "",
            bankCountryName = selectedBankCountry.value?.name,
            bankName = ibanResponse?.bankName?.ifEmpty { existingBeneficiary?.bankName }
                ?: existingBeneficiary?.bankName,
            bankSwiftCode = ibanResponse?.bankSwiftCode?.ifEmpty { existingBeneficiary?.bankSwiftCode }
                ?: existingBeneficiary?.bankSwiftCode,
            existingBeneficiary?.bankSwiftCode,
            bankAddress = ibanResponse?.bankAddress?.ifEmpty { existingBeneficiary?.bankAddress }
                ?: existingBeneficiary?.bankAddress,
            bankCity = ibanResponse?.bankCity?.ifEmpty { existingBeneficiary?.bankCity }
                ?: existingBeneficiary?.bankCity,
            bankZipCode = ibanResponse?.bankZipCode?.ifEmpty { existingBeneficiary?.bankZipCode }
                ?: existingBeneficiary?.bankZipCode,
            bktAccountNumber = ibanResponse?.bktAccountNumber,
            bktCensusCode = ibanResponse?.bktAccountBranch,
            ibanResponse?.accountCurrency,
            eInternationalBeneficiariesPayments = emptyList(),
            nickname = nickname,
            transferCategory = ibanResponse?.transferCategory,
            transferSubCategory = ibanResponse?.transferSubCategory,
            bankImagePath = ibanResponse?.bankImagePath
        )
    }

    fun willBeneficiaryToBeAddedForBKTInternal(): Boolean {
        return transferFlow == TransferFlow.TO_BKT
    }

    fun willBeneficiaryToBeAddedForDomestic(): Boolean {
        return transferFlow == TransferFlow.TO_DOMESTIC
    }

    fun willBeneficiaryToBeAddedForDomesticAndKS(): Boolean {
        return transferFlow == TransferFlow.TO_DOMESTIC
    }

    fun willBeneficiaryToBeAddedForInternational(): Boolean {
        return transferFlow == TransferFlow.TO_INTERNATIONAL
    }
}
