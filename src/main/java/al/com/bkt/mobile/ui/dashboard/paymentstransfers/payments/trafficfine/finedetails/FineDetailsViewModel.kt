/*
 * Drives the traffic fine details screen: it loads the accounts a fine can be paid from, tracks
 * the chosen account, feeds balance-check input to the view and keeps the converted credit amount
 * when the account currency differs from the fine's. Loading starts in init, and accountsLiveData
 * or errorAccountsLiveData reports the outcome. When the user picks an account,
 * selectedAccountChanged emits dataForAutoCheckBalance; the result of that check then comes back
 * through onCheckBalanceStatusChanged, which updates creditAmount and nextEnabled. setTrafficFine
 * should run before an account is picked, or the check data is built from an empty currency and
 * zero amounts.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finedetails

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.getAmountAndCurrencyFromMoneyFormat
import al.com.bkt.mobile.bktutil.extensions.getTodayDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.common.smartviews.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.data.model.account.TaxAccount
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class FineDetailsViewModel(
    private val trafficFineRepository: TrafficFinesRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Changed only by selectedAccountChanged, and only when the picked id matches a loaded
     * account.
     */
    var selectedAccount: TaxAccount? = null
    private var creditAmount: Amount? = null

    /**
     * Holds the fine data bundled with this checkout flow.
     */
    var fine: TrafficFineItem? = null

    /**
     * Accounts loaded for selection, empty until they arrive.
     */
    val accounts: List<TaxAccount>
        get() = accountsLiveData.value ?: ArrayList()

    val accountsLiveData = MutableLiveData<List<TaxAccount>>()
    private val errorAccountsMutable = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = errorAccountsMutable
    /**
     * Null until the first status arrives, which keeps nextEnabled false.
     */
    private var checkBalanceStatus: CheckBalanceStatus? = null

    private val dataForAutoCheckBalanceMutable = MutableLiveData<LabelCheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<LabelCheckBalanceData>
        get() = dataForAutoCheckBalanceMutable

    val nextEnabled = ObservableBoolean()

    init {
        getAccounts()
    }

    /**
     * The status must be stored before updateNextEnabled, which reads the field rather than the
     * argument.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        this.checkBalanceStatus = status
        updateCreditAmount(status)
        updateNextEnabled()
    }

    private fun updateCreditAmount(status: CheckBalanceStatus) {
        // Example: a fine in one currency paid from an account in another takes the first branch,
        // and the amount is parsed from the status message into an Amount. Same currencies clear
        // it to null. With no account selected yet, a null currency never equals a non-empty fine
        // currency, so that case also takes the first branch.
        val fineCurrency = fine?.currency ?: ""
        if (selectedAccount?.currency != fineCurrency) {
            creditAmount = when (status) {
                is CheckBalanceStatus.Success ->
                    getAmountAndCurrencyFromMoneyFormat(status.transactionAmountMessage.orEmpty()).let {
                        Amount(it.first, it.second)
                    }
                is CheckBalanceStatus.OverdraftUsed ->
                    getAmountAndCurrencyFromMoneyFormat(status.transactionAmountMessage.orEmpty()).let {
                        Amount(it.first, it.second)
                    }
                // Other statuses leave the previous credit amount untouched
                else -> return
            }
        } else {
            creditAmount = null
        }
    }

    /**
     * Only needed if user is paying with account of different currency
     */
    fun getCreditAmount() = creditAmount

    /**
     * Next is enabled only for Success or OverdraftUsed; any other status, including one that left
     * creditAmount untouched, disables it.
     */
    private fun updateNextEnabled() {
        nextEnabled.set(
            checkBalanceStatus is CheckBalanceStatus.Success ||
                checkBalanceStatus is CheckBalanceStatus.OverdraftUsed
        )
    }

    fun selectedAccountChanged(account: AccountModel) {
        // If no loaded account matches, the previous selection stays, yet the check data below is
        // still sent with the new account's id.
        accountsLiveData.value?.find { it.number == account.accountId }?.apply {
            selectedAccount = this
        }
        // Missing fine fields fall back to an empty currency and zero amounts, so the view always
        // gets a complete object.
        dataForAutoCheckBalanceMutable.value = LabelCheckBalanceData(
            account.branch ?: "",
            account.accountId,
            fine?.currency ?: "",
            fine?.amount.orZero(),
            fine?.savedAmountCalculated.orZero(),
            fine?.penaltyAmount.orZero()
        )
    }

    fun sendFineDetailsEvent() {
        val fineDetailsEvent = Event.TrafficFineDetailsEvent(
            fine?.date ?: "",
            fine?.amount.orZero(),
            fine?.penaltyAmount.orZero(),
            fine?.currency ?: "",
            getTodayDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY)
        )
        // The event carries today's date in day-first format alongside the fine's own date and
        // amounts.
        analyticsManager.recordEvent(fineDetailsEvent)
    }

    fun setTrafficFine(fineItem: TrafficFineItem) {
        this.fine = fineItem
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                val response = trafficFineRepository.getFineAccounts("FROM")
                // Codes 200 to 399 count as success; a null body makes !! throw, and the catch
                // below reports that as an account error.
                if (response.responseCode in 200..399) {
                    accountsLiveData.value = response.response!!.accounts
                    // An empty error state is posted on success so that the view clears any error
                    // shown earlier.
                    errorAccountsMutable.value = ErrorViewState(null, null)
                } else {
                    errorAccountsMutable.value = ErrorViewState(response, null)
                }
            } catch (t: Throwable) {
                when (t) {
                    is HttpException -> {
                        when (t.code()) {
                            // 401 and 412 go to the shared errorLiveData, flagged as sensitive,
                            // rather than to the account error stream.
                            401, 412 -> {
                                errorLiveData.value = BaseError(
                                    message = t.message(),
                                    code = t.code(),
                                    sensitiveErrorMessage = true
                                )
                            }
                            else -> {
                                val baseResponse = t.toBaseResponse()
                                if (baseResponse != null) {
                                    // The first value of the pair selects the confirmation path;
                                    // the second is passed on to handleConfirmation with the
                                    // server message.
                                    val pair = checkForConfirmation(baseResponse)
                                    if (pair.first) {
                                        handleConfirmation(
                                            baseResponse.responseMessage,
                                            pair.second
                                        )
                                    } else {
                                        errorAccountsMutable.value =
                                            ErrorViewState(baseResponse, t)
                                    }
                                } else {
                                    // An HTTP error whose body cannot be read as a base response
                                    // is reported with the exception alone.
                                    errorAccountsMutable.value =
                                        ErrorViewState(null, t)
                                }
                            }
                        }
                    }
                    else -> {
                        // Any other throwable, such as the exception from a null body above, is
                        // reported without a response.
                        errorAccountsMutable.value = ErrorViewState(null, t)
                    }
                }
            }
        }
    }

    companion object
}
