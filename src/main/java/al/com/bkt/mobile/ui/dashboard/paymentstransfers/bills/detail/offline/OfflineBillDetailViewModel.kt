/*
 * Holds the state of an offline bill payment form: it loads payment accounts, tracks the chosen
 * account, amount, invoice number and balance-check result, and enables the next step only when
 * all of them are valid. setData replaces billDetail with a fresh object, so any edits made before
 * it are lost; the UI callbacks then change that object in place, and most of them rerun validate
 * to update nextEnabled. Choosing an account pushes its branch, number and the bill currency to
 * inputDataForAutoCheckBalance. The balance status that comes back arrives through
 * onInputCheckBalanceStatusChanged.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.offline

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.bktutil.extensions.takeZeroIfMinus
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.repository.BillRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

import java.util.Date

class OfflineBillDetailViewModel(
    private val billRepository: BillRepository,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    private val accountsData = MutableLiveData<List<Account>>()
    val accountsLiveData: MutableLiveData<List<Account>>
        get() = accountsData

    /**
     * Last status reported by the balance input. It stays null until the first report, and while
     * it is null validate keeps next disabled.
     */
    private var balanceStatus: CheckBalanceStatus? = null

    private val inputDataLiveData = MutableLiveData<CheckBalanceData>()
    val inputDataForAutoCheckBalance: LiveData<CheckBalanceData>
        get() = inputDataLiveData

    private val errorAccountsData = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = errorAccountsData

    val nextEnabled = ObservableBoolean(false)

    /**
     * Next is enabled only if the balance status is Success or OverdraftUsed, the amount is above
     * zero, an account is selected and the invoice number is not empty. For example, a Success
     * status with amount 0.0 still leaves next disabled.
     */
    private fun validate() {
        val enabled = (balanceStatus is CheckBalanceStatus.Success || balanceStatus is CheckBalanceStatus.OverdraftUsed)
                && billDetail.amount > 0 && selectedAccount != null && billDetail.invoiceNumber.isNotEmpty()
        nextEnabled.set(enabled)
    }

    var selectedAccountIndex = 0
        private set

    /**
     * Empty placeholder that setData replaces. Until then, amount 0 and invoiceNumber "" keep
     * validate false.
     */
    var billDetail = BillDetail("", "", "", emptyList(), 0, 0.0, "",
            customerName = "",
            customerID = "",
            paymentAccount = null,
            invoiceNumber = "",
            invoiceDate = "",
            serviceID = null,
            isEditable = null,
            info = "",
            extraDetail = "")

    /**
     * The setter only acts when the account really changes, so selecting the same account twice
     * sends no second balance check. The CheckBalanceData it emits reads billDetail.currency at
     * that moment, with "" for a missing branch or number.
     */
    var selectedAccount: Account? = null
        set(value) {
            if (value != field) {
                field = value
                inputDataLiveData.value = CheckBalanceData(selectedAccount?.branch ?: "", selectedAccount?.number ?: "", billDetail.currency)
            }
        }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                // Accounts are always requested with "EUR", which matches the currency setData
                // puts on the bill.
                val response = billRepository.getBillPaymentAccounts("EUR")

                val responseCode = response!!.responseCode
                // Only codes 200 through 399 count as success. For example, 204 loads the
                // accounts, while 400 takes the else branch and is sent to the accounts error
                // state.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val accountResponse = response!!.response!!
                    accountsData.value = accountResponse.accounts
                    // Reselects the account at the remembered index, or null if the new list is
                    // shorter. An ErrorViewState with no response and no throwable then marks the
                    // error as cleared.
                    selectedAccount = accountResponse.accounts.getOrNull(selectedAccountIndex)
                    errorAccountsData.value = ErrorViewState(response = null, throwable = null)
                } else {
                    errorAccountsData.value = ErrorViewState(response = response, throwable = null)
                }
            } catch (throwable: Throwable) {
                errorAccountsData.value = if (throwable is HttpException) {
                    // Unauthorised or precondition failed: the user is forced to log out
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        // The logout error goes to the shared errorLiveData, and the return skips
                        // the assignment to errorAccountsData.
                        errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                        return@launch
                    } else {
                        when (val response = throwable.toBaseResponse()) {
                            null -> ErrorViewState(response = null, throwable = throwable)
                            else -> {
                                // The result is destructured as a flag and a title. When the flag
                                // is set, the user is shown a confirmation with the server message
                                // instead of an accounts error.
                                val (confirm, title) = checkForConfirmation(response)
                                if (confirm) {
                                    handleConfirmation(response.responseMessage, title)
                                    return@launch
                                } else ErrorViewState(response = response, throwable = throwable)
                            }
                        }
                    }
                } else {
                    ErrorViewState(response = null, throwable = throwable)
                }
            }
        }
    }

    fun getBillDetailWithOtherInfo(): BillDetail {
        // Builds four label/value rows for the summary. The invoice date is converted from the
        // input date format to the bill output format, and the same billDetail instance is
        // returned after this change.
        billDetail.otherInfo = listOf(stringProvider.getLocalizedTextById(R.string.customer_name) to billDetail.customerName,
                stringProvider.getLocalizedTextById(R.string.customer_id) to billDetail.customerID,
                stringProvider.getLocalizedTextById(R.string.bill_number) to billDetail.invoiceNumber,
                stringProvider.getLocalizedTextById(R.string.bill_date) to billDetail.invoiceDate.formatStringDate(DateFormats.BILL_INVOICE_DATE_INPUT_FORMAT, DateFormats.BILL_OUTPUT_FORMAT))

        return billDetail
    }

    fun onAmountEntered(amountValue: Double) {
        // The amount is only stored here. It is read the next time validate runs.
        billDetail.amount = amountValue
    }

    fun onInputCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        balanceStatus = status
        // Keeps the overdraft flag on the bill in step with the latest status.
        billDetail.overdraftUsed = status is CheckBalanceStatus.OverdraftUsed
        validate()
    }

    fun selectedAccountChanged(account: AccountModel) {
        // If no loaded account matches the picked id, the previous selection is kept.
        accountsLiveData.value?.firstOrNull { it.number == account.accountId }?.let {
            selectedAccount = it
        }

        // indexOf returns -1 when the selection is not in the list, and that value passes through
        // takeZeroIfMinus. The index is reused by getAccounts on a reload.
        selectedAccountIndex = accountsLiveData.value!!.indexOf(selectedAccount).takeZeroIfMinus()
        billDetail.paymentAccount = selectedAccount

        validate()
    }

    fun setBillInvoiceDateText(date: Date?) {
        // A null date leaves the current invoice date unchanged.
        date?.let {
            billDetail.invoiceDate = date.formatToViewTime(DateFormats.BILL_INVOICE_DATE_INPUT_FORMAT)
        }
    }

    fun setBillNumber(billNumber: String) {
        billDetail.invoiceNumber = billNumber
        validate()
    }

    fun setData(billerInstitution: BillerInstitution, customerId: String) {
        val customerName = CustomerInfoProviderFactory.retailCustomerInfoProvider
                .profileInformation?.personalInformation?.fullName ?: ""

        // The bill starts with currency "EUR" and today's date in the invoice input format.
        // serviceID is the current epoch milliseconds as a string, and isEditable holds today's
        // date in the output format.
        billDetail = BillDetail(billerLogo = billerInstitution.institutionImagePath,
                billerName = billerInstitution.institutionName,
                billerID = billerInstitution.institutionID,
                emptyList(), 0, 0.0, "EUR",
                customerID = customerId,
                invoiceDate = Date().formatToViewTime(DateFormats.BILL_INVOICE_DATE_INPUT_FORMAT),
                serviceID = Date().time.toString(),
                isEditable = Date().formatToViewTime(DateFormats.BILL_OUTPUT_FORMAT),
                customerName = customerName,
                paymentAccount = null,
                invoiceNumber = "",
                info = "",
                extraDetail = "")
    }

    fun setBillDetail(detail: String) {
        billDetail.extraDetail = detail
    }
}
