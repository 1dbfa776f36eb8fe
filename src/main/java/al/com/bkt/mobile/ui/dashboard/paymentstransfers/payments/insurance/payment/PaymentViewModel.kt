/*
 * Holds the state for paying an insurance offer from one of the user's accounts. It loads the
 * accounts, tracks which one is chosen, asks the transfer repository whether that account can
 * cover the offer, and combines the result with an email check into one validity flag. Each change
 * of selected account starts a balance check, whose outcome feeds checkBalanceLiveData and then
 * validationLiveData. Setting mail reruns the same validation. When offerAmount is still null, the
 * check runs against 0.0 ALL.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.payment

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.mailValidation
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class PaymentViewModel(
    private val insuranceRepository: InsuranceRepository,
    private val transferRepository: TransferRepository,
    private val accountMapper: AccountMapper,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {
    var offerAmount: Amount? = null
        private set
    var localAmount: Amount? = null
        private set
    var selectedAccountIndex: Int = 0
        private set
    var selectedAccount: Account? = null
        /**
         * The field is stored before the check, so null is kept, and the elvis return then skips
         * the balance check for it.
         */
        private set(value) {
            if (field != value) {
                field = value
                checkBalance(offerAmount ?: Amount(0.0, "ALL"), value ?: return)
            }
        }

    private val mutableAccounts = MutableLiveData<List<AccountModel>>()
    val accountsLiveData: LiveData<List<AccountModel>>
        get() = mutableAccounts

    private val mutableErrorAccounts = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = mutableErrorAccounts

    /**
     * first is true once a check succeeds; second holds the overdraft message, and stays empty
     * unless the overdraft was used.
     */
    private val mutableCheckBalance = MutableLiveData<Pair<Boolean, String>>()
    val checkBalanceLiveData: LiveData<Pair<Boolean, String>>
        get() = mutableCheckBalance

    private val mutableValidation = MutableLiveData<Boolean>()
    val validationLiveData: LiveData<Boolean>
        get() = mutableValidation

    var mail: String = ""
        set(value) {
            if (field != value) {
                field = value
                validate()
            }
        }

    /**
     * Raw accounts behind selectAccount; each successful load appends to this list without
     * clearing it.
     */
    private val accounts: MutableList<Account> = mutableListOf()

    fun validate() {
        // A null check result, meaning no check has finished yet, counts as failed.
        mutableValidation.value = mail.mailValidation() && mutableCheckBalance.value?.first == true
    }

    /**
     * Local amount divided by offer amount; for example, 12000 ALL against 100 EUR gives "120.0".
     * When localAmount is unset the string is "null".
     */
    val conversionRate: String
        get() = (localAmount?.value?.div(offerAmount?.value ?: 0.0)).toString()

    fun setAmount(amount: Double, currency: String) {
        offerAmount = Amount(amount, currency)
    }

    /**
     * On success, localAmount is replaced only when the account and offer currencies differ, so a
     * conversion from an earlier account stays otherwise.
     */
    fun checkBalance(amount: Amount, account: Account) {
        handleAsyncAndError(
            execute = {
                transferRepository.checkBalance(
                    account.branch.orEmpty(),
                    account.number.orEmpty(),
                    amount.currency,
                    amount.value,
                )
            },
            result = { checkBalance ->
                if (account.currency != amount.currency) localAmount =
                    Amount(checkBalance.transactionAmountInAccountCurrency ?: 0.0, checkBalance.accountCurrency.orEmpty())
                mutableCheckBalance.value = Pair(true, if (checkBalance.overdraftUsed == true) checkBalance.message.orEmpty() else "")
                validate()
            },
            error = { response, throwable ->
                // The helper also calls error(null, null) after a success, to clear an error: only
                // a failure marks the check false.
                if (response != null || throwable != null) {
                    mutableCheckBalance.value = Pair(false, "")
                    validate()
                }
            },
        )
    }

    fun getAccounts(currency: String? = null) {
        // The first account is auto-selected only while the index is 0; after a failed load sets
        // it to -1, later loads leave the selection empty.
        handleAsyncAndError(
            execute = { insuranceRepository.getAccounts(currency) },
            result = { account ->
                accounts.addAll(account.accounts)
                if (account.accounts.isNotEmpty() && selectedAccountIndex == 0) {
                    selectedAccount = account.accounts[0]
                    selectedAccountIndex = 0
                }
                mutableAccounts.value = accountMapper.listMap(account.accounts)
                mutableErrorAccounts.value = ErrorViewState(null, null)
            },
            error = { errorResponse, throwable ->
                mutableErrorAccounts.value = ErrorViewState(errorResponse, throwable)
                // error(null, null) also follows a success: only a failure drops the account.
                if (errorResponse != null || throwable != null) {
                    // Clearing the account also skips its balance check, so the check flag is
                    // failed directly.
                    selectedAccount = null
                    selectedAccountIndex = -1
                    mutableCheckBalance.value = Pair(false, "")
                }
            },
        )
    }

    /**
     * This is also true when no account is selected, because null never equals the quote currency.
     */
    fun isOfferCurrencyDifferentThanAccount(quoteCurrency: String) = selectedAccount?.currency != quoteCurrency

    fun selectAccount(accountModel: AccountModel) {
        // The account is matched by number; with no match the selection becomes null and indexOf
        // gives -1.
        selectedAccount = accounts.find { it.number == accountModel.accountId }
        selectedAccountIndex = accounts.indexOf(selectedAccount)
    }

    fun sendPaymentDetailsEvent(subcategoryName: String, offerName: String) {
        analyticsManager.recordEvent(Event.InsurancePaymentDetailsEvent(subcategoryName, offerName))
    }
}
