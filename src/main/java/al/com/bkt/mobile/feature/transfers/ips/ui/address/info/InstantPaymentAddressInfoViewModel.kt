/*
 * Drives a screen that creates or edits an instant-payment address linking one of the customer's
 * accounts to an email, phone number or national ID. getLinkableAccounts loads the accounts,
 * applies any selection stored earlier through setSelectedAccountNumber or setSelectedIban, and
 * publishes display models. Input changes update shared state (searchText, chosenOption,
 * chosenAccount, phoneCountryCode) and re-run validate, which posts whether the form can be
 * submitted. createEasyAddress and updateAddress build a request from that same state and route
 * the reply to confirmation, approval, a result event or an error.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.info

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.interfaces.Validator
import al.com.bkt.mobile.data.account.model.Account
import al.com.bkt.mobile.data.account.repo.account.AccountRepository
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.feature.transfers.ips.common.EmailInputValidator
import al.com.bkt.mobile.feature.transfers.ips.common.KosovoSSNInputValidator
import al.com.bkt.mobile.feature.transfers.ips.common.PhoneNumberInputValidator
import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount
import al.com.bkt.mobile.feature.transfers.ips.data.model.SaveAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.network.model.ips.PhoneNumberDto
import al.com.bkt.mobile.network.model.ips.SaveAddressRequest
import al.com.bkt.mobile.network.model.ips.UpdateAddressRequest
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlin.math.max

import kotlinx.coroutines.launch

import retrofit2.HttpException

class InstantPaymentAddressInfoViewModel(
    private val accountRepository: AccountRepository,
    private val ipsRepository: IpsRepository,
    private val stringProvider: StringProvider,
    private val localInfoProvider: LocalInfoProvider,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Replaced wholesale on each successful load. The selection lookups read index 0 as a
     * fallback, so they need at least one loaded account; on an empty list that read throws.
     */
    private val accounts: MutableList<Account> = mutableListOf()
    private var chosenAccount: Account? = null

    /**
     * Stays 0 until a selection is applied, so selectedAccountIndex reads 0 even when no account
     * is chosen.
     */
    private var accountIndex = 0

    private var searchText: String = ""
    /**
     * Starts from the device-local code and then follows onPhoneCountryCodeChanged; it is sent in
     * phone-number requests and used by the phone validator.
     */
    private var phoneCountryCode: String = localInfoProvider.getPhoneCountryCode()

    /**
     * The codes here are the keys matched in validate and in request building, and list order
     * gives the index returned by getSelectedOptionIndex.
     */
    val options: List<Option> = listOf(
        Option("EMAIL", stringProvider.getLocalizedTextById(R.string.ips_type_mail)),
        Option("PHONE_NUMBER", stringProvider.getLocalizedTextById(R.string.ips_type_phone_number)),
        Option("NATIONAL_ID", stringProvider.getLocalizedTextById(R.string.ips_type_ssn))
    )
    private var chosenOption: Option = options.first()

    private val selectedOptionChange = SingleLiveEvent<Option>()
    val selectedOptionChangeEvent: LiveData<Option> = selectedOptionChange

    private val accountsData: MutableLiveData<List<AccountModel>> = MutableLiveData()
    val accountsLiveData: LiveData<List<AccountModel>> = accountsData

    /**
     * ErrorViewState(null, null) stands for "no error"; getLinkableAccounts resets to it before
     * every load.
     */
    private val accountsErrorData = MutableLiveData(ErrorViewState(null, null))
    val accountsErrorLiveData: LiveData<ErrorViewState> = accountsErrorData

    private val accountSaveData = SingleLiveEvent<SaveAddressResult>()
    val accountSaveEvent: LiveData<SaveAddressResult> = accountSaveData

    private val accountUpdateData = SingleLiveEvent<SaveAddressResult>()
    val accountUpdateEvent: LiveData<SaveAddressResult> = accountUpdateData

    // Selection requested before the accounts were loaded
    private var pendingAccountNumber: String? = null
    /**
     * Both values are applied after each successful load, account number first and IBAN second, so
     * when both are set the IBAN decides. Neither is cleared, so every reload applies them again.
     */
    private var pendingIban: String? = null

    // Falls back to the first account when the IBAN is not found
    private fun selectAccountByIban(iban: String) {
        // With IBANs [A, B, C], "B" gives index 1; "Z" gives -1, which max turns into 0.
        accountIndex = max(0, accounts.indexOfFirst { it.iban == iban })
        chosenAccount = accounts[accountIndex]
        // The chosen account is part of the validity check, so the result is posted again.
        validate()
    }

    private val validationData = SingleLiveEvent<Boolean>()
    val validationEvent: LiveData<Boolean> = validationData

    /**
     * Re-validating on each change keeps validationEvent in step with the typed phone prefix.
     */
    fun onPhoneCountryCodeChanged(newCode: String) {
        phoneCountryCode = newCode
        validate()
    }

    fun onSearchValueChanged(newValue: String) {
        searchText = newValue
        validate()
    }

    fun isSelectedOptionPhoneNumber(): Boolean = chosenOption.code == "PHONE_NUMBER"

    /**
     * Sends a new address request and clears progress in finally, whether the call succeeds or
     * throws.
     */
    fun createEasyAddress() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // For EMAIL and PHONE_NUMBER addresses the request still carries the customer's
                // own identity number from the profile; only NATIONAL_ID uses the typed value.
                val customerInfo =
                    CustomerInfoProviderFactory.retailCustomerInfoProvider.profileInformation
                // With no chosen account the IBAN is sent as an empty string.
                val response = ipsRepository.saveAddress(
                    SaveAddressRequest(
                        iban = selectedAccount?.iban ?: "",
                        type = selectedOption.code,
                        nationalID = if (selectedOption.code == "NATIONAL_ID") searchValue
                        else customerInfo?.personalInformation?.identityNumber,
                        email = if (selectedOption.code == "EMAIL") searchValue else null,
                        phoneNumber = if (selectedOption.code == "PHONE_NUMBER") PhoneNumberDto(
                            phoneCountryCode = phoneCountryCode,
                            phoneNumber = searchValue
                        ) else null
                    )
                )
                // Precedence is confirmation first, then approval, and only then the status-code
                // check.
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    // The range excludes 400, so "201" or "302" counts as success and "400" falls
                    // to setErrorLiveData. A code that toInt cannot parse throws and goes to
                    // handleThrowable.
                    if (responseCode != null && responseCode.toInt() in 200 until 400) {
                        // A body of another type fails this cast, and the exception is handled by
                        // the catch block.
                        val result = response.response as SaveAddressResult
                        accountSaveData.postValue(result)
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                handleThrowable(throwable)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Unlike createEasyAddress, nationalID is sent only for NATIONAL_ID addresses; refCode
     * identifies the existing address on the server.
     */
    fun updateAddress(refCode: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = ipsRepository.updateAddress(
                    refCode,
                    UpdateAddressRequest(
                        iban = selectedAccount?.iban ?: "",
                        type = selectedOption.code,
                        email = if (selectedOption.code == "EMAIL") searchValue else null,
                        nationalID = if (selectedOption.code == "NATIONAL_ID") searchValue else null,
                        phoneNumber = if (selectedOption.code == "PHONE_NUMBER")
                            PhoneNumberDto(
                                phoneCountryCode = phoneCountryCode,
                                phoneNumber = searchValue
                            ) else null
                    )
                )
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode
                    if (responseCode != null && responseCode.toInt() in 200 until 400) {
                        val result = response.response as SaveAddressResult
                        accountUpdateData.postValue(result)
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                handleThrowable(throwable)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * An HttpException is turned back into a response body so that a confirmation or approval
     * carried on an error status is still handled. Any other throwable, and any body that cannot
     * be converted, goes to handleError.
     */
    private fun handleThrowable(throwable: Throwable) {
        val response = if (throwable is HttpException) throwable.toBaseResponse() else null
        if (response != null) {
            val (needsConfirmation, confirmationType) = checkForConfirmation(response)
            if (needsConfirmation) {
                handleConfirmation(response.responseMessage, confirmationType)
            } else if (checkForApproval(response)) {
                approvalLiveData.value = response
            } else {
                handleError(response)
            }
        } else {
            handleError(throwable)
        }
    }

    /**
     * The error state is reset first so the view stops showing an earlier failure while this load
     * runs.
     */
    fun getLinkableAccounts() {
        coroutineScope.launch {
            try {
                accountsErrorData.value = ErrorViewState(null, null)
                val response = accountRepository.getAccounts()
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val newAccounts = response.response as List<Account>
                    accounts.clear()
                    accounts.addAll(newAccounts)
                    // Pending selections must run after the list is filled, because both look up
                    // and index into accounts.
                    pendingAccountNumber?.let { onAccountChanged(it) }
                    pendingIban?.let { selectAccountByIban(it) }
                    // Each account becomes a picker entry: the number is its id, the balance is
                    // formatted with its currency, and missing text fields become empty strings.
                    val _accounts = mutableListOf<AccountModel>()
                    newAccounts.forEach { account ->
                        _accounts.add(
                            AccountModel(
                                accountId = account.number.orEmpty(),
                                icon = 0,
                                description = account.description.orEmpty(),
                                availableBalance = stringProvider.getAvailableAmount(
                                    account.availableBalance.orZero(),
                                    account.currency.orEmpty()
                                ),
                                iconUrl = account.mediumIconUrl,
                                branch = account.branch
                            )
                        )
                    }
                    // The list is set directly while the error reset is posted, so observers may
                    // see the accounts before the error state is cleared.
                    accountsData.value = _accounts
                    accountsErrorData.postValue(ErrorViewState(null, null))
                } else {
                    accountsErrorData.postValue(ErrorViewState(response, null))
                }
            } catch (throwable: Throwable) {
                // 401 and 412 skip the account error state and go to the shared errorLiveData,
                // flagged as sensitive.
                if (throwable is HttpException &&
                    (throwable.code() == 401 || throwable.code() == 412)
                ) {
                    errorLiveData.value = BaseError(
                        message = throwable.message(),
                        code = throwable.code(),
                        sensitiveErrorMessage = true
                    )
                } else {
                    // Other HTTP failures are checked only for confirmation, with no approval
                    // branch as in handleThrowable; the rest keep both the body and the throwable
                    // for the account error view.
                    val response = if (throwable is HttpException) throwable.toBaseResponse() else null
                    if (response != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                        if (needsConfirmation) {
                            handleConfirmation(response.responseMessage, confirmationType)
                        } else {
                            accountsErrorData.postValue(ErrorViewState(response, throwable))
                        }
                    } else {
                        // Non-HTTP failures, or bodies that cannot be converted, carry only the
                        // throwable.
                        accountsErrorData.postValue(ErrorViewState(null, throwable))
                    }
                }
            }
        }
    }

    val searchValue: String get() = searchText

    /**
     * Reads the device-local code each time, not phoneCountryCode, so it ignores changes made
     * through onPhoneCountryCodeChanged.
     */
    val phoneCode: String get() = localInfoProvider.getPhoneCountryCode()

    /**
     * All three profile getters return an empty string when the profile or the field is absent.
     */
    val customerSSN: String
        get() = CustomerInfoProviderFactory.retailCustomerInfoProvider
            .profileInformation
            ?.personalInformation
            ?.identityNumber
            ?: ""

    val mailOfCustomer: String
        get() = CustomerInfoProviderFactory.retailCustomerInfoProvider
            .profileInformation
            ?.personalInformation
            ?.email
            ?: ""

    val phoneNumberOfCustomer: String
        get() = CustomerInfoProviderFactory.retailCustomerInfoProvider
            .profileInformation
            ?.personalInformation
            ?.phoneNumber
            ?: ""

    val selectedAccount: Account? get() = chosenAccount
    val selectedAccountIndex: Int get() = accountIndex
    val selectedOption: Option get() = chosenOption

    // Falls back to the first account when the number is not found
    fun onAccountChanged(accountNumber: String) {
        // With account numbers ["10", "20"], "20" selects index 1 and an unknown number selects
        // index 0.
        accountIndex = max(0, accounts.indexOfFirst { it.number == accountNumber })
        chosenAccount = accounts[accountIndex]
        validate()
    }

    /**
     * The typed value is cleared before switching so text entered for one type is not reused for
     * another. The validate call inside onSearchValueChanged runs before chosenOption is
     * reassigned.
     */
    fun setSelectedOption(option: Option) {
        onSearchValueChanged("")
        chosenOption = option
        selectedOptionChange.postValue(option)
    }

    /**
     * Only stores the number; it takes effect on the next successful getLinkableAccounts.
     */
    fun setSelectedAccountNumber(number: String) {
        pendingAccountNumber = number
    }

    fun setSelectedIban(iban: String) {
        pendingIban = iban
    }

    /**
     * An address of type PHONE_NUMBER gives 1; a null address or an unknown code gives -1, which
     * becomes 0, the EMAIL option.
     */
    fun getSelectedOptionIndex(address: InstantPaymentAccount?): Int {
        return options.indexOfFirst { it.code == address?.accountType?.code }
            .takeIf { it != -1 } ?: 0
    }

    fun sendEasyTransferInfoEvent() {
        analyticsManager.recordEvent(Event.EasyTransferAccountAddressInfoEvent)
    }

    /**
     * The validator is picked by option code. Any code other than the three in options throws,
     * which can only happen if setSelectedOption receives an Option from outside that list.
     */
    fun validate() {
        val validator: Validator = when (chosenOption.code) {
            "EMAIL" -> EmailInputValidator(searchText)
            "PHONE_NUMBER" -> PhoneNumberInputValidator(phoneCountryCode, searchText)
            "NATIONAL_ID" -> KosovoSSNInputValidator(searchText)
            else -> throw IllegalStateException("Unknown input type")
        }
        // Valid input alone is not enough: while no account has been chosen, for example before
        // accounts load with no pending selection, the posted value is always false.
        validationData.postValue(validator.validate() && chosenAccount != null)
    }
}
