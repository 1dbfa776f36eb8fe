/*
 * Drives a digital loan confirmation screen: it takes the loan data collected earlier, loads a
 * payment plan and two terms documents, tracks two acceptance checkboxes and submits the loan.
 * setDigitalLoanDomainData must run first, because every other method reads the lateinit domain
 * data and would throw UninitializedPropertyAccessException before it is set. Each network call
 * runs in coroutineScope and sets progressLiveData on and off around the request. Results are
 * routed to LiveData: successes go to dedicated fields, and failures go to error state,
 * confirmation handling or approval handling from the base class. getInformation and
 * getTermsAndConditionsWithDomainData read the latest payment plan value, so they depend on
 * getPaymentPlan having delivered one.
 */
package al.com.bkt.mobile.ui.digitalloan.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.CalendarType
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.addTimeToDate
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.bktutil.extensions.getTodayDate
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.dashboard.DigitalLoanRequest
import al.com.bkt.mobile.data.model.dashboard.DigitalLoanResponse
import al.com.bkt.mobile.data.model.dashboard.PaymentPlanResponse
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.digitalloan.DigitalLoanDomainData
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.util.Date

/**
 * loanRepository serves the payment plan, the domain-data terms and loan execution;
 * documentRepository serves the CRK terms document; stringProvider supplies row labels;
 * analyticsManager records the confirmation and result events.
 */
