/*
 * Backs a payment detail screen: it loads the user's accounts when created and re-checks the
 * balance whenever the amount or the chosen account changes. Balance checks are debounced, because
 * each new request cancels the pending job and waits before calling the server. The result goes to
 * checkBalanceLiveData, and validate combines it with the amount, the selected account and the
 * account-load state into validationEvent. HTTP 401 and 412 errors go to the shared errorLiveData,
 * and other HTTP errors may be routed to confirmation handling first.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.detail

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException

class UnirefPaymentDetailViewModel(
    private val unirefRepository: UnirefRepository,
    private val transferRepository: TransferRepository
) : BaseViewModel() {

    companion object {
        /**
         * Debounce window in milliseconds. Amounts set in quick succession (1, 12, 120) cancel
         * each other, so only the last one reaches the server.
         */
        const val CHECK_BALANCE_BOUNCE_PERIOD = 500L
    }

    val accountCurrency: ObservableField<String> = ObservableField("")

    private val accountsData = MutableLiveData<List<Account>>()
    val accountsLiveData: LiveData<List<Account>>
        get() = accountsData

    private val errorAccountsData = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = errorAccountsData

    /**
     * First is whether the check succeeded. Second holds the server message only when the response
     * reports overdraftUsed, and is empty otherwise.
     */
    private val checkBalanceData = MutableLiveData<Pair<Boolean, String>>()
    val checkBalanceLiveData: LiveData<Pair<Boolean, String>>
        get() = checkBalanceData

    var selectedAccount: Account? = null
        private set
    private var checkBalanceJob: Job? = null

    /**
     * The setter restarts the balance check only on a real change, so assigning the same amount
     * again does not reset the debounce.
     */
    var amount: Double = 0.0
        set(value) {
            if (value != field) {
                field = value
                checkBalance()
            }
        }

    private val validationData = MutableLiveData<Boolean>()
    val validationEvent: LiveData<Boolean>
        get() = validationData

    init {
        getAccounts()
    }

    fun checkBalance() {
        // Drops any check that has not finished, so a stale response can never overwrite a newer
        // one.
        checkBalanceJob?.cancel()
        checkBalanceJob = coroutineScope.launch {
            try {
                // debounce rapid amount changes before asking the server
                delay(CHECK_BALANCE_BOUNCE_PERIOD)
                // Validating before the early return makes a zero or negative amount clear
                // validationEvent without a server call.
                if (amount <= 0) validate()
                if (!isAmountEntered())
                    return@launch

                // With no selected account, empty strings are sent for branch, number and
                // currency.
                val response = transferRepository.checkBalance(
                    selectedAccount?.branch ?: "",
                    selectedAccount?.number ?: "",
                    selectedAccount?.currency ?: "",
                    amount
                )

                // A null response code gives a null that is not in the range, so it takes the
                // failure branch.
                if (response.responseCode?.toInt() in 200..399) {
                    val responseBody = response.response as CheckBalanceResponse
                    checkBalanceData.value =
                        Pair(true, if (responseBody.overdraftUsed == true) responseBody.message ?: "" else "")
                    validate()
                } else {
                    checkBalanceData.value = Pair(false, "")
                    validationData.value = false
                }
                validate()
            } catch (e: Throwable) {
                // Rethrown so a job cancelled by a newer check just stops, instead of being
                // recorded as a failed balance check.
                if (e is CancellationException) throw e
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    return@launch
                } else {
                    // Non-HTTP failures give null here, skip confirmation handling and fall
                    // through to the failed-check state.
                    val baseResponse = (e as? HttpException)?.toBaseResponse()
                    baseResponse?.let {
                        val (isConfirmationNeeded, confirmationType) = checkForConfirmation(it)
                        if (isConfirmationNeeded) {
                            handleConfirmation(it.responseMessage, confirmationType)
                            return@launch
                        }
                    }
                    checkBalanceData.value = Pair(false, "")
                    validationData.value = false
                }
                validate()
            }
        }
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                val response = unirefRepository.getUnirefAccounts()
                // Codes 200 to 399 count as success, the same rule checkBalance uses.
                if (response.responseCode?.toInt() in 200..399) {
                    val responseBody = response.response as AccountResponse
                    accountsData.value = responseBody.accounts
                    // A reload keeps the user's current choice; only the first load defaults to
                    // the first returned account.
                    if (selectedAccount == null)
                        selectedAccount = responseBody.accounts[0]
                    // A state with no response and no error marks a successful load. validate
                    // needs this state to be present and not an error.
                    errorAccountsData.value = ErrorViewState(null, null)
                } else
                    errorAccountsData.value = ErrorViewState(response, null)
            } catch (e: Throwable) {
                if (e is HttpException && (e.code() == 401 || e.code() == 412)) {
                    errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    return@launch
                } else {
                    val baseResponse = (e as? HttpException)?.toBaseResponse()
                    baseResponse?.let {
                        val (isConfirmationNeeded, confirmationType) = checkForConfirmation(it)
                        if (isConfirmationNeeded) {
                            handleConfirmation(it.responseMessage, confirmationType)
                            return@launch
                        } else errorAccountsData.value = ErrorViewState(it, e)
                    } ?: run { errorAccountsData.value = ErrorViewState(null, e) }
                }
            }
        }
    }

    fun isAmountEntered() = amount > 0

    fun selectedAccountChanged(account: AccountModel) {
        // Matches the picker's accountId against account numbers. An unknown id leaves the
        // selection and the currency unchanged and starts no check.
        accountsLiveData.value?.firstOrNull { it.number == account.accountId }?.let {
            selectedAccount = it
            accountCurrency.set(it.currency ?: "")
            checkBalance()
        }
    }

    /**
     * The result is true only if all four conditions hold. A missing balance result or
     * account-load state counts as false, so validation stays false until both have arrived.
     */
    fun validate() {
        validationData.value = checkBalanceLiveData.value?.first == true &&
                isAmountEntered() && selectedAccount != null &&
                errorAccountsLiveData.value?.isError() == false
    }
}
