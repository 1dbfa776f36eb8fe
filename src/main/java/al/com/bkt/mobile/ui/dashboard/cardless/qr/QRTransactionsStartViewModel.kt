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
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRDepositResponse
import al.com.bkt.mobile.data.model.cardless.CardlessAtmQRWithdrawResponse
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

class QRTransactionsStartViewModel(
    private val repository: CardlessRepository,
    private val stringProvider: StringProvider,
    private val softOtpManager: SoftOtpManager,
    private val softOtpRepository: SoftOtpRepository,
    private val scopeManager: ScopeManager,
    private val cardlessAccountModelToAccountModelMapper: CardlessAccountModelToAccountModelMapper,
    private val cardlessAccountToCardlessAccountModelMapper: CardlessAccountToCardlessAccountModelMapper,
    private val cardlessMaskedAccountToCardlessAccountModelMapper: CardlessMaskedAccountToCardlessAccountModelMapper,
    private val analyticsManager: AnalyticsManager
) : CardlessBaseViewModel() {
    // region Properties
    var amount = 0.0
        private set
    var enteredAmount = 0.0
        private set
    val flowType = ObservableField<QRTransactionsFlow>()

    private var otpAccessGranted = false
    private var pinEntered = false
    private var accountList: List<CardlessAccountModel>? = null
    var selectedAccount: CardlessAccountModel? = null
        private set
    /**
     * -1 until an account is selected.
     */
    var selectedAccountIndex = -1
        private set
    var selectedAmount = 0.0
        private set
    var selectedAmountIndex = 0
        private set

    // Values of the last balance check, used to skip repeated requests
    private var lastCheckedAccountNumber: String? = null
    private var lastCheckedAmount: Double? = null
    private var lastCheckedCurrency: String? = null

    private val accountListPicker = MutableLiveData<List<AccountModel>>()
    val accountListForPickerLiveData: LiveData<List<AccountModel>> = accountListPicker

    private val accountListErrorSource = MutableLiveData<ErrorViewState>()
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
     * Defaults to SELECT, the first option.
     */
    private val selectedAmountInputOptionSource = MutableLiveData(amountInputOptions.first())
    val selectedAmountInputOption: LiveData<AmountInputOption> =
        selectedAmountInputOptionSource
    val selectedAmountInputOptionIndex
        get() = amountInputOptions.indexOf(selectedAmountInputOptionSource.value)
    private var allowedAmountList = emptyList<Double>()

    private val allowedAmountsSource = MutableLiveData<List<Amount>>()
    val allowedAmountsLiveData: LiveData<List<Amount>> = allowedAmountsSource

    private val allowedAmountsErrorSource = MutableLiveData<ErrorViewState>()
    val allowedAmountsErrorLiveData: LiveData<ErrorViewState> = allowedAmountsErrorSource

    private val currencySource = MutableLiveData<String>()
    val currencyLiveData: LiveData<String> = currencySource

    private val continueButtonEnableSource = MutableLiveData(false)
    val continueButtonEnable: LiveData<Boolean> = continueButtonEnableSource

    private val withdrawalAmountErrorMessage =
        stringProvider.getLocalizedTextById(R.string.withdrawal_amount_error_message)
    /**
     * Starts with the error message, so an untouched amount field is treated as invalid.
     */
    private val validateAmountErrorSource = MutableLiveData(withdrawalAmountErrorMessage)
    val validateAmountErrorLiveData: LiveData<String> = validateAmountErrorSource

    private val checkBalanceSource = MutableLiveData<CheckBalanceResponse>()
    val checkBalanceLiveData: LiveData<CheckBalanceResponse> = checkBalanceSource

    private val checkBalanceErrorSource = MutableLiveData<String>()
    val checkBalanceErrorLiveData: LiveData<String> = checkBalanceErrorSource

    private val needToAllowOtpAccessSource = SingleLiveEvent<Unit>()
    val needToAllowOtpAccessEvent: LiveData<Unit> = needToAllowOtpAccessSource

    private val needToEnterSoftOtpPinSource = SingleLiveEvent<Unit>()
    val needToEnterSoftOtpPinEvent: LiveData<Unit> = needToEnterSoftOtpPinSource

    private val softOtpAllocateSource = SingleLiveEvent<SoftOtpAllocateResponse>()
    val softOtpAllocateLiveData: LiveData<SoftOtpAllocateResponse> = softOtpAllocateSource

    private val needToScanAtmQrSource = SingleLiveEvent<Unit>()
    val needToScanAtmQREvent: LiveData<Unit> = needToScanAtmQrSource

    private val qrValidationMessageSource = MutableLiveData<String>()
    val qrValidationMessageLiveData: LiveData<String> = qrValidationMessageSource

    private val withdrawSource = SingleLiveEvent<CardlessAtmQRWithdrawResponse>()
    val withdrawLiveData: LiveData<CardlessAtmQRWithdrawResponse> = withdrawSource

    private val depositSource = SingleLiveEvent<CardlessAtmQRDepositResponse>()
    val depositLiveData: LiveData<CardlessAtmQRDepositResponse> = depositSource

    private var pendingAccountNumber = ""
    private var pendingCurrency = ""
    private var pendingCustomerId = ""
    private var pendingReference = ""
    private var pendingTransactionId = ""
    private var scannedQrValue = ""

    /**
     * Token name passed to buildTransactionData for the OCRA challenge.
     */
    private val qrChannel = "QR"
    // endregion

    // region Methods
    fun setFlowType(type: QRTransactionsFlow) {
        flowType.set(type)
    }

    /**
     * Semi-authenticated users can only get masked accounts, resolved later by
     * getAccountNumberFromHashedValue.
     */
    fun getAccounts() {
        when {
            hasUserSemiAuth() -> getCardlessMaskedAccounts()
            else -> getCardlessAccounts()
        }
    }

    private fun getCardlessAccounts() {
        handleAsyncAndError(
            request = { repository.getCardlessAccounts() },
            onSuccess = { accountsResponse ->
                hideProgress()
                accountList = accountsResponse.response.orEmpty()
                    .map { cardlessAccountToCardlessAccountModelMapper.transform(it) }
                accountListPicker.value = accountList.orEmpty()
                    .map { cardlessAccountModelToAccountModelMapper.transform(it) }
            },
            onError = { baseResponse, throwable ->
                hideProgress()
                accountListErrorSource.value = ErrorViewState(throwable, baseResponse)
            }
        )
    }

    private fun getCardlessMaskedAccounts() {
        handleAsyncAndError(
            request = { repository.getCardlessMaskedAccounts() },
            onSuccess = { accountsResponse ->
                hideProgress()
                accountList = accountsResponse.response.orEmpty()
                    .map { cardlessMaskedAccountToCardlessAccountModelMapper.transform(it) }
                accountListPicker.value = accountList.orEmpty()
                    .map { cardlessAccountModelToAccountModelMapper.transform(it) }
            },
            onError = { baseResponse, throwable ->
                hideProgress()
                accountListErrorSource.value = ErrorViewState(throwable, baseResponse)
            }
        )
    }

    /**
     * Refetches when nothing is loaded, or when the list came from the masked endpoint (first
     * entry has a hashed number) but the user now has full rights, so full accounts replace masked
     * ones.
     */
    fun shouldFetchAccounts() =
        accountList.isNullOrEmpty() || (accountList?.firstOrNull()?.hashedNumber?.isNotEmpty().isTrue() && !hasUserSemiAuth())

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

    fun getAllowedAmounts() {
        handleAsyncAndError(
            showProgress = true,
            request = {
                repository.getCardlessAtmAllowedAmounts(selectedAccount?.number, selectedAccount?.currency)
            },
            onSuccess = { amountResponse ->
                hideProgress()
                val amounts = amountResponse.response?.amounts.orEmpty()
                when {
                    // No preset amounts: switches to free entry (index 1) without updating
                    // currency or the preset list.
                    amounts.isEmpty() -> {
                        onAmountInputOptionSelected(1)
                    }
                    else -> {
                        currencySource.value = selectedAccount?.currency
                        allowedAmountsSource.value = amounts
                        allowedAmountList = amounts.mapNotNull { it.value }
                        // Option must be set to SELECT before onAmountSelected, since that method
                        // only rechecks balance when the current option is SELECT.
                        onAmountInputOptionSelected(0)
                        onAmountSelected(0)
                    }
                }
            },
            onError = { baseResponse, throwable ->
                hideProgress()
                allowedAmountsErrorSource.value = ErrorViewState(throwable, baseResponse)
            }
        )
    }

    /**
     * Ignores the call when both are null. A BaseResponse takes precedence over the throwable.
     */
    private fun handleRequestError(base: BaseResponse?, throwable: Throwable?) {
        if (base != null || throwable != null) {
            hideProgress()

            if (base != null) {
                handleError(base)
            } else if (throwable != null) {
                handleError(throwable, null)
            }
        }

    }

    fun onAccountSelected(index: Int) {
        // Read before currencySource is overwritten below; orEmpty makes the first selection
        // compare "" against the new currency.
        val prevCurrency = currencySource.value.orEmpty()

        selectedAccountIndex = index
        selectedAccount = accountList?.getOrNull(index)
        currencySource.value = selectedAccount?.currency

        if (selectedAccount != null) {
            when (flowType.get()) {
                QRTransactionsFlow.WITHDRAWAL -> {
                    // Compares against the currency shown before this selection; a change means
                    // the preset amounts may differ, so they are reloaded. Same currency only
                    // rechecks balance for a positive amount.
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
                    updateContinueButtonEnable()
                }
            }
        }
    }

    fun onAmountSelected(index: Int) {
        selectedAmountIndex = index
        // An out-of-range index gives 0.0, which refreshCheckBalance treats as no amount.
        selectedAmount = allowedAmountList.getOrNull(index).orZero()
        amount = selectedAmount
        selectedAmountInputOptionSource.value?.apply {
            when (type) {
                AmountInputType.SELECT -> refreshCheckBalance()
                else -> {
                    //Nothing to do...
                }
            }
        }
    }

    fun onAmountInputOptionSelected(index: Int) {
        // Switching option restores the amount last held for that option, so selecting and
        // entering keep separate values.
        when (amountInputOptions[index].type) {
            AmountInputType.SELECT -> amount = selectedAmount
            AmountInputType.ENTER -> amount = enteredAmount
        }
        refreshCheckBalance()
        // Set after refreshCheckBalance, so any balance check triggered here still sees the
        // previous option in selectedAmountInputOptionSource.
        selectedAmountInputOptionSource.value = amountInputOptions[index]
    }

    fun onAmountEntered(amount: Double) {
        enteredAmount = amount
        this.amount = enteredAmount
        when {
            // Zero always shows the error; any other value clears a shown error without validating
            // the amount further.
            amount == 0.0 -> validateAmountErrorSource.value = withdrawalAmountErrorMessage
            !validateAmountErrorSource.value.isNullOrEmpty() -> {
                validateAmountErrorSource.value = ""
            }
        }
        refreshCheckBalance()
    }

    /**
     * With no positive amount the balance error is cleared and the button re-evaluated, which
     * disables it for WITHDRAWAL.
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

    private fun isSoftOtpActivated() = softOtpManager.isActivated(
        CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId().orEmpty()
    )

    /**
     * Only a server-accepted amount proceeds to authorization; on error the server title is shown,
     * falling back to the generic withdrawal message.
     */
    private fun validateAmount() {
        handleAsyncAndError(
            request = { repository.validateQRWithdrawAmount(amount) },
            onSuccess = {
                checkDepositAuthorization()
            },
            onError = { baseResponse, _ ->
                hideProgress()
                validateAmountErrorSource.value =
                    baseResponse?.apiResponse?.messageTitle ?: withdrawalAmountErrorMessage
            }
        )
    }

    /**
     * Re-entered after the hashed account is resolved, and from validateAmount on success. The
     * semi-auth branch is taken first and raises authorization, so soft OTP is only reached once
     * the user is no longer semi-authenticated.
     */
    private fun checkDepositAuthorization() {
        when {
            hasUserSemiAuth() -> {
                launchAuthRaising {
                    getAccountNumberFromHashedValue()
                }
            }
            isSoftOtpActivated() -> {
                // A stored PIN lets the OCRA challenge start without prompting; an empty stored
                // PIN asks the UI for one via a one-shot event.
                InstanceDataProviderFactory.getInstanceDataProvider().getSoftOtpPin().let {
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

    private fun getAccountNumberFromHashedValue() {
        handleAsyncAndError(
            showProgress = true,
            request = {
                repository.getCardlessAccount(
                    selectedAccount?.currency,
                    selectedAccount?.hashedNumber.orEmpty()
                )
            },
            onSuccess = { accountResponse ->
                accountList?.getOrNull(selectedAccountIndex)?.number =
                    accountResponse.response?.transferAccount.orEmpty()
                checkDepositAuthorization()
            },
            onError = ::handleRequestError
        )
    }

    private fun updateContinueButtonEnable() {
        val enable = when (flowType.get()) {
            QRTransactionsFlow.DEPOSIT -> selectedAccount != null
            // DEPOSIT needs only an account; WITHDRAWAL also needs a positive amount and a
            // completed OCRA challenge.
            QRTransactionsFlow.WITHDRAWAL -> amount > 0.0 && selectedAccount != null && otpAccessGranted
            else -> {
                false
            }
        }
        // Posts only on change so observers are not notified with an unchanged value.
        if (enable != continueButtonEnableSource.value) {
            continueButtonEnableSource.value = enable
        }
    }

    fun allocateSoftOtp() {
        handleAsync(
            showProgress = true,
            request = { softOtpRepository.allocate() },
            onSuccess = {
                hideProgress()
                softOtpAllocateSource.value = it
            }
        )
    }

    /**
     * On success both flags are set and the continue button is re-evaluated, because WITHDRAWAL
     * enabling requires otpAccessGranted.
     */
    fun createOcraChallenge(pin: String) {
        handleAsyncAndError(
            request = { softOtpRepository.createOcraChallenge(pin, buildTransactionData(qrChannel)) },
            onSuccess = {
                hideProgress()
                otpAccessGranted = true
                pinEntered = true
                updateContinueButtonEnable()
                needToScanAtmQrSource.value = Unit
            },
            onError = ::handleRequestError
        )
    }

    // Joins token name, account number, amount and currency with ';'
    private fun buildTransactionData(tokenName: String) =
        "$tokenName;${selectedAccount?.number.orEmpty()};$amount;${selectedAccount?.currency.orEmpty()}"

    fun checkBalance() {
        // Requests only when account, amount or displayed currency differs from the last completed
        // check and the amount is positive; e.g. account "A", 50.0, "ALL" checked once is not
        // re-sent for the same triple. The cache is updated on failure too, so retrying an
        // unchanged rejected triple sends nothing.
        if ((selectedAccount?.number.orEmpty() != lastCheckedAccountNumber ||
                    amount != lastCheckedAmount ||
                    currencySource.value != lastCheckedCurrency) &&
            amount > 0.0
        ) {
            // The backend signals sufficient balance only by a response of exactly "0"; any other
            // value, including null (read as ""), is routed to onError.
            handleAsyncAndErrorIf(
                request = { repository.checkBalance(selectedAccount?.number, amount) },
                errorIf = { it.response.orEmpty() != "0" },
                onSuccess = {
                    hideProgress()
                    checkBalanceErrorSource.value = ""
                    lastCheckedAccountNumber = selectedAccount?.number.orEmpty()
                    lastCheckedCurrency = currencySource.value
                    lastCheckedAmount = amount
                    updateContinueButtonEnable()
                },
                onError = { baseResponse, _ ->
                    hideProgress()
                    checkBalanceErrorSource.value = baseResponse?.apiResponse?.messageTitle.orEmpty()
                    lastCheckedAccountNumber = selectedAccount?.number.orEmpty()
                    lastCheckedCurrency = currencySource.value
                    lastCheckedAmount = amount
                    updateContinueButtonEnable()
                }
            )
        }
    }

    private fun hasUserSemiAuth() = scopeManager.hasRight(Scope.SEMI)

    fun validateAtmQR(qr: String) {
        // Stored before the request so the lambda reads the scanned value.
        scannedQrValue = qr
        handleAsyncAndError(
            request = { repository.validateAtmQR(scannedQrValue) },
            onSuccess = { qrValidateResponse ->
                recordScanValidation(SUCCESS_SCAN)

                pendingTransactionId = qrValidateResponse.transactionId.orEmpty()
                pendingReference = qrValidateResponse.reference.orEmpty()
                pendingCurrency = qrValidateResponse.currency.orEmpty()

                confirmTransaction()
            },
            onError = { baseResponse, throwable ->
                recordScanValidation(FAIL_SCAN)
                hideProgress()
                qrValidationMessageSource.value =
                    baseResponse?.apiResponse?.messageDescription ?: throwable?.message.orEmpty()
            }
        )
    }

    private fun confirmTransaction() {
        when (flowType.get()) {
            QRTransactionsFlow.WITHDRAWAL -> confirmWithdraw()
            QRTransactionsFlow.DEPOSIT -> confirmDeposit()
            else -> {
                //Nothing to do...
            }
        }
    }

    private fun confirmDeposit() {
        handleAsyncAndError(
            request = {
                repository.confirmDepositQRTransaction(
                    accountNumber = selectedAccount?.number,
                    reference = pendingReference,
                    transactionId = pendingTransactionId,
                    amount = amount,
                    currency = selectedAccount?.currency
                )
            },
            onSuccess = { depositResponse ->
                hideProgress()
                depositSource.value = depositResponse
            },
            onError = { baseResponse, throwable ->
                recordScanFailure(
                    baseResponse?.apiResponse?.code?.toIntOrNull() ?: -1,
                    baseResponse?.apiResponse?.messageDescription ?: throwable?.message.orEmpty()
                )
                handleRequestError(baseResponse, throwable)
            }
        )
    }

    private fun confirmWithdraw() {
        handleAsyncAndError(
            request = {
                repository.confirmWithdrawQRTransaction(
                    accountNumber = selectedAccount?.number,
                    reference = pendingReference,
                    transactionId = pendingTransactionId,
                    amount = amount,
                    currency = selectedAccount?.currency
                )
            },
            onSuccess = { withdrawResponse ->
                hideProgress()
                withdrawSource.value = withdrawResponse
            },
            onError = { baseResponse, throwable ->
                recordScanFailure(
                    baseResponse?.apiResponse?.code?.toIntOrNull() ?: -1,
                    baseResponse?.apiResponse?.messageDescription ?: throwable?.message.orEmpty()
                )
                handleRequestError(baseResponse, throwable)
            }
        )
    }

    private fun recordScanValidation(scanValidation: String) {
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

    private fun recordWithdrawalDetailsEvent(scanValidation: String) {
        analyticsManager.recordEvent(
            Event.QrWithdrawalDetailsEvent(
                type = QR_WITHDRAW_TYPE,
                amountOption = selectedAmountInputOptionSource.value?.name.orEmpty(),
                enteredAmount = amount,
                authentication = QR_WITHDRAW_SOFT_OTP_AUTH_TYPE,
                scanValidation = scanValidation
            )
        )
    }

    private fun recordWithdrawalResultEvent(resultEvent: Event.QrWithdrawalResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    private fun recordDepositDetailsEvent(scanValidation: String) {
        analyticsManager.recordEvent(
            Event.QrDepositDetailsEvent(
                type = QR_DEPOSIT_TYPE,
                scanValidation = scanValidation
            )
        )
    }

    private fun recordDepositResultEvent(resultEvent: Event.QrDepositResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    private fun recordScanFailure(failCode: Int, failMessage: String) {
        when (flowType.get()) {
            QRTransactionsFlow.WITHDRAWAL -> {
                recordWithdrawalResultEvent(
                    Event.QrWithdrawalResultEvent(
                        type = QR_WITHDRAW_TYPE,
                        amountOption = selectedAmountInputOptionSource.value?.name.orEmpty(),
                        enteredAmount = amount,
                        authentication = QR_WITHDRAW_SOFT_OTP_AUTH_TYPE,
                        status = failCode,
                        result = failMessage
                    )
                )
            }
            QRTransactionsFlow.DEPOSIT -> {
                recordDepositResultEvent(
                    Event.QrDepositResultEvent(
                        type = QR_DEPOSIT_TYPE,
                        status = failCode,
                        result = failMessage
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
        const val QR_WITHDRAW_TYPE = "QR Withdraw"
        const val QR_WITHDRAW_SOFT_OTP_AUTH_TYPE = "Soft Otp"
        const val QR_DEPOSIT_TYPE = "QR Deposit"
        const val SUCCESS_SCAN = "Success"
        const val FAIL_SCAN = "Fail"
    }
}
