/*
 * Holds the state of the e-invoice detail screen. validateQrData turns the scanned QR text into
 * invoice details, getAccounts loads the accounts and picks one, and the entry callbacks keep the
 * IBAN, amount and description. Each change of account or amount restarts a delayed balance check,
 * and Next is enabled only when the details, an account, a positive amount, a non-blank IBAN and a
 * passed check are all present. validateAdditionalData then stores summaryData before posting its
 * response; each load has its own data and error stream, while 401 and 412 go to the shared one.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.fiscalization.ValidateAdditionalDataRequest
import al.com.bkt.mobile.data.model.fiscalization.ValidateAdditionalDataResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.FiscalizationRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.mapper.EInvoiceDetailDataMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary.EInvoiceSummaryModel
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Details of a scanned fiscal e-invoice: the QR data is validated into the seller and invoice
 * details, the customer picks the account to pay from, may change the IBAN, amount and
 * description, and the bank validates the payment before the summary.
 */
class EInvoiceDetailViewModel(
    private val repository: FiscalizationRepository,
    private val detailDataMapper: EInvoiceDetailDataMapper,
    private val accountMapper: AccountMapper,
    private val transferRepository: TransferRepository
) : BaseViewModel() {

    private val detailDataState = MutableLiveData<EInvoiceDetailDataModel>()
    val detailData: LiveData<EInvoiceDetailDataModel> = detailDataState

    private val errorDetailDataState = MutableLiveData<ErrorViewState>()
    val errorDetailData: LiveData<ErrorViewState> = errorDetailDataState

    private val accountListState = MutableLiveData<List<AccountModel>>()
    val accountListForPicker: LiveData<List<AccountModel>> = accountListState

    private val selectedAccountState = MutableLiveData<SelectedAccount>()
    val selectedAccountForPicker: LiveData<SelectedAccount> = selectedAccountState

    private val errorAccountsState = MutableLiveData<ErrorViewState>()
    val errorAccounts: LiveData<ErrorViewState> = errorAccountsState

    private val checkBalanceState = MutableLiveData<CheckBalanceResponse>()
    val checkBalanceLiveData: LiveData<CheckBalanceResponse> = checkBalanceState

    private val errorCheckBalanceState = MutableLiveData<ErrorViewState>()
    val errorCheckBalance: LiveData<ErrorViewState> = errorCheckBalanceState

    /**
     * Starts as false, so Next stays disabled until updateNextButton decides otherwise.
     */
    private val nextButtonActiveState = MutableLiveData(false)
    val isNextButtonActive: LiveData<Boolean> = nextButtonActiveState

    private val validateAdditionalDataEvent = SingleLiveEvent<ValidateAdditionalDataResponse>()
    val validateAdditionalDataResponse: LiveData<ValidateAdditionalDataResponse> = validateAdditionalDataEvent

    /** Filled when the bank has validated the payment; the summary screen shows it. */
    lateinit var summaryData: EInvoiceSummaryModel
        /**
         * Written only in validateAdditionalData, so reading it before a successful validation
         * throws UninitializedPropertyAccessException.
         */
        private set

    /**
     * The accounts from the last successful load; onAccountSelected and getAccounts match the
     * selection against them by account number.
     */
    private var accounts: List<Account> = emptyList()
    private var selectedAccount: Account? = null

    /**
     * Readable from outside but changed only through onIbanEntered.
     */
    var ibanEntered: String = ""
        private set
    /**
     * 0.0 means no amount yet. validateQrData fills in the invoice amount only while the value is
     * still 0.0, so a typed amount survives a later QR validation.
     */
    private var amountEntered: Double = 0.0
    private var descriptionEntered: String = ""
    /**
     * Reset to false whenever a new check starts and set to true only by a successful check, so
     * Next stays off while a check is pending.
     */
    private var balanceValid = false
    /**
     * The waiting or running balance check, kept so that a newer check can cancel it.
     */
    private var checkBalanceJob: Job? = null

    fun validateQrData(qrData: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.validateQrData(qrData)
                // A missing code fails the range test and is treated as an error; on success, !!
                // throws if the body is null, and the catch below handles that.
                if (response.responseCode?.toInt() in 200..399) {
                    val detail = detailDataMapper.map(response.response!!)
                    detailDataState.value = detail
                    // The invoice amount is what is paid unless the customer changes it.
                    if (amountEntered == 0.0) amountEntered = detail.einvoiceAmount
                    // An empty ErrorViewState clears any error shown from an earlier attempt.
                    errorDetailDataState.value = ErrorViewState()
                    // The balance check needs both the details and an account, so only the later
                    // of validateQrData and getAccounts to finish actually starts it; the earlier
                    // call returns from checkBalance at once.
                    checkBalance()
                } else {
                    errorDetailDataState.value = ErrorViewState(response)
                }
            } catch (throwable: Throwable) {
                // A session error has already been posted by isSessionError, so the detail error
                // is left as it was; finally still runs.
                if (isSessionError(throwable)) return@launch
                errorDetailDataState.value =
                    ErrorViewState((throwable as? HttpException)?.toBaseResponse(), throwable)
            } finally {
                progressLiveData.value = false
                // Runs in finally so the button reflects the outcome even after an error.
                updateNextButton()
            }
        }
    }

    fun getAccounts() {
        coroutineScope.launch {
            try {
                val response = repository.getAccounts()
                if (response.responseCode?.toInt() in 200..399) {
                    // A null body fails this cast, and the catch below handles it.
                    accounts = (response.response as AccountResponse).accounts
                    // The current choice is kept if an account with the same number is still in
                    // the list; otherwise the first account is chosen, or null when the list is
                    // empty.
                    if (selectedAccount == null || accounts.none { it.number == selectedAccount?.number }) {
                        selectedAccount = accounts.firstOrNull()
                    }
                    val models = accountMapper.listMap(accounts)
                    // indexOf returns -1 for a selection not in the list or a null selection, and
                    // that is raised to 0; with an empty list, getOrNull(0) is null, so no
                    // selection is posted.
                    val position = accounts.indexOf(selectedAccount).coerceAtLeast(0)
                    models.getOrNull(position)?.let { selectedAccountState.value = SelectedAccount(it, position) }
                    accountListState.value = models
                    errorAccountsState.value = ErrorViewState()
                    checkBalance()
                } else {
                    errorAccountsState.value = ErrorViewState(response)
                }
            } catch (throwable: Throwable) {
                if (isSessionError(throwable)) return@launch
                errorAccountsState.value =
                    ErrorViewState((throwable as? HttpException)?.toBaseResponse(), throwable)
            } finally {
                updateNextButton()
            }
        }
    }

    fun onAccountSelected(selected: SelectedAccount) {
        // The picker's accountId is matched against the account number, and an unknown id is
        // ignored.
        val account = accounts.firstOrNull { it.number == selected.account.accountId } ?: return
        // Picking the account that is already selected does nothing, so no extra balance check is
        // sent.
        if (account == selectedAccount) return
        selectedAccount = account
        selectedAccountState.value = selected
        checkBalance()
    }

    fun onIbanEntered(iban: String) {
        // An IBAN change only re-evaluates Next; the balance check does not depend on it.
        ibanEntered = iban
        updateNextButton()
    }

    fun onAmountEntered(amount: Double) {
        // Entering the same amount again does nothing, so repeated callbacks do not restart the
        // check.
        if (amount == amountEntered) return
        amountEntered = amount
        checkBalance()
    }

    fun onDescriptionEntered(description: String) {
        // The description is read only when the request and summary are built, so it never changes
        // the button.
        descriptionEntered = description
    }

    /**
     * Checks, after a short pause for typing, that the selected account covers the amount in the
     * invoice currency; a new amount or account cancels the check still waiting.
     */
    private fun checkBalance() {
        // Without an account or invoice details there is nothing to check against, and the call
        // returns before cancelling the pending job.
        val account = selectedAccount ?: return
        val detail = detailDataState.value ?: return
        // Cancelling first means only the latest account and amount pair can mark the balance as
        // valid.
        checkBalanceJob?.cancel()
        balanceValid = false
        updateNextButton()
        // A zero or negative amount sends no request and leaves Next disabled.
        if (amountEntered <= 0.0) return
        checkBalanceJob = coroutineScope.launch {
            try {
                // Waits CHECK_BALANCE_DELAY; a call made during the wait cancels this job, so fast
                // typing sends one request, and amountEntered is read after the wait, giving the
                // value current at send time.
                delay(CHECK_BALANCE_DELAY)
                val response = transferRepository.checkBalance(
                    account.branch.orEmpty(),
                    account.number.orEmpty(),
                    detail.einvoiceCurrency,
                    amountEntered
                )
                if (response.responseCode?.toInt() in 200..399) {
                    checkBalanceState.value = response.response!!
                    balanceValid = true
                    errorCheckBalanceState.value = ErrorViewState()
                } else {
                    errorCheckBalanceState.value = ErrorViewState(response)
                }
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so that a superseded check ends without posting an
                // error; finally still updates the button.
                if (throwable is kotlinx.coroutines.CancellationException) throw throwable
                if (isSessionError(throwable)) return@launch
                val baseResponse = (throwable as? HttpException)?.toBaseResponse()
                if (baseResponse != null) {
                    // A server request for confirmation goes to the base view model's handling,
                    // not to the balance error stream.
                    val (needsConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                    if (needsConfirmation) {
                        handleConfirmation(baseResponse.responseMessage, confirmationType)
                        return@launch
                    }
                }
                // For a failure that is not HTTP, baseResponse is null and the throwable alone
                // fills the error state.
                errorCheckBalanceState.value = ErrorViewState(baseResponse, throwable)
            } finally {
                updateNextButton()
            }
        }
    }

    private fun updateNextButton() {
        // All five conditions must hold; for example, details, an account, an amount of 20.0 and
        // an IBAN with a check still waiting give false.
        val active = detailDataState.value != null && selectedAccount != null && amountEntered > 0.0 &&
            ibanEntered.isNotBlank() && balanceValid
        // Posts only on a change, so observers are not woken by equal values.
        if (nextButtonActiveState.value != active) nextButtonActiveState.value = active
    }

    /**
     * The bank checks the payment (seller IBAN, amounts, exchange) and answers with the debit and
     * credit amounts, the rate and the transfer date shown in the summary.
     */
    fun validateAdditionalData() {
        // Does nothing until both the details and an account exist.
        val detail = detailDataState.value ?: return
        val account = selectedAccount ?: return
        // Overdraft use comes from the last balance check result, and no result counts as false.
        val overdraftUsed = checkBalanceState.value?.overdraftUsed == true
        // The amount is sent in the invoice currency, and a blank description is sent as null.
        val request = ValidateAdditionalDataRequest(
            invoiceAmount = detail.einvoiceAmount,
            invoiceCurrency = detail.einvoiceCurrency,
            accountNumber = account.number.orEmpty(),
            accountBranch = account.branch.orEmpty(),
            branchNameCode = null,
            amount = amountEntered,
            amountCurrency = detail.einvoiceCurrency,
            useOverdraft = overdraftUsed,
            description = descriptionEntered.ifBlank { null },
            accountCurrency = account.currency.orEmpty(),
            sellerIban = ibanEntered,
            expenses = null
        )
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.validateAdditionalData(request)
                // Confirmation is checked before approval, and both before the status code, in the
                // same order as the other handlers.
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    // summaryData is set before the event is posted, so an observer of the
                    // response can read it right away.
                    val result = response.response!!
                    summaryData = buildSummary(detail, account, overdraftUsed, result)
                    validateAdditionalDataEvent.value = result
                } else {
                    setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                if (isSessionError(throwable)) return@launch
                val baseResponse = (throwable as? HttpException)?.toBaseResponse()
                if (baseResponse != null) {
                    val (needsConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                    if (needsConfirmation) {
                        handleConfirmation(baseResponse.responseMessage, confirmationType)
                    } else if (checkForApproval(baseResponse)) {
                        approvalLiveData.value = baseResponse
                    } else {
                        handleError(baseResponse)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * The summary's IBAN is the one the bank returned, falling back to the typed IBAN when that is
     * blank.
     */
    private fun buildSummary(
        detail: EInvoiceDetailDataModel,
        account: Account,
        overdraftUsed: Boolean,
        result: ValidateAdditionalDataResponse
    ) = EInvoiceSummaryModel(
        userName = detail.sellerName,
        userImageUrl = "",
        infoList = detail.infoList,
        iban = result.sellerIban.ifBlank { ibanEntered },
        account = accountMapper.map(account),
        amount = Amount(amountEntered, detail.einvoiceCurrency),
        description = descriptionEntered,
        date = result.transferDate,
        accountNumber = account.number.orEmpty(),
        useOverdraft = overdraftUsed,
        accountCurrency = account.currency.orEmpty(),
        sellerNipt = detail.sellerNipt,
        eInvoiceAmount = detail.einvoiceAmount,
        eInvoiceCurrency = detail.einvoiceCurrency,
        eInvoiceFic = detail.einvoiceFic,
        accountBranch = account.branch.orEmpty(),
        sellerName = detail.sellerName,
        eInvoiceDateTime = detail.einvoiceDateTime,
        creditAmount = result.creditAmountText,
        debitAmount = result.debitAmountText,
        exchangeRate = result.exchangeRate,
        // The debit amount and rate only differ from the invoice when the account is in another
        // currency.
        showDebitAmountAndRate = account.currency != detail.einvoiceCurrency
    )

    /** 401 and 412 end the session: they go to the shared error stream and nowhere else. */
    private fun isSessionError(throwable: Throwable): Boolean {
        // 401 and 412 are posted with sensitiveErrorMessage set to true, and returning true stops
        // the caller's own error handling.
        if (throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412)) {
            errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
            return true
        }
        return false
    }

    companion object {
        /**
         * The pause before a balance check is sent, in milliseconds.
         */
        private const val CHECK_BALANCE_DELAY = 500L
    }
}
