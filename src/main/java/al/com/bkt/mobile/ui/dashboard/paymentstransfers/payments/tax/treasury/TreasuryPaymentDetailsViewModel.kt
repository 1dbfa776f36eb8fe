/*
 * Holds the state of the treasury payment details screen: the user's accounts, the chosen account,
 * the description and the result of the balance check. Accounts are requested as soon as the view
 * model is created, and the first account is selected by default. Choosing an account publishes
 * the data the balance check needs. The status that check reports, together with the description
 * and the selection, decides whether Next is enabled. The caller must set the details item on
 * treasuryPaymentDetails before reading detailsItem, which adds the selected account and the
 * description to it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.common.smartviews.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.TreasuryPaymentAccountsResponse
import al.com.bkt.mobile.data.model.dashboard.mapToAccount
import al.com.bkt.mobile.data.repository.TreasuryPaymentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.EconomicAccountItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.TreasuryPaymentDetailsItem
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TreasuryPaymentDetailsViewModel(
    private val treasuryPaymentRepository: TreasuryPaymentRepository,
    private val accountMapper: AccountMapper,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Stays null until the first successful load; the selection index and picker lookups go
     * through it.
     */
    private var accounts: List<Account>? = null

    private var selectedAccount: Account? = null

    /**
     * Set only by onCheckBalanceStatusChanged; while it is null, Next stays disabled.
     */
    private var balanceStatus: CheckBalanceStatus? = null
    private val detailsItemField = ObservableField<TreasuryPaymentDetailsItem>()

    private val mutableAccountListForPicker = MutableLiveData<List<AccountModel>>()
    val accountListForPickerLiveData: LiveData<List<AccountModel>> get() = mutableAccountListForPicker

    private val mutableAccountListError = MutableLiveData<ErrorViewState>()
    val accountListErrorLiveData: LiveData<ErrorViewState> get() = mutableAccountListError

    val balanceValidInfo = ObservableField<Pair<Boolean, String>>()
    val overdraftInfo = ObservableField<Pair<Boolean, String>>()
    val nextEnabled = ObservableBoolean(false)

    var description: String = ""
        private set

    private val mutableDataForAutoCheckBalance = MutableLiveData<LabelCheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<LabelCheckBalanceData> = mutableDataForAutoCheckBalance

    val treasuryPaymentDetails: ObservableField<TreasuryPaymentDetailsItem>
        get() = detailsItemField

    /**
     * Writes the current account and description into the stored item itself on every read, then
     * returns that same object. It throws if treasuryPaymentDetails was never set.
     */
    val detailsItem: TreasuryPaymentDetailsItem
        get() {
            return detailsItemField.get()!!.also {
                it.account = selectedAccount
                it.description = description
            }
        }

    /**
     * Yields 0 when nothing is selected or the accounts have not loaded, because the let chain
     * then gives null and orZero is applied. An account missing from the list gives indexOf's -1
     * unchanged.
     */
    val selectedAccountIndex: Int get() = selectedAccount?.let { accounts?.indexOf(it) }.orZero()

    init {
        // The load starts on construction, so observers of the picker and error LiveData may get
        // values before any user action.
        getAccounts()
    }

    fun getSelectedAccount(): Account? = selectedAccount

    fun setSelectedAccount(account: Account) {
        selectedAccount = account
    }

    private fun toAmountString(economicAccountItem: EconomicAccountItem): CharSequence {
        return economicAccountItem.amountValue.toString()
    }

    /**
     * All three conditions must hold. For example, a selected account with Success status but an
     * empty description keeps Next disabled, as does any balance status other than Success or
     * OverdraftUsed.
     */
    private fun updateNextEnabled() {
        nextEnabled.set(
            description.isNotEmpty() &&
                    selectedAccount != null &&
                    (balanceStatus is CheckBalanceStatus.Success ||
                            balanceStatus is CheckBalanceStatus.OverdraftUsed)
        )
    }

    fun getAccounts() {
        coroutineScope.launch {
            // These fixed flags mean progressLiveData is never touched here, and 401/412 HTTP
            // errors always go to errorLiveData.
            val showGlobalLoading = false
            val handleForbiddenByServerError = true
            try {
                if (showGlobalLoading) {
                    progressLiveData.value = true
                }
                val baseResponse = treasuryPaymentRepository.getAccounts()
                // A null response code makes the range test false, so the response is treated as
                // an error. For example, "200" or "302" counts as success and "404" does not.
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    accounts = (baseResponse.response as TreasuryPaymentAccountsResponse).accounts
                        .map { it.mapToAccount() }
                    // An existing selection is kept across reloads; only the first load picks the
                    // first account.
                    if (getSelectedAccount() == null) {
                        accounts?.firstOrNull()?.let { setSelectedAccount(it) }
                    }
                    accounts?.let { mutableAccountListForPicker.value = accountMapper.listMap(it) }
                    // An ErrorViewState with no response and no exception marks the last load as
                    // having no error.
                    mutableAccountListError.value = ErrorViewState(null, null)
                } else {
                    mutableAccountListError.value = ErrorViewState(baseResponse, null)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 are reported as a sensitive BaseError. Any other HTTP error is
                    // parsed into a response and may ask for confirmation instead of showing an
                    // account-list error.
                    if ((e.code() == 401 || e.code() == 412) && handleForbiddenByServerError) {
                        errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    } else {
                        val response = e.toBaseResponse()
                        if (response != null) {
                            val (needsConfirmation, priorityType) = checkForConfirmation(response)
                            if (needsConfirmation) {
                                handleConfirmation(response.responseMessage, priorityType)
                            } else
                                mutableAccountListError.value = ErrorViewState(response, e)
                        } else
                            mutableAccountListError.value = ErrorViewState(null, e)
                    }
                } else
                    mutableAccountListError.value = ErrorViewState(null, e)
            }
            // This step runs after both success and a caught error, but it does nothing while the
            // flag is false.
            if (showGlobalLoading) progressLiveData.value = false
        }
    }

    fun onAccountSelected(selectedIndex: Int) {
        // An index out of range leaves the previous selection in place, but the balance-check data
        // is still emitted for that account.
        accounts?.getOrNull(selectedIndex)?.let { setSelectedAccount(it) }
        // The currency is always "EUR". When the details item is absent, the amount falls back
        // through orZero.
        mutableDataForAutoCheckBalance.value = LabelCheckBalanceData(
            selectedAccount?.branch.orEmpty(),
            selectedAccount?.number.orEmpty(),
            "EUR",
            detailsItemField.get()?.totalAmount.orZero()
        )
    }

    /**
     * Each new status immediately rechecks whether Next can be enabled.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        balanceStatus = status
        updateNextEnabled()
    }

    fun sendTreasuryPaymentDetailsEvent() {
        // When no details item is set, every event field becomes an empty string.
        with(detailsItemField.get()) {
            analyticsManager.recordEvent(
                Event.TreasuryPaymentDetailsEvent(
                    institutionId = this?.institutionItem?.institutionId.orEmpty(),
                    economicAccountsAmounts = this?.economicAccounts?.joinToString { toAmountString(it) }.orEmpty(),
                    treasuryCode = this?.institutionItem?.treasuryCode.orEmpty()
                )
            )
        }
    }

    /**
     * The description is the only input that changes here, but Next is re-evaluated on all three
     * conditions.
     */
    fun setDescription(input: String) {
        description = input
        updateNextEnabled()
    }
}
