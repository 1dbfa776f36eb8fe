package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.detail

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.common.smartviews.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.EAlbaniaPaymentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.LiabilityModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.SummaryData
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class EAlbaniaPaymentDetailsViewModel(
    private val repository: EAlbaniaPaymentRepository,
    private val accountMapper: AccountMapper,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Must be assigned before onAccountSelected, getSummaryData or sendDetailsEvent run, or they
     * throw.
     */
    lateinit var order: OrderModel

    var description: String? = null
        private set
    private var selectedAccount: Account? = null
    private var balanceStatus: CheckBalanceStatus? = null

    private val _loadingAccounts: MutableLiveData<Boolean> = MutableLiveData()
    val loadingAccounts: LiveData<Boolean> get() = _loadingAccounts

    private val _errorAccounts: MutableLiveData<ErrorViewState> = MutableLiveData()
    val errorAccounts: LiveData<ErrorViewState> get() = _errorAccounts

    private val _accountListForPicker: MutableLiveData<List<AccountModel>> = MutableLiveData()
    val accountListForPicker: LiveData<List<AccountModel>> get() = _accountListForPicker

    /**
     * -1 means no account has been chosen or loaded yet.
     */
    var selectedAccountIndex = -1
        private set
    private var accounts: List<Account> = emptyList()

    private val _nextButtonEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val nextButtonEnabled: LiveData<Boolean> get() = _nextButtonEnabled

    private val _dataForAutoCheckBalance: MutableLiveData<LabelCheckBalanceData> = MutableLiveData()
    val dataForAutoCheckBalance: LiveData<LabelCheckBalanceData> get() = _dataForAutoCheckBalance

    /**
     * This is what checkNextButtonEnabling updates. _nextButtonEnabled is never written here and
     * keeps its initial false.
     */
    val nextEnabled = ObservableBoolean(false)

    private fun formatLiabilityAmount(liability: LiabilityModel): String {
        return liability.amount.value.toString()
    }

    // Next is enabled only for a passed balance check and a non-empty description
    private fun checkNextButtonEnabling() {
        nextEnabled.apply {
            set(
                when (balanceStatus) {
                    is CheckBalanceStatus.Success -> description?.isNotEmpty().isTrue()
                    is CheckBalanceStatus.OverdraftUsed -> description?.isNotEmpty().isTrue()
                    else -> false
                }
            )
        }
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                _loadingAccounts.postValue(true)
                // Clears any error shown from a previous attempt before the new request starts.
                _errorAccounts.postValue(ErrorViewState(null, null))
                val response = repository.getAccounts()

                val responseCode = response.responseCode
                // Any code from 200 to 399 counts as success, and a null code counts as failure.
                // On success the body is read with !!, so a null body throws and ends up in the
                // catch below as a generic error.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val responseBody: AccountResponse =
                        response.response!!
                    // Defaults to the first account only on the first load, so a later reload
                    // keeps the user's earlier pick.
                    if (selectedAccountIndex == -1)
                        selectedAccountIndex = 0
                    accounts = responseBody.accounts

                    _accountListForPicker.postValue(accountMapper.listMap(accounts))

                    _loadingAccounts.postValue(false)
                    // An ErrorViewState with neither a response nor an error is expected to report
                    // isError false, so on success nothing is posted here.
                    val errorState = ErrorViewState(response = null, throwable = null)
                    if (errorState.isError()) {
                        _errorAccounts.postValue(errorState)
                    }
                } else {
                    _loadingAccounts.postValue(false)
                    val errorState = ErrorViewState(response = response, null)
                    if (errorState.isError()) {
                        _errorAccounts.postValue(errorState)
                    }
                }

            } catch (t: Throwable) {
                if (t is HttpException) {
                    // 401 and 412 are reported through the shared errorLiveData as authentication
                    // errors and skip the account error state. Loading is not reset on this path.
                    if ((t.code() == 401 || t.code() == 412) &&
                        true
                    ) {
                        errorLiveData.value = BaseError(
                            message = t.message(),
                            code = t.code(),
                            sensitiveErrorMessage = true,
                        )
                    } else {
                        val baseErrorResponse = t.toBaseResponse()
                        if (baseErrorResponse != null) {
                            // A parsed error body may ask for a confirmation. That is handed to
                            // handleConfirmation instead of the account error, and loading stays
                            // as it was.
                            val (doesNeedConfirmation, cType) = baseErrorResponse.checkForConfirmation()
                            if (doesNeedConfirmation) {
                                handleConfirmation(
                                    message = baseErrorResponse.responseMessage,
                                    type = cType
                                )
                            } else {
                                _loadingAccounts.postValue(false)
                                val errorState = ErrorViewState(
                                    response = baseErrorResponse,
                                    throwable = t
                                )
                                if (errorState.isError()) {
                                    _errorAccounts.postValue(errorState)
                                }
                            }
                        } else {
                            _loadingAccounts.postValue(false)
                            val errorState = ErrorViewState(response = null, throwable = t)
                            if (errorState.isError()) {
                                _errorAccounts.postValue(errorState)
                            }
                        }
                    }
                } else {
                    _loadingAccounts.postValue(false)
                    val errorState = ErrorViewState(response = null, throwable = t)
                    if (errorState.isError()) {
                        _errorAccounts.postValue(errorState)
                    }
                }

            }

        }
    }

    /**
     * Reads the picker list, not the private account list, so the summary carries the mapped
     * model. Before any account load or selection, the index -1 (or an empty list) makes get throw
     * rather than yield null. Description and currency fall back to "" when nothing was entered or
     * selected.
     */
    fun getSummaryData(): SummaryData {
        return SummaryData(
            order = order,
            selectedAccount = _accountListForPicker.value?.get(selectedAccountIndex),
            description = description ?: "",
            currency = selectedAccount?.currency ?: "",
            useOverdraft = balanceStatus is CheckBalanceStatus.OverdraftUsed,
        )
    }

    fun onAccountSelected(account: SelectedAccount) {
        selectedAccountIndex = account.position
        // Uses getOrNull, so a position outside the loaded list leaves selectedAccount null and
        // the currency in the summary empty.
        selectedAccount = accounts.getOrNull(account.position)
        // setValue, unlike postValue, needs the main thread. The balance check uses the order
        // total including commission, so order must already be set.
        _dataForAutoCheckBalance.setValue(
            LabelCheckBalanceData(
                accBranch = account.account.branch ?: "",
                accNumber = account.account.accountId,
                amountCurrency = order.totalAmountWithCommission.currency,
                amount = order.totalAmountWithCommission.value.toDouble(),
            )
        )
    }

    /**
     * Each new balance status re-evaluates whether Next can be enabled.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        balanceStatus = status
        checkNextButtonEnabling()
    }

    /**
     * Stores the text as entered. An empty string keeps Next disabled.
     */
    fun onDescriptionEntered(description: String) {
        this.description = description
        checkNextButtonEnabling()
    }

    /**
     * Liability amounts are joined with the default ", " separator, for example amounts 10 and
     * 25.5 give "10, 25.5".
     */
    fun sendDetailsEvent() {
        analyticsManager.recordEvent(
            Event.EAlbaniaDetailsEvent(
                orderStatus = order.status.value,
                orderDate = order.date,
                institutionCode = order.institutionCode,
                treasuryBranch = order.treasuryBranch,
                organizationName = order.organizationName,
                liabilitiesAmount = order.liabilities.joinToString(transform = ::formatLiabilityAmount),
                amount = order.amount.value,
                amountCurrency = order.amount.currency,
            )
        )
    }

}
