/*
 * A view model for paying taxes. It loads tax accounts when it is created and keeps what the
 * screens enter: the chosen account, the amount, the description, the serial number and the
 * balance-check status. It validates a tax serial and submits the payment. Results go out through
 * LiveData: accounts or account errors, serial validation, payment responses, and the data for an
 * automatic balance check once an account is selected. The nextEnabled flag is recomputed whenever
 * the description or the balance status changes. Payment outcomes are recorded as analytics events
 * that carry todayDate, which stays empty until setTodayDate is called.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.analytics.extension.accountTypeForEvents
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.getTodayDate
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.account.AccountResponse
import al.com.bkt.mobile.data.model.account.TaxAccount
import al.com.bkt.mobile.data.model.payment.tax.TaxPaymentRequest
import al.com.bkt.mobile.data.model.payment.tax.TaxPaymentResponse
import al.com.bkt.mobile.data.model.payment.tax.TaxSerialValidateResponse
import al.com.bkt.mobile.data.repository.TaxRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The init block calls getAccounts, so the account request starts as soon as an instance is built,
 * before any screen calls into it.
 */
class TaxPaymentsViewModel(
    private val taxRepository: TaxRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    private val checkBalanceMutable = MutableLiveData<Boolean>()
    val checkBalanceLiveData: LiveData<Boolean> = checkBalanceMutable
    /**
     * Starts as null, which keeps nextEnabled false until onCheckBalanceStatusChanged reports a
     * status.
     */
    private var checkBalanceStatus: CheckBalanceStatus? = null

    /**
     * Gets a value only when the server answers with an accepted code and reports the serial as
     * valid.
     */
    private val taxSerialValidationEvent = SingleLiveEvent<TaxSerialValidateResponse>()
    val taxSerialValidationLiveData: LiveData<TaxSerialValidateResponse>
        get() = taxSerialValidationEvent

    /**
     * Read by isAmountEntered and by the analytics events. getTaxPaymentRequest does not read it
     * and takes its own amount argument.
     */
    var amount: Double = 0.0
        set(value) {
            if (value != field) {
                field = value
            }
        }

    private val accountsMutable = MutableLiveData<AccountResponse>()
    val accountsLiveData: LiveData<AccountResponse> = accountsMutable
    /**
     * Defaults to the first loaded account if nothing was chosen yet. selectAccount can also set
     * it to null when the number is not found.
     */
    var selectedAccount: TaxAccount? = null
        private set

    private val payTaxMutable = MutableLiveData<TaxPaymentResponse>()
    val payTaxLiveData: LiveData<TaxPaymentResponse>
        get() = payTaxMutable

    /**
     * Receives ErrorViewState(null, null) after a successful load, so observers see a cleared
     * state as well as failures.
     */
    private val errorAccountsMutable = MutableLiveData<ErrorViewState>()
    val errorAccountsLiveData: LiveData<ErrorViewState>
        get() = errorAccountsMutable

    private fun recordTaxPaymentResult(resultEvent: Event.TaxPaymentResultEvent) {
        analyticsManager.recordEvent(resultEvent)
    }

    /**
     * The setter calls updateNextEnabled even when the value is unchanged, so every assignment
     * re-evaluates the next button.
     */
    var descriptionOnInformationDetails: String = ""
        set(value) {
            if (value != field) {
                field = value
            }
            updateNextEnabled()
        }

    private val nextButtonActiveMutable = MutableLiveData<Boolean>()
    private val nextButtonActiveOnInformationDetail: LiveData<Boolean> = nextButtonActiveMutable
    /**
     * Filled only by setAutoCheckBalanceData, which runs after each selectAccount call.
     */
    private val autoCheckBalanceMutable = MutableLiveData<CheckBalanceData>()
    val dataForAutoCheckBalance: LiveData<CheckBalanceData> = autoCheckBalanceMutable

    val nextEnabled = ObservableBoolean(false)

    private var serialNumber: String = ""

    /**
     * Assigned at the start of payTaxes, before the repository call. Reading it before the first
     * payTaxes call throws UninitializedPropertyAccessException.
     */
    lateinit var request: TaxPaymentRequest
        private set

    /**
     * Used only in the TaxPaymentResultEvent payloads.
     */
    private var todayDate: String = ""

    init {
        getAccounts()
    }

    private fun updateNextEnabled() {
        // For example, status Success with description "rent" gives true. OverdraftUsed with ""
        // gives false. A null or any other status gives false whatever the description is.
        val nextOnInformationDetail = (checkBalanceStatus is CheckBalanceStatus.Success ||
            checkBalanceStatus is CheckBalanceStatus.OverdraftUsed) &&
            descriptionOnInformationDetails.isNotEmpty()
        nextEnabled.set(nextOnInformationDetail)
    }

    private fun setAutoCheckBalanceData() {
        // Missing account fields become empty strings, so a null selectedAccount still emits data
        // with all three fields empty.
        autoCheckBalanceMutable.value = CheckBalanceData(
            accountBranch = selectedAccount?.branch.orEmpty(),
            accountNumber = selectedAccount?.number.orEmpty(),
            currency = selectedAccount?.currency.orEmpty()
        )
    }

    fun getAccounts() {
        // With showProgress false, this load never toggles progressLiveData. Both flags are fixed
        // locals, so every branch that tests them always goes the same way.
        val showProgress = false
        val checkUnauthorized = true
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                val response = taxRepository.getAccounts()
                // A null code turns into a null Int, which is not in the range, so it counts as a
                // failure. "404" fails and "200" continues. A non-numeric code throws
                // NumberFormatException, which the catch below turns into ErrorViewState(null, e).
                if (response.responseCode?.toInt() !in 200..399) {
                    errorAccountsMutable.value = ErrorViewState(response, null)
                    return@launch
                }

                // If the body is not an AccountResponse, the ClassCastException is caught below
                // and reported through errorAccountsMutable.
                val accountResponse = response.response as AccountResponse
                accountsMutable.value = accountResponse
                // Keeps an earlier choice when the list is reloaded. An empty list leaves the
                // value null through getOrNull.
                if (selectedAccount == null) {
                    selectedAccount = accountResponse.accounts.getOrNull(0)
                }
                errorAccountsMutable.value = ErrorViewState(null, null)
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // HTTP 401 and 412 go to errorLiveData marked as sensitive and skip the
                    // accounts error state.
                    if (checkUnauthorized && (e.code() == 401 || e.code() == 412)) {
                        errorLiveData.value = BaseError(
                            message = e.message(),
                            code = e.code(),
                            sensitiveErrorMessage = true
                        )
                        return@launch
                    }
                    // For other HTTP errors, the parsed body is checked for a confirmation first.
                    // If the body cannot be parsed, only the throwable is reported.
                    val baseResponse = e.toBaseResponse()
                    baseResponse?.also {
                        val (checkConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                        if (checkConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, confirmationType)
                            return@launch
                        }

                        errorAccountsMutable.value = ErrorViewState(
                            response = baseResponse,
                            throwable = e,
                        )
                    } ?: run {
                        errorAccountsMutable.value = ErrorViewState(null, e)
                    }
                } else {
                    errorAccountsMutable.value = ErrorViewState(null, e)
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Packs the arguments in constructor order without checking them. It reads none of the view
     * model's own fields.
     */
    fun getTaxPaymentRequest(
        serialNumber: String,
        accountNumber: String,
        accountBranch: String,
        currency: String,
        amount: Double,
        description: String
    ): TaxPaymentRequest {
        return TaxPaymentRequest(
            serialNumber,
            accountNumber,
            accountBranch,
            currency,
            amount,
            description,
        )
    }

    fun isAmountEntered(): Boolean {
        // Zero or a negative amount counts as not entered.
        return amount > 0.0
    }

    fun isNextButtonActiveOnInformationDetail(): LiveData<Boolean> {
        return nextButtonActiveOnInformationDetail
    }

    fun onAmountChanged(value: Double) {
        amount = value
    }

    fun onCheckBalanceStatusChanged(status: CheckBalanceStatus) {
        checkBalanceStatus = status
        updateNextEnabled()
    }

    fun onDescriptionChanged(value: String) {
        descriptionOnInformationDetails = value
    }

    fun onSerialNumberChanged(number: String) {
        serialNumber = number
    }

    /**
     * dateConfirmation is passed straight to the repository and defaults to null.
     */
    fun payTaxes(
        requestBody: TaxPaymentRequest,
        dateConfirmation: Boolean? = null
    ) {
        val showProgress = true
        val checkUnauthorized = true
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                request = requestBody
                val response = taxRepository.pay(request, dateConfirmation)
                // For a code such as "500", the error handling and the failure event run only when
                // isError reports true. Otherwise the method returns and payTaxLiveData stays
                // unchanged.
                if (response.responseCode?.toInt() !in 200..399) {
                    val errorState = ErrorViewState(response, null)
                    if (errorState.isError()) {
                        handleResponseErrorOrThrowable(response, null)
                        recordTaxPaymentResult(
                            Event.TaxPaymentResultEvent(
                                amount,
                                todayDate,
                                errorState.errorCode,
                                response.responseMessage ?: "Unknown Error"
                            )
                        )
                    }
                    return@launch
                }

                // The cast comes before the success event. A body of the wrong type throws into
                // the catch, which then records a failure instead.
                payTaxMutable.value = response.response as TaxPaymentResponse
                recordTaxPaymentResult(Event.TaxPaymentResultEvent(amount, todayDate))

                // The shared error check also runs after a successful payment, with an empty state
                val successState = ErrorViewState(null, null)
                if (successState.isError()) {
                    handleResponseErrorOrThrowable(null, null)
                    recordTaxPaymentResult(
                        Event.TaxPaymentResultEvent(
                            amount,
                            todayDate,
                            successState.errorCode,
                            "Unknown Error"
                        )
                    )
                }

            } catch (e: Throwable) {
                if (e is HttpException) {
                    // No analytics event is recorded for 401, 412 or confirmation responses,
                    // because these paths return before any recordTaxPaymentResult call.
                    if (checkUnauthorized && (e.code() == 401 || e.code() == 412)) {
                        errorLiveData.value = BaseError(
                            message = e.message(),
                            code = e.code(),
                            sensitiveErrorMessage = true
                        )
                        return@launch
                    }
                    val baseResponse = e.toBaseResponse()
                    baseResponse?.also {
                        val (checkConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                        if (checkConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, confirmationType)
                            return@launch
                        }

                        // The event message prefers the server's message, then the exception's
                        // message, then "Unknown Error".
                        val errorState = ErrorViewState(response = baseResponse, throwable = e)
                        if (errorState.isError()) {
                            handleResponseErrorOrThrowable(baseResponse, e)
                            recordTaxPaymentResult(
                                Event.TaxPaymentResultEvent(
                                    amount,
                                    todayDate,
                                    errorState.errorCode,
                                    baseResponse.responseMessage ?: e.message ?: "Unknown Error",

                                    )
                            )
                        }
                    } ?: run {
                        val errorState = ErrorViewState(null, e)
                        if (errorState.isError()) {
                            handleResponseErrorOrThrowable(null, e)
                            recordTaxPaymentResult(
                                Event.TaxPaymentResultEvent(
                                    amount,
                                    todayDate,
                                    errorState.errorCode,
                                    e.message ?: "Unknown Error"
                                )
                            )
                        }
                    }
                } else {
                    // Non-HTTP throwables, such as network failures, cast errors or number parsing
                    // errors, pass only the throwable to the shared handling.
                    val errorState = ErrorViewState(null, e)
                    if (errorState.isError()) {
                        handleResponseErrorOrThrowable(null, e)
                        recordTaxPaymentResult(
                            Event.TaxPaymentResultEvent(
                                amount,
                                todayDate,
                                errorState.errorCode,
                                e.message ?: "Unknown Error"
                            )
                        )
                    }
                }
            } finally {
                // The finally block also runs after each return@launch, so progress is switched
                // off on every path that switched it on.
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    fun selectAccount(number: String) {
        // The search runs over the last loaded list. An unknown number, or no list loaded yet,
        // sets selectedAccount to null, and the auto-check data is still emitted.
        selectedAccount = accountsLiveData.value?.accounts?.find { it.number == number }
        setAutoCheckBalanceData()
    }

    fun sendTaxPaymentConfirmationEvent() {
        // The payment date here is computed at call time with getTodayDate. It does not use the
        // todayDate field.
        val event = Event.TaxPaymentConfirmationEvent(
            selectedAccount?.type.accountTypeForEvents,
            accountBranch = selectedAccount?.branch.orEmpty(),
            amount = amount,
            paymentDate = getTodayDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME_STARTS_WITH_DAY)
        )
        analyticsManager.recordEvent(event)
    }

    fun sendTaxPaymentDetailsEvent() {
        val event = Event.TaxPaymentDetailsEvent(amount)
        analyticsManager.recordEvent(event)
    }

    fun sendTaxPaymentInformationEvent() {
        val event = Event.TaxPaymentInformationEvent
        analyticsManager.recordEvent(event)
    }

    /**
     * Affects only later TaxPaymentResultEvent records. The payment request itself does not
     * include it.
     */
    fun setTodayDate(date: String) {
        todayDate = date
    }

    /**
     * This method has no 401/412 branch. Such HTTP errors go through toBaseResponse like any
     * other.
     */
    fun validateTaxSerial(serialNumber: String) {
        val showProgress = true
        coroutineScope.launch {
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                val response = taxRepository.validate(serialNumber)

                // The confirmation and approval checks run before the status-code check, so they
                // apply whatever code the response carries.
                val (checkConfirmation, confirmationType) = checkForConfirmation(response)

                if (checkConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                    return@launch
                }

                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }

                // setErrorLiveData receives the whole response for codes outside 200 to 399,
                // including a null or unparsable code.
                if (response.responseCode?.toInt() !in 200..399) {
                    setErrorLiveData(response)
                    return@launch
                }
                // A body of the wrong type throws ClassCastException, which the non-HTTP branch
                // below passes to handleError.
                val taxValidationResponse = response.response as TaxSerialValidateResponse
                // A serial reported as invalid with a success code shows the server's message as
                // an error instead of the validation event.
                if (taxValidationResponse.valid) {
                    taxSerialValidationEvent.value = taxValidationResponse
                } else {
                    setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    val baseResponse = e.toBaseResponse()
                    // The parsed error body gets the same confirmation-then-approval order as a
                    // normal response before it is treated as an error.
                    baseResponse?.also {
                        val (checkConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                        if (checkConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, confirmationType)
                            return@launch
                        }

                        if (checkForApproval(baseResponse)) {
                            approvalLiveData.value = baseResponse
                            return@launch
                        }

                        handleError(baseResponse)
                    } ?: run {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }
}
