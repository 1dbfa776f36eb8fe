/*
 * Turns a SuperLoanApplicationDomain into label/value rows for a confirmation screen. It also
 * submits the application and fetches the terms-and-conditions document. setApplicationDomain must
 * be called first: it fills the lateinit domain that every row getter, request and analytics event
 * reads, then records a confirmation event built from those rows. applyForLoan and
 * getTermsAndConditions each launch in coroutineScope, set progressLiveData on entry and clear it
 * in finally. They report through one-shot events or the approval and error live data from
 * BaseViewModel, and application outcomes also go to analytics.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.confirmation

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.digitalapplications.superloan.data.SuperLoanApplicationDomain
import al.com.bkt.mobile.digitalapplications.superloan.repo.SuperLoanRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.lifecycle.LiveData

import kotlin.text.Charsets

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * stringProvider supplies localized labels and money formatting, localInfoProvider the local
 * currency, repository the two network calls, and analyticsManager receives the confirmation and
 * result events.
 */
class ApplicationConfirmationViewModel(
    private val stringProvider: StringProvider,
    private val localInfoProvider: LocalInfoProvider,
    private val repository: SuperLoanRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Assigned only through setApplicationDomain; reading any row getter, request or analytics
     * method before that throws UninitializedPropertyAccessException.
     */
    lateinit var superLoanApplicationDomain: SuperLoanApplicationDomain

    /**
     * A private mutable SingleLiveEvent exposed as read-only LiveData; it carries the success
     * response string from applyForLoan.
     */
    private val applicationSuccessLiveEvent = SingleLiveEvent<String>()
    val applicationSuccessEvent: LiveData<String> = applicationSuccessLiveEvent

    /**
     * Emitted only when the terms call succeeds, holding the ready-to-show document settings.
     */
    private val termsAndConditionsLiveEvent = SingleLiveEvent<DocumentViewerData>()
    val termsAndConditionsEvent: LiveData<DocumentViewerData> = termsAndConditionsLiveEvent

    val localCurrency: String
        get() = localInfoProvider.localCurrency

    /**
     * Rebuilt on every read, so it reflects the current domain. The salary row is always present
     * and is formatted through orZero. Rent and business rows appear only when the amount is
     * strictly above 0.0, with null counted as 0.0: rentIncome null or 0.0 omits the row, while
     * 1500.0 adds it. A missing currency code formats with an empty string.
     */
    val incomeInformation: List<Pair<String, String>>
        get() = mutableListOf<Pair<String, String>>().apply {
            add(stringProvider.getLocalizedTextById(R.string.salary_income) to
                    stringProvider.getFormattedMoney(superLoanApplicationDomain.salaryAmount.orZero(),
                        superLoanApplicationDomain.salaryCurrency?.code ?: ""))
            if ((superLoanApplicationDomain.rentIncome ?: 0.0) > 0.0)
                add(stringProvider.getLocalizedTextById(R.string.rent_income) to
                        stringProvider.getFormattedMoney(superLoanApplicationDomain.rentIncome.orZero(),
                            superLoanApplicationDomain.rentIncomeCurrency?.code ?: ""))
            if ((superLoanApplicationDomain.businessIncome ?: 0.0) > 0.0)
                add(stringProvider.getLocalizedTextById(R.string.business_income) to
                        stringProvider.getFormattedMoney(superLoanApplicationDomain.businessIncome.orZero(),
                            superLoanApplicationDomain.businessIncomeCurrency?.code ?: ""))
        }

    /**
     * Total expenses are formatted in the local currency rather than a field-specific one. Null
     * named fields become empty strings, but selectedDate is interpolated directly, so a null date
     * shows as the text "null".
     */
    val loanInformation: List<Pair<String, String>>
        get() = listOf(
            stringProvider.getLocalizedTextById(R.string.interest_type) to
                    "${superLoanApplicationDomain.interestType?.name ?: ""}",
            stringProvider.getLocalizedTextById(R.string.total_expenses) to
                    stringProvider.getFormattedMoney(superLoanApplicationDomain.totalExpense.orZero(), localCurrency),
            stringProvider.getLocalizedTextById(R.string.loan_purpose) to
                    "${superLoanApplicationDomain.loanPurpose?.name ?: ""}",
            stringProvider.getLocalizedTextById(R.string.installment_date) to "${superLoanApplicationDomain.selectedDate}",
            stringProvider.getLocalizedTextById(R.string.sale_channel) to
                    "${superLoanApplicationDomain.branch?.name ?: ""}"
        )

    /**
     * numberOfFamilyMembers and timeInCurrentJob are interpolated without a null fallback, so a
     * null value renders as "null"; the other rows fall back to empty strings.
     */
    val personalInformation: List<Pair<String, String>>
        get() = listOf(
            stringProvider.getLocalizedTextById(R.string.number_of_family_member) to
                    "${superLoanApplicationDomain.numberOfFamilyMembers}",
            stringProvider.getLocalizedTextById(R.string.civil_status) to
                    "${superLoanApplicationDomain.civilStatus?.name ?: ""}",
            stringProvider.getLocalizedTextById(R.string.education_level) to
                    "${superLoanApplicationDomain.educationLevel?.name ?: ""}",
            stringProvider.getLocalizedTextById(R.string.time_in_current_work_per_month) to
                    "${superLoanApplicationDomain.timeInCurrentJob}",
            stringProvider.getLocalizedTextById(R.string.residential_status) to
                    "${superLoanApplicationDomain.residentType?.name ?: ""}",
            stringProvider.getLocalizedTextById(R.string.employment_type) to
                    "${superLoanApplicationDomain.employmentType?.name ?: ""}",
            stringProvider.getLocalizedTextById(R.string.work_position) to
                    "${superLoanApplicationDomain.workPosition?.name ?: ""}"
        )

    /**
     * Submits the current domain with the local currency and then records the outcome in
     * analytics, except when a confirmation is required or the HTTP code is 401 or 412.
     */
    fun applyForLoan() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.applyForLoan(superLoanApplicationDomain, localInfoProvider.localCurrency)
                when {
                    // Any code from 200 to 399 counts as success. A null code fails the range
                    // check and takes the else branch, and a non-numeric code throws
                    // NumberFormatException, which lands in the catch block.
                    response.responseCode?.toInt() in 200..399 -> {
                        // The payload is cast to String; any other type throws ClassCastException,
                        // which is handled by the catch block.
                        applicationSuccessLiveEvent.postValue(response.response as String)
                        // The no-argument call records a success, with failReason and failCode
                        // left null.
                        recordApplicationResult()
                        val errorViewState = ErrorViewState(null, null)
                        if (errorViewState.isError()) {
                            handleResponseErrorOrThrowable(null, null)
                            recordApplicationResult(errorViewState.failReason, errorViewState.errorCode)
                        }
                    }

                    else -> {
                        // Both the error handling and the failure record happen only when
                        // ErrorViewState judges the response to be an error; otherwise nothing is
                        // reported.
                        val errorViewState = ErrorViewState(response, null)
                        if (errorViewState.isError()) {
                            handleResponseErrorOrThrowable(response, null)
                            recordApplicationResult(errorViewState.failReason, errorViewState.errorCode)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                when {
                    // 401 and 412 go straight to errorLiveData as a sensitive BaseError, skipping
                    // confirmation handling and analytics.
                    throwable is HttpException && (throwable.code() == 401 || throwable.code() == 412) ->
                        errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                    else -> {
                        // Other HTTP failures are parsed into a base response; a non-HTTP
                        // throwable, or a body that yields null, takes the throwable-only path
                        // below.
                        val response = if (throwable is HttpException) throwable.toBaseResponse() else null
                        if (response != null) {
                            // A server-requested confirmation is handed to handleConfirmation
                            // instead of being treated as a failure, so no result event is
                            // recorded.
                            val (hasConfirmation, confirmationType) = response.checkForConfirmation()
                            if (hasConfirmation) {
                                handleConfirmation(response.responseMessage, confirmationType)
                            } else {
                                val errorViewState = ErrorViewState(response, throwable)
                                if (errorViewState.isError()) {
                                    handleResponseErrorOrThrowable(response, throwable)
                                    recordApplicationResult(errorViewState.failReason, errorViewState.errorCode)
                                }
                            }
                        } else {
                            val errorViewState = ErrorViewState(null, throwable)
                            if (errorViewState.isError()) {
                                handleResponseErrorOrThrowable(null, throwable)
                                recordApplicationResult(errorViewState.failReason, errorViewState.errorCode)
                            }
                        }
                    }
                }
            } finally {
                // Runs after success, failure or cancellation, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Requests the document for the selected branch, sending an empty code when no branch is set.
     */
    fun getTermsAndConditions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getTermsAndConditions(superLoanApplicationDomain.branch?.code ?: "")

                val (hasConfirmation, confirmationType) = response.checkForConfirmation()

                // The checks run in order: confirmation, then approval, then status code. A
                // response flagged for confirmation therefore shows the confirmation even with a
                // 200 code.
                when {
                    hasConfirmation -> handleConfirmation(response.responseMessage, confirmationType)
                    response.checkForApproval() -> approvalLiveData.value = response
                    response.responseCode?.toInt() in 200..399 -> {
                        // The payload is cast to Document, and its content is passed as base64
                        // with the ISO-8859-1 charset. The viewer forces reading and enables save,
                        // share and a confirm button.
                        termsAndConditionsLiveEvent.postValue(
                            DocumentViewerData(
                                null,
                                null,
                                true,
                                false,
                                "",
                                base64data = (response.response as Document).content,
                                charset = Charsets.ISO_8859_1.name(),
                                fileName = response.response.fileName,
                                title = stringProvider.getLocalizedTextById(R.string.super_loan_terms_title),
                                forceRead = true,
                                actionSave = true,
                                actionShare = true,
                                btnTitle = stringProvider.getLocalizedTextById(R.string.confirm)
                            )
                        )
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                // Unlike applyForLoan, there is no 401/412 special case and no analytics record
                // here; every failure goes through confirmation, approval or handleError.
                when (throwable) {
                    is HttpException -> {
                        val response = throwable.toBaseResponse()
                        if (response != null) {
                            val (hasConfirmation, confirmationType) = response.checkForConfirmation()
                            when {
                                hasConfirmation -> handleConfirmation(
                                    response.responseMessage,
                                    confirmationType
                                )

                                response.checkForApproval() -> approvalLiveData.value = response
                                else -> handleError(response)
                            }
                        } else {
                            // An HttpException whose body cannot be parsed is reported through the
                            // throwable itself.
                            handleError(throwable)
                        }
                    }

                    else -> handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * The domain is stored before the event is recorded because recordConfirmationEvent reads the
     * row getters, which depend on it.
     */
    fun setApplicationDomain(applicationDomain: SuperLoanApplicationDomain) {
        this.superLoanApplicationDomain = applicationDomain
        recordConfirmationEvent()
    }

    /**
     * Both parameters default to null, so a call without arguments logs a success. A missing
     * selectedDate is sent as -1, currency is always the local one, and acceptedTermsAndConditions
     * is always true.
     */
    private fun recordApplicationResult(
        failReason: String? = null,
        failCode: Int? = null
    ) {
        analyticsManager.recordEvent(
            Event.SuperLoanApplicationResultEvent(
                salaryCurrency = superLoanApplicationDomain.salaryCurrency?.code ?: "",
                salaryViaBKT = superLoanApplicationDomain.salaryViaBkt ?: false,
                salaryViaBank = superLoanApplicationDomain.salaryViaBank ?: false,
                amount = superLoanApplicationDomain.loanAmount.orZero(),
                currency = localInfoProvider.localCurrency,
                loanPurpose = superLoanApplicationDomain.loanPurpose?.code ?: "",
                interestType = superLoanApplicationDomain.interestType?.code ?: "",
                firstInstallmentDay = superLoanApplicationDomain.selectedDate ?: -1,
                branchId = superLoanApplicationDomain.branch?.code ?: "",
                acceptedTermsAndConditions = true,
                failCode = failCode,
                failReason = failReason

            )
        )
    }


    /**
     * Each row is rendered as "(label, value)" and joined with joinToString's default ", "
     * separator, giving for example "(label1, value1), (label2, value2)".
     */
    private fun recordConfirmationEvent() {
        val loanString = loanInformation.joinToString { item ->
            "(${item.first}, ${item.second})"
        }
        val incomeString = incomeInformation.joinToString { item ->
            "(${item.first}, ${item.second})"
        }
        val personalInfoString = personalInformation.joinToString { item ->
            "(${item.first}, ${item.second})"
        }

        // The event carries only the loan and income strings.
        analyticsManager.recordEvent(
            Event.SuperLoanConfirmationEvent(
                loanInformation = loanString,
                salaryInformation = incomeString
            )
        )
    }

}
