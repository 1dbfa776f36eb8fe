/*
 * Drives an invoice payment detail screen opened from a scanned QR bill: it holds the scan
 * details, loads the user's bank accounts and checks the balance of the selected account against
 * the bill amount. Each load and check runs in the inherited coroutine scope, and results and
 * errors go to LiveData for the screen to observe. Picking an account goes through the
 * selectedAccount setter, which starts a balance check. Call setScanDetails before accounts load,
 * because the setter reads the scan amount and currency at the moment the account changes.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.billdetail

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.SmartPayRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.InvoicePaymentAccountToAccountModelMapper
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import android.text.SpannableString

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class InvoicePaymentDetailViewModel(
    private val smartPayRepository: SmartPayRepository,
    private val transferRepository: TransferRepository,
    private val accountMapper: InvoicePaymentAccountToAccountModelMapper,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Stays null until setScanDetails; every getter below treats null as no data.
     */
    private var scanDetails: QrScanDetails? = null
    private val accountsData = MutableLiveData<List<AccountModel>>()
    val accountsLiveData: LiveData<List<AccountModel>> = accountsData
    private val accountsErrorData = MutableLiveData<ErrorViewState>()
    val accountsErrorLiveData: LiveData<ErrorViewState> = accountsErrorData
    private val checkBalanceData = MutableLiveData<CheckBalanceResponse>()
    val checkBalanceLiveData: LiveData<CheckBalanceResponse> = checkBalanceData

    /**
     * Raw accounts from the last successful load, kept next to the mapped models in accountsData
     * so a selection can be mapped back to branch and account number.
     */
    private val accounts = mutableListOf<QrGenerateAccount>()

    var selectedAccount: QrGenerateAccount? = null
        /**
         * The setter checks balance only when the value really changes, so selecting the same
         * account again makes no request. Setting null after a real account still runs a check,
         * with empty branch and account strings.
         */
        private set(value) {
            if (field != value) {
                field = value
                checkBalance(
                    value?.branchCode ?: "",
                    value?.accountNo ?: "",
                    scanDetails?.amount?.currency ?: "",
                    scanDetails?.amount?.value ?: Double.MAX_VALUE
                )
            }
        }

    fun checkBalance(
        branch: String,
        accountNumber: String,
        transactionCurrency: String,
        transactionAmount: Double
    ) {
        coroutineScope.launch {
            try {
                // The finally block clears the flag even after the early return for 401 or 412.
                progressLiveData.value = true
                transferRepository.checkBalance(
                    branch,
                    accountNumber,
                    transactionCurrency,
                    transactionAmount
                ).run {
                    when {
                        // Codes 200 to 399 count as success, for example 204; 404 or a null code
                        // goes to the else branch.
                        responseCode?.toInt()?.let { it in 200 until 400 } == true -> {
                            checkBalanceData.postValue(response!!)

                            if (ErrorViewState(null, null).isError()) {
                                checkBalanceData.postValue(null)
                            }
                        }
                        else -> {
                            if (ErrorViewState(this, null).isError()) {
                                checkBalanceData.postValue(null)
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 go to the shared errorLiveData with the sensitive flag and skip
                    // this screen's own error handling.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                        return@launch
                    }

                    val baseResponse = e.toBaseResponse()
                    if (baseResponse != null) {
                        // If the response asks for confirmation, handleConfirmation takes over and
                        // no balance error is posted.
                        val (isResend, exceptionName) = baseResponse.checkForConfirmation()
                        if (isResend) {
                            handleConfirmation(baseResponse.responseMessage, exceptionName)
                        } else {
                            if (ErrorViewState(baseResponse, e).isError()) {
                                checkBalanceData.postValue(null)
                            }
                        }
                    } else if (ErrorViewState(null, e).isError()) {
                        checkBalanceData.postValue(null)
                    }
                } else if (ErrorViewState(null, e).isError()) {
                    checkBalanceData.postValue(null)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * On success the local cache is replaced, not appended. The account at selectedAccountIndex
     * becomes selected, which starts its balance check, and then the mapped models are published.
     */
    fun getAccounts() {
        coroutineScope.launch {
            try {
                smartPayRepository.bankAccounts().run {
                    when {
                        responseCode?.toInt()?.let { it in 200 until 400 } == true -> {
                            val accounts = response!!
                            this@InvoicePaymentDetailViewModel.accounts.clear()
                            this@InvoicePaymentDetailViewModel.accounts.addAll(accounts.accounts)
                            // Runs before accountsData is set, so the balance request starts
                            // before the list is shown.
                            selectedAccount = accounts.accounts[selectedAccountIndex]
                            accountsData.value = accountMapper.listMap(accounts.accounts)

                            ErrorViewState(null,null).takeIf { it.isError() }
                                ?.let { accountsErrorData.value = it }
                        }
                        else -> {
                            ErrorViewState(this, null).takeIf { it.isError() }
                                ?.let { accountsErrorData.value = it }
                        }
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        // Same handling as in checkBalance: these codes skip accountsErrorData.
                        errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                        return@launch
                    }

                    val baseResponse = e.toBaseResponse()
                    if (baseResponse != null) {
                        val (isResend, exceptionName) = baseResponse.checkForConfirmation()
                        if (isResend) {
                            handleConfirmation(baseResponse.responseMessage, exceptionName)
                        } else {
                            ErrorViewState(baseResponse, e).takeIf { it.isError() }
                                ?.let { accountsErrorData.value = it }
                        }
                    } else {
                        ErrorViewState(null, e).takeIf { it.isError() }
                            ?.let { accountsErrorData.value = it }
                    }
                } else {
                    ErrorViewState(null, e).takeIf { it.isError() }
                        ?.let { accountsErrorData.value = it }
                }
            }
        }
    }

    /**
     * Index into the mapped account list. It is 0 until the user picks an account, so the first
     * load selects the first account.
     */
    var selectedAccountIndex: Int = 0
        private set

    /**
     * Matches on two keys: the mapped model's accountId gives the index, and the raw account's
     * accountNo gives the selected account. If accountsData has no value yet, orZero turns the
     * null index into 0.
     */
    fun onAccountSelected(accountNumber: String) {
        selectedAccountIndex = (accountsData.value?.indexOfFirst {
            it.accountId == accountNumber
        }).orZero()

        // Returns null when no raw account matches, which clears the selection through the setter.
        selectedAccount = accounts.find { it.accountNo == accountNumber }
    }

    fun setScanDetails(qrScanDetails: QrScanDetails) {
        this.scanDetails = qrScanDetails
        // isQrCompanyAllowesCustomer already requires bktCustomer, so this is true only when both
        // bktCustomer and allowesCustomer are true.
        isQrCompanyBktCustomer.set(isScanBktCustomer() && isQrCompanyAllowesCustomer())
    }

    fun isScanBktCustomer(): Boolean = scanDetails?.bktCustomer == true

    fun isQrCompanyAllowesCustomer(): Boolean = scanDetails?.bktCustomer == true && scanDetails?.allowesCustomer == true

    /**
     * Takes the value of the first displayData pair whose key is shopAddress, or an empty string
     * when there are no scan details, no such key or a null value.
     */
    val companyAddress: String
        get() = scanDetails?.displayData?.find { it.first == KEY_SHOP_ADDRESS }?.second ?: ""

    fun getDisplayDataWithoutShopInfo(): List<Pair<SpannableString, SpannableString>> {
        // Shop town, address and number are dropped, since the address is shown apart through
        // companyAddress. Each remaining key becomes a localized label and each null value becomes
        // an empty string.
        val pairs = scanDetails?.displayData ?: return emptyList()
        return pairs
            .filter { it.first != KEY_SHOP_TOWN && it.first != KEY_SHOP_ADDRESS && it.first != KEY_SHOP_NO }
            .map {
                SpannableString(stringProvider.getLocalizedText(it.first)) to SpannableString(it.second ?: "")
            }
    }

    fun isShowMoreButtonNeeded(): Boolean {
        // With 3 items this gives 3 > 2, so true. Null items count as 0, so false.
        return scanDetails?.items?.size.orZero() > ITEM_COUNT_IN_LIST
    }

    /**
     * An ObservableBoolean so that data binding layouts react when setScanDetails updates it.
     */
    val isQrCompanyBktCustomer = ObservableBoolean(false)

    companion object {
        const val KEY_SHOP_ADDRESS = "shopAddress"
        const val KEY_SHOP_NO = "shopNo"
        const val KEY_SHOP_TOWN = "shopTown"
        const val KEY_INVOICE_NO = "einvoiceNumber"
        const val KEY_INVOICE_DATE = "einvoiceDateTime"

        // The number of bill items shown before a show more button is needed.
        const val ITEM_COUNT_IN_LIST = 2
    }
}
