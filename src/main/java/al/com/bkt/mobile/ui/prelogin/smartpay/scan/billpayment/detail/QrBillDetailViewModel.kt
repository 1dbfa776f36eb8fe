/*
 * Drives a bill-payment detail screen reached from a scanned QR code. It loads the accounts that
 * can pay the bill, checks the chosen account's balance against the scanned amount, and decides
 * whether the user may continue. getAccounts fills accountsLiveData or the accounts error, and
 * selectedAccountChanged maps the picker choice onto one of those accounts, whose setter then
 * starts checkBalance. Both network calls end by publishing to LiveData, and validate combines the
 * last balance result, the selection and the accounts error state into isNextButtonEnabled.
 * setQrScanDetails should run before checkBalance or getDisplayData, because both read scanDetails
 * and fall back to empty values without it.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.smartpay.QrBillPaymentAccountsResponse
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.QrBillPaymentReviewItem
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

class QrBillDetailViewModel(
    private val transferRepository: TransferRepository,
    private val smartPayRepository: SmartPayRepository,
    private val stringProvider: StringProvider,
) : BaseViewModel() {

    // Picking a different account re-checks the balance
    var selectedAccount: QrGenerateAccount? = null
        /**
         * Because of the comparison, re-selecting the same account starts no new balance check.
         * The setter is private, so within this class only selectedAccountChanged assigns it.
         */
        private set(value) {
            if(field != value) {
                field = value
                checkBalance()
            }
        }

    private var scanDetails: QrScanDetails? = null

    /**
     * Mirrors the overdraftUsed flag of the last successful balance check and is passed as
     * useOverdraft in the review item. A failed check leaves it at its previous value.
     */
    val overdraftUsed = ObservableBoolean(false)
    private var paymentDate = ""
    private var description: String? = null
    /**
     * Position of selectedAccount in accountsLiveData, recomputed by selectedAccountChanged. It is
     * -1 when selectedAccount is null or not in the current list.
     */
    var selectedAccountIndex = 0
    val accountsLiveData = MutableLiveData<List<QrGenerateAccount>>()

    private val errorAccountsSource = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = errorAccountsSource

    /**
     * First is whether the last balance check succeeded. Second is the overdraft message, which is
     * empty unless the server reported overdraft use and sent a message.
     */
    private val checkBalanceSource = MutableLiveData<Pair<Boolean, String>>()
    val checkBalanceEvent: LiveData<Pair<Boolean, String>> = checkBalanceSource

    private val validateSource = MutableLiveData<Boolean>()
    val validateLiveData: LiveData<Boolean> = validateSource

    val isNextButtonEnabled = ObservableBoolean(false)

    fun getQrScanDetails(): QrScanDetails? = scanDetails

    fun setQrScanDetails(details: QrScanDetails) {
        scanDetails = details
    }

    fun getDate(): String = paymentDate

    fun setPaymentDate(date: String) {
        paymentDate = date
    }

    fun getDescription(): String? = description

    fun setDescription(description: String) {
        this.description = description
    }

    fun checkBalance() {
        coroutineScope.launch {
            try {
                // Waits half a second before the request. Each call launches its own coroutine, so
                // quick account changes can leave several checks running, and the one finishing
                // last sets the result.
                delay(500)
                // With no account or scan details, the call is still made, using empty strings and
                // the orZero amount.
                val response = transferRepository.checkBalance(
                    accountBranch = selectedAccount?.branchCode ?: "",
                    accountNumber = selectedAccount?.accountNo ?: "",
                    transactionCurrency = scanDetails?.amount?.currency ?: "",
                    transactionAmount = scanDetails?.amount?.value.orZero()
                )

                // A code outside 200..399, or a missing code, lands in else and marks the check as
                // failed, which disables the next button through validate.
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        // A success code with a null body throws here, and the generic catch
                        // branch treats that as a failed check.
                        val checkBalanceResponse = response.response!!
                        if (checkBalanceResponse.overdraftUsed == true) {
                            checkBalanceSource.value =
                                Pair(true, checkBalanceResponse.message ?: "")
                        } else {
                            checkBalanceSource.value = Pair(true, "")
                        }
                        overdraftUsed.set(checkBalanceResponse.overdraftUsed ?: false)
                        validate()
                    }

                    else -> {
                        checkBalanceSource.value = Pair(false, "")
                    }
                }
                validate()
            } catch (throwable: Throwable) {
                // 401 and 412 go to the shared error without touching checkBalanceSource, so the
                // previous balance result stays in place.
                when {
                    // 401 and 412 are reported through the shared error event
                    throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412) -> {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                    }

                    throwable is HttpException -> {
                        throwable.toBaseResponse()?.let {
                            // When checkForConfirmation asks for it, the message goes to
                            // handleConfirmation and the balance result is left as it was.
                            // Otherwise the check counts as failed.
                            val (requiresConfirmation, infoType) = checkForConfirmation(it)
                            if (requiresConfirmation) {
                                handleConfirmation(it.responseMessage, infoType)
                            } else {
                                checkBalanceSource.value = Pair(false, "")
                                validate()
                            }
                        } ?: run {
                            checkBalanceSource.value = Pair(false, "")
                            validate()
                        }
                    }

                    else -> {
                        checkBalanceSource.value = Pair(false, "")
                        validate()
                    }
                }
            }
        }
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                // Requests accounts for the fixed "BILLPAY" type each time it is called.
                val response = smartPayRepository.getQrBillPaymentAccounts("BILLPAY")

                if (response.responseCode?.toInt() in 200..399) {
                    val getQrBillPaymentAccountsResponse =
                        response.response!!
                    accountsLiveData.value = getQrBillPaymentAccountsResponse.accounts
                    // A state with both fields null is published on success too. validate needs
                    // some value here and returns false while there is none.
                    errorAccountsSource.value = ErrorViewState(null, null)
                } else {
                    // A non-success code publishes the whole response as the error and leaves
                    // accountsLiveData unchanged.
                    errorAccountsSource.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                when {
                    // 401 and 412 are reported through the shared error event
                    throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412) -> {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                    }

                    throwable is HttpException -> {
                        throwable.toBaseResponse()?.let {
                            val (requiresConfirmation, infoType) = checkForConfirmation(it)
                            if (requiresConfirmation) {
                                handleConfirmation(it.responseMessage, infoType)
                            } else {
                                errorAccountsSource.value = ErrorViewState(it, throwable)
                            }
                        } ?: run {
                            errorAccountsSource.value = ErrorViewState(null, throwable)
                        }
                    }

                    else -> {
                        errorAccountsSource.value =
                            ErrorViewState(null, throwable)
                    }
                }
            }
        }
    }

    /**
     * Builds five label/value rows in a fixed order. Customer id and name come from
     * additionalData, while reference number, bill date and total debt come from displayData. Each
     * is matched by key, and the first match wins. A missing key yields an empty value: with no
     * "totalDebt" entry, the last row is the total-debt label paired with "".
     */
    fun getDisplayData(): List<Pair<String, String>> {
        val customerId = Pair(
            stringProvider.getLocalizedTextById(R.string.customer_id),
            scanDetails?.additionalData?.firstOrNull { it.first == "customerId" }?.second ?: ""
        )
        val customerName = Pair(
            stringProvider.getLocalizedTextById(R.string.customer_name),
            scanDetails?.additionalData?.firstOrNull { it.first == "customerName" }?.second ?: ""
        )
        val referenceNumber = Pair(
            stringProvider.getLocalizedTextById(R.string.reference_number),
            scanDetails?.displayData?.firstOrNull { it.first == "invoiceNumber" }?.second ?: ""
        )
        // Converts the invoice date from the budget transaction input format into the bill output
        // format before display.
        val billDate = Pair(
            stringProvider.getLocalizedTextById(R.string.bill_date),
            (scanDetails?.displayData?.firstOrNull { it.first == "invoiceDate" }?.second ?: "")
                .formatStringDate(
                    DateFormats.BUDGET_TRANSACTION_INPUT_FORMAT,
                    DateFormats.BILL_OUTPUT_FORMAT
                )
        )
        val totalDebt = Pair(
            stringProvider.getLocalizedTextById(R.string.total_debt),
            scanDetails?.displayData?.firstOrNull { it.first == "totalDebt" }?.second ?: ""
        )
        return listOf(customerId, customerName, referenceNumber, billDate, totalDebt)
    }

    /**
     * Returns null while validate fails. A true result guarantees selectedAccount is set, and the
     * call also refreshes isNextButtonEnabled.
     */
    fun getReviewItem() =
        if (validate()) QrBillPaymentReviewItem(
            details = scanDetails!!,
            selectedAccount = selectedAccount!!,
            date = paymentDate,
            description = description,
            useOverdraft = overdraftUsed.get()
        )
        else null

    fun selectedAccountChanged(account: AccountModel) {
        // Matches the picker's accountId against each account's iban. With no match, the previous
        // selection is kept and no balance check starts.
        accountsLiveData.value?.firstOrNull { it.iban == account.accountId }?.let {
            selectedAccount = it
        }
        // Example: with three accounts and the second one matched, the index becomes 1.
        selectedAccountIndex = accountsLiveData.value?.indexOf(selectedAccount) ?: 0
    }

    /**
     * All three conditions must hold: the last balance check succeeded, an account is chosen, and
     * the accounts state is present and not an error. Until both a balance check and an accounts
     * response have finished, this is false.
     */
    fun validate(): Boolean {
        val isValid = checkBalanceSource.value?.first == true &&
                selectedAccount != null && errorAccountsLiveData.value?.isError() == false
        isNextButtonEnabled.set(isValid)
        return isValid
    }

    companion object
}
