/*
 * Drives the cardless ATM QR withdrawal and deposit screens, from choosing an account and amount
 * through authorization and QR scanning to the final request. Account and amount choices update
 * shared state (selectedAccount, amount, selectedAmount, enteredAmount), and each change feeds a
 * balance check and the continue-button rule. startValidations begins authorization: a withdrawal
 * first validates its amount, then both flows go through checkDepositAuthorization, which resolves
 * a hashed account number, builds an OCRA challenge or asks the UI for OTP access or a PIN.
 * validateAtmQR then confirms the transaction with the pending values the challenge stored.
 * Results, errors and one-shot UI events go out through LiveData, and scan outcomes are also sent
 * to analytics.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRDepositRequest
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRDepositResponse
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRValidateRequest
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRWithdrawRequest
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRWithdrawResponse
import al.com.bkt.mobile.data.model.cardless.ValidateAmountRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateRequest
import al.com.bkt.mobile.data.model.softotp.SoftOtpAllocateResponse
import al.com.bkt.mobile.data.model.transfers.bankaccount.CheckBalanceResponse
import al.com.bkt.mobile.data.repository.CardlessRepository
import al.com.bkt.mobile.data.repository.SoftOtpRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.CardlessAccountModelToAccountModelMapper
import al.com.bkt.mobile.mapper.CardlessAccountToCardlessAccountModelMapper
import al.com.bkt.mobile.mapper.CardlessMaskedAccountToCardlessAccountModelMapper
import al.com.bkt.mobile.ui.dashboard.cardless.AmountInputOption
import al.com.bkt.mobile.ui.dashboard.cardless.AmountInputType
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessAccountModel
import al.com.bkt.mobile.ui.dashboard.cardless.base.CardlessBaseViewModel
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

/**
 * Holds one QR flow's state across screens. flowType must be set before accounts are loaded or
 * validations start, because most branches read it and a null flow leads to no request or event.
 */