class DigitalLoanConfirmationViewModel(
    private val loanRepository: LoanRepository,
    private val documentRepository: DocumentRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Starts false and changes only through validate, so the button stays disabled until both
     * checkboxes report true.
     */
    private val buttonEnabled = ObservableBoolean(false)
    private val _paymentPlanLiveData: MutableLiveData<PaymentPlanResponse> =
        MutableLiveData()
    private val _paymentPlanErrorLiveData: MutableLiveData<ErrorViewState> =
        MutableLiveData()
    private val _termsAndConditionsLiveData: SingleLiveEvent<Document> = SingleLiveEvent()
    private val _crkTermsLiveData: SingleLiveEvent<Document> = SingleLiveEvent()
    private val _digitalLoanExecuteLiveData: SingleLiveEvent<DigitalLoanResponse> = SingleLiveEvent()
    /**
     * Both selection values stay null until the user first toggles the matching checkbox, and
     * validate treats null the same as false.
     */
    private val _selectionTermsAndConditionsLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val _selectionCrkTermsLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val paymentPlanLiveData: LiveData<PaymentPlanResponse>
        get() = _paymentPlanLiveData
    val paymentPlanErrorLiveData: LiveData<ErrorViewState>
        get() = _paymentPlanErrorLiveData
    val termsAndConditionsLiveData: LiveData<Document>
        get() = _termsAndConditionsLiveData
    val crkTermsLiveData: LiveData<Document>
        get() = _crkTermsLiveData
    val digitalLoanExecuteLiveData: LiveData<DigitalLoanResponse>
        get() = _digitalLoanExecuteLiveData
    val selectionTermsAndConditionsLiveData: LiveData<Boolean>
        get() = _selectionTermsAndConditionsLiveData
    val selectionCrkTermsLiveData: LiveData<Boolean>
        get() = _selectionCrkTermsLiveData

    val isButtonEnabled: ObservableBoolean
        get() = buttonEnabled

    /**
     * Assigned only by setDigitalLoanDomainData; every request, event and label builder below
     * reads from it.
     */
    private lateinit var digitalLoanDomainData: DigitalLoanDomainData

    /**
     * Maps the domain data to the execute request, turning each code into a string with toString.
     * The two !! operators throw NullPointerException when numberOfKids or workDuration is null,
     * so callers must check both first, as executeDigitalLoan does.
     */
    internal fun buildDigitalLoanRequest(
        digitalLoanDomainData: DigitalLoanDomainData
    ): DigitalLoanRequest {
        return DigitalLoanRequest(
            type = digitalLoanDomainData.loanType.code.toString(),
            amount = digitalLoanDomainData.amount.value,
            tenorInMonths = digitalLoanDomainData.tenorInMonths,
            salary = digitalLoanDomainData.salary,
            currency = digitalLoanDomainData.amount.currency,
            residentialStatus = digitalLoanDomainData.residentialStatusCode.toString(),
            civilStatus = digitalLoanDomainData.civilStatusCode.toString(),
            numberOfKids = digitalLoanDomainData.numberOfKids!!,
            education = digitalLoanDomainData.educationCode.toString(),
            workDuration = digitalLoanDomainData.workDuration!!,
            workingSector = digitalLoanDomainData.workingSectorCode.toString(),
            jobTitle = digitalLoanDomainData.jobTitleCode.toString(),
            firstInstallmentDay = digitalLoanDomainData.firstInstallmentDay
        )
    }

    /**
     * loanType.value falls back to an empty string when null, and the start date is today's date
     * in the next-payment output format rather than a loan-specific date.
     */
    private fun recordConfirmationEvent() {
        val confirmationEvent = Event.DigitalLoanConfirmationEvent(
            loanType = digitalLoanDomainData.loanType.value.orEmpty(),
            amount = digitalLoanDomainData.amount.value,
            currency = digitalLoanDomainData.amount.currency,
            loanPeriodInMonths = digitalLoanDomainData.tenorInMonths.toString(),
            startDate = getTodayDate(DateFormats.LOAN_NEXT_PAYMENT_OUTPUT_FORMAT)
        )
        analyticsManager.recordEvent(confirmationEvent)
    }


    /**
     * Called with no arguments after a successful execution; error paths pass the errorCode and
     * failReason taken from the ErrorViewState they built.
     */
    internal fun recordResultEvent(failCode: Int? = null, failReason: String? = null) {
        val resultEvent = Event.DigitalLoanResultEvent(
            type = digitalLoanDomainData.loanType.code.toString(),
            amount = digitalLoanDomainData.amount.value,
            currency = digitalLoanDomainData.amount.currency,
            firstInstallmentDay = digitalLoanDomainData.firstInstallmentDay,
            failCode = failCode,
            failReason = failReason
        )
        analyticsManager.recordEvent(resultEvent)
    }


    /**
     * Enables the button only when both selections are exactly true. For example, CRK true with
     * terms still null gives false, and ticking terms later gives true.
     */
    private fun validate() {
        val isButtonEnabled: Boolean
        if (selectionCrkTermsLiveData.value == true &&
            selectionTermsAndConditionsLiveData.value == true
        ) {
            isButtonEnabled = true
        }
        else {
            isButtonEnabled = false
        }
       buttonEnabled.set(isButtonEnabled)
    }

    /**
     * Silently does nothing when workDuration or numberOfKids is null: no request, no progress
     * indicator and no error, which keeps buildDigitalLoanRequest's !! from throwing.
     */
    fun executeDigitalLoan() {
        if (digitalLoanDomainData.workDuration != null &&
            digitalLoanDomainData.numberOfKids != null) {
            coroutineScope.launch {
               try {
                   progressLiveData.value = true
                   val digitalLoanRequest = buildDigitalLoanRequest(digitalLoanDomainData)
                   val paymentPlanResponse = loanRepository.executeDigitalLoan(digitalLoanRequest)
                   // Codes 200 to 399 count as success. A null responseCode makes the range check
                   // false and falls to the error branch.
                   if (paymentPlanResponse.responseCode?.toInt() in 200..399) {
                       // A body of another type throws ClassCastException here, which the generic
                       // catch branch handles as a throwable error.
                       val response = paymentPlanResponse.response as DigitalLoanResponse
                       _digitalLoanExecuteLiveData.value = response
                       recordResultEvent()
                       ErrorViewState(null, null).takeIf { it.isError() }?.apply {
                           handleResponseErrorOrThrowable(null, null)
                           recordResultEvent(errorCode, failReason)
                       }
                   } else {
                       // The error is handled and recorded with its code and reason only when
                       // ErrorViewState reports isError; otherwise the call ends with no further
                       // output.
                       ErrorViewState(paymentPlanResponse, null).takeIf { it.isError() }?.apply {
                           handleResponseErrorOrThrowable(paymentPlanResponse, null)
                           recordResultEvent(errorCode, failReason)
                       }
                   }
               }
               catch (throwable: Throwable) {
                   // For 401 and 412 the message goes straight to the base errorLiveData flagged
                   // as sensitive, and return@launch skips the result event; the finally block
                   // still clears progress.
                   if (throwable is HttpException) {
                       if (throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                           throwable.code() == HttpURLConnection.HTTP_PRECON_FAILED
                       ) {
                           errorLiveData.value = BaseError(message = throwable.message() , code = throwable.code(), sensitiveErrorMessage = true)
                           return@launch
                       }
                       // The HTTP error body is converted to a response. If the server asks for
                       // confirmation, handleConfirmation takes over and no result event is
                       // recorded; otherwise the error is handled and recorded like other
                       // failures.
                       val response = throwable.toBaseResponse()
                       if (response != null) {
                           val checkResult = response.checkForConfirmation()
                           if (checkResult.first) {
                               handleConfirmation(response.responseMessage, checkResult.second)
                           } else {
                               ErrorViewState(response, throwable).takeIf { it.isError() }?.apply {
                                   handleResponseErrorOrThrowable(response, throwable)
                                   recordResultEvent(errorCode, failReason)
                               }
                           }
                       }else {
                           // An HttpException without a readable body falls back to an error built
                           // from the throwable alone.
                           ErrorViewState(null, throwable).takeIf { it.isError() }?.apply {
                               handleResponseErrorOrThrowable(null, throwable)
                               recordResultEvent(errorCode, failReason)
                           }
                       }
                   }
                   else {
                       ErrorViewState(null, throwable).takeIf { it.isError() }?.apply {
                           handleResponseErrorOrThrowable(null, throwable)
                           recordResultEvent(errorCode, failReason)
                       }
                   }
               }
               finally {
                   // Runs on every exit path, including the early return for 401 and 412, so the
                   // progress indicator is never left on.
                   progressLiveData.value = false
               }
            }
        }
    }

    /**
     * Builds seven label and value rows in a fixed order. Interest rates get a percent sign and
     * money amounts get the loan currency, so a scheduledPayment of 125.5 in EUR shows as "125.5
     * EUR". The payment count is the size of the payments list. Before a plan has arrived, the
     * safe calls print null, for example "null%".
     */
    fun getInformation(): List<Pair<String, String>> {
        val list = mutableListOf<Pair<String, String>>()
        val pair1 = Pair(
            stringProvider.getLocalizedTextById(R.string.actual_interest),
            "${paymentPlanLiveData.value?.actualInterestRate}%"
        )
        list.add(pair1)
        val pair2 = Pair(
            stringProvider.getLocalizedTextById(R.string.scheduled_payment),
            "${paymentPlanLiveData.value?.scheduledPayment} ${digitalLoanDomainData.amount.currency}"
        )
        list.add(pair2)

        val pair3 = Pair(
            stringProvider.getLocalizedTextById(R.string.number_of_payments),
            paymentPlanLiveData.value?.payments?.size.toString()
        )
        list.add(pair3)

        val pair4 = Pair(
            stringProvider.getLocalizedTextById(R.string.total_amount_to_be_paid),
            "${paymentPlanLiveData.value?.totalPayment} ${digitalLoanDomainData.amount.currency}"
        )
        list.add(pair4)

        val pair5 = Pair(
            stringProvider.getLocalizedTextById(R.string.effective_interest_rate),
            "${paymentPlanLiveData.value?.effectiveInterestRate}%"
        )
        list.add(pair5)

        val pair6 = Pair(
            stringProvider.getLocalizedTextById(R.string.total_interest),
            "${paymentPlanLiveData.value?.totalInterest} ${digitalLoanDomainData.amount.currency}"
        )
        list.add(pair6)

        val pair7 = Pair(
            stringProvider.getLocalizedTextById(R.string.commission_amount),
            "${paymentPlanLiveData.value?.commissionAmount} ${digitalLoanDomainData.amount.currency}"
        )
        list.add(pair7)
        return list
    }

    /**
     * A null loan type code is sent as an empty string. On success the plan is published and the
     * error LiveData is reset to an ErrorViewState with neither a response nor a throwable,
     * replacing any earlier error state.
     */
    fun getPaymentPlan() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val paymentPlanResponse = loanRepository.getPaymentPlan(
                    digitalLoanDomainData.amount.value,
                    digitalLoanDomainData.tenorInMonths,
                    digitalLoanDomainData.amount.currency,
                    digitalLoanDomainData.loanType.code.orEmpty(),
                    digitalLoanDomainData.firstInstallmentDay
                )
                if (paymentPlanResponse.responseCode?.toInt() in 200..399) {
                    val response = paymentPlanResponse.response as PaymentPlanResponse
                    _paymentPlanLiveData.value = response
                    _paymentPlanErrorLiveData.value = ErrorViewState(null, null)

                } else {
                    // Payment plan failures go only to the plan's own error LiveData; no result
                    // event is recorded for them.
                    _paymentPlanErrorLiveData.value = ErrorViewState(paymentPlanResponse, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    if (throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                        throwable.code() == HttpURLConnection.HTTP_PRECON_FAILED
                    ) {
                        // The same 401 and 412 shortcut as executeDigitalLoan: a sensitive base
                        // error with an early return, while finally still clears progress.
                        errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        val checkResult = response.checkForConfirmation()
                        if (checkResult.first) {
                            handleConfirmation(response.responseMessage, checkResult.second)
                        } else {
                            _paymentPlanErrorLiveData.value = ErrorViewState(response, throwable)
                        }
                    }else {
                        _paymentPlanErrorLiveData.value = ErrorViewState(null, throwable)
                    }
                }else {
                    _paymentPlanErrorLiveData.value = ErrorViewState(null, throwable)
                }
            }
            finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Checks run in a fixed order: confirmation first, then approval, then the status range. The
     * !! on the repository result throws when it returns null, and the generic catch branch passes
     * that exception to handleError.
     */
    fun getTermsAndConditions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = documentRepository.getDocumentWithType(DocumentType.CRK_DIGITAL_LOAN_TERMS)!!
                val checkResult = response.checkForConfirmation()
                if (checkResult.first) {
                    handleConfirmation(response.responseMessage, checkResult.second)
                } else {
                    if (response.checkForApproval()) {
                        approvalLiveData.value = response
                    } else {
                        if (response.responseCode?.toInt() in 200..399) {
                            // The document is delivered through postValue, unlike the plan, which
                            // is assigned with value.
                            _crkTermsLiveData.postValue(response.response as Document)
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }

            }catch (throwable: Throwable) {
                // There is no 401 or 412 shortcut here; HTTP errors go through confirmation,
                // approval or handleError, and other throwables go to handleError.
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        val checkResult = response.checkForConfirmation()
                        if (checkResult.first) {
                            handleConfirmation(response.responseMessage, checkResult.second)
                        } else {
                            if (response.checkForApproval()) {
                                approvalLiveData.value = response
                            } else {
                                handleError(response)
                            }
                        }
                    }else {
                        handleError(throwable)
                    }
                }else {
                    handleError(throwable)
                }
            }finally {
                progressLiveData.value = false
            }
        }
    }
    /**
     * Sends the domain amount and tenor together with values from the latest payment plan. Because
     * toString is called on nullable plan fields, a missing plan sends the text null for each of
     * them.
     */
    fun getTermsAndConditionsWithDomainData() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val amount = digitalLoanDomainData.amount.value.toString()
                val effectiveInterestRate = paymentPlanLiveData.value?.effectiveInterestRate.toString()
                val scheduledPayment = paymentPlanLiveData.value?.scheduledPayment.toString()
                val totalPayment = paymentPlanLiveData.value?.totalPayment.toString()
                val commissionAmount = paymentPlanLiveData.value?.commissionAmount.toString()
                // Both dates use the insurance date picker format. The start is now, and the end
                // adds 10 to now using CalendarType.DATE's type.
                val startDate = Date().formatToViewTime(DateFormats.INSURANCE_DATE_PICKER_FORMAT)
                val endDate = Date().addTimeToDate(CalendarType.DATE.type, 10).formatToViewTime(
                    DateFormats.INSURANCE_DATE_PICKER_FORMAT)
                val tenorInMonths = digitalLoanDomainData.tenorInMonths.toString()

                // The repository call takes its arguments by position, so this order must match
                // the repository method's signature.
                val paymentPlanResponse = loanRepository.getTermsAndConditions(amount, effectiveInterestRate, scheduledPayment,
                    totalPayment, commissionAmount, startDate, endDate, tenorInMonths)

                val checkResult = paymentPlanResponse.checkForConfirmation()
                if (checkResult.first) {
                    handleConfirmation(paymentPlanResponse.responseMessage, checkResult.second)
                } else {
                    if (paymentPlanResponse.checkForApproval()) {
                        approvalLiveData.value = paymentPlanResponse
                    } else {
                        if (paymentPlanResponse.responseCode?.toInt() in 200..399) {
                            // The unchecked cast cannot verify the pair's element types at
                            // runtime. The Document is built with the pair's second element as its
                            // first argument and the first element as its second.
                            val response = paymentPlanResponse.response as Pair<String, String>
                            _termsAndConditionsLiveData.postValue(Document(response.second, response.first))
                        } else {
                            setErrorLiveData(paymentPlanResponse)
                        }
                    }
                }

            }catch (throwable: Throwable) {
                // Error handling mirrors getTermsAndConditions: confirmation, then approval, then
                // handleError, with no analytics event.
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        val checkResult = response.checkForConfirmation()
                        if (checkResult.first) {
                            handleConfirmation(response.responseMessage, checkResult.second)
                        } else {
                            if (response.checkForApproval()) {
                                approvalLiveData.value = response
                            } else {
                                handleError(response)
                            }
                        }
                    }else {
                        handleError(throwable)
                    }
                }else {
                    handleError(throwable)
                }
            }finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Stores the data and records the confirmation event; calling it again replaces the data and
     * records another event.
     */
    fun setDigitalLoanDomainData(digitalLoanDomainData: DigitalLoanDomainData) {
        this.digitalLoanDomainData = digitalLoanDomainData
        recordConfirmationEvent()
    }

    /**
     * setValue updates the LiveData synchronously, so validate reads the new selection
     * immediately; this must run on the main thread.
     */
    fun updateCrkTerms(isCheck: Boolean) {
        _selectionCrkTermsLiveData.value = isCheck
        validate()
    }

    /**
     * Same order as updateCrkTerms: store the selection first, then recompute the button state
     * from both values.
     */
    fun updateTermsAndConditions(isCheck: Boolean) {
        _selectionTermsAndConditionsLiveData.value = isCheck
        validate()
    }

    companion object {
        const val FEMALE_GENDER = "F"

    }
}
