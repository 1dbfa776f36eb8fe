/*
 * Loads the user's accounts for a money-request screen, remembers which account is chosen, and
 * decides whether the next step may start. Construction starts the account fetch, whose result
 * goes to the accounts LiveData or to the accounts-error LiveData. A 401 or 412 failure goes to
 * the shared error channel instead, and a confirmation response goes to handleConfirmation. The
 * balance-check status and the details text each re-run checkNextButtonEnabling, which also needs
 * a selected account. Picking another account emits data for an automatic balance check, built
 * from that account and the transaction item's amount.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.common.smartviews.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class CustomerInsightMoneyRequestViewModel(
    private val accountRepository: AccountRepository
) : BaseViewModel() {

    private val mutableAccounts = MutableLiveData<AccountResponse>()
    val accountsLiveData: LiveData<AccountResponse> = mutableAccounts

    private val mutableErrorAccounts = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState> = mutableErrorAccounts

    /**
     * Set to the first loaded account only while nothing is chosen, so a reload keeps the user's
     * pick; it stays null when the list is empty.
     */
    private var selectedAccount: Account? = null

    private val mutableLocalAmount = MutableLiveData<Double?>()
    val localAmountLiveData: LiveData<Double?> = mutableLocalAmount

    private val mutableNextButtonActive = MutableLiveData<Boolean>()
    val isNextButtonActive: LiveData<Boolean> = mutableNextButtonActive

    private var checkBalanceStatus: CheckBalanceStatus? = null

    var detailsText: String = ""
        private set

    init {
        getAccounts()
    }

    fun getAccounts() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = accountRepository.getAccounts()
                val responseCode = response.responseCode
                // Codes from 200 through 399 count as success, so 304 passes and 400 does not; a
                // null code takes the error branch.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val accountResponse = response.response!!
                    mutableAccounts.value = accountResponse
                    if (selectedAccount == null) {
                        selectedAccount = accountResponse.accounts.getOrNull(0)
                    }
                    // An ErrorViewState with both fields null replaces any earlier accounts error
                    // after a good load.
                    mutableErrorAccounts.value = ErrorViewState(response = null, throwable = null)
                } else {
                    mutableErrorAccounts.value = ErrorViewState(response = response, throwable = null)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Unauthorized and precondition-failed responses go to the shared error handler
                    if (e.code() == 401 || e.code() == 412) {
                        // Returning here leaves the accounts-error LiveData untouched, and the
                        // finally block still turns progress off.
                        errorLiveData.value = BaseError(sensitiveErrorMessage = true, message = e.message(), code = e.code())
                        return@launch
                    }
                    val responseError = e.toBaseResponse()
                    if (responseError != null) {
                        // A body that asks for confirmation goes to handleConfirmation and is not
                        // shown as an accounts error.
                        val (isConfirmation, result) = responseError.checkForConfirmation()
                        if (isConfirmation) {
                            handleConfirmation(responseError.responseMessage, result)
                            return@launch
                        }
                        mutableErrorAccounts.value = ErrorViewState(response = responseError, throwable = e)
                    } else {
                        mutableErrorAccounts.value = ErrorViewState(response = null, throwable = e)
                    }
                } else {
                    mutableErrorAccounts.value = ErrorViewState(response = null, throwable = e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun isLocalAmountValid(): Boolean {
        // A null amount counts as zero, so both a missing amount and an amount of 0 are invalid.
        return mutableLocalAmount.value.orZero() > 0
    }

    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        if (status is CheckBalanceStatus.Success) {
            // Success and OverdraftUsed both carry the amount in account currency, while every
            // other status clears it; with the amount cleared, isLocalAmountValid fails and the
            // button turns off.
            mutableLocalAmount.value = status.transactionAmountInAccountCurrency
        } else if (status is CheckBalanceStatus.OverdraftUsed) {
            mutableLocalAmount.value = status.transactionAmountInAccountCurrency
        } else {
            mutableLocalAmount.value = null
        }
        checkNextButtonEnabling()
    }

    fun onDetailsChanged(text: String) {
        detailsText = text
        checkNextButtonEnabling()
    }

    private val mutableDataForAutoCheckBalance = MutableLiveData<LabelCheckBalanceData?>()
    val dataForAutoCheckBalance: LiveData<LabelCheckBalanceData?> = mutableDataForAutoCheckBalance

    fun getSelectedAccount(): Account? {
        return selectedAccount
    }

    private fun checkNextButtonEnabling() {
        val localCheckBalanceStatus = checkBalanceStatus
        val active =
            (localCheckBalanceStatus is CheckBalanceStatus.Success || localCheckBalanceStatus is CheckBalanceStatus.OverdraftUsed)
                    && selectedAccount != null && isLocalAmountValid() && detailsText.isNotEmpty()
        // Writing only on a change stops observers from getting the same value again.
        if (mutableNextButtonActive.value != active) {
            mutableNextButtonActive.value = active
        }
    }

    fun selectedAccountChanged(account: AccountModel, item: TransactionItem) {
        // The match is by account number against the loaded list; if no accounts are loaded or no
        // number matches, neither the selection nor the check data changes.
        accountsLiveData.value?.accounts?.find { it.number == account.accountId }?.let {
            selectedAccount = it
            // Missing branch, number or currency fall back through orEmpty and a missing amount
            // through orZero, so the balance check always gets a non-null value for each field.
            mutableDataForAutoCheckBalance.value = LabelCheckBalanceData(
                accBranch = it.branch.orEmpty(),
                accNumber = selectedAccount?.number.orEmpty(),
                amountCurrency = item.amount?.currency.orEmpty(),
                amount = item.amount?.value.orZero()
            )
        }
    }
}
