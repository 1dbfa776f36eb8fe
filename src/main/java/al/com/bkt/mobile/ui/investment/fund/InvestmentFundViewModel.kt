/*
 * Drives an investment fund screen: it loads the accounts for an operation type, tracks the chosen
 * account and entered amount, and submits enable, withdraw or add-fund requests through the
 * repository. Each change of amount or account passes through refreshForOperation, which branches
 * on the stored operation. For ENABLE it first validates the amount on the server, then requests a
 * balance check. For other non-withdraw operations it requests the balance check directly. The
 * balance check status reported back, together with amountRejected, decides nextEnabled. Results
 * reach the view through LiveData, one-shot events and the base class's progress, error, approval
 * and confirmation handlers, so setInvestmentOperation should be called before amounts or accounts
 * are set.
 */
package al.com.bkt.mobile.ui.investment.fund

import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.investment.GetInvestmentAccountsResponse
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.data.model.investment.fund.InvestmentKsOperationRequest
import al.com.bkt.mobile.data.model.investment.fund.InvestmentOperationRequest
import al.com.bkt.mobile.data.model.investment.fund.InvestmentOperationResult
import al.com.bkt.mobile.data.model.investment.fund.ValidateAmountResponse
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.ConfirmationType
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.investment.fund.model.InvestmentFundSummaryModel
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Holds screen state across the flow; every network call runs in the base class's coroutineScope
 * and writes its outcome only to observable fields.
 */
