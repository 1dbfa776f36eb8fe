/*
 * Holds the state of the auto-deposit step of a pension payment. It loads the payment types,
 * frequencies and first payment day from PensionRepository, tracks what the user picks, and folds
 * the choices back into the PensionPaymentDomain handed to it. setData must run first, because
 * domainData is lateinit and the loaders read earlier auto-deposit choices from it to preselect a
 * type and a frequency. Picking a frequency or a payment day starts a new first-payment-day
 * request, and each selection change re-evaluates the next button. Each loader reports through its
 * own loading and error LiveData pair, while 401 and 412 HTTP failures go to the shared
 * errorLiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.autodeposit

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.pension.autodeposit.AutoDepositInformation
import al.com.bkt.mobile.data.model.pension.autodeposit.AutoDepositPaymentFrequency
import al.com.bkt.mobile.data.model.pension.autodeposit.AutoDepositPaymentTypeResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.PensionAutoDepositFirstPaymentDayResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.PensionAutoDepositPaymentFrequenciesResponse
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentFlowType
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

import java.util.Date

/**
 * Screen inputs live either in private MutableLiveData exposed as read-only LiveData or in fields
 * with private setters, so only this class's methods change them; flowMode and
 * paymentTypeLoadingState are the vars that can be reassigned from outside.
 */
