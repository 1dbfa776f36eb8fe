/*
 * Backs an add-funds-to-pension screen. On creation it loads the user's accounts and the minimum
 * contribution in parallel coroutines. It then collects the chosen account, amount, description,
 * fund item and balance-check status from the UI. nextEnabled is true only when the amount meets
 * the minimum and the balance check has passed, and reviewItem bundles the current inputs for the
 * next step. Accounts must finish loading before onAccountSelected can match anything.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.addfunds

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.pension.PensionMinimumAmountResponse
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.AddFundReviewItem

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class AddFundsViewModel(
    private val pensionRepository: PensionRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    private val mutableAccounts = MutableLiveData<List<Account>>()
    val accountsLiveData: LiveData<List<Account>> = mutableAccounts

    private val mutableAccountsError = MutableLiveData<ErrorViewState>()
    val accountsErrorLiveData: LiveData<ErrorViewState> = mutableAccountsError
    /**
     * Starts true so a loading indicator shows before the first fetch completes.
     */
    val accountsLoadingState = ObservableBoolean(true)

    /**
     * Stays 0 when no account list has been loaded yet, because orZero covers the null list.
     */
    var selectedAccountIndex: Int = 0
        private set
    var selectedAccount: Account? = null
        private set

    private var amount: Double = 0.0

    private var description: String = ""

    /**
     * Built fresh on every read, so it reflects the latest inputs; currency is an empty string
     * when no account is selected.
     */
    val reviewItem: AddFundReviewItem
        get() = AddFundReviewItem(
            addFundItem, selectedAccount, amount, description,
            selectedAccount?.currency.orEmpty()
        )

    var addFundItem: AddFundItem? = null
        private set

    private val mutableMinimumAmount = MutableLiveData<Amount?>()
    /**
     * Held as a plain field as well as in the LiveData so updateNextEnabled can read it
     * synchronously inside the coroutine.
     */
    var minimumAmount: Amount? = null
        private set
    val minimumAmountLiveData: LiveData<Amount?> = mutableMinimumAmount


    private val mutableAutoCheckBalance = MutableLiveData<CheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<CheckBalanceData> = mutableAutoCheckBalance

    /**
     * Null until the balance input reports a status, and null keeps nextEnabled false.
     */
    private var checkBalanceStatus: CheckBalanceStatus? = null
    val nextEnabled = ObservableBoolean(false)

    init {
        getAccounts()
        fetchMinimumAmount()
    }

    /**
     * With a minimum of 100, an amount of 150 and status Success, the result is true; with status
     * null it is false. When minimumAmount is null, orZero makes the threshold 0.
     */
    private fun updateNextEnabled() {
        nextEnabled.set(
            (amount >= minimumAmount?.value.orZero()) && checkBalanceStatus
                .let { it is CheckBalanceStatus.Success || it is CheckBalanceStatus.OverdraftUsed }
        )
    }

    /**
     * Feeds the balance input with the selected account's branch, number and currency, using empty
     * strings when no account is selected.
     */
    private fun setAutoCheckBalanceData() {
        mutableAutoCheckBalance.value = CheckBalanceData(
            selectedAccount?.branch.orEmpty(),
            selectedAccount?.number.orEmpty(),
            selectedAccount?.currency.orEmpty()
        )
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                accountsLoadingState.set(true)
                // Clears any earlier error before the request, posted because the coroutine's
                // dispatcher is not shown.
                mutableAccountsError.postValue(ErrorViewState(null, null))
                val response = pensionRepository.getAccounts()
                // Any code from 200 through 399 counts as success, and the payload is cast
                // directly to AccountResponse.
                if (response.responseCode in 200..399) {
                    (response.response as AccountResponse).let {
                        mutableAccounts.value = it.accounts
                        accountsLoadingState.set(false)
                        val error = ErrorViewState(null, null)
                        if (error.isError()) {
                            accountsLoadingState.set(false)
                        }
                        mutableAccountsError.value = error

                    }
                } else {
                    // A non-success response becomes the error state, and loading stops only if
                    // that state reports an error.
                    val error = ErrorViewState(response, null)
                    if (error.isError()) {
                        accountsLoadingState.set(false)
                    }
                    mutableAccountsError.value = error
                }
            } catch (t: Throwable) {
                // Unauthorized and precondition failures go to the shared error stream
                if (t is HttpException
                    && (t.code() == 401 || t.code() == 412)
                ) {
                    errorLiveData.value = BaseError(
                        message = t.message(),
                        code = t.code(), sensitiveErrorMessage = true
                    )
                    return@launch
                }
                // Only HttpException is converted to a base response, so other throwables reach
                // ErrorViewState with a null response and the throwable itself.
                val errorResponse =
                    if (t is HttpException)
                        t.toBaseResponse()
                    else null
                errorResponse?.apply {
                    // When the pair's first value is true, the server message and second value go
                    // to handleConfirmation, and no error state is published.
                    val confirmation = checkForConfirmation()
                    if (confirmation.first) {
                        handleConfirmation(
                            errorResponse.responseMessage,
                            confirmation.second
                        )
                        return@launch
                    }
                }
                val error = ErrorViewState(errorResponse, t)
                if (error.isError()) {
                    accountsLoadingState.set(false)
                }
                mutableAccountsError.value = error
            }
        }
    }

    /**
     * Unlike getAccounts, failures here publish no screen error and only leave minimumAmount null,
     * which updateNextEnabled then treats as 0.
     */
    private fun fetchMinimumAmount() {
        coroutineScope.launch {
            try {
                val response = pensionRepository.minimumAmount()
                if (response.responseCode in 200..399) {
                    (response.response as PensionMinimumAmountResponse).let {
                        minimumAmount = Amount(it.amount, it.currency)
                        mutableMinimumAmount.value = minimumAmount
                        // Re-evaluates the button because the minimum may arrive after the balance
                        // status.
                        updateNextEnabled()
                    }
                } else {
                    // Only the field is cleared, and minimumAmountLiveData keeps whatever it last
                    // held.
                    minimumAmount = null
                }
            } catch (t: Throwable) {
                // Unauthorized and precondition failures go to the shared error stream
                if (t is HttpException
                    && (t.code() == 401 || t.code() == 412)
                ) {
                    errorLiveData.value = BaseError(
                        message = t.message(),
                        code = t.code(), sensitiveErrorMessage = true
                    )
                    return@launch
                }
                val errorResponse =
                    if (t is HttpException)
                        t.toBaseResponse()
                    else null
                errorResponse?.apply {
                    val confirmation = checkForConfirmation()
                    if (confirmation.first) {
                        handleConfirmation(
                            errorResponse.responseMessage,
                            confirmation.second
                        )
                        return@launch
                    }
                }
                minimumAmount = null
            }
        }
    }

    fun onAccountSelected(accountNumber: String) {
        // Takes the first account whose number matches, and gives null when the list is unset or
        // nothing matches.
        selectedAccount = accountsLiveData.value?.find { it.number == accountNumber }
        selectedAccountIndex = accountsLiveData.value?.indexOf(selectedAccount).orZero()
        setAutoCheckBalanceData()
    }

    fun onAmountChanged(value: Double) {
        amount = value
    }

    /**
     * Every status update re-evaluates nextEnabled against the stored amount and minimum.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        updateNextEnabled()
    }

    fun onDescriptionChanged(description: String) {
        this.description = description
    }

    fun sendAddFundsEvent() {
        analyticsManager.recordEvent(Event.SmartPensionAddFundsEvent)
    }

    /**
     * Accepts null, which reviewItem then passes through unchanged.
     */
    fun setFundItem(fundItem: AddFundItem?) {
        addFundItem = fundItem
    }
}