class InvestmentFundViewModel(
        private val investmentRepository: InvestmentRepository,
        private val accountMapper: AccountMapper) : BaseViewModel() {

    /**
     * enableInvestment reads the account from here, not from selectedAccount; while it is null the
     * request carries empty account id and branch.
     */
    var summaryModel: InvestmentFundSummaryModel? = null

    /**
     * Starts false and changes only through updateNextEnabled.
     */
    val nextEnabled: ObservableBoolean = ObservableBoolean(false)

    private val investmentAccounts: MutableLiveData<List<AccountModel>> = MutableLiveData()

    val investmentAccountLiveData: LiveData<List<AccountModel>> = investmentAccounts

    /**
     * A success posts ErrorViewState(null, null), so observers can clear an earlier
     * account-loading error.
     */
    internal val accountsErrorState: MutableLiveData<ErrorViewState> = MutableLiveData()

    val accountsErrorLiveData: LiveData<ErrorViewState> = accountsErrorState

    private val feeValue: MutableLiveData<Double> = MutableLiveData()

    val feeLiveData: LiveData<Double> = feeValue

    /**
     * Not written by any method here; calculateTotalAmount takes the fee as an argument instead.
     */
    var fee: ObservableDouble = ObservableDouble(0.0)

    var totalAmount: ObservableDouble = ObservableDouble(0.0)

    /**
     * Fired by enableInvestment, withdrawInvestment and addInvestmentFund when the response code
     * is in 200..399.
     */
    val successEvent = SingleLiveEvent<InvestmentOperationResult>()

    val partialSuccessEvent = SingleLiveEvent<String>()

    /**
     * Stays 0 until a matching account is selected; becomes -1 only if the account list is missing
     * when the index is looked up.
     */
    private var selectedAccountIndex: Int = 0

    private var selectedAccount: AccountModel? = null

    private var investmentOperation: InvestmentAccountType? = null

    /**
     * Null until the first status arrives, which keeps Next disabled for every operation except
     * WITHDRAW.
     */
    private var checkBalanceStatus: CheckBalanceStatus? = null

    /**
     * Reset to false at the start of each minimum-amount validation and set to true when the
     * amount is refused.
     */
    internal var amountRejected = false

    // Read on every access, so it follows the operation set through setInvestmentOperation
    val currencyCode: String
        get() = if (investmentOperation == InvestmentAccountType.ADDACC) "USD" else "EUR"

    /**
     * Built at construction, when no operation is set yet, so its currency is "EUR" until
     * onAmountChanged replaces it.
     */
    private var amount = Amount(0.0, currencyCode)

    /**
     * Each new value asks the observer to run a balance check for the given branch, account and
     * currency.
     */
    private val autoCheckBalance = MutableLiveData<CheckBalanceData>()

    val dataForAutoCheckBalance: LiveData<CheckBalanceData> = autoCheckBalance

    fun generateInvestmentOperationRequest(accountNumber: String, accountBranch: String, amount: Double): InvestmentOperationRequest {
        return InvestmentOperationRequest(accountNumber, accountBranch, amount)
    }

    fun getInvestmentFundSummaryModel(operationType: InvestmentAccountType, account: AccountModel, amount: Amount): InvestmentFundSummaryModel {
        return InvestmentFundSummaryModel(operationType, account, amount)
    }

    /**
     * A response code in 200..399 maps the accounts and clears the error; a null or other code
     * goes to the else branch, because null is not in the range.
     */
    fun getAccounts(forType: InvestmentAccountType) {
        coroutineScope.launch {
            try {
                val response = investmentRepository.getInvestmentAccounts(forType)

                if (response.responseCode?.toInt() in 200..399) {
                    val accountsResponse = response.response as GetInvestmentAccountsResponse
                    investmentAccounts.value = accountMapper.listMap(accountsResponse.accounts)
                    accountsErrorState.value = ErrorViewState(null, null)
                } else {
                    accountsErrorState.value = ErrorViewState(response, null)
                }

            } catch (e: Throwable) {

                // Only HTTP failures are inspected further; any other throwable is shown as an
                // account error without a response.
                if (e is HttpException) {

                    // Unauthorized and precondition-failed responses are reported as forced errors
                    if(e.code() == 401 || e.code() == 412){
                        errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                        return@launch
                    }

                    // A null result means the error body could not be turned into a response,
                    // handled as a plain account error.
                    val response = e.toBaseResponse()

                    if (response != null) {

                        when (val result = checkForConfirmation(response)) {
                            is Pair<Boolean, ConfirmationType?>? -> {
                                // The confirmation dialog replaces the account error only when the
                                // check returns true as its first value.
                                if (result.first == true) {
                                    handleConfirmation(response.responseMessage, result.second)
                                } else {
                                    accountsErrorState.value = ErrorViewState(response, e)
                                }
                            }
                        }
                    } else {
                        accountsErrorState.value = ErrorViewState(null, e)
                    }

                } else {
                    accountsErrorState.value = ErrorViewState(null, e)
                }
            }
        }
    }

    /**
     * ADDACC sends a request that also carries the amount's currency; every other type sends
     * account, branch and value only. The finally block clears progress on every path, including
     * the early returns.
     */
    fun enableInvestment(investmentAccountType: InvestmentAccountType) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response: BaseResponse<*> = if (investmentAccountType == InvestmentAccountType.ADDACC) {
                    val request = InvestmentKsOperationRequest(
                            summaryModel?.selectedAccount?.accountId ?: "",
                            summaryModel?.selectedAccount?.branch ?: "",
                            amount.currency,
                            amount.value)

                    investmentRepository.enableKsInvestment(request)
                } else {
                    val request = generateInvestmentOperationRequest(
                            summaryModel?.selectedAccount?.accountId ?: "",
                            summaryModel?.selectedAccount?.branch ?: "",
                            amount.value)
                    investmentRepository.enableInvestment(request)
                }

                // For example, code 250 fires successEvent, 1910 fires partialSuccessEvent with
                // the message (empty when null), and a null code falls to handleError.
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        successEvent.value = response.response as InvestmentOperationResult
                    }
                    // Operation only partly completed
                    1910 -> {
                        partialSuccessEvent.value = response.responseMessage ?: ""
                    }
                    else -> {
                        handleError(response)
                    }
                }

            } catch (e: Throwable) {

                if (e is HttpException) {

                    // 401 and 412 skip confirmation and partial-success handling entirely.
                    if(e.code() == 401 || e.code() == 412){
                        errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                        return@launch
                    }

                    val response = e.toBaseResponse()

                    if (response != null) {
                        when (val result = checkForConfirmation(response)) {
                            is Pair<Boolean, ConfirmationType?>? -> {
                                if (result.first == true) {
                                    handleConfirmation(response.responseMessage, result.second)
                                    return@launch
                                }
                            }
                        }

                        // The error path also treats 1910 as partial success, but only after the
                        // confirmation check has declined.
                        if(response.responseCode?.toInt() == 1910){
                            partialSuccessEvent.value = response.responseMessage ?: ""
                        } else {
                            handleError(response)
                        }

                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }

            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getAmount(): Amount {
        return amount
    }

    fun getSelectedAccount(): AccountModel? {
        return selectedAccount
    }

    fun getSelectedAccountIndex(): Int {
        return selectedAccountIndex
    }

    fun getInvestmentOperation(): InvestmentAccountType? {
        return investmentOperation
    }

    fun setInvestmentOperation(operation: InvestmentAccountType) {
        investmentOperation = operation
    }

    /**
     * Always posts a fee of 0.0.
     */
    fun getFeeData() {
        feeValue.value = 0.0
    }

    /**
     * Writes amount plus fee into totalAmount; amount 100.0 with fee 2.5 gives 102.5.
     */
    fun calculateTotalAmount(fee: Double, amount: Amount) {
        totalAmount.set(amount.value + fee)
    }

    /**
     * Uses the currency for the current operation, so with ADDACC the amount is in "USD".
     */
    fun onAmountChanged(value: Double) {
        setAmount(Amount(value, currencyCode))
    }

    /**
     * Stores the status reported by the balance input and re-evaluates Next.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        updateNextEnabled()
    }

    /**
     * Matches by accountId in the loaded list and keeps that list's instance; if the list is not
     * loaded or has no match, nothing changes.
     */
    fun selectedAccountChanged(account: AccountModel) {
        val localAccount = investmentAccountLiveData.value?.firstOrNull { it.accountId == account.accountId }
        if (localAccount != null) {
            setSelectedAccount(localAccount)
            selectedAccountIndex = investmentAccountLiveData.value?.indexOf(localAccount) ?: -1
        }
    }

    /**
     * Order matters: a confirmation request wins, then a pending approval, and only then is the
     * response code checked. A failing code here goes to setErrorLiveData rather than handleError,
     * and HTTP 401 and 412 get no special handling.
     */
    fun withdrawInvestment(requestBody: InvestmentOperationRequest) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = investmentRepository.withdrawInvestment(requestBody)

                when (val result = checkForConfirmation(response)) {
                    is Pair<Boolean, ConfirmationType?>? -> {
                        if (result.first == true) {
                            handleConfirmation(response.responseMessage, result.second)
                            return@launch
                        }
                    }
                }

                // An approval response is handed to the base class instead of being shown as
                // success or error.
                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }

                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        successEvent.value = response.response as InvestmentOperationResult
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // In the error path, confirmation and approval are checked in the same order
                // before falling back to handleError.
                if (e is HttpException) {
                    val response = e.toBaseResponse()
                    if (response != null) {
                        when (val result = checkForConfirmation(response)) {
                            is Pair<Boolean, ConfirmationType?>? -> {
                                if (result.first == true) {
                                    handleConfirmation(response.responseMessage, result.second)
                                    return@launch
                                }
                            }
                        }

                        if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }

                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Follows the same confirmation, approval, code order as withdrawInvestment, sending the
     * request to the add-fund endpoint.
     */
    fun addInvestmentFund(requestBody: InvestmentOperationRequest) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val response = investmentRepository.addInvestmentFund(requestBody)

                when (val result = checkForConfirmation(response)) {
                    is Pair<Boolean, ConfirmationType?>? -> {
                        if (result.first == true) {
                            handleConfirmation(response.responseMessage, result.second)
                            return@launch
                        }
                    }
                }

                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }

                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        successEvent.value = response.response as InvestmentOperationResult
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {

                if (e is HttpException) {
                    val response = e.toBaseResponse()
                    if (response != null) {
                        when (val result = checkForConfirmation(response)) {
                            is Pair<Boolean, ConfirmationType?>? -> {
                                if (result.first == true) {
                                    handleConfirmation(response.responseMessage, result.second)
                                    return@launch
                                }
                            }
                        }

                        if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }

                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }

            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * refreshForOperation runs even when the amount is unchanged, so re-entering the same value
     * repeats validation or the balance check.
     */
    private fun setAmount(newAmount: Amount) {
        if (amount != newAmount) {
            amount = newAmount
        }
        refreshForOperation(investmentOperation)
    }

    /**
     * As with the amount, the refresh runs even when the same account is selected again.
     */
    private fun setSelectedAccount(newAccount: AccountModel) {
        if (selectedAccount != newAccount) {
            selectedAccount = newAccount
        }

        refreshForOperation(investmentOperation)
    }

    /**
     * ENABLE checks the amount on the server first, WITHDRAW only recomputes Next, and any other
     * value, null included, asks straight away for a balance check.
     */
    private fun refreshForOperation(investmentOperation: InvestmentAccountType?) {
        when (investmentOperation) {
            InvestmentAccountType.ENABLE -> {
                amount.value.let {
                    validateMinimumAmount(it, amount.currency)
                }
            }
            InvestmentAccountType.WITHDRAW -> {
                updateNextEnabled()
            }
            else -> {
                setAutoCheckBalanceData()
            }
        }

    }

    /**
     * Receives the current amount value, not a minimum. A valid result leads on to the balance
     * check, whose status then settles Next.
     */
    private fun validateMinimumAmount(minimumAmount: Double, currency: String) {

        coroutineScope.launch {
            try {
                // Cleared before the request, so a later refusal is the only thing that can set it
                // again.
                amountRejected = false

                val response = investmentRepository.validateMinimumAmount(currency, minimumAmount)

                if (response.responseCode?.toInt() in 200..399) {

                    val amountValidatedResponse = response.response as ValidateAmountResponse

                    // A valid response starts the balance check. A response marked not valid
                    // rejects the amount and starts no balance check.
                    if (amountValidatedResponse.valid) {
                        setAutoCheckBalanceData()
                    } else {
                        amountRejected = true
                        updateNextEnabled()
                    }
                } else {
                    // A response code outside 200..399 counts as a refusal.
                    amountRejected = true
                    updateNextEnabled()
                }
            } catch (e: Throwable) {
                if (e is HttpException) {

                    // 401 and 412 go to the shared error stream and leave amountRejected false.
                    if(e.code() == 401 || e.code() == 412){
                        errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                        return@launch
                    }

                    // An unreadable error body ends the call with amountRejected still false and
                    // Next not recomputed; non-HTTP throwables likewise change nothing beyond that
                    // reset.
                    val response = e.toBaseResponse() ?: return@launch

                    when (val result = checkForConfirmation(response)) {
                        is Pair<Boolean, ConfirmationType?>? -> {
                            // Declining the confirmation counts as a refusal of the amount.
                            if (result.first) {
                                handleConfirmation(response.responseMessage, result.second)
                            } else {
                                amountRejected = true
                                updateNextEnabled()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Outside WITHDRAW, Next needs a Success or OverdraftUsed balance status and an accepted
     * amount. For example, Success with amountRejected false gives true, OverdraftUsed with
     * amountRejected true gives false, and a null status gives false. WITHDRAW is always true.
     */
    private fun updateNextEnabled() {
        val enabled = if (investmentOperation != InvestmentAccountType.WITHDRAW) {
            !((checkBalanceStatus !is CheckBalanceStatus.Success &&
                    checkBalanceStatus !is CheckBalanceStatus.OverdraftUsed) ||
                    amountRejected)
        } else {
            true
        }
        nextEnabled.set(enabled)
    }

    /**
     * Uses currencyCode rather than the amount's currency; with no selected account, branch and
     * account id are sent as empty strings.
     */
    internal fun setAutoCheckBalanceData() {
        autoCheckBalance.value = CheckBalanceData(
            selectedAccount?.branch ?: "",
            selectedAccount?.accountId ?: "",
            currencyCode
        )
    }

}
