/*
 * Loads the accounts a customer can withdraw e-money from, filtered by the selected currency, and
 * tracks the chosen account and amount until together they enable the Next action. The repository
 * call runs in a coroutine started from init, and its result is published through accountsLiveData
 * or errorAccountsLiveData; 401 and 412 HTTP failures go to the shared errorLiveData instead.
 * withdrawAccounts and the mapped AccountModel list are kept in the same order, so
 * selectedAccountIndex points into both. eMoneyItem bundles the selection for the next step and
 * needs an account that is loaded and selected.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.withdraw

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.EMoneyRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.model.EMoneyModel
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class EMoneyWithdrawViewModel constructor(private val eMoneyRepository: EMoneyRepository,
                                          private val accountMapper: AccountMapper) : BaseViewModel() {

    private val accountsData = MutableLiveData<List<AccountModel>>()
    val accountsLiveData: LiveData<List<AccountModel>>
        get() = accountsData

    /**
     * Raw accounts kept in the same order as the mapped models, so getCurrentAccount can read
     * currency and IBAN by selectedAccountIndex.
     */
    private val withdrawAccounts = mutableListOf<Account>()

    var selectedAccountIndex: Int = 0
        private set
    var selectedAccount: AccountModel? = null
        private set

    var enteredAmount: Double = 0.0
        private set

    private val errorAccountsData = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = errorAccountsData


    val accountLoadingState = ObservableBoolean(true)
    val nextEnabled = ObservableBoolean(false)

    private fun getCurrentAccount(): Account {
        return withdrawAccounts[selectedAccountIndex]
    }

    /**
     * Throws if no account is selected, because of the !! on selectedAccount, or if the index
     * falls outside withdrawAccounts; a missing currency or IBAN becomes an empty string.
     */
    val eMoneyItem: EMoneyModel
        get() {
            return EMoneyModel(
                    selectedAccount!!,
                    enteredAmount,
                    customerNumber,
                    getCurrentAccount().currency ?: "",
                    getCurrentAccount().iban ?: ""
            )
        }


    var selectedCurrency = ObservableField("EUR")
    var customerNumber = ""

    init {
        getWithdrawAccounts()
    }

    fun getWithdrawAccounts() {
        val showProgress = false
        val showError = true
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true;
                }

                accountLoadingState.set(true)
                // selectedCurrency is read when the coroutine runs, so setArgs changes the
                // currency only if it is called before then or followed by another call to this
                // method.
                val baseResponse = eMoneyRepository.getEMoneyWithdrawAccounts(selectedCurrency.get() ?: "")

                // A null responseCode gives null, which is not in the range, so the response goes
                // to the error branch.
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    val accountResponse = baseResponse.response!!
                    accountLoadingState.set(false)

                    withdrawAccounts.clear()
                    withdrawAccounts.addAll(accountResponse.accounts)
                    val accountModels = accountMapper.listMap(accountResponse.accounts)
                    // first() throws on an empty account list; the catch block then handles it as
                    // a non-HTTP error.
                    selectedAccount = accountModels.first()

                    accountsData.value = accountModels

                    accountLoadingState.set(false)
                    errorAccountsData.value = ErrorViewState(null, null)
                } else {
                    accountLoadingState.set(false)
                    errorAccountsData.value = ErrorViewState(baseResponse, null)
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // These codes post a sensitive BaseError and return early; the finally block
                    // still runs, but accountLoadingState stays true.
                    if ((t.code() == 401 || t.code() == 412) && showError) {
                        val error = BaseError(
                                null,
                                t.message(),
                                t.code(),
                                sensitiveErrorMessage = true
                        )
                        errorLiveData.value = error
                        return@launch
                    }

                    val baseResponse: BaseResponse<*>? = t.toBaseResponse()
                    if (baseResponse != null) {
                        // When the error body asks for confirmation, handleConfirmation takes over
                        // and the loading state is left as it was.
                        val (needsConfirmation, acceptanceContent) = checkForConfirmation(baseResponse)
                        if (needsConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, acceptanceContent)
                        } else {
                            accountLoadingState.set(false)
                            errorAccountsData.value = ErrorViewState(baseResponse, t)
                        }
                    } else {
                        accountLoadingState.set(false)
                        errorAccountsData.value = ErrorViewState(null, t)
                    }
                } else {
                    accountLoadingState.set(false)
                    errorAccountsData.value = ErrorViewState(null, t)
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
                // Runs on every outcome, so Next reflects whether this load left a selected
                // account.
                updateNextEnabled()
            }
        }
    }

    /**
     * Matches by accountId. An unknown id sets selectedAccount to null, and indexOf(null) then
     * returns -1, which updateNextEnabled rejects.
     */
    fun onAccountSelected(accountNumber: String) {
        selectedAccount = accountsLiveData.value?.firstOrNull { it.accountId == accountNumber }
        selectedAccountIndex = accountsLiveData.value?.indexOf(selectedAccount) ?: 0
        updateNextEnabled()
    }

    fun setAmount(value: Double) {
        enteredAmount = value

        // Any nonzero amount enables Next once an account is selected, negative values included.
        updateNextEnabled()
    }

    /**
     * Example: an amount of 50.0 with index 0 of two loaded accounts enables Next, while an amount
     * of 0.0 or an index of -1 disables it.
     */
    private fun updateNextEnabled() {
        nextEnabled.set(enteredAmount != 0.0 && selectedAccount != null &&
                selectedAccountIndex in withdrawAccounts.indices)
    }

    /**
     * Only stores the values; accounts are not reloaded for the new currency until
     * getWithdrawAccounts runs again.
     */
    fun setArgs(currency: String, customerNo: String) {
        selectedCurrency.set(currency)
        customerNumber = customerNo
    }
}
