/*
 * Drives the screen where a customer sets up, modifies or closes a pension payment. It keeps the
 * chosen payment type, the debit account and the balance-check status, and turns them into the
 * Next button state. The caller assigns flowMode and then calls setPaymentDomain, which picks the
 * initial payment type, may start loading an existing auto deposit and records an analytics event.
 * getAccounts and getMinimumAmount load data in coroutines and publish results, loading flags and
 * errors through paired private mutable and public read-only LiveData. Account selection emits
 * check-balance data, and the status reported back gates nextEnabled through validate, while
 * closePension builds its request from the domain, the resolved account and the loaded auto
 * deposit details.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.payment

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.extensions.takeZeroIfMinus
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.pension.PensionMinimumAmountResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.AutoDepositInformation
import al.com.bkt.mobile.data.model.pension.autodeposit.PensionAutoDepositDetailResponse
import al.com.bkt.mobile.data.model.pension.modify.PensionModifyOrCloseRequest
import al.com.bkt.mobile.data.model.pension.modify.PensionModifyOrCloseResponse
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentType
import al.com.bkt.mobile.data.model.pension.newpension.customerinformation.CustomerInformation
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.PensionOperation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentFlowType
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.net.HttpURLConnection

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Holds screen state across calls. Network work runs in coroutineScope; the auto deposit fetch and
 * the close request share progressLiveData, approvalLiveData and the common error handling, while
 * accounts and minimum amount report through their own LiveData.
 */
