/*
 * Backs the add-funds screen. On construction it loads the customer's e-money accounts, keeps the
 * raw Account list next to the mapped AccountModel list, and publishes either the accounts or an
 * ErrorViewState. The view then reports the chosen account, the amount and the balance-check
 * status. Choosing an account re-issues CheckBalanceData, and the status decides whether Next is
 * enabled. getEMoneyItem combines these into an EMoneyModel, so the accounts must have loaded and
 * an account must be selected first. An index found in the mapped list is used on the raw list, so
 * this relies on listMap keeping order and length.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.addfunds

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.EMoneyRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.model.EMoneyModel
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class EMoneyAddFundsViewModel(
    private val eMoneyRepository: EMoneyRepository,
    private val accountMapper: AccountMapper,
) : BaseViewModel() {

    private val accountsData = MutableLiveData<List<AccountModel>>()
    val accountsLiveData: LiveData<List<AccountModel>>
        get() = accountsData

    /**
     * Raw accounts from the last successful load, read through selectedAccountIndex for currency
     * and IBAN.
     */
    private val accounts = ArrayList<Account>()

    private val errorAccountsData = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = errorAccountsData

    private val autoCheckBalanceData = MutableLiveData<CheckBalanceData>()
    private val autoCheckBalanceLiveData: LiveData<CheckBalanceData>
        get() = autoCheckBalanceData

    /**
     * Stays null until the balance input first reports, and while it is null Next is disabled.
     */
    private var checkBalanceStatus: CheckBalanceStatus? = null

    /**
     * Stays empty until setCustomerNumber is called, and is then copied unchanged into the
     * EMoneyModel.
     */
    private var customerNumber = ""

    var selectedAccount: AccountModel? = null
        private set

    private val accountLoading = ObservableBoolean(true)

    val accountLoadingState: ObservableBoolean
        get() = accountLoading

    val nextEnabled = ObservableBoolean(false)

    init {
        getAccounts()
    }

    var selectedAccountIndex = 0
        private set

    val dataForAutoCheckBalance: LiveData<CheckBalanceData>
        get() = autoCheckBalanceLiveData


    /**
     * Throws IndexOutOfBoundsException before the accounts have loaded, because the list is empty
     * then.
     */
    private fun getCurrentAccount() = accounts[selectedAccountIndex]


    /**
     * Only Success and OverdraftUsed enable Next, and any other status or no status disables it.
     */
    private fun updateNextEnabled() {
        nextEnabled.set(
            checkBalanceStatus is CheckBalanceStatus.Success ||
                    checkBalanceStatus is CheckBalanceStatus.OverdraftUsed
        )
    }

    /**
     * Branch and account number come from the mapped model, while the currency comes from the raw
     * account at the same index.
     */
    private fun setAutoCheckBalanceData() {
        autoCheckBalanceData.value = CheckBalanceData(
            accountBranch = selectedAccount?.branch.orEmpty(),
            accountNumber = selectedAccount?.accountId.orEmpty(),
            currency = getCurrentAccount().currency.orEmpty()
        )
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                accountLoading.set(true)
                val response = eMoneyRepository.getEMoneyAccounts()
                // Codes 200 to 399 count as success. A null code gives null, which is outside the
                // range, so it takes the error branch.
                if (response.responseCode?.toInt() in 200 until 400) {
                    // Any other payload type throws ClassCastException here, and the generic catch
                    // branch below reports it.
                    val result = response.response as AccountResponse
                    accountLoading.set(false)

                    accounts.clear()
                    accounts.addAll(result.accounts)

                    val mappedAccounts = accountMapper.listMap(result.accounts)

                    // On an empty list, first() throws NoSuchElementException, which the catch
                    // publishes as an error. So the first account is preselected only when there
                    // is at least one.
                    selectedAccount = mappedAccounts.first()
                    accountsData.value = mappedAccounts

                    accountLoading.set(false)
                    // Posting a state with both fields null clears any error shown earlier.
                    errorAccountsData.value = ErrorViewState(null, null)
                } else {
                    accountLoading.set(false)
                    errorAccountsData.value = ErrorViewState(response = response, throwable = null)
                }

            } catch (ex: Throwable) {
                if (ex is HttpException) {

                    // 401 and 412 mean the session token is no longer valid
                    if (ex.code() == 401 ||
                        ex.code() == 412
                    ) {
                        errorLiveData.value = BaseError(
                            message = ex.message(), code = ex.code(), sensitiveErrorMessage = true
                        )
                        return@launch
                    }

                    // For any other HTTP failure, the error body is turned into a base response
                    // when that is possible.
                    val response = ex.toBaseResponse()

                    if (response != null) {
                        // When confirmation is needed, the message goes to handleConfirmation. In
                        // that case no account error is posted and accountLoading is not reset
                        // here.
                        val (checkForConfirmation, type) = checkForConfirmation(response)

                        if (checkForConfirmation) {
                            handleConfirmation(response.responseMessage, type)
                        } else {
                            accountLoading.set(false)
                            errorAccountsData.value = ErrorViewState(
                                response = response,
                                throwable = ex,
                            )
                        }

                    } else {
                        accountLoading.set(false)
                        errorAccountsData.value = ErrorViewState(
                            response = null,
                            throwable = ex
                        )

                    }
                } else {
                    // Any non-HTTP throwable, including cast or empty-list failures from the
                    // success path, ends loading and is published with no response.
                    accountLoading.set(false)
                    errorAccountsData.value = ErrorViewState(
                        response = null,
                        throwable = ex
                    )
                }
            }
        }
    }

    fun getEMoneyItem(): EMoneyModel {
        // Throws NullPointerException when no account is selected, for example before the load
        // finishes or after onAccountSelected matched no id.
        return EMoneyModel(
            selectedAccount ?: throw NullPointerException(),
            enteredAmount,
            customerNumber,
            accounts[selectedAccountIndex].currency.orEmpty(),
            accounts[selectedAccountIndex].iban.orEmpty()
        )
    }

    fun onAccountSelected(accountNumber: String) {
        // An id that matches no account leaves selectedAccount null.
        selectedAccount = accountsLiveData.value?.firstOrNull {
            it.accountId == accountNumber
        }
        // The index is found by equality with the selected model. For example, with accounts A, B
        // and C, choosing B's id gives index 1, so the check data uses B's branch and number and
        // accounts[1]'s currency.
        selectedAccountIndex = accountsLiveData.value?.indexOfFirst { it == selectedAccount }.orZero()
        setAutoCheckBalanceData()
    }

    /**
     * The amount is stored as reported. It is not validated here and does not affect Next.
     */
    var enteredAmount = 0.0
        private set

    fun onAmountChanged(value: Double) {
        enteredAmount = value
    }

    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        updateNextEnabled()
    }

    fun setCustomerNumber(customerNo: String) {
        customerNumber = customerNo
    }


}
