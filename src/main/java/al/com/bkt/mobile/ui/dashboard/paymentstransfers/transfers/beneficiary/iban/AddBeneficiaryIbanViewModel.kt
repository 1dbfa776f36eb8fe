/*
 * Backs the screen for adding or editing a transfer beneficiary, either by IBAN or by bank name
 * plus account number. The offered options are built once from the user's scopes, and each field
 * the UI reports through an on...Entered method recomputes whether the next button is active.
 * Lookups such as finding an existing beneficiary, checking an IBAN or loading customer info run
 * as coroutines on coroutineScope, through handler objects that get this view model and report
 * back through single-fire events and LiveData. updateNewBeneficiaryWithBankName merges a check
 * response, the entered text and any existing beneficiaryItem into the beneficiary passed to
 * setNewBeneficiary.
 */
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
    val beneficiaryRepository: BeneficiaryRepository,
    private val stringProvider: StringProvider,
    private val scopeManager: ScopeManager,
    private val analyticsManager: AnalyticsManager,
    private val jwtUtil: JWTUtil,
    transferRepository: TransferRepository,
    drawableProvider: DrawableProvider
) : AddBeneficiaryBaseViewModel(transferRepository, drawableProvider) {
    /**
     * SSN_LENGTH selects the uppercased lookup in searchBKTCustomer. BKT_CUSTOMER_NO_LENGTH is the
     * exact length isBktCustomerNumber accepts.
     */
    companion object {
        const val BKT_CUSTOMER_NO_LENGTH = 9
        const val SSN_LENGTH = 10
    }

    /**
     * These fields hold the latest raw text from the UI, with no trimming. They are read only by
     * updateNextButtonState and updateNewBeneficiaryWithBankName.
     */
    private var iban = ""
    private var accountNumber = ""
    private var beneficiaryNameSurname = ""
    private var nickname = ""
    /**
     * This is null while adding a new beneficiary. setExistingBeneficiaryData fills it, and from
     * then on it supplies the address, phone and bank fallbacks when a new beneficiary is built.
     */
    var beneficiaryItem: BeneficiaryItem? = null
    var lastCheckedIbanOrAccountNumber: String = ""

    /**
     * This is a single-fire event, so an observer that subscribes after it fires does not get a
     * replay.
     */
    val ibanInfoEvent = SingleLiveEvent<Unit>()
    fun getIbanInfoLiveData(): LiveData<Unit> = ibanInfoEvent

    val noIbanInfoEvent = SingleLiveEvent<IbanResponse>()
    fun getNoIbanInfoLiveData(): LiveData<IbanResponse> = noIbanInfoEvent

    /**
     * The list is built once at construction from scopeManager rights, IBAN first and then bank
     * name. It may have zero, one or two entries, so the index fields below can be -1.
     */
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
     * This starts at the first allowed option and tells the base class about it. It does not call
     * updateNextButtonState, because nextButtonActiveData and selectedBankCountryData are declared
     * further down and are not yet set while this initializer runs.
     */
    val selectedBeneficiaryTypeData =
        MutableLiveData<AddBeneficiaryOption?>(beneficiarySelectionTypeOptions.firstOrNull()).also {
            beneficiarySelectionTypeOptions.firstOrNull()?.let {
                setSelectedAddBeneficiaryOption(it)
            }
        }

    val beneficiarySelectionType: LiveData<AddBeneficiaryOption?> =
        selectedBeneficiaryTypeData

    /**
     * The value is -1 when the user lacks the BY_IBAN right. onBeneficiaryTypeSelected ignores -1,
     * so the current selection stays.
     */
    val ibanOptionIndex =
        beneficiarySelectionTypeOptions.indexOfFirst { it.type == AddBeneficiaryType.IBAN_ACCOUNT }

    val bankNameOptionIndex =
        beneficiarySelectionTypeOptions.indexOfFirst { it.type == AddBeneficiaryType.BANK_NAME }

    val existedBeneficiaryEvent = SingleLiveEvent<BeneficiaryItem>()
    fun getExistedBeneficiaryForTransferFlow(): LiveData<BeneficiaryItem> = existedBeneficiaryEvent

    /**
     * The button is active only when the chosen mode's required fields are non-empty. IBAN mode
     * needs an IBAN and a name. Bank-name mode needs an account number, a name and a selected bank
     * country with a non-empty code. With no option selected it is always inactive.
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

        // The value is written only when it changes, so observers are not re-notified on every
        // keystroke.
        if (nextButtonActiveData.value != validState) {
            nextButtonActiveData.value = validState
        }
    }

    /**
     * The returned Job lets the caller cancel the lookup. The result is reported through the
     * handler, not through this function.
     */
    fun findExistedBeneficiaryByIban(iban: String) =
        coroutineScope.launch {
            FindExistedBeneficiaryHandler(true, this@AddBeneficiaryIbanViewModel, this@AddBeneficiaryIbanViewModel, iban).run()
        }

    /**
     * Only updateBankSelectedCountryByCode writes this. It is also the first source for
     * bankCountry when the new beneficiary is built.
     */
    private val selectedBankCountryData = MutableLiveData<Country?>()
    val selectedBankCountry: LiveData<Country?> = selectedBankCountryData

    val loadingStateCustomerInfoData = MutableLiveData(false)
    val loadingStateCustomerInfo: LiveData<Boolean> = loadingStateCustomerInfoData

    val foundBKTCustomerData = MutableLiveData<Boolean>()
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
     * This is rebuilt on every read from the current new beneficiary and the entered name. It is
     * null when no new beneficiary has been set.
     */
    val beneficiaryItemData: BeneficiaryItem?
        get() {
            return getNewBeneficiary()?.toBeneficiaryItem(
                beneficiaryNameSurname
            )
        }

    /**
     * The value is -1 when nothing is selected or the selected option is not in the list.
     */
    val selectedOptionIndexOfBeneficiaryType
        get() = beneficiarySelectionTypeOptions.indexOf(selectedBeneficiaryTypeData.value)

    /**
     * For example, "712345678" passes because it has nine characters and starts with a digit.
     * "71234567" fails on length.
     */
    private fun isBktCustomerNumber(customerNo: String): Boolean {
        return customerNo.length == BKT_CUSTOMER_NO_LENGTH && customerNo[0].isDigit()
    }

    /**
     * This reads only the first character. For "512345678" it returns true, while "712345678" and
     * "412345678" return false.
     */
    private fun isNotRestrictedPrefix(customerNo: String): Boolean {
        return !customerNo[0].toString().startsWith("7") && !customerNo[0].toString()
            .startsWith("4")
    }

    /**
     * A non-null result takes precedence over the throwable. When both are null, nothing happens.
     */
    fun handleCustomerInfoResult(
        result: BaseResponse<*>?,
        error: Throwable?
    ) {
        if (result != null) {
            handleError(result)
        } else {
            if (error != null) {
                handleError(error, null)
            }
        }
    }

    /**
     * This is the only place the customer-info loader is started. Callers go through
     * searchBKTCustomer, which decides the format.
     */
    private fun getCustomerInfo(customerNumber: String) {
        coroutineScope.launch {
            CustomerInfoLoader(true, this@AddBeneficiaryIbanViewModel, true, this@AddBeneficiaryIbanViewModel, customerNumber)()
        }
    }

    /**
     * If no country is given, Country.ALBANIA_CODE is used for both country arguments. The same
     * ibanCode is passed as the IBAN and as both fallbacks.
     */
    fun checkIban(ibanCode: String, beneficiaryBankCountryCode: String? = null) {
        coroutineScope.launch {
            checkIbanRequest(
                showProgress = true,
                viewModel = this@AddBeneficiaryIbanViewModel,
                showHttpErrors = true,
                iban = ibanCode,
                ReasonPurpose = beneficiaryBankCountryCode ?: Country.ALBANIA_CODE,
                beneficiaryHasBeenChosen = ibanCode,
                accountOrIbanFallback = ibanCode,
                bankCountryFallback = beneficiaryBankCountryCode ?: Country.ALBANIA_CODE,
            )
        }
    }

    /**
     * This uses the same Albania default as checkIban, but the check goes through
     * CheckIbanMainAccountHandler instead of checkIbanRequest.
     */
    fun checkIbanMainAccount(ibanCode: String, beneficiaryBankCountryCode: String? = null) {
        coroutineScope.launch {
            CheckIbanMainAccountHandler(
                true,
                this@AddBeneficiaryIbanViewModel,
                true,
                this@AddBeneficiaryIbanViewModel,
                ibanCode,
                beneficiaryBankCountryCode ?: Country.ALBANIA_CODE,
                beneficiaryBankCountryCode ?: Country.ALBANIA_CODE
            ).run()
        }
    }

    /**
     * This reads the last value delivered by existedBeneficiaryEvent and checks only its first
     * detail entry. It returns false when there is no value or no detail.
     */
    fun isExistedBeneficiaryInternationalExpired(): Boolean {
        val isInternational =
            this.existedBeneficiaryEvent.value?.detail?.firstOrNull()?.isInternational == true

        return isInternational && isIdExpired()
    }

    /**
     * This returns false when the token body is unavailable or idExpired is null.
     */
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
     * Negative indices are ignored, so a missing option (-1) leaves the selection unchanged. An
     * index past the end sets the selection to null, which makes the next button inactive.
     */
    fun onBeneficiaryTypeSelected(selectedIndex: Int) {
        if (selectedIndex >= 0) {
            val selectedBeneficiaryTypeOption =
                beneficiarySelectionTypeOptions.getOrNull(selectedIndex)
            selectedBeneficiaryTypeData.value = selectedBeneficiaryTypeOption

            selectedBeneficiaryTypeOption?.let {
                setSelectedAddBeneficiaryOption(it)
            }

            updateNextButtonState()
        }
    }

    fun onIbanEntered(iban: String) {
        this.iban = iban
        updateNextButtonState()
    }

    fun onNicknameEntered(nickname: String) {
        this.nickname = nickname
    }

    /**
     * A 10-character entry such as "a123456789" is looked up as "A123456789". A 9-character entry
     * starting with a digit goes through the prefix rule below. Any other text is ignored.
     */
    fun searchBKTCustomer(text: String) {
        when {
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
     * Only the ADD and UPDATE flows record an analytics event. Every other flow records nothing.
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
     * beneficiaryItem is stored first because later IBAN checks fall back to it in
     * updateNewBeneficiaryWithBankName.
     */
    fun setExistingBeneficiaryData(data: BeneficiaryItem) {
        this.beneficiaryItem = data

        // Only the new beneficiary is prefilled here. The private iban, accountNumber and
        // beneficiaryNameSurname fields stay as they were, so the next button still depends on the
        // UI calling the on...Entered methods.
        setNewBeneficiary(NewBeneficiary(
            oid = beneficiaryItem?.id,
            accountOrIban = data.iban,
            customerNumber = data.customerNumber,
            nameSurname = data.nameSurname ?: "",
            address = Address(
                street = data.addressStreet,
                city = data.addressCity,
                country = Country(null, null, code = data.addressCountry),
                zipCode = data.addressZipCode
            ),
            mobileNumber = data.phoneNumber,
            bankCountry = data.bankCountryCode,
            bankCountryName = data.bankCountryName,
            bankName = data.bankName,
            bankSwiftCode = data.bankSwiftCode,
            data.bankSwiftCode,
            bankAddress = data.bankAddress,
            bankCity = data.bankCity,
            bankZipCode = data.bankZipCode,
            bktAccountNumber = null,
            bktAccountBranch = null,
            null,
            accounts = emptyList(),
            nickname = data.nickname
        ))

        // A null IBAN is treated as an empty string before validation. If the IBAN passes
        // validation, IBAN mode is chosen; otherwise bank-name mode is chosen. If the chosen
        // option is missing from the list, the index is -1 and the selection does not change.
        if (data.iban.orEmpty().validateIban()) {
            onBeneficiaryTypeSelected(ibanOptionIndex)
        } else {
            onBeneficiaryTypeSelected(bankNameOptionIndex)
        }
    }

    /**
     * Like the other show methods below, this sets errorLiveData.value directly, so it must be
     * called on the main thread.
     */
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

    /**
     * Unlike the other errors, this also sets a title resource.
     */
    fun showInternationalExpirationError() {
        errorLiveData.value = BaseError(
            errorTitle = R.string.expired_id_transfer_message_title,
            message = stringProvider.getLocalizedTextById(R.string.expired_id_transfer_message_description)
        )
    }

    /**
     * An explicit country wins. Otherwise the code is matched case-insensitively against
     * countriesLiveData, so "al" matches "AL". If nothing matches, the previous country stays, but
     * the button state is still recomputed.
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
     * Both update methods do nothing when no new beneficiary has been set yet.
     */
    fun updateBeneficiaryAccountOrIban(accountOrIban: String) {
        getNewBeneficiary()?.accountOrIban = accountOrIban
    }

    fun updateBeneficiaryNameSurname(nameSurname: String) {
        getNewBeneficiary()?.nameSurname = nameSurname
    }

    /**
     * The account value is the entered IBAN in IBAN mode and the account number otherwise.
     * Response values take priority over entered text, and the existing beneficiaryItem fills in
     * the address and phone.
     */
    fun updateNewBeneficiaryWithBankName(ibanResponse: IbanResponse?) {
        val selectedOptionType = selectedBeneficiaryTypeData.value?.type
        val selectedAccountOrIban =
            if (selectedOptionType == AddBeneficiaryType.IBAN_ACCOUNT) iban else accountNumber

        // Each bank field follows the same rule. A non-empty response value wins; if the response
        // is null or gives an empty value, beneficiaryItem's value is used. For example, a
        // response bankName of "" with a stored bank name gives the stored name. bankCountry
        // instead prefers the selected country over the response and ends at "".
        setNewBeneficiary(NewBeneficiary(
            oid = beneficiaryItem?.id,
            accountOrIban = ibanResponse?.accountOrIban
                ?: selectedAccountOrIban,
            customerNumber = ibanResponse?.customerNumber
                ?: beneficiaryItem?.customerNumber,
            nameSurname = ibanResponse?.nameSurname ?: beneficiaryNameSurname,
            address = Address(
                street = beneficiaryItem?.addressStreet,
                city = beneficiaryItem?.addressCity,
                country = Country(
                    null,
                    null,
                    code = beneficiaryItem?.addressCountry
                        ?: ibanResponse?.addressCountry ?: ""
                ),
                zipCode = beneficiaryItem?.addressZipCode
            ),
            mobileNumber = beneficiaryItem?.phoneNumber,
            bankCountry = selectedBankCountry.value?.code
                ?: ibanResponse?.bankCountry ?: "",
            bankCountryName = selectedBankCountry.value?.name,
            bankName = ibanResponse?.bankName?.ifEmpty { beneficiaryItem?.bankName }
                ?: beneficiaryItem?.bankName,
            bankSwiftCode = ibanResponse?.bankSwiftCode?.ifEmpty { beneficiaryItem?.bankSwiftCode }
                ?: beneficiaryItem?.bankSwiftCode,
            beneficiaryItem?.bankSwiftCode,
            bankAddress = ibanResponse?.bankAddress?.ifEmpty { beneficiaryItem?.bankAddress }
                ?: beneficiaryItem?.bankAddress,
            bankCity = ibanResponse?.bankCity?.ifEmpty { beneficiaryItem?.bankCity }
                ?: beneficiaryItem?.bankCity,
            bankZipCode = ibanResponse?.bankZipCode?.ifEmpty { beneficiaryItem?.bankZipCode }
                ?: beneficiaryItem?.bankZipCode,
            bktAccountNumber = ibanResponse?.bktAccountNumber,
            bktAccountBranch = ibanResponse?.bktAccountBranch,
            ibanResponse?.accountCurrency,
            accounts = emptyList(),
            nickname = nickname,
            transferCategory = ibanResponse?.transferCategory,
            transferSubCategory = ibanResponse?.transferSubCategory,
            bankImagePath = ibanResponse?.bankImagePath
        ))
    }

    /**
     * These predicates only compare transferFlow with one TransferFlow value. The DomesticAndKS
     * variant checks TO_DOMESTIC, exactly as the Domestic one does.
     */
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