class QRTransactionsStartViewModel(
    internal val repository: CardlessRepository,
    internal val stringProvider: StringProvider,
    internal val softOtpManager: SoftOtpManager,
    internal val softOtpRepository: SoftOtpRepository,
    private val scopeManager: ScopeManager,
    internal val cardlessAccountModelToAccountModelMapper: CardlessAccountModelToAccountModelMapper,
    internal val cardlessAccountToCardlessAccountModelMapper: CardlessAccountToCardlessAccountModelMapper,
    internal val cardlessMaskedAccountToCardlessAccountModelMapper: CardlessMaskedAccountToCardlessAccountModelMapper,
    private val analyticsManager: AnalyticsManager
) : CardlessBaseViewModel() {
    // region Properties
    var amount = 0.0
        private set
    /**
     * Last typed amount, kept so that switching back to the ENTER option restores it.
     */
    var enteredAmount = 0.0
        private set
    val flowType = ObservableField<QRTransactionsFlow>()

    /**
     * Read by updateContinueButtonEnable; a withdrawal cannot continue while this is false.
     */
    internal var otpAccessGranted = false
    /**
     * Sent as useOverdraft in the withdraw request.
     */
    internal var pinEntered = false
    /**
     * Domain account models in server order; selectedAccountIndex points into this list, and
     * getAccountNumberFromHashedValue writes the resolved number back into its entry.
     */
    internal var accountList: List<CardlessAccountModel>? = null
    var selectedAccount: CardlessAccountModel? = null
        internal set
    /**
     * Stays -1 until onAccountSelected runs.
     */
    var selectedAccountIndex = -1
        internal set
    /**
     * Amount picked from allowedAmountList; 0.0 when the index is out of range.
     */
    var selectedAmount = 0.0
        private set
    var selectedAmountIndex = 0
        private set

    // Values of the last balance check, used to skip repeated requests
    internal var lastCheckedAccountNumber: String? = null
    internal var lastCheckedAmount: Double? = null
    internal var lastCheckedCurrency: String? = null

    /**
     * Picker-ready version of accountList, mapped item by item, so both lists keep the same order
     * and indices.
     */
    internal val accountListPicker = MutableLiveData<List<AccountModel>>()
    val accountListForPickerLiveData: LiveData<List<AccountModel>> = accountListPicker

    internal val accountListErrorSource = MutableLiveData<ErrorViewState>()
    val accountListErrorLiveData: LiveData<ErrorViewState> = accountListErrorSource

    val amountInputOptions = listOf(
        AmountInputOption(
            AmountInputType.SELECT,
            stringProvider.getLocalizedTextById(R.string.specific_amount)
        ),
        AmountInputOption(
            AmountInputType.ENTER,
            stringProvider.getLocalizedTextById(R.string.other_amount)
        )
    )
    /**
     * Starts at the SELECT option, which is first in amountInputOptions.
     */
    internal val selectedAmountInputOptionSource = MutableLiveData(amountInputOptions.first())
    val selectedAmountInputOption: LiveData<AmountInputOption> =
        selectedAmountInputOptionSource
    /**
     * Gives -1 if the current option is not one of amountInputOptions.
     */
    val selectedAmountInputOptionIndex
        get() = amountInputOptions.indexOf(selectedAmountInputOptionSource.value)
    /**
     * Raw allowed amounts for the selected currency; onAmountSelected indexes into it, so it must
     * be filled before that call.
     */
    internal var allowedAmountList = emptyList<Double>()

    internal val allowedAmountsSource = MutableLiveData<List<Amount>>()
    val allowedAmountsLiveData: LiveData<List<Amount>> = allowedAmountsSource

    internal val allowedAmountsErrorSource = MutableLiveData<ErrorViewState>()
    val allowedAmountsErrorLiveData: LiveData<ErrorViewState> = allowedAmountsErrorSource

    internal val currencySource = MutableLiveData<String>()
    val currencyLiveData: LiveData<String> = currencySource

    /**
     * Starts disabled; updateContinueButtonEnable posts only when the value changes.
     */
    private val continueButtonEnableSource = MutableLiveData(false)
    val continueButtonEnable: LiveData<Boolean> = continueButtonEnableSource

    internal val withdrawalAmountErrorMessage =
        stringProvider.getLocalizedTextById(R.string.withdrawal_amount_error_message)
    /**
     * Starts with the error text, so the amount field shows an error until a non-zero amount is
     * entered.
     */
    internal val validateAmountErrorSource = MutableLiveData(withdrawalAmountErrorMessage)
    val validateAmountErrorLiveData: LiveData<String> = validateAmountErrorSource

    private val checkBalanceSource = MutableLiveData<CheckBalanceResponse>()
    val checkBalanceLiveData: LiveData<CheckBalanceResponse> = checkBalanceSource

    internal val checkBalanceErrorSource = MutableLiveData<String>()
    val checkBalanceErrorLiveData: LiveData<String> = checkBalanceErrorSource

    /**
     * SingleLiveEvent sources deliver each event once, so a recreated screen does not repeat a
     * navigation or dialog.
     */
    private val needToAllowOtpAccessSource = SingleLiveEvent<Unit>()
    val needToAllowOtpAccessEvent: LiveData<Unit> = needToAllowOtpAccessSource

    private val needToEnterSoftOtpPinSource = SingleLiveEvent<Unit>()
    val needToEnterSoftOtpPinEvent: LiveData<Unit> = needToEnterSoftOtpPinSource

    internal val softOtpAllocateSource = SingleLiveEvent<SoftOtpAllocateResponse>()
    val softOtpAllocateLiveData: LiveData<SoftOtpAllocateResponse> = softOtpAllocateSource

    internal val needToScanAtmQrSource = SingleLiveEvent<Unit>()
    val needToScanAtmQREvent: LiveData<Unit> = needToScanAtmQrSource

    internal val qrValidationMessageSource = MutableLiveData<String>()
    val qrValidationMessageLiveData: LiveData<String> = qrValidationMessageSource

    internal val withdrawSource = SingleLiveEvent<CardlessAtmQRWithdrawResponse>()
    val withdrawLiveData: LiveData<CardlessAtmQRWithdrawResponse> = withdrawSource

    internal val depositSource = SingleLiveEvent<CardlessAtmQRDepositResponse>()
    val depositLiveData: LiveData<CardlessAtmQRDepositResponse> = depositSource

    /**
     * Filled by the OCRA challenge and by QR validation, then copied into the deposit or withdraw
     * request.
     */
    internal var pendingAccountNumber = ""
    internal var pendingCurrency = ""
    internal var pendingCustomerId = ""
    internal var pendingReference = ""
    internal var pendingTransactionId = ""
    /**
     * Raw text of the last scanned ATM QR, sent for validation.
     */
    internal var scannedQrValue = ""

    /**
     * Channel value sent with the allowed-amounts and amount-validation requests.
     */
    internal val qrChannel = "QR"
    // endregion

    // region Methods
    fun setFlowType(type: QRTransactionsFlow) {
        flowType.set(type)
    }

    /**
     * Semi-authorized users get the masked account lists; the others get the full ones.
     */
    fun getAccounts() {
        when {
            hasUserSemiAuth() -> getCardlessMaskedAccounts()
            else -> getCardlessAccounts()
        }
    }

    private fun getCardlessAccounts() {
        handleAsyncAndError(
            execute = {
                when (flowType.get()) {
                    // The deposit flow loads deposit accounts; any other flow, including a null
                    // one, loads withdrawal accounts.
                    QRTransactionsFlow.DEPOSIT -> repository.getQRDepositAccounts()!!
                    else -> repository.getQRWithdrawalAccounts()!!
                }
            },
            result = { accountsResponse ->
                hideProgress()
                accountList = accountsResponse.accounts
                    .map { cardlessAccountToCardlessAccountModelMapper.map(it) }
                accountListPicker.value = accountList.orEmpty()
                    .map { cardlessAccountModelToAccountModelMapper.map(it) }
            },
            error = { baseResponse, throwable ->
                hideProgress()
                accountListErrorSource.value = ErrorViewState(baseResponse, throwable)
            }
        )
    }

    private fun getCardlessMaskedAccounts() {
        handleAsyncAndError(
            execute = {
                when (flowType.get()) {
                    // Same flow split as getCardlessAccounts, but masked accounts are mapped
                    // through the masked-account mapper.
                    QRTransactionsFlow.DEPOSIT -> repository.getQRDepositMaskedAccounts()!!
                    else -> repository.getQRWithdrawalMaskedAccounts()!!
                }
            },
            result = { accountsResponse ->
                hideProgress()
                accountList = accountsResponse.accounts
                    .map { cardlessMaskedAccountToCardlessAccountModelMapper.map(it) }
                accountListPicker.value = accountList.orEmpty()
                    .map { cardlessAccountModelToAccountModelMapper.map(it) }
            },
            error = { baseResponse, throwable ->
                hideProgress()
                accountListErrorSource.value = ErrorViewState(baseResponse, throwable)
            }
        )
    }

    /**
     * True when no accounts are loaded yet, or when the loaded list came from the masked call (its
     * first entry has a hashedNumber) but the user is no longer semi-authorized, so the full list
     * must be fetched again.
     */
    fun shouldFetchAccounts() =
        accountList.isNullOrEmpty() || (accountList?.firstOrNull()?.hashedNumber?.isNotEmpty().isTrue() && !hasUserSemiAuth())

    /**
     * Deposit goes straight to authorization; withdrawal first validates the amount, and only
     * after success does it reach the same authorization step.
     */
    fun startValidations() {
        when (flowType.get()) {
            QRTransactionsFlow.DEPOSIT -> {
                checkDepositAuthorization()
            }
            QRTransactionsFlow.WITHDRAWAL -> {
                validateAmount()
            }
            else -> {
                //Nothing to do...
            }
        }
    }

    /**
     * Loads the allowed amounts for the selected account's currency on the QR channel.
     */
    fun getAllowedAmounts() {
        handleAsyncAndError(
            showProgress = true,
            execute = {
                repository.getWithdrawalsAllowedAmount(selectedAccount?.currency.orEmpty(), qrChannel)!!
            },
            result = { amountResponse ->
                hideProgress()
                val amounts = amountResponse.amounts
                when {
                    // No preset amounts: switches to the ENTER option (index 1) so the user must
                    // type an amount.
                    amounts.isEmpty() -> {
                        onAmountInputOptionSelected(1)
                    }
                    else -> {
                        // With amounts present, the list is published and stored before
                        // onAmountSelected(0) reads it; for example, amounts [20.0, 50.0] select
                        // 20.0 as the active amount.
                        currencySource.value = selectedAccount?.currency
                        allowedAmountsSource.value = amounts.map { Amount(it, selectedAccount?.currency.orEmpty()) }
                        allowedAmountList = amounts
                        onAmountInputOptionSelected(0)
                        onAmountSelected(0)
                    }
                }
            },
            error = { baseResponse, throwable ->
                hideProgress()
                allowedAmountsErrorSource.value = ErrorViewState(baseResponse, throwable)
            }
        )
    }

    /**
     * The server response takes precedence over the throwable; when both are null nothing happens
     * and progress stays visible.
     */
    internal fun handleRequestError(base: BaseResponse<*>?, throwable: Throwable?) {
        if (base != null || throwable != null) {
            hideProgress()

            if (base != null) {
                handleError(base)
            } else if (throwable != null) {
                handleError(throwable, null)
            }
        }

    }

    /**
     * Reads the currency before the selection changes, so a currency switch can be detected.
     */
    fun onAccountSelected(index: Int) {
        val prevCurrency = currencySource.value.orEmpty()

        selectedAccountIndex = index
        // An index out of range gives a null account and currency, and nothing more is done.
        selectedAccount = accountList?.getOrNull(index)
        currencySource.value = selectedAccount?.currency

        if (selectedAccount != null) {
            when (flowType.get()) {
                QRTransactionsFlow.WITHDRAWAL -> {
                    // For a withdrawal, a new currency reloads allowed amounts (the first
                    // selection always does, since prevCurrency starts empty); the same currency
                    // only re-checks the balance when an amount is set.
                    when (prevCurrency != selectedAccount?.currency) {
                        true -> {
                            getAllowedAmounts()
                        }
                        false -> {
                            when {
                                amount > 0.0 -> checkBalance()
                            }
                        }
                    }
                }
                else -> {
                    // Deposit and other flows only re-evaluate the continue button.
                    updateContinueButtonEnable()
                }
            }
        }
    }

    /**
     * The index is stored even if it is out of range; the amount then becomes 0.0.
     */
    fun onAmountSelected(index: Int) {
        selectedAmountIndex = index
        selectedAmount = allowedAmountList.getOrNull(index).orZero()
        amount = selectedAmount
        selectedAmountInputOptionSource.value?.apply {
            // The balance is re-checked only while the SELECT option is active.
            when (type) {
                AmountInputType.SELECT -> refreshCheckBalance()
                else -> {
                    //Nothing to do...
                }
            }
        }
    }

    /**
     * Restores the amount kept for the chosen option before re-checking the balance; the option
     * itself is published afterwards.
     */
    fun onAmountInputOptionSelected(index: Int) {
        when (amountInputOptions[index].type) {
            AmountInputType.SELECT -> amount = selectedAmount
            AmountInputType.ENTER -> amount = enteredAmount
        }
        refreshCheckBalance()
        selectedAmountInputOptionSource.value = amountInputOptions[index]
    }

    /**
     * Entering 0.0 shows the amount error; any other value clears a shown error to "", and the
     * balance is then refreshed.
     */
    fun onAmountEntered(amount: Double) {
        enteredAmount = amount
        this.amount = enteredAmount
        when {
            amount == 0.0 -> validateAmountErrorSource.value = withdrawalAmountErrorMessage
            !validateAmountErrorSource.value.isNullOrEmpty() -> {
                validateAmountErrorSource.value = ""
            }
        }
        refreshCheckBalance()
    }

    /**
     * A positive amount triggers checkBalance; otherwise the balance error is cleared and the
     * button is recomputed, which keeps a withdrawal disabled while the amount is 0.
     */
    private fun refreshCheckBalance() {
        when {
            amount > 0.0 -> checkBalance()
            else -> {
                checkBalanceErrorSource.value = ""
                updateContinueButtonEnable()
            }
        }
    }

    /**
     * Checks activation for the current customer id, or for an empty id when none is available.
     */
    private fun isSoftOtpActivated() = softOtpManager.isActivated(
        CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId().orEmpty()
    )

    /**
     * On success it goes on to authorization; on failure it shows the server message, or the
     * default withdrawal error when there is no response.
     */
    private fun validateAmount() {
        handleAsyncAndError(
            execute = { repository.validateAmount(ValidateAmountRequest(selectedAccount?.currency.orEmpty(), amount, qrChannel))!! },
            result = {
                checkDepositAuthorization()
            },
            error = { baseResponse, _ ->
                hideProgress()
                validateAmountErrorSource.value =
                    baseResponse?.responseMessage ?: withdrawalAmountErrorMessage
            }
        )
    }

    /**
     * Order matters: semi-authorization is handled first, then an activated soft OTP with a stored
     * PIN builds the challenge; an activated OTP without a PIN asks for the PIN, and no activation
     * asks for OTP access.
     */
    internal fun checkDepositAuthorization() {
        when {
            hasUserSemiAuth() -> {
                // Runs the account-number lookup inside launchAuthRaising.
                launchAuthRaising {
                    getAccountNumberFromHashedValue()
                }
            }
            isSoftOtpActivated() -> {
                InstanceDataProviderFactory.instanceDataProvider.getSoftOtpPin().let {
                    when (it.isNotEmpty()) {
                        true -> createOcraChallenge(it)
                        false -> {
                            hideProgress()
                            needToEnterSoftOtpPinSource.value = Unit
                        }
                    }
                }
            }
            else -> {
                hideProgress()
                needToAllowOtpAccessSource.value = Unit
            }
        }
    }

    /**
     * Resolves the real number of the selected account from its branch and hashed number, writes
     * it into accountList, then runs the authorization check again.
     */
    private fun getAccountNumberFromHashedValue() {
        handleAsyncAndError(
            showProgress = true,
            execute = {
                repository.getAccountNumberFromHashedValue(
                    selectedAccount?.branch.orEmpty(),
                    selectedAccount?.hashedNumber.orEmpty()
                )!!
            },
            result = { accountResponse ->
                accountList?.getOrNull(selectedAccountIndex)?.number =
                    accountResponse.accountNumber
                checkDepositAuthorization()
            },
            error = ::handleRequestError
        )
    }

    /**
     * Deposit needs only an account. Withdrawal also needs a positive amount and granted OTP
     * access; for example, amount 50.0 with an account but otpAccessGranted false keeps it
     * disabled.
     */
    internal fun updateContinueButtonEnable() {
        val enable = when (flowType.get()) {
            QRTransactionsFlow.DEPOSIT -> selectedAccount != null
            QRTransactionsFlow.WITHDRAWAL -> amount > 0.0 && selectedAccount != null && otpAccessGranted
            else -> {
                false
            }
        }
        if (enable != continueButtonEnableSource.value) {
            continueButtonEnableSource.value = enable
        }
    }

    /**
     * Requests soft OTP allocation for this app instance and posts the response once; there is no
     * error callback here.
     */
    fun allocateSoftOtp() {
        handleAsync(
            showProgress = true,
            execute = { softOtpRepository.allocate(SoftOtpAllocateRequest(false, InstanceDataProviderFactory.instanceDataProvider.getInstanceId())) },
            result = {
                hideProgress()
                softOtpAllocateSource.value = it
            }
        )
    }

    /**
     * Runs createOcraChallengeAsyncAction: it stores the challenge question, the encrypted session
     * info and the OCRA response that the withdrawal and deposit send, then asks for the ATM scan.
     */
    fun createOcraChallenge(pin: String) {
        // Runs in the view model's coroutineScope with this view model as the target of the stored
        // values.
        coroutineScope.launch { createOcraChallengeAsyncAction(true, this@QRTransactionsStartViewModel, true, pin) }
    }

    // Joins token name, account number, amount and currency with ';'
    internal fun buildTransactionData(tokenName: String) =
        "$tokenName;${selectedAccount?.number.orEmpty()};$amount;${selectedAccount?.currency.orEmpty()}"

    /**
     * Launches only for a positive amount, and only when the account number, amount or currency
     * differs from the last checked values; for example, re-selecting the same account with the
     * same 50.0 sends nothing.
     */
    fun checkBalance() {
        if ((selectedAccount?.number.orEmpty() != lastCheckedAccountNumber ||
                    amount != lastCheckedAmount ||
                    currencySource.value != lastCheckedCurrency) &&
            amount > 0.0
        ) {
            // The balance check of CheckBalance.kt: on success it sets otpAccessGranted, and
            // pinEntered from the response's overdraftUsed.
            coroutineScope.launch { checkBalance(true, this@QRTransactionsStartViewModel, true, this@QRTransactionsStartViewModel) }
        }
    }

    /**
     * Semi-authorized means the scope manager grants the SEMI scope.
     */
    private fun hasUserSemiAuth() = scopeManager.hasRight(Scope.SEMI)

    /**
     * On success it records a successful scan, stores the terminal name and id, and confirms the
     * transaction; on failure it records a failed scan and shows the server message, then the
     * throwable message, then an empty string.
     */
    fun validateAtmQR(qr: String) {
        scannedQrValue = qr
        handleAsyncAndError(
            execute = { repository.atmQRValidate(CardlessAtmQRValidateRequest(scannedQrValue))!! },
            result = { qrValidateResponse ->
                recordScanValidation(SUCCESS_SCAN)

                pendingTransactionId = qrValidateResponse.terminalName
                pendingReference = qrValidateResponse.terminalId

                confirmTransaction()
            },
            error = { baseResponse, throwable ->
                recordScanValidation(FAIL_SCAN)
                hideProgress()
                qrValidationMessageSource.value =
                    baseResponse?.responseMessage ?: throwable?.message.orEmpty()
            }
        )
    }

    /**
     * Dispatches on flow; a null flow sends no request.
     */
    internal fun confirmTransaction() {
        when (flowType.get()) {
            QRTransactionsFlow.WITHDRAWAL -> confirmWithdraw()
            QRTransactionsFlow.DEPOSIT -> confirmDeposit()
            else -> {
                //Nothing to do...
            }
        }
    }

    /**
     * Sends no amount; the OCRA and session values come from the pending fields, and terminalId
     * comes from the validated QR.
     */
    private fun confirmDeposit() {
        handleAsyncAndError(
            execute = {
                repository.atmQRDeposit(
                    CardlessAtmQRDepositRequest(
                        accountNumber = selectedAccount?.number.orEmpty(),
                        accountBranch = selectedAccount?.branch.orEmpty(),
                        currency = selectedAccount?.currency.orEmpty(),
                        ocraQuestion = pendingAccountNumber,
                        ocraResponse = pendingCurrency,
                        sessionInfo = pendingCustomerId,
                        terminalId = pendingReference
                    )
                )!!
            },
            result = { depositResponse ->
                hideProgress()
                depositSource.value = depositResponse
            },
            error = { baseResponse, throwable ->
                recordScanFailure(
                    baseResponse?.responseCode ?: -1,
                    baseResponse?.responseMessage ?: throwable?.message.orEmpty()
                )
                handleRequestError(baseResponse, throwable)
            }
        )
    }

    /**
     * Like confirmDeposit, but also sends the active amount and uses pinEntered for the overdraft
     * flag.
     */
    private fun confirmWithdraw() {
        handleAsyncAndError(
            execute = {
                repository.atmQRWithdraw(
                    CardlessAtmQRWithdrawRequest(
                        accountNumber = selectedAccount?.number.orEmpty(),
                        accountBranch = selectedAccount?.branch.orEmpty(),
                        amount = amount,
                        currency = selectedAccount?.currency.orEmpty(),
                        ocraQuestion = pendingAccountNumber,
                        ocraResponse = pendingCurrency,
                        sessionInfo = pendingCustomerId,
                        useOverdraft = pinEntered,
                        terminalId = pendingReference
                    )
                )!!
            },
            result = { withdrawResponse ->
                hideProgress()
                withdrawSource.value = withdrawResponse
            },
            error = { baseResponse, throwable ->
                recordScanFailure(
                    baseResponse?.responseCode ?: -1,
                    baseResponse?.responseMessage ?: throwable?.message.orEmpty()
                )
                handleRequestError(baseResponse, throwable)
            }
        )
    }

    /**
     * Logs the scan outcome as a withdrawal or deposit details event; a null flow logs nothing.
     */
    internal fun recordScanValidation(scanValidation: String) {
        when (flowType.get()) {
            QRTransactionsFlow.WITHDRAWAL -> {
                recordWithdrawalDetailsEvent(scanValidation)
            }
            QRTransactionsFlow.DEPOSIT -> {
                recordDepositDetailsEvent(scanValidation)
            }
            else -> {
                //Nothing to do...
            }
        }
    }

    /**
     * The amount type is the name of the active input option, or empty when none is set.
     */
    private fun recordWithdrawalDetailsEvent(scanValidation: String) {
        analyticsManager.recordEvent(
            Event.QrWithdrawalDetailsEvent(
                withdrawalType = QR_WITHDRAW_TYPE,
                amountType = selectedAmountInputOptionSource.value?.name.orEmpty(),
                amount = amount,
                authenticationType = QR_WITHDRAW_SOFT_OTP_AUTH_TYPE,
                scanValidation = scanValidation
            )
        )
    }

    private fun recordWithdrawalResultEvent(resultEvent: Event.QrWithdrawalResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    /**
     * The deposit event reuses the withdrawalType field with the deposit type value.
     */
    private fun recordDepositDetailsEvent(scanValidation: String) {
        analyticsManager.recordEvent(
            Event.QrDepositDetailsEvent(
                withdrawalType = QR_DEPOSIT_TYPE,
                scanValidation = scanValidation
            )
        )
    }

    private fun recordDepositResultEvent(resultEvent: Event.QrDepositResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    /**
     * Logs a failed confirmation with its code and reason under the current flow's result event.
     */
    internal fun recordScanFailure(failCode: Int, failMessage: String) {
        when (flowType.get()) {
            QRTransactionsFlow.WITHDRAWAL -> {
                recordWithdrawalResultEvent(
                    Event.QrWithdrawalResultEvent(
                        withdrawalType = QR_WITHDRAW_TYPE,
                        amountType = selectedAmountInputOptionSource.value?.name.orEmpty(),
                        amount = amount,
                        authenticationType = QR_WITHDRAW_SOFT_OTP_AUTH_TYPE,
                        failCode = failCode,
                        failReason = failMessage
                    )
                )
            }
            QRTransactionsFlow.DEPOSIT -> {
                recordDepositResultEvent(
                    Event.QrDepositResultEvent(
                        withdrawalType = QR_DEPOSIT_TYPE,
                        failCode = failCode,
                        failReason = failMessage
                    )
                )
            }
            else -> {
                //Nothing to do...
            }
        }
    }
    // endregion

    companion object {
        /**
         * Fixed values written into the analytics events.
         */
        const val QR_WITHDRAW_TYPE = "QR Withdraw"
        const val QR_WITHDRAW_SOFT_OTP_AUTH_TYPE = "Soft Otp"
        const val QR_DEPOSIT_TYPE = "QR Deposit"
        const val SUCCESS_SCAN = "Success"
        const val FAIL_SCAN = "Fail"
    }
}
