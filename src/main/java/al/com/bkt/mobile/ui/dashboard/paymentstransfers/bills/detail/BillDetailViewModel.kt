/*
 * Backs the bill detail screen by holding the BillDetail given to setData and writing the user's
 * edits back into that same object. getAccounts loads the accounts that can pay the bill and
 * selects one. Selecting an account publishes balance-check input for the view: editable bills get
 * the input form and fixed-amount bills get the label form. The view reports each balance-check
 * status back, and that status drives overdraftUsed and nextEnabled. setData must run before
 * accounts load or any other method, because those paths read the lateinit billDetail.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail

import al.com.bkt.mobile.analytics.extension.accountTypeForEvents
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.analytics.extension.NAIfNullOrEmpty
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertTimestampToDate
import al.com.bkt.mobile.bktutil.extensions.takeZeroIfMinus
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.common.smartviews.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class BillDetailViewModel(
    private val billRepository: BillRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    lateinit var billDetail: BillDetail
        private set

    private var labelCheckBalanceStatus: CheckBalanceStatus? = null
    private var inputCheckBalanceStatus: CheckBalanceStatus? = null

    /**
     * Only a real change publishes data. Editable bills get CheckBalanceData without an amount,
     * since the user types it. Fixed bills get LabelCheckBalanceData carrying the bill's own
     * amount. A null account publishes empty branch and number strings.
     */
    var selectedAccount: Account? = null
        set(value) {
            if (value != field) {
                field = value
                if (isAmountEditable.get()) {
                    inputCheckBalanceData.value = CheckBalanceData(
                            accountBranch = value?.branch.orEmpty(),
                            accountNumber = value?.number.orEmpty(),
                            currency = billDetail.currency)
                } else {
                    labelCheckBalanceData.value = LabelCheckBalanceData(
                            accBranch = value?.branch.orEmpty(),
                            accNumber = value?.number.orEmpty(),
                            amountCurrency = billDetail.currency,
                            amount = billDetail.amount)
                }
            }
        }
    /**
     * Kept across reloads, so getAccounts reselects the same position. If the new list is shorter,
     * getOrNull yields null.
     */
    var selectedAccountIndex = 0
        private set


    val overdueText = ObservableField<String>()
    val overdueTextVisibility = ObservableBoolean(false)

    private val extraInfoData = MutableLiveData<List<Pair<String, String>>>()
    val extraInfoLiveData: LiveData<List<Pair<String, String>>> = extraInfoData

    private val accountsData = MutableLiveData<List<Account>>()
    val accountsLiveData: MutableLiveData<List<Account>> = accountsData


    private val labelCheckBalanceData = MutableLiveData<LabelCheckBalanceData>()
    val labelDataForAutoCheckBalance: LiveData<LabelCheckBalanceData> = labelCheckBalanceData

    private val inputCheckBalanceData = MutableLiveData<CheckBalanceData>()
    val inputDataForAutoCheckBalance: LiveData<CheckBalanceData> = inputCheckBalanceData

    val nextEnabled = ObservableBoolean(false)
    val isAmountEditable = ObservableBoolean(false)

    companion object {
        const val INDICATOR_FROM_TO_DEFAULT_VALUE = "FROM"
    }

    /**
     * The response is checked in a fixed order: confirmation first, then approval, then success.
     * Only codes 200 to 399 count as success. For example, "404" or a null code goes to
     * setErrorLiveData.
     */
    fun getAccounts(currency: String?, indicatorFromTo: String = INDICATOR_FROM_TO_DEFAULT_VALUE) {
        coroutineScope.launch {
            try {
                // If the repository returns null, this throws inside the try block. The resulting
                // exception is not an HttpException, so it reaches handleError(e).
                val accountResponse = billRepository.getBillPaymentAccounts(currency, indicatorFromTo)!!

                val (confirmationNeeded, type) = checkForConfirmation(accountResponse)
                if (confirmationNeeded) {
                    handleConfirmation(accountResponse!!.responseMessage, type)
                } else if (checkForApproval(accountResponse)) {
                    approvalLiveData.value = accountResponse
                }
                else if (accountResponse!!.responseCode?.toInt() in 200..399) {
                    val response = accountResponse!!.response!!
                    accountsData.value = response.accounts
                    // Assigning through the setter is what publishes the first balance-check data
                    // for the view.
                    selectedAccount = response.accounts.getOrNull(selectedAccountIndex)
                } else {
                    setErrorLiveData(accountResponse)
                }
            } catch (e: Throwable) {
                // HTTP errors carrying a readable body are handled like a regular response
                val errorResponse = (e as? HttpException)?.toBaseResponse()
                if (errorResponse != null) {
                    val (confirmationNeeded, type) = checkForConfirmation(errorResponse)
                    if (confirmationNeeded) {
                        handleConfirmation(errorResponse.responseMessage, type)
                    } else if (checkForApproval(errorResponse)) {
                        approvalLiveData.value = errorResponse
                    } else {
                        handleError(errorResponse)
                    }
                } else {
                    handleError(e)
                }
            }
        }
    }

    fun onAmountEntered(amountValue: Double) {
        billDetail.amount = amountValue
    }

    fun onInputCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        inputCheckBalanceStatus = status
        // The latest status alone decides the flag, so any status other than OverdraftUsed clears
        // an earlier true.
        billDetail.overdraftUsed = status is CheckBalanceStatus.OverdraftUsed
        updateNextEnabled()
    }

    fun onLabelCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        labelCheckBalanceStatus = status
        billDetail.overdraftUsed = status is CheckBalanceStatus.OverdraftUsed
        updateNextEnabled()
    }

    /**
     * Only the status of the form matching the current mode counts. Next is enabled for Success or
     * OverdraftUsed, and a stale status from the other form is ignored.
     */
    private fun updateNextEnabled() {
        nextEnabled.set(
                if (isAmountEditable.get()) {
                    inputCheckBalanceStatus is CheckBalanceStatus.Success ||
                            inputCheckBalanceStatus is CheckBalanceStatus.OverdraftUsed
                } else {
                    labelCheckBalanceStatus is CheckBalanceStatus.Success ||
                            labelCheckBalanceStatus is CheckBalanceStatus.OverdraftUsed
                }
        )
    }

    fun selectedAccountChanged(account: AccountModel) {
        // Accounts are matched by number against accountId. When nothing matches, the previous
        // selection is kept.
        accountsLiveData.value
                ?.find { it.number == account.accountId }
                ?.let { selectedAccount = it }
        // indexOf returns -1 when the selected account is absent from the list, and that value
        // passes through takeZeroIfMinus. The !! throws if accounts have not been loaded yet.
        selectedAccountIndex = accountsLiveData.value!!.indexOf(selectedAccount).takeZeroIfMinus()
        billDetail.paymentAccount = selectedAccount
    }

    fun sendBillDetailsEvent() {
        // Missing account type and transfer date are recorded through NAIfNullOrEmpty. A null info
        // is sent as an empty string.
        analyticsManager.recordEvent(Event.BillPaymentDetailsEvent(
                billDetail.billerName,
                selectedAccount?.type.accountTypeForEvents.NAIfNullOrEmpty,
                billDetail.info ?: "",
                billDetail.amount,
                billDetail.overdraftUsed,
                (billDetail.transferDate?.convertTimestampToDate(
                        DateFormats.DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY)).NAIfNullOrEmpty))
    }

    fun setBillDetail(detail: String){
        billDetail.extraDetail = detail
    }

    fun setBillTransferDateText(date: String){
        billDetail.transferDateText = date
    }

    fun setData(bill: BillDetail) {
        billDetail = bill
        // The comparison with "Y" ignores case, so "y" also makes the amount editable. Any other
        // value leaves it fixed. Setting this before accounts arrive decides which balance-check
        // stream the setter feeds.
        isAmountEditable.set(bill.isEditable.equals("Y",true))
    }

}
