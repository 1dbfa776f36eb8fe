/*
 * Backs the loan application details screen. getApplicationDetail fetches one application by case
 * id and publishes it on the detail LiveData, reporting failures on a separate ErrorViewState
 * LiveData and through a loading flag. getPaymentPlan requests a repayment plan from the loaded
 * application's amount, tenor, currency, type and start day. It sends the answer to confirmation
 * handling, the approval channel, the payment plan event or the error handling inherited from
 * BaseViewModel. getInfoList turns an application into localized label and value rows. The detail
 * flow drives loadingState, while the payment plan flow drives progressLiveData.
 */
package al.com.bkt.mobile.ui.applications.loans

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.dashboard.DigitalLoanApplication
import al.com.bkt.mobile.data.model.dashboard.PaymentPlanResponse
import al.com.bkt.mobile.data.repository.LoanRepository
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

class LoanApplicationDetailsViewModel(
    private val repository: LoanRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Starts true so the screen shows as loading before the first request; only
     * getApplicationDetail changes it, and getPaymentPlan never touches it.
     */
    private val loadingState = ObservableBoolean(true)
    private val paymentPlan = SingleLiveEvent<PaymentPlanResponse>()
    private val mutableDetail = MutableLiveData<DigitalLoanApplication>()
    /**
     * Read-only views of the private mutable holders, handed out by the getters below so only this
     * class can post values.
     */
    private val detail: LiveData<DigitalLoanApplication> = mutableDetail
    private val mutableError = MutableLiveData<ErrorViewState>()
    private val error: LiveData<ErrorViewState> = mutableError

    fun getApplicationDetail(caseId: String) {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                // Posts an empty error state before each request so an error left from an earlier
                // attempt is replaced while the new request runs.
                mutableError.value = ErrorViewState(null, null)
                val response = repository.getLoanApplicationDetail(caseId)
                val responseCode = response.responseCode?.toInt()
                // Only codes 200 through 399 count as success; a missing code falls to the error
                // branch.
                if (responseCode != null && responseCode in 200 until 400) {
                    // The !! assumes a successful answer always carries a body; if it is null, the
                    // NullPointerException is caught below and reported as a generic error state.
                    mutableDetail.value = response.response!!.application
                    loadingState.set(false)
                    ErrorViewState(null, null).apply {
                        mutableError.value = this
                    }.takeIf { it.isError() }?.also { loadingState.set(false) }
                } else {
                    // The response itself becomes the error state; loadingState is cleared only if
                    // that state's isError() is true, otherwise the flag stays set.
                    ErrorViewState(response, null).apply {
                        mutableError.value = this
                    }.takeIf { it.isError() }?.also { loadingState.set(false) }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Session-related failures go through the shared error channel
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        // 401 and 412 go to the inherited errorLiveData marked as sensitive, and
                        // loadingState is left unchanged on this path.
                        errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                    } else {
                        // Other HTTP failures are parsed into a response body. A body that asks
                        // for confirmation goes to handleConfirmation with the second value from
                        // checkForConfirmation; otherwise it becomes an error state. If no body
                        // can be parsed, the exception alone is used.
                        throwable.toBaseResponse()?.also {
                            val pair = checkForConfirmation(it)
                            if (pair.first) {
                                handleConfirmation(it.responseMessage, pair.second)
                            } else {
                                ErrorViewState(it, throwable).apply { mutableError.value = this }.takeIf { it.isError() }?.also { loadingState.set(false) }
                            }
                        } ?: ErrorViewState(null, throwable).apply { mutableError.value = this }.takeIf { it.isError() }?.also { loadingState.set(false) }
                    }
                } else {
                    // Non-HTTP failures, including null or parse errors raised inside the try,
                    // become an error state carrying only the throwable.
                    ErrorViewState(null, throwable).apply { mutableError.value = this }.takeIf { it.isError() }?.also { loadingState.set(false) }
                }
            }
        }
    }

    /**
     * Builds five label and value rows in fixed order. Missing text becomes empty and missing
     * numbers zero, so a null tenorInMonths shows as "0" and a null salary is formatted as zero in
     * the application's currency.
     */
    fun getInfoList(loanDetail: DigitalLoanApplication) = listOf(
        Pair<String, String>(stringProvider.getLocalizedTextById(R.string.case_id), loanDetail.caseId.orEmpty()),
        Pair<String, String>(stringProvider.getLocalizedTextById(R.string.loan_type), loanDetail.typeValue.orEmpty()),
        Pair<String, String>(stringProvider.getLocalizedTextById(R.string.loan_period), loanDetail.tenorInMonths.orZero().toString()),
        Pair<String, String>(stringProvider.getLocalizedTextById(R.string.salary_amount), stringProvider.moneyFormat(loanDetail.salary.orZero(), loanDetail.currency.orEmpty())),
        Pair<String, String>(stringProvider.getLocalizedTextById(R.string.amount), stringProvider.moneyFormat(loanDetail.amount.orZero(), loanDetail.currency.orEmpty()))
    )

    fun getLoadingStateObservable() = loadingState

    fun getLoanApplicationDetailErrorLiveData() = error

    fun getLoanApplicationDetailLiveData() = detail

    fun getPaymentPlan(loanDetail: DigitalLoanApplication) {
        coroutineScope.launch {
            try {
                // Uses the shared progress indicator rather than loadingState; the finally block
                // resets it on every outcome.
                progressLiveData.value = true
                // The start date is reformatted from BUDGET_REQUEST_FORMAT to DateFormats.DAY and
                // parsed as an Int inside the try, so a value that fails to parse ends in
                // handleError.
                val response = repository.getPaymentPlan(
                    loanDetail.amount.orZero(),
                    loanDetail.tenorInMonths.orZero(),
                    loanDetail.currency.orEmpty(),
                    loanDetail.type.orEmpty(),
                    loanDetail.startDate.formatStringDate(DateFormats.BUDGET_REQUEST_FORMAT, DateFormats.DAY).toInt()
                )
                // Checks run in order: confirmation, then approval, then the response code. A
                // response needing confirmation never reaches the approval or success paths.
                val pair = checkForConfirmation(response)
                if (pair.first) {
                    handleConfirmation(response.responseMessage, pair.second)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    val responseCode = response.responseCode?.toInt()
                    if (responseCode != null && responseCode in 200 until 400) {
                        paymentPlan.value = response.response!!
                    } else setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // Error bodies get the same confirmation and approval checks as normal
                        // answers; unparseable bodies and non-HTTP failures go straight to
                        // handleError.
                        throwable.toBaseResponse()?.also {
                            val pair = checkForConfirmation(it)
                            if (pair.first) {
                                handleConfirmation(it.responseMessage, pair.second)
                            } else if (checkForApproval(it)) {
                                approvalLiveData.value = it
                            } else {
                                handleError(it)
                            }
                        } ?: handleError(throwable)
                    }
                    else -> handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Exposed as plain LiveData so callers cannot post plans themselves.
     */
    fun getPaymentPlanLiveData(): LiveData<PaymentPlanResponse> = paymentPlan

    /**
     * Records Event.LoanApplicationDetailEvent; nothing else in this class triggers it.
     */
    fun sendLoanApplicationDetailEvent() = analyticsManager.recordEvent(Event.LoanApplicationDetailEvent)

}