class PensionPaymentViewModel constructor(
    private val repository: PensionRepository,
    private val accountMapper: AccountMapper,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
    ) : BaseViewModel() {

    /**
     * Assigned only through setPaymentDomain. Because it is lateinit, reading it earlier throws,
     * and getAccounts, closePension and the auto deposit fetch all read it.
     */
    lateinit var paymentDomain: PensionPaymentDomain
        private set

    /**
     * Must be assigned before setPaymentDomain, which branches on it directly.
     */
    lateinit var flowMode: SmartPensionPaymentFlowType

    /**
     * Set only by onAccountSelected. It stays null until an account is picked, and it is also null
     * when the picked number is not in the cached list.
     */
    var selectedAccount: Account? = null
        private set

    var amount: Double = 0.0

    var minAmount: Amount? = null

    /**
     * Last status reported by the balance input. It is null until the first report, and while null
     * Next stays disabled.
     */
    private var balanceStatus: CheckBalanceStatus? = null

    /**
     * Raw accounts from the last successful getAccounts, cleared and refilled on each load.
     * onAccountSelected searches this list by number.
     */
    private val accounts: ArrayList<Account> = ArrayList()

    /**
     * The same accounts after accountMapper.listMap, posted for the account picker.
     */
    private val accountsData: MutableLiveData<List<AccountModel>> = MutableLiveData()

    val accountsLiveData: LiveData<List<AccountModel>> = accountsData

    private val accountsErrorData: MutableLiveData<ErrorViewState> = MutableLiveData()

    val accountsErrorLiveData: LiveData<ErrorViewState> = accountsErrorData

    /**
     * Account matching the domain's registered account number, resolved the first time getAccounts
     * succeeds. closePension sends its number and branch.
     */
    private var registeredAccount: Account? = null

    /**
     * Replaced on every onAccountSelected call with the selected account's currency, or with an
     * empty string when no account matches.
     */
    var selectedCurrency: String = "EUR"
        private set

    /**
     * Last loaded minimum amount; a null is posted when the built error state reports an error.
     */
    private val minimumAmountData: MutableLiveData<Amount> = MutableLiveData()

    val minimumAmountLiveData: LiveData<Amount> = minimumAmountData

    private val loadingMinAmountData: MutableLiveData<Boolean> = MutableLiveData(false)

    val loadingMinAmountLiveData: LiveData<Boolean> = loadingMinAmountData

    private val errorMinAmountData: MutableLiveData<ErrorViewState> = MutableLiveData()

    val errorMinAmountLiveData: LiveData<ErrorViewState> = errorMinAmountData

    /**
     * Starts true so the picker shows loading until getAccounts reports.
     */
    val accountsLoadingState: ObservableBoolean = ObservableBoolean(true)

    /**
     * Details of an existing auto deposit, fetched only in MODIFY flow. While it is null,
     * getAutoDepositInformation returns null and closePension sends nulls or empty strings for
     * these fields.
     */
    private var autoDepositResponse: PensionAutoDepositDetailResponse? = null

    /**
     * Receives the amount of the fetched auto deposit.
     */
    private val existingAutoDepositAmountData: MutableLiveData<Double> = MutableLiveData()

    val existingAutoDepositAmountLiveData: LiveData<Double> = existingAutoDepositAmountData

    /**
     * Written by setAutoCheckBalanceData after each account selection and exposed through
     * dataForAutoCheckBalance.
     */
    private val checkBalanceData = MutableLiveData<CheckBalanceData>()
    private val autoCheckBalanceLiveData: LiveData<CheckBalanceData> get() = checkBalanceData

    /**
     * Changed only by validate, which looks at balanceStatus alone.
     */
    val nextEnabled = ObservableBoolean(false)

    /**
     * Null until setPaymentDomain or setPaymentType assigns it.
     */
    var selectedPaymentType: PensionPaymentType? = null
        private set

    /**
     * A value of -1 means the registered account has not been resolved yet. getAccounts resolves
     * it once, and onAccountSelected overwrites it with the picked position, or with -1 on no
     * match.
     */
    var selectedAccountIndex = -1
        private set

    /**
     * The list order fixes the indices used by setPaymentType and getSelectedPaymentTypeIndex: 0
     * is ONE_TIME and 1 is AUTO_DEPOSIT.
     */
    val paymentMethods = listOf(
        Option(
            PensionPaymentType.ONE_TIME.code,
            stringProvider.getLocalizedTextById(R.string.one_time)
        ),
        Option(
            PensionPaymentType.AUTO_DEPOSIT.code,
            stringProvider.getLocalizedTextById(R.string.auto_deposit)
        )
    )

    /**
     * True only in MODIFY flow for a domain whose payment type is AUTO_DEPOSIT; setPaymentDomain
     * recomputes it on every call.
     */
    private val closeAutoDepositEnabledData: MutableLiveData<Boolean> =
        MutableLiveData(false)

    val isCloseAutoDepositEnabled: LiveData<Boolean> =
        closeAutoDepositEnabledData

    /**
     * Receives the close response only when the request returns a success code.
     */
    private val closePensionResponseData: SingleLiveEvent<PensionModifyOrCloseResponse> =
        SingleLiveEvent()

    val closePensionResponse: LiveData<PensionModifyOrCloseResponse> =
        closePensionResponseData

    /**
     * Loads the existing auto deposit for the contract and routes the reply. Confirmation requests
     * go to handleConfirmation and approvals go to approvalLiveData. A code from 200 to 399 stores
     * the details and publishes their amount; any other code goes to setErrorLiveData.
     */
    private fun fetchAutoDepositDetail() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // A null contract number is sent as an empty string.
                val response = repository.getAutoDepositDetail(paymentDomain.contractNumber ?: "")
                with(response) {
                    val (needsConfirmation, confirmationType) = checkForConfirmation(this)
                    if (needsConfirmation) {
                        handleConfirmation(
                            responseMessage,
                            confirmationType
                        )
                    } else if (checkForApproval(this)) {
                        approvalLiveData.value = this
                    } else {
                        // A null responseCode fails the range test, so it is handled as an error.
                        // For example, 200 passes and 400 goes to setErrorLiveData.
                        if (responseCode?.toInt() in 200..399) {
                            (this.response as PensionAutoDepositDetailResponse).apply {
                                autoDepositResponse = this
                                existingAutoDepositAmountData.value =
                                    this.amount
                            }
                        } else {
                            setErrorLiveData(this)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // An HTTP error body may still ask for confirmation or approval, so it is parsed
                // and checked before falling back to a generic error.
                when (throwable) {
                    is HttpException -> {

                        val response = throwable.toBaseResponse()

                        with(response) {

                            if (this != null) {
                                val (needsConfirmation, confirmationType) = checkForConfirmation(this)
                                if (needsConfirmation) {
                                    handleConfirmation(
                                        responseMessage,
                                        confirmationType
                                    )
                                } else if (checkForApproval(this)) {
                                    approvalLiveData.value = this
                                } else {
                                    handleError(this)
                                }
                            } else {
                                // No parseable body, so the exception itself is reported.
                                handleError(throwable)
                            }
                        }
                    }

                    else -> handleError(throwable)
                }
            } finally {
                // Runs on every exit path, including thrown exceptions.
                progressLiveData.value = false
            }
        }
    }

    private fun trackConfigurationDetails() {
        analyticsManager.recordEvent(
            Event.SmartPensionConfigurationDetailsEvent
        )
    }

    /**
     * The label joins company and offer names with " - "; for example, company X with offer Y
     * gives "X - Y".
     */
    private fun trackNewPensionDetails() {
        analyticsManager.recordEvent(
            Event.NewSmartPensionDetailsEvent(
                selectedCompanyPlan = "${paymentDomain.pensionOffer.companyName} - ${paymentDomain.pensionOffer.offerName}"
            )
        )
    }

    private fun updateSelectedPaymentType(type: PensionPaymentType) {
        selectedPaymentType = type
    }

    /**
     * Name and last name joined by one space.
     */
    private fun getFullName(customerInformation: CustomerInformation) =
        "${customerInformation.name} ${customerInformation.lastName}"

    /**
     * Missing account fields become empty strings rather than null.
     */
    private fun setAutoCheckBalanceData () {
        checkBalanceData.value =
            CheckBalanceData(
                accountBranch = selectedAccount?.branch ?: "",
                accountNumber = selectedAccount?.number ?: "",
                currency = selectedAccount?.currency ?: ""
            )
    }

    /**
     * Requires flowMode to be set first. In MODIFY flow the type is forced to AUTO_DEPOSIT, and
     * details are fetched only if the domain already is an auto deposit. In other flows the
     * domain's own type is kept, defaulting to ONE_TIME when absent.
     */
    fun setPaymentDomain(domain: PensionPaymentDomain) {
        paymentDomain = domain

        // Skipped once a type is set, so a choice made through setPaymentType survives a later
        // call.
        if (selectedPaymentType == null) {
            when (flowMode) {
                SmartPensionPaymentFlowType.MODIFY -> {
                    // An existing auto deposit needs its details loaded before it can be modified or closed
                    if (paymentDomain.paymentType == PensionPaymentType.AUTO_DEPOSIT) {
                        fetchAutoDepositDetail()
                    }
                    updateSelectedPaymentType(PensionPaymentType.AUTO_DEPOSIT)
                }
                else -> {
                    updateSelectedPaymentType(paymentDomain.paymentType ?: PensionPaymentType.ONE_TIME)
                }
            }
        }

        closeAutoDepositEnabledData.value =
            flowMode == SmartPensionPaymentFlowType.MODIFY && paymentDomain.paymentType == PensionPaymentType.AUTO_DEPOSIT

        // NEW records the new-pension details event; every other flow mode records the
        // configuration event.
        if (flowMode == SmartPensionPaymentFlowType.NEW) {
            trackNewPensionDetails()
        } else {
            trackConfigurationDetails()
        }
    }

    /**
     * Sends a CLOSE operation for the contract, combining paymentDomain, the registeredAccount
     * resolved by getAccounts and the autoDepositResponse from the detail fetch. If either of
     * those has not loaded, its fields go out as null or empty. A success code publishes the reply
     * to closePensionResponse, and confirmation, approval and errors are routed as in the detail
     * fetch.
     */
    fun closePension () {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Null text fields become empty strings, and a null amount value becomes zero
                // through orZero.
                val response =
                    repository.modifyOrClosePension(
                        PensionModifyOrCloseRequest(
                            paymentDomain.contractNumber ?: "",
                            paymentDomain.paymentType?.code ?: "",
                            paymentDomain.amount?.value.orZero(),
                            registeredAccount?.number ?: "",
                            registeredAccount?.branch ?: "",
                            paymentDomain.amount?.currency ?: "",
                            autoDepositResponse?.paymentMode,
                            null,
                            autoDepositResponse?.paymentDay,
                            autoDepositResponse?.paymentPeriod ?: "",
                            autoDepositResponse?.paymentFrequency,
                            autoDepositResponse?.lastPaymentDate,
                            PensionOperation.CLOSE.code,
                            null
                        )
                    )

                with(response) {

                    val (needsConfirmation, confirmationType) = checkForConfirmation(this)
                    if (needsConfirmation) {
                        handleConfirmation(
                            responseMessage,
                            confirmationType
                        )
                    } else if (checkForApproval(this)) {
                        approvalLiveData.value = this
                    } else {
                        if (responseCode?.toInt() in 200..399) {
                            (this.response as PensionModifyOrCloseResponse).apply {
                                closePensionResponseData.value = this
                            }
                        } else {
                            setErrorLiveData(this)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // HttpException handling matches the detail fetch: a parsed body is checked for
                // confirmation and approval before handleError.
                when (throwable) {
                    is HttpException -> {

                        val response = throwable.toBaseResponse()

                        with(response) {

                            if (this != null) {
                                val (needsConfirmation, confirmationType) = checkForConfirmation(this)
                                if (needsConfirmation) {
                                    handleConfirmation(
                                        responseMessage,
                                        confirmationType
                                    )
                                } else if (checkForApproval(this)) {
                                    approvalLiveData.value = this
                                } else {
                                    handleError(this)
                                }
                            } else {
                                handleError(throwable)
                            }
                        }
                    }

                    else -> {
                        handleError(throwable)
                    }
                }

            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Loads the customer's accounts, resolves the registered account once, caches the raw list and
     * posts the mapped list. Failures go to accountsErrorData, with accountsLoadingState lowered
     * when the error state reports an error. Only session expiry and confirmation requests use the
     * shared channels instead.
     */
    fun getAccounts() {
        coroutineScope.launch {
            try {
                accountsLoadingState.set(true)
                // An ErrorViewState with neither response nor throwable is posted before the
                // request starts.
                accountsErrorData.postValue(ErrorViewState(null, null))
                val response = repository.getAccounts()
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        (response.response as AccountResponse).apply {
                            // Only the first successful load resolves the index, so reloads keep
                            // the position set by onAccountSelected. Reading paymentDomain before
                            // setPaymentDomain throws, and the generic catch branch reports it.
                            if (selectedAccountIndex == -1) {
                                // Example: if the registered number matches the third account, the
                                // index is 2. No match makes indexOfFirst return -1, which then
                                // passes through takeZeroIfMinus, and a null registered number
                                // gives 0.
                                selectedAccountIndex =
                                    paymentDomain.registeredAccountNumber?.let { registeredAccountNumber ->
                                        this.accounts.indexOfFirst { it.number == registeredAccountNumber }
                                            .takeZeroIfMinus()
                                    } ?: 0

                                // getOrNull yields null for an empty list instead of throwing.
                                registeredAccount = this.accounts.getOrNull(selectedAccountIndex)
                            }


                            // Qualified because inside apply, accounts refers to the response's
                            // list.
                            this@PensionPaymentViewModel.accounts.clear()
                            this@PensionPaymentViewModel.accounts.addAll(this.accounts)
                            accountsData.postValue(accountMapper.listMap(this.accounts))

                            accountsLoadingState.set(false)
                            ErrorViewState(null, null).apply {
                                if(isError()) {
                                    accountsLoadingState.set(false)
                                }
                                accountsErrorData.postValue(this)
                            }
                        }
                    }
                    else -> {
                        // A non-success code puts the response itself into the error state.
                        ErrorViewState(response, null).apply {
                            if(isError()) {
                                accountsLoadingState.set(false)
                            }
                            accountsErrorData.postValue(this)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // Unauthorized or precondition failed: report an expired session
                        if (throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                            throwable.code() == HttpURLConnection.HTTP_PRECON_FAILED
                        ) {
                            // Goes to the shared errorLiveData marked as sensitive, and returns
                            // without posting to accountsErrorData.
                            errorLiveData.value =
                                BaseError(
                                    message = throwable.message(),
                                    code = throwable.code(),
                                    sensitiveErrorMessage = true
                                )
                            return@launch
                        }
                        val response = throwable.toBaseResponse()
                        if (response != null) {
                            val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                            if (needsConfirmation) {
                                handleConfirmation(
                                    response.responseMessage,
                                    confirmationType
                                )
                                // A confirmation request ends the call without posting an accounts
                                // error.
                                return@launch
                            }
                            ErrorViewState(response, throwable).apply {
                                if(isError()) {
                                    accountsLoadingState.set(false)
                                }
                                accountsErrorData.postValue(this)
                            }
                        } else {
                            // No parseable body, so only the throwable goes into the error state.
                            ErrorViewState(null, throwable).apply {
                                if(isError()) {
                                    accountsLoadingState.set(false)
                                }
                                accountsErrorData.postValue(this)
                            }
                        }
                    }
                    else -> {
                        ErrorViewState(null, throwable).apply {
                            if(isError()) {
                                accountsLoadingState.set(false)
                            }
                            accountsErrorData.postValue(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Null until the auto deposit detail has been fetched. Example: a paymentPeriod of "EXTENDED"
     * gives the localized extended label, and any other value, including null, gives the unlimited
     * label. The raw period is passed alongside it, with "" for null, and a missing day or
     * frequency becomes zero.
     */
    fun getAutoDepositInformation(): AutoDepositInformation? =
        autoDepositResponse?.let { details ->
            AutoDepositInformation(
                selectedPaymentType?.name ?: "",
                details.paymentMode ?: "",
                details.paymentDay.orZero(),
                if (details.paymentPeriod == "EXTENDED")
                    stringProvider.getLocalizedTextById(R.string.extended)
                else
                    stringProvider.getLocalizedTextById(R.string.unlimited),
                details.paymentPeriod ?: "",
                details.paymentFrequency.orZero(),
                null,
                details.lastPaymentDate,
                details.amount
            )
        }

    /**
     * Returns five rows in fixed order: full name, SSN, birthday, mobile and address, each with a
     * localized label. The birthday is reformatted from the default date pattern to the
     * day-dot-month-dot-year pattern.
     */
    fun getCustomerInformationList(customerInformation: CustomerInformation): List<Pair<String, String>> {
        return arrayListOf(
            Pair(
                stringProvider.getLocalizedTextById(R.string.name),
                getFullName(customerInformation)
            ),
            Pair(stringProvider.getLocalizedTextById(R.string.ssn), customerInformation.ssn),
            Pair(
                stringProvider.getLocalizedTextById(R.string.birthday),
                customerInformation.birthDay.formatStringDate(
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                    DateFormats.DAY_DOT_MONTH_DOT_YEAR_FORMAT_WITHOUT_TIME
                )
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.mobile),
                customerInformation.phoneNumber
            ),
            Pair(
                stringProvider.getLocalizedTextById(R.string.address),
                customerInformation.address
            )
        )
    }

    /**
     * Read-only view of checkBalanceData.
     */
    val dataForAutoCheckBalance: LiveData<CheckBalanceData>
        get() = autoCheckBalanceLiveData

    /**
     * Loads the minimum payment amount and publishes it with its own loading and error LiveData.
     * Session-expiry and confirmation replies go to the shared channels and return early.
     */
    fun getMinimumAmount() {
        coroutineScope.launch {
            try {
                loadingMinAmountData.value = true
                errorMinAmountData.value = ErrorViewState(null, null)
                val response = repository.minimumAmount()
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        (response.response as PensionMinimumAmountResponse).apply {
                            // Example: amount 10 with currency "EUR" in the reply becomes
                            // Amount(10, "EUR").
                            minimumAmountData.value = Amount(
                                value = this.amount,
                                currency = this.currency
                            )
                            // Re-evaluates Next against the current balance status.
                            validate()
                            loadingMinAmountData.value = false
                            ErrorViewState(null, null).apply {
                                errorMinAmountData.value = this
                                if(isError()) {
                                    minimumAmountData.postValue(null)
                                }
                            }

                        }
                    }
                    else -> {
                        loadingMinAmountData.value = false
                        ErrorViewState(response, null).apply {
                            errorMinAmountData.value = this
                            if(isError()) {
                                minimumAmountData.postValue(null)
                            }
                        }
                    }
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // Unauthorized or precondition failed: report an expired session
                        if (throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                            throwable.code() == HttpURLConnection.HTTP_PRECON_FAILED
                        ) {
                            errorLiveData.value =
                                BaseError(
                                    message = throwable.message(),
                                    code = throwable.code(),
                                    sensitiveErrorMessage = true
                                )
                            // Returning here skips the loadingMinAmountData resets below.
                            return@launch
                        }
                        val response = throwable.toBaseResponse()
                        if (response != null) {
                            val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                            if (needsConfirmation) {
                                handleConfirmation(
                                    response.responseMessage,
                                    confirmationType
                                )
                                return@launch
                            }
                            // An error body that needs no confirmation is shown in the
                            // minimum-amount error state along with the exception.
                            loadingMinAmountData.value = false
                            ErrorViewState(response, throwable).apply {
                                errorMinAmountData.value = this
                                if(isError()) {
                                    minimumAmountData.postValue(null)
                                }
                            }

                        } else {
                            loadingMinAmountData.value = false
                            ErrorViewState(null, throwable).apply {
                                errorMinAmountData.value = this
                                if(isError()) {
                                    minimumAmountData.postValue(null)
                                }
                            }
                        }
                    }
                    else -> {
                        loadingMinAmountData.value = false
                        ErrorViewState(null, throwable).apply {
                            errorMinAmountData.value = this
                            if(isError()) {
                                minimumAmountData.postValue(null)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns -1 while no type is selected or its code is not among paymentMethods.
     */
    fun getSelectedPaymentTypeIndex() =
        paymentMethods.indexOfFirst { it.code == selectedPaymentType?.code }

    /**
     * Index must be 0 or 1; any other value throws IndexOutOfBoundsException from the list lookup.
     */
    fun setPaymentType(index: Int) {
        selectedPaymentType = PensionPaymentType.getValueByCode(paymentMethods[index].code)
    }

    /**
     * Matches by account number against the cached list, and with duplicate numbers the first
     * match wins. An unknown number leaves selectedAccount null, the index at -1 and the currency
     * empty, and check-balance data is still emitted with empty fields.
     */
    fun onAccountSelected(account: String) {
        selectedAccount = accounts.find { it.number == account }
        selectedAccountIndex = accounts.indexOf(selectedAccount)
        selectedCurrency = selectedAccount?.currency ?: ""

        setAutoCheckBalanceData()
    }

    /**
     * Each status change re-evaluates nextEnabled at once.
     */
    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        this.balanceStatus = status
        validate()
    }

    /**
     * Next is enabled for Success or OverdraftUsed and disabled for any other status or null.
     * Neither amount nor minAmount is checked here.
     */
    fun validate() {
        nextEnabled.set(
            balanceStatus is CheckBalanceStatus.Success || balanceStatus is CheckBalanceStatus.OverdraftUsed
        )
    }
}
