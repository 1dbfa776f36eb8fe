package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.MessageResponse
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.dashboard.RegisterContactResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferBeneficiary
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferRequest
import al.com.bkt.mobile.data.model.transfers.bankaccount.ExecuteTransferResponse
import al.com.bkt.mobile.data.model.transfers.mobilenumber.MainAccountByMobileResponse
import al.com.bkt.mobile.data.model.transfers.moneyrequest.SendMoneyRequest
import al.com.bkt.mobile.data.repository.AccountRepository
import al.com.bkt.mobile.data.repository.BeneficiaryRepository
import al.com.bkt.mobile.data.repository.ContactRepository
import al.com.bkt.mobile.data.repository.MoneyRequestRepository
import al.com.bkt.mobile.data.repository.TransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Drives the transfer-to-mobile screens: loads debit accounts, resolves the beneficiary's main
 * account by phone number, then either executes a transfer or sends a money request depending on
 * transferFlow.
 */
class TransferToMobileViewModel(
    private val contactRepository: ContactRepository,
    private val accountRepository: AccountRepository,
    private val beneficiaryRepository: BeneficiaryRepository,
    private val moneyRequestRepository: MoneyRequestRepository,
    private val transferRepository: TransferRepository
) : BaseViewModel() {
    lateinit var selectedBeneficiary: MobileBeneficiaryItem
    var amount = 0.0
        private set
    var selectedCurrency: String? = null
    var selectedAccount: Account? = null
        private set
    private var transactionAmountMessage: String? = null
    private var checkBalanceStatus: CheckBalanceStatus? = null
    var transferFlow: TransferFlow? = null
        private set
    var request: Any? = null
        private set
    lateinit var mobileBeneficiaryTransferData: MobileBeneficiaryTransferData
    private val accountsData = MutableLiveData<AccountResponse>()
    val accountsLiveData: LiveData<AccountResponse>
        get() = accountsData
    private val registeredEvent = SingleLiveEvent<Unit>()
    private val executeTransferEvent = SingleLiveEvent<ExecuteTransferResponse>()
    val executeTransferLiveData: LiveData<ExecuteTransferResponse>
        get() = executeTransferEvent
    private val mainAccountInfoData = MutableLiveData<MainAccountByMobileResponse>()
    val mainAccountInfoLiveData: LiveData<MainAccountByMobileResponse>
        get() = mainAccountInfoData
    private val fromAccountState = MutableLiveData<ErrorViewState>()
    val fromAccountLiveData: LiveData<ErrorViewState>
        get() = fromAccountState
    private val registerContactErrorState = MutableLiveData<ErrorViewState>()
    val errorRegisterContactLiveData: LiveData<ErrorViewState>
        get() = registerContactErrorState
    private val executeTransferErrorState = MutableLiveData<ErrorViewState>()
    val errorExecuteTransferLiveData: LiveData<ErrorViewState>
        get() = executeTransferErrorState
    val successEvent = SingleLiveEvent<Unit>()
    var details: String = ""
        private set
    var requestCurrencyCode: String = ""


    private val autoCheckBalanceData = MutableLiveData<CheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<CheckBalanceData>
        get() = autoCheckBalanceData
    val nextEnabled = ObservableBoolean(false)

    /**
     * Accounts are fetched as soon as the view model exists, so the first account can be
     * preselected before the user interacts.
     */
    init {
        getAccounts()
    }

    // Money requests skip the balance and details checks
    private fun updateNextEnabled() {
        // A null message means the last status was neither Success nor OverdraftUsed, so the
        // balance check counts as failed; details must also be non-empty for transfers.
        val balanceValid = when (transactionAmountMessage) {
            null -> false
            else -> when (checkBalanceStatus) {
                is CheckBalanceStatus.Success, is CheckBalanceStatus.OverdraftUsed -> true
                else -> false
            } && details.isNotEmpty()
        }
        // The selected account must carry an available balance and the amount must be above zero
        // in every flow; only MONEY_REQUEST bypasses the balance and details result.
        nextEnabled.set(
            selectedAccount != null &&
                selectedAccount!!.availableBalance != null &&
                isAmountEntered() &&
                (transferFlow == TransferFlow.MONEY_REQUEST || balanceValid)
        )
    }

    private fun updateCurrency(currency: String?) {
        selectedCurrency = currency
    }

    /**
     * Only Success and OverdraftUsed carry a message; any other status clears it, which in turn
     * makes balanceValid false in updateNextEnabled.
     */
    private fun updateTransactionAmountMessage(status: CheckBalanceStatus) {
        transactionAmountMessage = when (status) {
            is CheckBalanceStatus.Success -> status.transactionAmountMessage
            is CheckBalanceStatus.OverdraftUsed -> status.transactionAmountMessage
            else -> null
        }
    }

    fun getRegisteredEvent(): SingleLiveEvent<Unit> = registeredEvent

    /**
     * The request is stored before the call so a later confirmation or approval step can resend
     * the same body. The outcome is checked in order: confirmation first, then approval, then the
     * 2xx/3xx response code.
     */
    fun executeTransfer(requestBody: ExecuteTransferRequest) {
        coroutineScope.launch {
            progressLiveData.value = true
            request = requestBody
            try {
                val response = transferRepository.executeTransfer(requestBody)
                val (requiresConfirmation, confirmationCode) = checkForConfirmation(response)
                if (requiresConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationCode)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // A missing or non-numeric code fails here; toInt throws on non-numeric text,
                    // which the catch below routes to handleError.
                    val code = response.responseCode?.toInt()
                    if (code != null && code in 200..399) {
                        val data = response.response as ExecuteTransferResponse
                        executeTransferEvent.value = data
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                // An HTTP error body may still carry a confirmation or approval requirement, so it
                // is parsed and checked the same way as a normal response before being treated as
                // an error.
                if (e is HttpException) {
                    val response = e.toBaseResponse()
                    if (response != null) {
                        val (requiresConfirmation, confirmationCode) = checkForConfirmation(response)
                        if (requiresConfirmation) {
                            handleConfirmation(response.responseMessage, confirmationCode)
                        } else if (checkForApproval(response)) {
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
                // Runs on success, error and cancellation alike so the progress indicator is never
                // left showing.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Codes 200..399 count as success; anything else is reported through fromAccountState rather
     * than the shared error stream.
     */
    fun getAccounts() {
        coroutineScope.launch {
            try {
                val response = accountRepository.getAccounts()
                val code = response.responseCode?.toInt()
                if (code != null && code in 200..399) {
                    val data = response.response as AccountResponse
                    accountsData.value = data
                    // Defaults to the first account only when none is chosen yet, so a refresh
                    // keeps the user's selection. An empty or null list leaves selectedAccount
                    // null and Next disabled.
                    if (selectedAccount == null) {
                        selectedAccount = data.accounts?.getOrNull(0)
                        updateNextEnabled()
                    }
                    // A currency already chosen is kept; otherwise it follows the selected
                    // account's currency.
                    if (selectedCurrency == null) {
                        selectedAccount?.currency?.let {
                            updateCurrency(it)
                        }
                    }
                    // A state with no response and no exception tells observers that any previous
                    // error is cleared.
                    fromAccountState.value = ErrorViewState(null, null)
                } else {
                    fromAccountState.value = ErrorViewState(response, null)
                }
            } catch (e: Throwable) {
                // Unlike executeTransfer, these calls do not check for approval on an error body;
                // only confirmation is handled before the error is shown.
                if (e is HttpException) {
                    // Session errors go to the shared error stream
                    if (e.code() == 401 || e.code() == 412)
                        errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    else {
                        val response = e.toBaseResponse()
                        if (response != null) {
                            val (requiresConfirmation, confirmationCode) = checkForConfirmation(response)
                            if (requiresConfirmation) {
                                handleConfirmation(response.responseMessage, confirmationCode)
                            } else {
                                fromAccountState.value = ErrorViewState(response, e)
                            }
                        } else {
                            fromAccountState.value = ErrorViewState(null, e)
                        }
                    }
                } else
                    fromAccountState.value = ErrorViewState(null, e)
            }
        }
    }

    /**
     * Reads mobileBeneficiaryTransferData, which is lateinit and must be assigned first or this
     * throws. Null account fields become empty strings, and budget, item, period and
     * debtReferenceNumber are always sent empty.
     */
    fun getExecuteTransferRequest(): ExecuteTransferRequest {
        val beneficiary = ExecuteTransferBeneficiary(
            accountNumberOrIban = mobileBeneficiaryTransferData.accountNumberOrIban,
            nameSurname = mobileBeneficiaryTransferData.nameSurname,
            bankCountry = mobileBeneficiaryTransferData.bankCountry,
            type = mobileBeneficiaryTransferData.type,
            customerNumber = mobileBeneficiaryTransferData.customerNumber,
            accountBranch = mobileBeneficiaryTransferData.accountBranch,
            bankName = mobileBeneficiaryTransferData.bankName
        )
        return ExecuteTransferRequest(
            accountNumber = mobileBeneficiaryTransferData.selectedDebitAccount.number
                ?: "",
            accountCurrency = mobileBeneficiaryTransferData.selectedDebitAccount.currency
                ?: "",
            branchCode = mobileBeneficiaryTransferData.selectedDebitAccount.branch ?: "",
            transferAmount = mobileBeneficiaryTransferData.transferAmount,
            transferCurrency = mobileBeneficiaryTransferData.selectedCurrency,
            details = mobileBeneficiaryTransferData.details,
            charges = "",
            customerClassification = "",
            internalTransferPurpose = "",
            transferPurpose = "",
            transferSubcategory = mobileBeneficiaryTransferData.transferSubcategory,
            beneficiary = beneficiary
        )
    }

    fun getMainAccountInfo(
        reviewItem: TransferToMobileReviewItem
    ) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {

                // Spaces are stripped before lookup, e.g. "069 123 4567" becomes "0691234567"; a
                // null number is sent as an empty string.
                val mobileNumber =
                    reviewItem.selectedToBeneficiary.phoneNumber?.replace(" ", "") ?: ""
                val response = beneficiaryRepository.getMainAccountByMobileNumber(
                    mobileNumber,
                    reviewItem.transferAmount,
                    reviewItem.selectedCurrency
                )
                val code = response.responseCode?.toInt()
                if (code != null && code in 200..399) {
                    val data = response.response as MainAccountByMobileResponse
                    mainAccountInfoData.value = data
                    // Lookup errors share executeTransferErrorState with the transfer screen, and
                    // success clears it.
                    executeTransferErrorState.value = ErrorViewState(null, null)
                } else {
                    executeTransferErrorState.value = ErrorViewState(response, null)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412)
                        errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    else {
                        val response = e.toBaseResponse()
                        if (response != null) {
                            val (requiresConfirmation, confirmationCode) = checkForConfirmation(response)
                            if (requiresConfirmation) {
                                handleConfirmation(response.responseMessage, confirmationCode)
                            } else {
                                executeTransferErrorState.value = ErrorViewState(response, e)
                            }
                        } else {
                            executeTransferErrorState.value = ErrorViewState(null, e)
                        }
                    }
                } else
                    executeTransferErrorState.value = ErrorViewState(null, e)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Each input change recomputes nextEnabled so the button tracks the latest amount, balance
     * status and details.
     */
    fun onAmountChanged(amount: Double) {
        this.amount = amount
        updateNextEnabled()
    }

    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        updateTransactionAmountMessage(status)
        updateNextEnabled()
    }

    fun onDetailsChanged(text: String) {
        this.details = text
        updateNextEnabled()
    }

    /**
     * registeredEvent fires only when the server explicitly reports registered == true; a null or
     * false flag still counts as a successful call and clears the error state.
     */
    fun register() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = contactRepository.registerContact()
                val code = response.responseCode?.toInt()
                if (code != null && code in 200..399) {
                    val data = response.response as RegisterContactResponse
                    if (data.registered == true) {
                        registeredEvent.call()
                    }
                    registerContactErrorState.value = ErrorViewState(null, null)
                } else {
                    registerContactErrorState.value = ErrorViewState(response, null)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412)
                        errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    else {
                        val response = e.toBaseResponse()
                        if (response != null) {
                            val (requiresConfirmation, confirmationCode) = checkForConfirmation(response)
                            if (requiresConfirmation) {
                                handleConfirmation(response.responseMessage, confirmationCode)
                            } else {
                                registerContactErrorState.value = ErrorViewState(response, e)
                            }
                        } else {
                            registerContactErrorState.value = ErrorViewState(null, e)
                        }
                    }
                } else
                    registerContactErrorState.value = ErrorViewState(null, e)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Zero and negative amounts count as not entered.
     */
    fun isAmountEntered(): Boolean = amount > 0

    /**
     * Must be set before nextEnabled is meaningful, since a null flow is treated like a transfer
     * and requires a valid balance and details.
     */
    fun initTransferFlow(flow: TransferFlow) {
        transferFlow = flow
    }

    /**
     * Only accounts already loaded into accountsLiveData can be selected; an unknown accountId is
     * ignored and leaves the current selection unchanged.
     */
    fun selectedAccountChanged(account: AccountModel) {
        accountsLiveData.value?.accounts?.firstOrNull { it.number == account.accountId }?.let {
            selectedAccount = it
            updateCurrency(it.currency)
            // The balance check data is refreshed after the currency update, so it carries the new
            // account's currency.
            setAutoCheckBalanceData()
            updateNextEnabled()
        }
    }

    /**
     * Uses requestCurrencyCode rather than the review item's currency, so it must be set before
     * calling. Missing account or customer fields are sent as empty strings.
     */
    fun sendMoneyRequest(request: TransferToMobileReviewItem) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val requestItem = SendMoneyRequest(
                    requesterAccountNumber = request.selectedFromAccount.number ?: "",
                    requesterCustomerNumber = request.selectedFromAccount.customerNumber ?: "",
                    requesterBranch = request.selectedFromAccount.branch ?: "",
                    amount = request.transferAmount,
                    currency = requestCurrencyCode,
                    details = request.details,
                    otherInfo = "",
                    customerNumber = request.selectedToBeneficiary.customerNumber ?: ""
                )

                // Qualified to set the property, since the parameter is also named request.
                this@TransferToMobileViewModel.request = requestItem

                val response = moneyRequestRepository.sendMoneyRequest(requestItem)
                val (requiresConfirmation, confirmationCode) = checkForConfirmation(response)
                if (requiresConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationCode)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val code = response.responseCode?.toInt()
                    if (code != null && code in 200..399) {
                        val data = response.response as MessageResponse
                        // The response body is cast but not used; success only fires successEvent.
                        successEvent.call()
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    val response = e.toBaseResponse()
                    if (response != null) {
                        val (requiresConfirmation, confirmationCode) = checkForConfirmation(response)
                        if (requiresConfirmation) {
                            handleConfirmation(response.responseMessage, confirmationCode)
                        } else if (checkForApproval(response)) {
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
     * Missing branch, number or currency become empty strings; the currency is selectedCurrency,
     * not necessarily the account's own currency.
     */
    fun setAutoCheckBalanceData() {
        autoCheckBalanceData.value = CheckBalanceData(
            accountBranch = selectedAccount?.branch ?: "",
            accountNumber = selectedAccount?.number ?: "",
            currency = this@TransferToMobileViewModel.selectedCurrency ?: ""
        )
    }

}
