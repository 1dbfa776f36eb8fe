/*
 * Backs a merchant screen that chooses which account IBAN receives invoice payments, in one of
 * three modes: one IBAN for all payments, one IBAN per business code, or none. getIbanSettings
 * stores the existing settings, and getAccounts then uses them in update mode to preselect the
 * stored IBAN, so that call order matters. isAccountPickerVisible is recomputed whenever the
 * account list, the account error or the chosen option changes. The caller sets operationMode and
 * edits businessAccounts, then calls deleteStoreIbanAndChangeSettings, which checks the form,
 * deletes marked stores if needed, and then calls applyIbanSettings to send the new settings.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantIbanSettingsRequest
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantIbanSettingsResponse
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantStoreDeleteRequest
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.StoreIban
import al.com.bkt.mobile.data.repository.MerchantIbanSettingsRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import retrofit2.HttpException
import kotlinx.coroutines.launch

/**
 * accountMapper turns the loaded accounts into picker models, and stringProvider supplies both the
 * option labels and the validation messages posted on merchantIbanSettingsErrorEvent.
 */
class InvoicePaymentSettingsViewModel(
        private val accountMapper: AccountMapper,
        private val merchantIbanSettingsRepository: MerchantIbanSettingsRepository,
        private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * The first three codes serve as option codes, as the paymentMode sent in the request, and as
     * the value compared with the stored response's paymentMode; the two operation codes choose
     * how applyIbanSettings builds the StoreIban list.
     */
    companion object {
        const val ALL_IBAN = "ALL"
        const val ONE_BY_ONE = "ONE_BY_ONE"
        const val NONE = "NONE"
        const val OPERATION_CREATE = "CREATE"
        const val OPERATION_UPDATE = "UPDATE"
    }

    private val optionSelectionMutable = MutableLiveData<Option>()
    val optionSelectionEvent: LiveData<Option> = optionSelectionMutable

    /**
     * Raw accounts in the order the repository returned them; the index-based onAccountSelected
     * and allPaymentsAccountIndex both refer to positions in this list.
     */
    private val accounts = mutableListOf<Account>()
    val accountList: List<Account>
        get() = accounts

    private val accountsMutable = MutableLiveData<List<AccountModel>>()
    val accountsLiveData: LiveData<List<AccountModel>> = accountsMutable

    /**
     * -1 means no account is chosen; it is set by the preselection in getAccounts and by both
     * onAccountSelected overloads.
     */
    var allPaymentsAccountIndex = -1
        private set

    private val accountsErrorMutable = MutableLiveData<ErrorViewState>()
    val accountsErrorLiveData: LiveData<ErrorViewState> = accountsErrorMutable

    private val ibanSettingsAppliedMutable = SingleLiveEvent<Boolean>()
    val ibanSettingsAppliedEvent: LiveData<Boolean> = ibanSettingsAppliedMutable

    private val merchantIbanSettingsRetrievedMutable = SingleLiveEvent<MerchantIbanSettingsResponse>()
    val merchantIbanSettingsRetrievedEvent: LiveData<MerchantIbanSettingsResponse> = merchantIbanSettingsRetrievedMutable

    private val merchantIbanSettingsErrorMutable = SingleLiveEvent<String>()
    val merchantIbanSettingsErrorEvent: LiveData<String> = merchantIbanSettingsErrorMutable

    private val businessCodeExistMutable = SingleLiveEvent<Unit>()
    val businessCodeExistEvent: LiveData<Unit> = businessCodeExistMutable

    /**
     * removeItem checks for OPERATION_UPDATE explicitly, but applyIbanSettings takes its update
     * branch for any value other than OPERATION_CREATE.
     */
    var operationMode = OPERATION_CREATE
    /**
     * Copied into the StoreIban only in ALL_IBAN mode; per-code items carry their own values
     * through toStoreIban.
     */
    var allowThirdPartyNotifications = false
    /**
     * Filled by getIbanSettings; read by getAccounts for preselection and by the update ALL_IBAN
     * branch, which reuses oid, nipt and smartPosCode from the first stored setting.
     */
    private var merchantIbanSettingsResponse: MerchantIbanSettingsResponse? = null
    /**
     * Items are matched by businessCode in removeItem and cancelRemove, but by equality in
     * updateBusinessItem.
     */
    var businessAccounts = mutableListOf<BusinessItem>()
    /**
     * Stores marked for removal in update mode; their ids are sent in the delete request, and the
     * same instances are later dropped from businessAccounts.
     */
    var deletedAccounts = mutableListOf<BusinessItem>()

    /**
     * True only when accounts are loaded and non-empty, no account error is flagged, and the
     * emitted option is ALL_IBAN. The initial value is false because no accounts are set yet, and
     * MediatorLiveData forwards source changes only while it has an active observer.
     */
    val isAccountPickerVisible = MediatorLiveData<Boolean>().apply {
        addSource(accountsLiveData, this@InvoicePaymentSettingsViewModel::onAccountsChanged)
        addSource(accountsErrorLiveData, this@InvoicePaymentSettingsViewModel::onAccountsErrorChanged)
        addSource(optionSelectionEvent, this@InvoicePaymentSettingsViewModel::onOptionChanged)
        value = isFormValid()
    }

    /**
     * The order sets the positions used by onOptionSelected(Int): 0 is ALL_IBAN, 1 is ONE_BY_ONE,
     * 2 is NONE.
     */
    val options = listOf(
            Option(ALL_IBAN, stringProvider.getLocalizedTextById(R.string.receive_all_payments_in_one_iban)),
            Option(ONE_BY_ONE, stringProvider.getLocalizedTextById(R.string.accept_payments_according_to_business_codes)),
            Option(NONE, stringProvider.getLocalizedTextById(R.string.none))
    )

    /**
     * Defaults to ALL_IBAN for the submit logic, but optionSelectionEvent stays empty until an
     * onOptionSelected call, so the picker stays hidden until an option is chosen explicitly.
     */
    var selectedOption = options.first()
        private set

    var allPaymentsAccount: Account? = null
        private set

    /**
     * Loads the merchant's accounts into both the raw list and the picker LiveData, showing
     * progress for the whole call; failures go to accountsErrorLiveData, to the shared
     * errorLiveData for 401/412, or to a confirmation prompt.
     */
    fun getAccounts() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Replaces any earlier error state with one built from no response and no
                // throwable before the request starts.
                accountsErrorMutable.value = ErrorViewState(response = null, throwable = null)
                val accountsResponse = merchantIbanSettingsRepository.getAccounts()
                // A null code fails the range test and takes the error branch, while a non-numeric
                // code makes toInt throw and lands in the generic catch. For example, "204" is
                // accepted and "400" is not.
                val accountsResponseCode: Int? = accountsResponse.responseCode?.toInt()
                if (accountsResponseCode in 200..399) {
                    accountsResponse.response!!.run {
                        accounts.clear()
                        accounts.addAll(this)
                        // The raw list changes at once, but the mapped list reaches observers
                        // later through postValue, which in turn recomputes
                        // isAccountPickerVisible.
                        accountsMutable.postValue(accountMapper.listMap(this))

                        //Check if iban setting response is with paymentMode: all and get index from that iban
                        if (operationMode == OPERATION_UPDATE && merchantIbanSettingsResponse?.paymentMode == ALL_IBAN) {
                            //if iban is in accounts which has been retrieved from getAccounts then select otherwise user might select on its own
                            allPaymentsAccount = accounts.firstOrNull { it.iban == merchantIbanSettingsResponse?.settings?.first()?.iban }
                            // indexOf uses equality; when no loaded account's IBAN matches the
                            // first stored setting, this stays -1 and the user must pick an
                            // account.
                            allPaymentsAccountIndex = if (allPaymentsAccount == null) -1 else accounts.indexOf(allPaymentsAccount!!)
                        }
                    }
                    ErrorViewState(response = null, throwable = null).run {
                        if (isError()) {
                            accountsErrorMutable.value = this
                        }
                    }
                } else {
                    ErrorViewState(response = accountsResponse, throwable = null).run {
                        if (isError()) {
                            accountsErrorMutable.value = this
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // 401 and 412 are reported through the shared errorLiveData with the sensitive
                // flag and skip the account error state; the finally block still hides progress
                // after return@launch.
                if (throwable is HttpException) {
                    when {
                        throwable.code() == 401 ||
                                throwable.code() == 412 -> {
                            errorLiveData.setValue(BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true))
                            return@launch
                        }
                        else -> {
                            // Any other HTTP error body is parsed into a BaseResponse; a
                            // confirmation request takes priority over showing it as an account
                            // error.
                            val responseError: BaseResponse<*>? = throwable.toBaseResponse()
                            if (responseError != null) {
                                val (mustConfirm, confirmationType) = responseError.checkForConfirmation()
                                if (mustConfirm) {
                                    handleConfirmation(responseError.responseMessage, confirmationType)
                                } else {
                                    ErrorViewState(response = responseError, throwable = throwable).run {
                                        if (isError()) {
                                            accountsErrorMutable.value = this
                                        }
                                    }
                                }
                            } else {
                                ErrorViewState(response = null, throwable = throwable).run {
                                    if (isError()) {
                                        accountsErrorMutable.value = this
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Non-HTTP failures, such as a NumberFormatException from the code conversion,
                    // end up here.
                    ErrorViewState(response = null, throwable = throwable).run {
                        if (isError()) {
                            accountsErrorMutable.value = this
                        }
                    }
                }
            }finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Matches by account number; an unknown number clears the selection back to null and -1.
     */
    fun onAccountSelected(accountNo: String) {
        allPaymentsAccount = accounts.firstOrNull { it.number == accountNo }
        allPaymentsAccountIndex = if (allPaymentsAccount == null) -1 else accounts.indexOf(allPaymentsAccount!!)
    }

    /**
     * The index must be within accountList, since it is read without a range check.
     */
    fun onAccountSelected(index: Int) {
        allPaymentsAccount = accounts[index]
        allPaymentsAccountIndex = index
    }

    /**
     * The code must match one of options, or the non-null assertion throws.
     */
    fun onOptionSelected(code: String) {
        options.firstOrNull { it.code == code }!!.let {
            selectedOption = it
            optionSelectionMutable.value = it
        }
    }

    /**
     * The position must be 0 to 2, following the order of options.
     */
    fun onOptionSelected(position: Int) {
        options[position].let {
            selectedOption = it
            optionSelectionMutable.value = it
        }
    }

    /**
     * The result drives isAccountPickerVisible; all three conditions must hold at once.
     */
    private fun isFormValid(): Boolean {
        return hasAccounts() && hasNoAccountsError() && isAllIbanSelected()
    }

    private fun isAllIbanSelected(): Boolean {
        return optionSelectionEvent.value?.code == ALL_IBAN
    }

    private fun hasAccounts() = !accountsLiveData.value.isNullOrEmpty()

    /**
     * A missing error value counts the same as an error state whose isError() is false.
     */
    private fun hasNoAccountsError() = accountsErrorLiveData.value == null || accountsErrorLiveData.value?.isError() == false

    /**
     * Each of the three source handlers ignores its argument and re-reads all three LiveData
     * values, so the order of updates does not affect the result.
     */
    private fun onAccountsChanged(list: List<AccountModel>?) {
        isAccountPickerVisible.value = isFormValid()
    }

    private fun onAccountsErrorChanged(error: ErrorViewState?) {
        isAccountPickerVisible.value = isFormValid()
    }

    private fun onOptionChanged(option: Option?) {
        isAccountPickerVisible.value = isFormValid()
    }

    fun addBusinessItem(businessItem: BusinessItem) {
        businessAccounts.add(businessItem)
    }

    /**
     * Loads the stored settings so later calls can preselect and reuse them. Only a 200–399 code
     * stores and posts the response; other codes post nothing, and HTTP errors surface only as a
     * 401/412 error or a confirmation prompt.
     */
    fun getIbanSettings() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val ibanSettingsCallResult = merchantIbanSettingsRepository.getIbanSettings()
                ibanSettingsCallResult.responseCode?.toInt()?.let {
                    if (it in 200..399) {
                        val ibanSettingsResponse = ibanSettingsCallResult.response!!
                        merchantIbanSettingsResponse = ibanSettingsResponse
                        merchantIbanSettingsRetrievedMutable.postValue(ibanSettingsResponse)
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    when {
                        throwable.code() == 401 ||
                                throwable.code() == 412 -> {
                            errorLiveData.setValue(BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true))
                            return@launch
                        }
                        else -> {
                            val responseError: BaseResponse<*>? = throwable.toBaseResponse()
                            if (responseError != null) {
                                val (mustConfirm, confirmationType) = responseError.checkForConfirmation()
                                if (mustConfirm) {
                                    handleConfirmation(responseError.responseMessage, confirmationType)
                                }
                            }
                        }
                    }
                }
            }finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * In create mode, or for an item with no id yet, the entry is removed outright. In update mode
     * with an id, the passed model replaces the entry at the same position and is recorded once in
     * deletedAccounts. For example, an item with id "7" and code B stays in place and is queued
     * for deletion.
     */
    fun removeItem(businessItem: BusinessItem) {
        when {
            operationMode == OPERATION_CREATE ||
                    businessItem.id.isNullOrEmpty() -> {
                //Working with a newly created iban settings, so just remove
                val index = businessAccounts.indexOfFirst { it.businessCode == businessItem.businessCode }
                businessAccounts.removeAt(index)
            }
            operationMode == OPERATION_UPDATE && businessItem.id!!.isNotEmpty() -> {
                //Working with update mode, then we cannot just remove item but rather
                //replace it in the list with the given model
                val index = businessAccounts.indexOfFirst { it.businessCode == businessItem.businessCode }
                businessAccounts.removeAt(index)
                businessAccounts.add(index, businessItem)

                //Add to the list of deleted accounts
                if (deletedAccounts.none { it.businessCode == businessItem.businessCode }) {
                    deletedAccounts.add(businessItem)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Reverses a removeItem done in update mode: the given item is put back at the same position
     * and its code is dropped from deletedAccounts. Both lists must contain the item's
     * businessCode.
     */
    fun cancelRemove(businessItem: BusinessItem) {
        val oldBusinessItemIndex = businessAccounts.indexOfFirst { it.businessCode == businessItem.businessCode }
        val deletedItemIndex = deletedAccounts.indexOfFirst { it.businessCode == businessItem.businessCode }
        businessAccounts.removeAt(oldBusinessItemIndex)
        businessAccounts.add(oldBusinessItemIndex, businessItem)

        deletedAccounts.removeAt(deletedItemIndex)
    }

    /**
     * oldItem must be present by equality in businessAccounts; newItem takes its position.
     */
    fun updateBusinessItem(oldItem: BusinessItem, newItem: BusinessItem) {
        val oldBusinessItemIndex = businessAccounts.indexOf(oldItem)
        businessAccounts.removeAt(oldBusinessItemIndex)
        businessAccounts.add(oldBusinessItemIndex, newItem)
    }

    /**
     * Checks the selected mode before anything is sent: ALL_IBAN needs a chosen account,
     * ONE_BY_ONE needs at least one business item and at least one item not marked for deletion,
     * and NONE always proceeds.
     */
    fun deleteStoreIbanAndChangeSettings() {
        when (selectedOption.code) {
            ALL_IBAN -> {
                //we are checking only if allPaymentsAccount exists, because allPaymentsAccountIndex can be -1
                //so we will know if we can continue if we explicitly set allPaymentsAccount which will be null
                allPaymentsAccount
                        ?: return merchantIbanSettingsErrorMutable.postValue(stringProvider.getLocalizedTextById(R.string.store_settings_can_not_be_empty))
                applyIbanSettings()
            }
            ONE_BY_ONE -> {
                if (businessAccounts.isEmpty()) {
                    return merchantIbanSettingsErrorMutable.postValue(stringProvider.getLocalizedTextById(R.string.store_settings_can_not_be_empty))
                }

                //if user wants to delete every item in the list
                val deleteLastItem = businessAccounts.all { item -> deletedAccounts.any { it.businessCode == item.businessCode } }
                if (deleteLastItem) {
                    return merchantIbanSettingsErrorMutable.postValue(stringProvider.getLocalizedTextById(R.string.store_settings_delete_error))
                }

                // Marked stores are deleted first, and applyIbanSettings runs only after the
                // delete returns a 200–399 code; with nothing marked, the settings are applied
                // directly.
                if (deletedAccounts.isNotEmpty()) {
                    coroutineScope.launch {
                        try {
                            progressLiveData.value = true
                            // Each marked item's id becomes one entry in deletedOids.
                            val deleteRequest = MerchantStoreDeleteRequest(deletedOids = deletedAccounts.map { it.id ?: "" })
                            val deleteRequestResponse = merchantIbanSettingsRepository.deleteStoreIban(deleteRequest)
                            val deleteRequestResponseCode: Int? = deleteRequestResponse.responseCode?.toInt()
                            // Settings are applied only after a successful delete; a non-2xx/3xx
                            // code or a failed call shows the error instead.
                            if (deleteRequestResponseCode in 200..399) {
                                deleteRequestResponse.response!!
                                applyIbanSettings()
                                if (ErrorViewState(response = null, throwable = null).isError()) {
                                    applyIbanSettings()
                                }
                            } else {
                                // A delete response outside the range goes to setErrorLiveData,
                                // and the settings are not applied.
                                setErrorLiveData(deleteRequestResponse)
                            }
                        } catch (throwable: Throwable) {
                            if (throwable is HttpException) {
                                when {
                                    throwable.code() == 401 ||
                                            throwable.code() == 412 -> {
                                        errorLiveData.setValue(BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true))
                                        return@launch
                                    }
                                    else -> {
                                        val responseError: BaseResponse<*>? = throwable.toBaseResponse()
                                        if (responseError != null) {
                                            val (mustConfirm, confirmationType) = responseError.checkForConfirmation()
                                            if (mustConfirm) {
                                                handleConfirmation(responseError.responseMessage, confirmationType)
                                            } else {
                                                handleError(responseError)
                                            }
                                        } else {
                                            handleError(throwable)
                                        }
                                    }
                                }
                            } else {
                                handleError(throwable)
                            }
                        }finally {
                            progressLiveData.value = false
                        }
                    }
                } else {
                    applyIbanSettings()
                }
            }
            // NONE sends an empty settings list with paymentMode NONE.
            NONE -> applyIbanSettings()
        }
    }

    /**
     * Builds the StoreIban list for the current operation mode and option, sends it with the
     * option code as paymentMode, then chooses between confirmation, approval, success or error
     * based on the result.
     */
    private fun applyIbanSettings() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val settings = when (operationMode) {
                    OPERATION_CREATE -> {
                        when (selectedOption.code) {
                            // On create, the single entry has no oid and uses "*" as its business
                            // code; the IBAN falls back to an empty string when no account is
                            // chosen.
                            ALL_IBAN -> listOf(StoreIban(oid = null, iban = allPaymentsAccount?.iban
                                    ?: "", nipt = null, businessCode = "*", smartPosCode = null, thirdPartyNotification = allowThirdPartyNotifications))
                            ONE_BY_ONE -> {
                                businessAccounts.map { with(BusinessItem) { it.toStoreIban() } }
                            }
                            NONE -> {
                                emptyList<StoreIban>()
                            }
                            else -> throw IllegalStateException("Unhandled create case")
                        }
                    }
                    else -> {
                        when (selectedOption.code) {
                            // On update, the single entry reuses the first stored setting's oid,
                            // nipt and smartPosCode, each falling back to an empty string.
                            ALL_IBAN -> listOf(StoreIban(oid = merchantIbanSettingsResponse?.settings?.first()?.oid
                                    ?: "", iban = allPaymentsAccount?.iban
                                    ?: "", nipt = merchantIbanSettingsResponse?.settings?.first()?.nipt
                                    ?: "", businessCode = "*", smartPosCode = merchantIbanSettingsResponse?.settings?.first()?.smartPosCode
                                    ?: "", thirdPartyNotification = allowThirdPartyNotifications))
                            ONE_BY_ONE -> {
                                // Removes the marked instances, which removeItem placed into
                                // businessAccounts, so only kept and new items are sent;
                                // businessAccounts itself is changed by this step.
                                deletedAccounts.forEach {
                                    businessAccounts.remove(it)
                                }
                                businessAccounts.map { with(BusinessItem) { it.toStoreIban() } }
                            }
                            NONE -> {
                                emptyList<StoreIban>()
                            }
                            else -> throw IllegalStateException("Unhandled update case")
                        }
                    }
                }

                val applySettingsCallResult = merchantIbanSettingsRepository.applyIbanSettings(MerchantIbanSettingsRequest(paymentMode = selectedOption.code, settings = settings))
                // Confirmation is checked first, then approval, and only then the response code,
                // so a response that asks for confirmation is never treated as success.
                val (mustConfirm, confirmationType) = applySettingsCallResult.checkForConfirmation()
                when {
                    mustConfirm -> handleConfirmation(applySettingsCallResult.responseMessage, confirmationType)
                    applySettingsCallResult.checkForApproval() -> approvalLiveData.value = applySettingsCallResult
                    else -> {
                        if (applySettingsCallResult.responseCode?.toInt() in 200..399) {
                            val response = applySettingsCallResult.response!!
                            // The event carries the server's success flag, not just the fact that
                            // the call finished.
                            ibanSettingsAppliedMutable.postValue(response.success)
                        } else {
                            setErrorLiveData(applySettingsCallResult)
                        }
                    }
                }
            } catch (ex: Throwable) {
                // HTTP failures follow the same confirmation-then-approval order as a normal
                // response; unlike the other calls, 401 and 412 have no special case here.
                when (ex) {
                    is HttpException -> {
                        val responseError = ex.toBaseResponse()
                        if (responseError != null) {
                            val (mustConfirm, confirmationType) = responseError.checkForConfirmation()
                            when {
                                mustConfirm -> handleConfirmation(responseError.responseMessage, confirmationType)
                                responseError.checkForApproval() -> approvalLiveData.value = responseError
                                else -> handleError(responseError)
                            }
                        } else {
                            handleError(ex)
                        }
                    }
                    else -> {
                        handleError(ex)
                    }
                }
            }finally {
                progressLiveData.value = false
            }
        }
    }
}