class PensionAutoDepositViewModel(
    private val repository: PensionRepository,
    private val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * An index into paymentDates, not the day itself; the default 0 maps to day 2. It is read back
     * through getSelectedPaymentDay, so an index outside 0..23 throws there.
     */
    var selectedPaymentDateIndex: Int = 0
    private set
    /**
     * Sent as the end date only when the last-payment switch is on; otherwise
     * getDomainDataWithAutoDepositDataIncluded passes null.
     */
    var lastPaymentDate: Date? = null
    private set
    /**
     * Set by setData. Reading it earlier throws UninitializedPropertyAccessException; inside the
     * loaders that exception lands in their catch-all error branch.
     */
    lateinit var domainData: PensionPaymentDomain
    private set
    /**
     * Assigned from outside; none of this class's own methods read it.
     */
    lateinit var flowMode: SmartPensionPaymentFlowType
    /**
     * Written only through setLastPaymentChanged; nothing in this class reads it.
     */
    var isLastPaymentDateChanged: Boolean = false
    private set
    /**
     * Null until getPaymentTypes preselects a mode or onPaymentModeSelected runs; while null it
     * keeps the next button disabled and empty text and code are sent on.
     */
    var selectedPaymentMode: Option? = null
    private set
    /**
     * This and the two fields below are display strings derived in setData from the selected
     * account, and they stay empty when no account is present.
     */
    var accountAvailableBalance: String = ""
    private set
    var accountIconUrl: String = ""
    private set
    var accountName: String = ""
    private set
    /**
     * Filled in place by getPaymentTypes and handed to paymentTypesLiveData as the same list
     * object, so clearing it also empties the list observers hold.
     */
    val paymentModes: MutableList<Option> = mutableListOf()
    /**
     * Frequencies with localized display names; their codes are what the first-payment-day request
     * and the domain copy use.
     */
    private val paymentFrequenciesData = MutableLiveData<List<AutoDepositPaymentFrequency>>()
    val paymentFrequencyPeriods: LiveData<List<AutoDepositPaymentFrequency>> =
        paymentFrequenciesData
    /**
     * Loading and error streams for the frequency list, reset at the start of each
     * getPaymentFrequencies call.
     */
    private val loadingPaymentFrequencyPeriodsData = MutableLiveData(false)
    val loadingPaymentFrequencyPeriods: LiveData<Boolean> = loadingPaymentFrequencyPeriodsData
    private val paymentFrequencyPeriodsErrorData = MutableLiveData<ErrorViewState>()
    val errorPaymentFrequencyPeriods: LiveData<ErrorViewState> = paymentFrequencyPeriodsErrorData
    /**
     * Null until a frequency is chosen, and getFirstPaymentDay does nothing while it is null.
     */
    private val selectedFrequencyPeriodData = MutableLiveData<AutoDepositPaymentFrequency>()
    val selectedFrequencyPeriodLiveData: LiveData<AutoDepositPaymentFrequency> =
        selectedFrequencyPeriodData
    /**
     * The 24 selectable days, "2" through "25"; positions in this list are what
     * selectedPaymentDateIndex and findIndexOfPaymentDay work with.
     */
    val paymentDates: List<String> =
        (2..25).map { it.toString() }
    /**
     * First payment date in the picker format, converted from the server format in
     * getFirstPaymentDay; null until a request succeeds.
     */
    private val firstPaymentDayData = MutableLiveData<String>()
    val firstPaymentDayLiveData: LiveData<String> = firstPaymentDayData
    private val loadingFirstPaymentDayData = MutableLiveData(false)
    val loadingFirstPaymentDay: LiveData<Boolean> = loadingFirstPaymentDayData
    private val errorFirstPaymentDayData = MutableLiveData<ErrorViewState>()
    val errorFirstPaymentDay: LiveData<ErrorViewState> = errorFirstPaymentDayData
    /**
     * Whether an end date is used; left unset it counts as off in both checkNextButtonEnabling and
     * getDomainDataWithAutoDepositDataIncluded.
     */
    private val lastPaymentActiveData = MutableLiveData<Boolean>()
    val isLastPaymentActive: LiveData<Boolean> = lastPaymentActiveData
    var lastPaymentDateStr: String = ""
    private set
    /**
     * Data-binding flag that starts true, so the payment types show as loading before
     * getPaymentTypes runs.
     */
    var paymentTypeLoadingState: ObservableBoolean = ObservableBoolean(true)
    private val paymentTypesData = MutableLiveData<List<Option>>()
    val paymentTypesLiveData: LiveData<List<Option>> = paymentTypesData
    /**
     * Starts as an empty ErrorViewState rather than null.
     */
    private val paymentTypesErrorData: MutableLiveData<ErrorViewState> =
        MutableLiveData(ErrorViewState(null, null))
    val paymentTypesErrorLiveData: LiveData<ErrorViewState> = paymentTypesErrorData

    private val nextButtonEnableData = MutableLiveData(false)
    val nextButtonEnable: LiveData<Boolean> = nextButtonEnableData

    /**
     * Turns the stored index back into the day number; for example, index 3 gives "5" and then 5.
     */
    private fun getSelectedPaymentDay(): Int = paymentDates[selectedPaymentDateIndex].toInt()

    /**
     * Enabled only when a payment mode, a frequency and a first payment day are all present and,
     * if the last-payment switch is on, a non-blank end date string has been chosen. For example,
     * with the switch on and lastPaymentDateStr blank the result is false; with the switch off or
     * unset the end date is ignored.
     */
    fun checkNextButtonEnabling() {
        nextButtonEnableData.value =
            (selectedPaymentMode != null) && (selectedFrequencyPeriodData.value != null) && (firstPaymentDayData.value != null) && (lastPaymentActiveData.value == true && lastPaymentDateStr.isNotBlank() || lastPaymentActiveData.value != true)
    }

    /**
     * Returns -1 for a string outside "2".."25", such as "1" or "26".
     */
    fun findIndexOfPaymentDay(paymentDate: String): Int = paymentDates.indexOf(paymentDate)

    /**
     * Builds a copy of domainData with a fresh AutoDepositInformation taken from the current
     * selections, leaving domainData itself unchanged. The period text and code follow the
     * last-payment switch: on gives the extended text and EXTENDED, off gives the unlimited text
     * and UNLIMITED. The frequency code falls back to zero when none is selected, and the first
     * payment day is converted from the picker format back to DEFAULT_FORMAT_WITHOUT_TIME.
     */
    fun getDomainDataWithAutoDepositDataIncluded(): PensionPaymentDomain {
        return domainData.copy(
            autoDepositInformation = AutoDepositInformation(
                autoDepositPaymentMode = selectedPaymentMode?.text.orEmpty(),
                autoDepositPaymentModeCode = selectedPaymentMode?.code.orEmpty(),
                autoDepositPaymentDay = getSelectedPaymentDay(),
                autoDepositPaymentPeriod = if (lastPaymentActiveData.value == true) stringProvider.getLocalizedTextById(
                    R.string.extended
                ) else stringProvider.getLocalizedTextById(
                    R.string.unlimited
                ),
                autoDepositPaymentPeriodCode = if (lastPaymentActiveData.value == true) EXTENDED else UNLIMITED,
                autoDepositPaymentFrequency = selectedFrequencyPeriodData.value?.code.orZero(),
                autoDepositPaymentDate = firstPaymentDayData.value.formatStringDate(
                    DateFormats.DATE_PICKER_FORMAT,
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME
                ),
                autoDepositEndDate = if (lastPaymentActiveData.value == true && null != lastPaymentDate) lastPaymentDate?.formatToViewTime(
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME
                ) else null,
                0.0
            )
        )
    }

    /**
     * Asks the server for the first payment day matching the selected frequency code and day of
     * month, and does nothing until a frequency is selected. onFrequencyPeriodSelected and
     * onPaymentDateSelected both call it, so each change of either input starts a new request.
     */
    fun getFirstPaymentDay() {
        selectedFrequencyPeriodData.value?.run {
            coroutineScope.launch {
                try {
                    // Loading is raised and any earlier error cleared before the call, so a stale
                    // error is not shown while waiting.
                    loadingFirstPaymentDayData.value = true
                    errorFirstPaymentDayData.value = ErrorViewState(null, null)

                    val paymentFrequencyResponse: BaseResponse<*> =
                        repository.getAutoDepositFirstPaymentDay(
                            paymentFrequency = selectedFrequencyPeriodData.value?.code.orZero(),
                            paymentDay = getSelectedPaymentDay()
                        )
                    // A response flagged as needing confirmation goes to handleConfirmation in
                    // place of the usual success or error handling.
                    val (isConfirmation, confirmationType) =
                        checkForConfirmation(paymentFrequencyResponse)
                    if (isConfirmation) {
                        handleConfirmation(
                            paymentFrequencyResponse.responseMessage,
                            confirmationType
                        )
                    } else {
                        // Codes 200 to 399 count as success; a missing code is not in the range
                        // and goes to the error branch.
                        if (paymentFrequencyResponse.responseCode?.toInt() in 200..399) {
                            // The payload is cast to PensionAutoDepositFirstPaymentDayResponse;
                            // any other type throws ClassCastException, which the catch-all branch
                            // below turns into a field error.
                            val paymentFrequencyResponse =
                                paymentFrequencyResponse.response as PensionAutoDepositFirstPaymentDayResponse
                            // Stored in the picker format, which
                            // getDomainDataWithAutoDepositDataIncluded converts back before
                            // sending.
                            firstPaymentDayData.value =
                                paymentFrequencyResponse.firstPaymentDate.formatStringDate(
                                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                                    DateFormats.DATE_PICKER_FORMAT
                                )
                            loadingFirstPaymentDayData.value = false
                            errorFirstPaymentDayData.value = ErrorViewState(null, null)
                        } else {
                            val errorViewState = ErrorViewState(paymentFrequencyResponse, null)
                            loadingFirstPaymentDayData.value = false
                            errorFirstPaymentDayData.value = errorViewState
                        }
                        // Rechecked because firstPaymentDayData may have just become non-null.
                        checkNextButtonEnabling()
                    }
                } catch (baseError: Throwable) {
                    when {
                        // session errors go to the shared error stream
                        baseError is HttpException && (baseError.code() == 401 || baseError.code() == 412) -> {
                            errorLiveData.value =
                                BaseError(
                                    message = baseError.message(),
                                    code = baseError.code(),
                                    sensitiveErrorMessage = true
                                )
                        }

                        // For other HTTP failures the error body is parsed into a BaseResponse
                        // when possible, so the error state can carry it alongside the exception.
                        baseError is HttpException -> {
                            val errorResponse = baseError.toBaseResponse()
                            if (errorResponse != null) {
                                val (isConfirmation, confirmationType) =
                                    checkForConfirmation(errorResponse)
                                // A parsed body with a 401 response code goes to handleError
                                // instead of becoming a field error.
                                if (errorResponse.responseCode == 401 || baseError.code() == 412) {
                                    handleError(errorResponse)
                                } else if (isConfirmation) {
                                    handleConfirmation(
                                        errorResponse.responseMessage,
                                        confirmationType
                                    )
                                } else {
                                    loadingFirstPaymentDayData.value = false
                                    errorFirstPaymentDayData.value =
                                        ErrorViewState(errorResponse, baseError)
                                    checkNextButtonEnabling()
                                }
                            } else {
                                // With no parsable body, the error state carries only the
                                // exception.
                                loadingFirstPaymentDayData.value = false
                                errorFirstPaymentDayData.value = ErrorViewState(null, baseError)
                                checkNextButtonEnabling()
                            }
                        }

                        else -> {
                            // Any non-HTTP failure, including a failed cast above, becomes a field
                            // error that carries the exception.
                            val errorViewState = ErrorViewState(null, baseError)
                            loadingFirstPaymentDayData.value = false
                            errorFirstPaymentDayData.value = errorViewState
                            checkNextButtonEnabling()
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear search by option code; returns -1 when no loaded mode has that code, which includes
     * any call made before getPaymentTypes has filled the list.
     */
    fun getIndexOfPaymentMode(mode: String): Int {
        paymentModes.forEachIndexed { index, option ->
            if (option.code == mode) return index
        }
        return -1
    }

    /**
     * Loads the frequency list and localizes each name. If domainData already holds a frequency
     * code, it reselects that frequency, which in turn requests the first payment day.
     */
    fun getPaymentFrequencies() {
        coroutineScope.launch {
            try {
                loadingPaymentFrequencyPeriodsData.value = true
                paymentFrequencyPeriodsErrorData.value = ErrorViewState(null, null)

                val paymentFrequencyResponse: BaseResponse<*> =
                    repository.getAutoDepositPaymentFrequencies()
                if (paymentFrequencyResponse.responseCode?.toInt() in 200..399) {
                    val paymentFrequencyResponse =
                        paymentFrequencyResponse.response as PensionAutoDepositPaymentFrequenciesResponse
                    paymentFrequenciesData.value =
                        paymentFrequencyResponse.frequencies?.map {
                            // Each name goes through the int_with_months string, with the server
                            // name filling the months placeholder; a null list becomes an empty
                            // one.
                            AutoDepositPaymentFrequency(
                                name = stringProvider.getLocalizedTextById(
                                    R.string.int_with_months,
                                    listOf("months" to it.name)
                                ),
                                code = it.code
                            )
                        }.orEmpty()
                    // The index is looked up in the raw server list but applied to the mapped
                    // list; map keeps order, so both positions match. A saved code missing from
                    // the list gives -1 and leaves the selection unset.
                    domainData.autoDepositInformation?.autoDepositPaymentFrequency?.let { willBeSelectedId ->
                        paymentFrequencyResponse.frequencies?.indexOfFirst {
                            it.code == willBeSelectedId
                        }?.let { willBeSelectedIndex ->
                            if (willBeSelectedIndex != -1) {
                                onFrequencyPeriodSelected(willBeSelectedIndex)
                            }
                        }
                    }

                    loadingPaymentFrequencyPeriodsData.value = false
                    paymentFrequencyPeriodsErrorData.value = ErrorViewState(null, null)
                } else {
                    val errorViewState = ErrorViewState(paymentFrequencyResponse, null)
                    loadingPaymentFrequencyPeriodsData.value = false
                    paymentFrequencyPeriodsErrorData.value = errorViewState
                }
            } catch (baseError: Throwable) {
                when {
                    // session errors go to the shared error stream
                    baseError is HttpException && (baseError.code() == 401 || baseError.code() == 412) -> {
                        errorLiveData.value =
                            BaseError(message = baseError.message(),
                                code = baseError.code(),
                                sensitiveErrorMessage = true
                            )
                    }

                    // HTTP failures other than 401 and 412 either go to confirmation or become a
                    // field error, with the parsed body when one exists.
                    baseError is HttpException -> {
                        val errorResponse = baseError.toBaseResponse()
                        if (errorResponse != null) {
                            val (isConfirmation, confirmationType) =
                                checkForConfirmation(errorResponse)
                            if (isConfirmation) {
                                handleConfirmation(
                                    errorResponse.responseMessage,
                                    confirmationType
                                )
                            } else {
                                loadingPaymentFrequencyPeriodsData.value = false
                                paymentFrequencyPeriodsErrorData.value =
                                    ErrorViewState(errorResponse, baseError)
                            }
                        } else {
                            loadingPaymentFrequencyPeriodsData.value = false
                            paymentFrequencyPeriodsErrorData.value = ErrorViewState(null, baseError)
                        }
                    }

                    else -> {
                        val errorViewState = ErrorViewState(null, baseError)
                        loadingPaymentFrequencyPeriodsData.value = false
                        paymentFrequencyPeriodsErrorData.value = errorViewState
                    }
                }
            }
        }
    }

    /**
     * Loads the auto-deposit payment types for companyId into paymentModes and preselects one: the
     * mode code saved in domainData if there is one, otherwise the first entry.
     */
    fun getPaymentTypes(companyId: String) {
        coroutineScope.launch {
            try {
                paymentTypeLoadingState.set(true)
                paymentTypesErrorData.value = ErrorViewState(null, null)
                val paymentFrequencyResponse: BaseResponse<*> =
                    repository.getAutoDepositPaymentTypes(companyId)
                if (paymentFrequencyResponse.responseCode?.toInt() in 200..399) {
                    val paymentFrequencyResponse =
                        paymentFrequencyResponse.response as AutoDepositPaymentTypeResponse
                    // Cleared before refilling so repeated calls do not pile up entries.
                    paymentModes.clear()
                    paymentModes.addAll(
                        paymentFrequencyResponse.autoDepositPaymentTypes.map {
                            Option(
                                code = it.code,
                                text = it.value
                            )
                        })
                    if (paymentModes.isNotEmpty()) {
                        selectedPaymentMode =
                            if (!domainData.autoDepositInformation?.autoDepositPaymentModeCode.isNullOrEmpty()) {
                                // find returns null when the saved code is not among the loaded
                                // modes, which leaves no mode selected.
                                paymentModes.find { it.code == domainData.autoDepositInformation?.autoDepositPaymentModeCode }
                            } else {
                                paymentModes.first()
                            }
                    }

                    // Posts the same list object as paymentModes, not a copy.
                    paymentTypesData.value = paymentModes
                    paymentTypeLoadingState.set(false)
                    val errorViewState = ErrorViewState(null, null)
                    errorViewState.run {
                        if (isError()) {
                            paymentModes.clear()
                            paymentTypesData.value = paymentModes
                            paymentTypeLoadingState.set(false)
                            paymentTypesErrorData.value = this
                        }
                    }
                } else {
                    // For a code outside 200..399, when isError reports an error, the modes list
                    // is emptied, loading is turned off and the error is published.
                    val errorViewState = ErrorViewState(paymentFrequencyResponse, null)
                    errorViewState.run {
                        if (isError()) {
                            paymentModes.clear()
                            paymentTypesData.value = paymentModes
                            paymentTypeLoadingState.set(false)
                            paymentTypesErrorData.value = this
                        }
                    }
                }
            } catch (baseError: Throwable) {
                when {
                    // session errors go to the shared error stream
                    baseError is HttpException && (baseError.code() == 401 || baseError.code() == 412) -> {
                        errorLiveData.value =
                            BaseError(message = baseError.message(),
                                code = baseError.code(),
                                sensitiveErrorMessage = true
                            )
                    }

                    // The same clear, stop-loading and publish sequence runs on every failure path
                    // below that is not a session error or a confirmation.
                    baseError is HttpException -> {
                        val errorResponse = baseError.toBaseResponse()
                        if (errorResponse != null) {
                            val (isConfirmation, confirmationType) =
                                checkForConfirmation(errorResponse)
                            if (isConfirmation) {
                                handleConfirmation(
                                    errorResponse.responseMessage,
                                    confirmationType
                                )
                            } else {
                                val errorViewState = ErrorViewState(errorResponse, baseError)
                                errorViewState.run {
                                    if (isError()) {
                                        paymentModes.clear()
                                        paymentTypesData.value = paymentModes
                                        paymentTypeLoadingState.set(false)
                                        paymentTypesErrorData.value = this
                                    }
                                }
                            }
                        } else {
                            val errorViewState = ErrorViewState(null, baseError)
                            errorViewState.run {
                                if (isError()) {
                                    paymentModes.clear()
                                    paymentTypesData.value = paymentModes
                                    paymentTypeLoadingState.set(false)
                                    paymentTypesErrorData.value = this
                                }
                            }
                        }
                    }

                    else -> {
                        val errorViewState = ErrorViewState(null, baseError)
                        errorViewState.run {
                            if (isError()) {
                                paymentModes.clear()
                                paymentTypesData.value = paymentModes
                                paymentTypeLoadingState.set(false)
                                paymentTypesErrorData.value = this
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Position of the selected frequency in the loaded list; 0 when no list is loaded, and -1 when
     * nothing in the list matches the selection.
     */
    fun getSelectedFrequencyIndex(): Int =
        paymentFrequenciesData.value?.indexOf(selectedFrequencyPeriodData.value).orZero()

    /**
     * Returns -1 when no mode is selected or the selected one is not in paymentModes.
     */
    fun getSelectedPaymentModeIndex(): Int = paymentModes.indexOf(selectedPaymentMode)

    /**
     * Throws IndexOutOfBoundsException for an index outside the loaded list; with no list loaded,
     * the selection becomes null and the request below does nothing.
     */
    fun onFrequencyPeriodSelected(index: Int) {
        selectedFrequencyPeriodData.value = paymentFrequenciesData.value?.get(index)
        // The first payment day depends on the frequency, so it is refetched. That request is
        // launched asynchronously, so the check right after can still see the previous first
        // payment day.
        getFirstPaymentDay()
        checkNextButtonEnabling()
    }

    /**
     * Turning the switch on without a date disables the next button; turning it off drops the
     * end-date requirement.
     */
    fun onLastPaymentActivated(isActive: Boolean) {
        lastPaymentActiveData.value = isActive
        checkNextButtonEnabling()
    }

    /**
     * The string gates the next button, while the Date becomes the end date sent on.
     */
    fun onLastPaymentDateSelected(
        dateStr: String,
        date: Date?
    ) {
        lastPaymentDateStr = dateStr
        lastPaymentDate = date
        checkNextButtonEnabling()
    }

    /**
     * Stores an index into paymentDates; the first payment day depends on the day of month, so it
     * is refetched.
     */
    fun onPaymentDateSelected(index: Int) {
        selectedPaymentDateIndex = index
        getFirstPaymentDay()
        checkNextButtonEnabling()
    }

    /**
     * An index into paymentModes; throws for an index outside the loaded list.
     */
    fun onPaymentModeSelected(index: Int) {
        selectedPaymentMode = paymentModes[index]
        checkNextButtonEnabling()
    }

    /**
     * Records the same fixed analytics event on every call.
     */
    fun sendPensionAutoDepositEvent() {
        analyticsManager.recordEvent(Event.SmartPensionAutoDepositEvent)
    }

    /**
     * Must run before the loaders. Besides storing the domain, it derives the account balance
     * text, name and icon, each falling back to zero or empty when no account is selected.
     */
    fun setData(data: PensionPaymentDomain) {
        domainData = data
        accountAvailableBalance = stringProvider.getAvailableAmount(
            amount = domainData.selectedAccount?.availableBalance.orZero(),
            currency = domainData.selectedAccount?.currency.orEmpty()
        )
        accountName = domainData.selectedAccount?.description.orEmpty()
        accountIconUrl = domainData.selectedAccount?.mediumIconUrl.orEmpty()
    }

    fun setLastPaymentChanged(value: Boolean) {
        isLastPaymentDateChanged = value
    }

    /**
     * Period codes sent as autoDepositPaymentPeriodCode, chosen by the last-payment switch.
     */
    companion object {
        const val EXTENDED = "EXTENDED"
        const val UNLIMITED = "UNLIMITED"
    }

}
