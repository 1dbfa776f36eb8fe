/*
 * Backs the screen for moving money between the user's own accounts, loading selectable source and
 * destination accounts and gating the Next action. Construction loads the source (FROM) list.
 * Picking a source assigns selectedFromAccount, whose setter reloads the destination (TO) list
 * filtered by that account's number, branch and currency. Picking a destination publishes
 * check-balance data for the amount input, whose reported status drives nextEnabled. Load failures
 * go to per-list error streams, except HTTP 401/412, which go to errorLiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.TransferBetweenAccountsRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TransferBetweenMyAccountsViewModel(
        transferBetweenAccountsRepository: TransferBetweenAccountsRepository,
        private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {
    internal val repository = transferBetweenAccountsRepository
    /**
     * Changed only through onAmountChanged; isAmountEntered treats any value above zero as
     * entered.
     */
    var amount: Double = 0.0
    /**
     * Stays null until the first status callback, so Next starts disabled.
     */
    private var checkBalanceStatus: CheckBalanceStatus? = null
    /**
     * Assigning a non-null account starts a TO reload for it; assigning null, as getAccounts does,
     * starts none.
     */
    var selectedFromAccount: Account? = null
        set(value) {
            field = value
            if (value != null) {
                getAccounts(INDICATOR_TO, value.number, value.branch, value.currency)
            }
        }
    /**
     * Every assignment, null included, republishes the check-balance data from the current source
     * account and currency.
     */
    var selectedToAccount: Account? = null
        set(value) {
            field = value
            setAutoCheckBalanceData()
        }
    var selectedCurrency: Currency? = null
    val selectedCurrencyOfFromAccount = ObservableField("")
    val toAccountEmptyState = ObservableBoolean(false)

    internal val fromAccountMutableLiveData = MutableLiveData<List<Account>>()
    val fromAccountLiveData: LiveData<List<Account>> = fromAccountMutableLiveData

    internal val toAccountMutableLiveData = MutableLiveData<List<Account>>()
    val toAccountLiveData: LiveData<List<Account>> = toAccountMutableLiveData

    internal val errorFromAccountMutableLiveData = MutableLiveData<ErrorViewState>()
    val errorFromAccountLiveData: LiveData<ErrorViewState>
        get() = errorFromAccountMutableLiveData

    internal val errorToAccountMutableLiveData = MutableLiveData<ErrorViewState>()
    val errorToAccountLiveData: LiveData<ErrorViewState>
        get() = errorToAccountMutableLiveData

    private val autoCheckBalanceMutableLiveData = MutableLiveData<CheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<CheckBalanceData> =
            autoCheckBalanceMutableLiveData

    var nextEnabled = ObservableField(false)

    init {
        getAccounts()
    }

    private fun updateCurrency(currency: String) {
        selectedCurrencyOfFromAccount.set(currency)
        selectedCurrency = Currency(currency, currency, "")
    }

    private fun updateNextEnabled() {
        nextEnabled.set(
                checkBalanceStatus.let {
                    it is CheckBalanceStatus.Success || it is CheckBalanceStatus.OverdraftUsed
                }
        )
    }

    /**
     * Missing selections are sent as empty strings rather than leaving the previous value in
     * place.
     */
    private fun setAutoCheckBalanceData() {
        autoCheckBalanceMutableLiveData.value =
                CheckBalanceData(
                        selectedFromAccount?.branch ?: "",
                        selectedFromAccount?.number ?: "",
                        selectedCurrency?.code ?: ""
                )
    }

    fun getAccounts(
            indicatorFromTo: String = INDICATOR_FROM,
            fromAccount: String? = null,
            fromAccountBranch: String? = null,
            currency: String? = null
    ) {
        coroutineScope.launch {
            try {
                if (indicatorFromTo == INDICATOR_FROM) {
                    // The selection on the list being reloaded is cleared before the request, so
                    // stale choices cannot outlive a reload.
                    selectedFromAccount = null
                } else {
                    selectedToAccount = null
                }
                val response = repository.getAccounts(
                        indicatorFromTo,
                        fromAccount,
                        fromAccountBranch,
                        currency
                )
                // A null or out-of-range code takes the error path, e.g. "201" succeeds and "400"
                // fails; a non-numeric code throws from toInt and lands in the catch-all branch.
                if(response.responseCode?.toInt() in 200..399)
                run {
                    // A null body despite a success code throws here and is reported through the
                    // catch-all branch.
                    val data = response.response!!
                    if (indicatorFromTo == INDICATOR_FROM) {
                        // selectedFromAccount was cleared at the start of this call, so this
                        // usually resets the label to an empty string until a source is picked
                        // again.
                        selectedCurrencyOfFromAccount.set(selectedFromAccount?.currency ?: "")
                        fromAccountMutableLiveData.value = data.accounts
                    } else {
                        // An empty TO result only raises the empty-state flag and leaves the last
                        // published destination list as it was.
                        if(data.accounts.isEmpty())
                            toAccountEmptyState.set(true)
                        else {
                            toAccountEmptyState.set(false)
                            toAccountMutableLiveData.value = data.accounts
                        }
                    }
                    // A successful FROM load clears both error states, while a TO load clears only
                    // its own.
                    if (indicatorFromTo == INDICATOR_FROM) {
                        errorFromAccountMutableLiveData.value = ErrorViewState(null, null)
                        errorToAccountMutableLiveData.value = ErrorViewState(null, null)
                    } else {
                        errorToAccountMutableLiveData.value = ErrorViewState(null, null)
                    }
                }
                else if (indicatorFromTo == INDICATOR_FROM) {
                    errorFromAccountMutableLiveData.value = ErrorViewState(response, null)
                    errorToAccountMutableLiveData.value = ErrorViewState(response, null)
                } else {
                    errorToAccountMutableLiveData.value = ErrorViewState(response, null)
                }
            } catch (t: Throwable) {
                when {
                    t is HttpException &&
                            (t.code() == 401 || t.code() == 412) -> {
                        // The session is no longer valid: force the user to log out
                        errorLiveData.value =
                                BaseError(
                                        message = t.message(),
                                        code = t.code(),
                                        sensitiveErrorMessage = true
                                )
                    }
                    // Other HTTP errors are parsed into a response body; if checkForConfirmation
                    // asks for confirmation, handleConfirmation takes over instead of a list
                    // error.
                    t is HttpException -> {
                        val response = t.toBaseResponse()
                        if (response != null) {
                            val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                            if (needsConfirmation) {
                                handleConfirmation(response.responseMessage, confirmationType)
                            } else if (indicatorFromTo == INDICATOR_FROM) {
                                errorFromAccountMutableLiveData.value = ErrorViewState(response, t)
                                errorToAccountMutableLiveData.value = ErrorViewState(response, t)
                            } else {
                                errorToAccountMutableLiveData.value = ErrorViewState(response, t)
                            }
                        } else if (indicatorFromTo == INDICATOR_FROM) {
                            errorFromAccountMutableLiveData.value = ErrorViewState(null, t)
                            errorToAccountMutableLiveData.value = ErrorViewState(null, t)
                        } else {
                            errorToAccountMutableLiveData.value = ErrorViewState(null, t)
                        }
                    }
                    else -> {
                        if (indicatorFromTo == INDICATOR_FROM) {
                            errorFromAccountMutableLiveData.value = ErrorViewState(null, t)
                            errorToAccountMutableLiveData.value = ErrorViewState(null, t)
                        } else {
                            errorToAccountMutableLiveData.value = ErrorViewState(null, t)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null unless source, destination and currency are all selected. The fee is fixed at
     * zero, so an amount of 150.0 gives both transferAmount and totalDebitAmount 150.0.
     */
    fun getTransferReviewItem(
            transferDate: String,
            transferDetail: String,
    ): TransferReviewItem? {
        return selectedFromAccount?.let { fromAccount ->
            selectedToAccount?.let { toAccount ->
                selectedCurrency?.let { currency ->
                    TransferReviewItem(
                            selectedFromAccount = fromAccount,
                            selectedToAccount = toAccount,
                            transferAmount = amount,
                            selectedCurrency = currency,
                            transferDetail = transferDetail,
                            transferDate = transferDate,
                            fee = 0.0,
                            totalDebitAmount = amount
                    )
                }
            }
        }
    }

    fun isAmountEntered(): Boolean {
        return amount > 0
    }

    fun onAmountChanged(value: Double) {
        amount = value
    }

    /**
     * Each status change re-evaluates the Next button immediately.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        updateNextEnabled()
    }

    /**
     * Matches by account number against accountId; with no match or no loaded list, the selection
     * stays as it was. Assigning selectedFromAccount first starts the TO reload, then the currency
     * label and selectedCurrency follow.
     */
    fun selectedFromAccountChanged(account: AccountModel) {
        fromAccountLiveData.value?.find { it.number == account.accountId }?.let {
            selectedFromAccount = it
            updateCurrency(it.currency ?: "")
        }
    }

    /**
     * Same lookup against the destination list; the setter then refreshes the check-balance data.
     */
    fun selectedToAccountChanged(account: AccountModel) {
        toAccountLiveData.value?.find { it.number == account.accountId }?.let {
            selectedToAccount = it
        }
    }

    fun sendTransferDetailsEvent() {
        // Records the same fixed label on every call.
        analyticsManager.recordEvent(Event.TransferDetailsEvent("Between Accounts"))
    }

    /**
     * The indicator is sent to the repository and also decides which selection is cleared and
     * which LiveData streams receive results and errors.
     */
    companion object {
        const val INDICATOR_FROM = "FROM"
        const val INDICATOR_TO = "TO"
    }
}
