/*
 * Drives a vehicle insurance payment screen. It loads the payable accounts, tracks the chosen
 * account and entered amount, checks the balance on the server and publishes whether the form may
 * be submitted. The init block loads the accounts and picks the first one as the default. Any
 * change to the amount or the account goes through a debounced checkBalance, which stores its
 * result and then calls validate. validate combines the balance result, the amount, the selected
 * account and the account-loading state into validationEvent.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ks.vehicle

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.data.repository.UnirefRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PolicePaymentDetailViewModel(
    private val unirefRepository: UnirefRepository,
    private val transferRepository: TransferRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    companion object {
        /**
         * Wait passed to handleWithBounce, so quick amount edits end in a single balance request.
         */
        const val CHECK_BALANCE_BOUNCE_PERIOD = 500L
    }

    private val mutableAccounts = MutableLiveData<List<Account>>()
    val accountsLiveData: LiveData<List<Account>>
        get() = mutableAccounts

    private val mutableErrorAccounts = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = mutableErrorAccounts

    /**
     * first is true when the balance check succeeded; second holds the server's overdraft message,
     * or "" when there is none.
     */
    private val mutableCheckBalance = MutableLiveData<Pair<Boolean, String>>()
    val checkBalanceLiveData: LiveData<Pair<Boolean, String>> = mutableCheckBalance

    private val mutableValidationEvent = MutableLiveData<Boolean>()
    val validationEvent: LiveData<Boolean> = mutableValidationEvent

    val accountCurrency = ObservableField("")

    var selectedAccount: Account? = null
        private set

    var amount: Double = 0.0
        set(value) {
            // Setting the same value again starts no new balance check.
            if (value != field) {
                field = value
                checkBalance()
            }
        }

    init {
        // Loads the accounts at construction, so accountsLiveData fills without a call from the
        // screen.
        getAccounts()
    }

    fun getAccounts() {
        handleAsyncAndError(
            execute = {
                val response = unirefRepository.getUnirefAccounts()
                val responseCode = response.responseCode
                if (responseCode != null && responseCode in 200 until 400) {
                    val accountResponse = response.response!!
                    mutableAccounts.value = accountResponse.accounts

                    // On a reload an existing selection is kept, and only the first load sets the
                    // default.
                    if (selectedAccount == null) {
                        selectedAccount = accountResponse.accounts[0]
                    }

                    // A null response and throwable mark success; validate requires a non-null
                    // state whose isError() is false, so the form stays invalid until this point.
                    mutableErrorAccounts.value = ErrorViewState(null, null)
                } else {
                    mutableErrorAccounts.value = ErrorViewState(response, null)
                }
            },
            error = { response, throwable ->
                mutableErrorAccounts.value = ErrorViewState(response, throwable)
            }
        )
    }

    // Debounced: only the last change within the bounce period triggers the balance check.
    fun checkBalance() {
        handleWithBounce(CHECK_BALANCE_BOUNCE_PERIOD, { true }) {
            try {
                // For zero or negative amounts validate publishes false because isAmountEntered
                // fails, and no request is made.
                if (amount <= 0) {
                    validate()
                }

                if (isAmountEntered()) {
                    val response = transferRepository.checkBalance(
                        accountBranch = selectedAccount?.branch ?: "",
                        accountNumber = selectedAccount?.number ?: "",
                        transactionCurrency = selectedAccount?.currency ?: "",
                        transactionAmount = amount
                    )
                    val responseCode = response.responseCode
                    if (responseCode != null && responseCode in 200 until 400) {
                        val checkBalanceResponse = response.response!!
                        val result =
                            if (checkBalanceResponse.overdraftUsed == true) {
                                Pair(true, checkBalanceResponse.message ?: "")
                            } else {
                                Pair(true, "")
                            }

                        mutableCheckBalance.value = result
                        validate()
                    } else {
                        // A response code outside 200..399 or a null code marks the check failed
                        // and the form invalid.
                        mutableCheckBalance.value = Pair(false, "")
                        mutableValidationEvent.value = false
                    }

                    validate()
                }
            } catch (throwable: Throwable) { 
                mutableCheckBalance.value = Pair(false, "")
                mutableValidationEvent.value = false
                validate()
            }
        }
    }

    fun isAmountEntered(): Boolean = amount > 0

    fun selectedAccountChanged(account: AccountModel) {
        // Matches on account number against accountId. If the accounts are not loaded or nothing
        // matches, the selection and currency stay unchanged.
        accountsLiveData.value?.find { it.number == account.accountId }?.let {
            selectedAccount = it
            accountCurrency.set(it.currency ?: "")
            checkBalance()
        }
    }

    fun sendPolicyInformationEvent(company: String, issueDate: String) {
        // Converts issueDate from the input format to the dotted day-month-year format before
        // recording.
        analyticsManager.recordEvent(
            Event.PolicePaymentInformationEvent(
                company,
                issueDate.formatStringDate(
                    DateFormats.QUEUE_TICKET_INPUT_FORMAT,
                    DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT
                )
            )
        )
    }

    fun validate() {
        // The form is valid only when every condition holds. For example, a successful check with
        // amount 50.0 still fails if the accounts request ended in error.
        val isFormValid =
            checkBalanceLiveData.value != null && checkBalanceLiveData.value!!.first
                    && isAmountEntered()
                    && selectedAccount != null
                    && errorAccountsLiveData.value != null && !errorAccountsLiveData.value!!.isError()

        mutableValidationEvent.value = isFormValid
    }
}
