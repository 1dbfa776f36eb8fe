/*
 * Backs the work and education step of an overdraft application form. Four fetch methods each load
 * one option list from the repository in a coroutine, map it to CustomerField items, and publish
 * the list, a loading flag and an ErrorViewState through paired mutable and read-only LiveData.
 * The selection and entry handlers store what the user picked or typed, then re-run the validator
 * that drives the Next button. Work-time entries also recompute the work-time error flag.
 * domainData has to be assigned before getUpdatedDomainData runs, because that method copies it
 * with all collected values.
 */
package al.com.bkt.mobile.ui.overdraft.application.workeducationinformation

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.overdraft.application.EducationLevelsResponse
import al.com.bkt.mobile.data.model.overdraft.application.EmploymentTypesResponse
import al.com.bkt.mobile.data.model.overdraft.application.JobsResponse
import al.com.bkt.mobile.data.model.overdraft.application.WorkPositionsResponse
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.OverdraftApplicationCustomerFieldDataToCustomerFieldMapper
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerField
import al.com.bkt.mobile.ui.overdraft.application.workeducationinformation.validator.KosovoWorkEducationInformationValidator

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class OverdraftApplicationWorkEducationInformationViewModel(
    private val repository: OverdraftApplicationRepository,
    private val customerFieldMapper: OverdraftApplicationCustomerFieldDataToCustomerFieldMapper,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Must be set by the caller before getUpdatedDomainData is called; reading a lateinit property
     * that was never assigned throws UninitializedPropertyAccessException.
     */
    lateinit var domainData: OverdraftApplicationDomainData

    // ---------------------------------------------------------------------------------------------
    // region Forms
    private val educationLevelsMutableLiveData = MutableLiveData<List<CustomerField>>()
    /**
     * Read-only view of the education list; it stays null until the first successful fetch, which
     * getUpdatedDomainData relies on to yield a null education level.
     */
    val educationLevelsLiveData: LiveData<List<CustomerField>> = educationLevelsMutableLiveData

    /**
     * Starts at false so observers see no loading before getEducationLevels is first called; each
     * loading flag below follows the same rule.
     */
    private val educationLevelsLoadingMutableLiveData = MutableLiveData(false)
    val educationLevelsLoadingLiveData: LiveData<Boolean> = educationLevelsLoadingMutableLiveData

    /**
     * Each fetch writes ErrorViewState(null, null) when it starts and again on success, and writes
     * a state carrying the response, the throwable or both on failure.
     */
    private val educationLevelsErrorMutableLiveData = MutableLiveData<ErrorViewState>()
    val educationLevelsErrorLiveData: LiveData<ErrorViewState> = educationLevelsErrorMutableLiveData

    private val employmentTypesMutableLiveData = MutableLiveData<List<CustomerField>>()
    val employmentTypesLiveData: LiveData<List<CustomerField>> = employmentTypesMutableLiveData

    private val employmentTypesLoadingMutableLiveData = MutableLiveData(false)
    val employmentTypesLoadingLiveData: LiveData<Boolean> = employmentTypesLoadingMutableLiveData

    private val employmentTypesErrorMutableLiveData = MutableLiveData<ErrorViewState>()
    val employmentTypesErrorLiveData: LiveData<ErrorViewState> = employmentTypesErrorMutableLiveData

    private val workPositionsMutableLiveData = MutableLiveData<List<CustomerField>>()
    val workPositionsLiveData: LiveData<List<CustomerField>> = workPositionsMutableLiveData

    private val workPositionsLoadingMutableLiveData = MutableLiveData(false)
    val workPositionsLoadingLiveData: LiveData<Boolean> = workPositionsLoadingMutableLiveData

    private val workPositionsErrorMutableLiveData = MutableLiveData<ErrorViewState>()
    val workPositionsErrorLiveData: LiveData<ErrorViewState> = workPositionsErrorMutableLiveData

    private val jobsMutableLiveData = MutableLiveData<List<CustomerField>>()
    val jobsLiveData: LiveData<List<CustomerField>> = jobsMutableLiveData

    private val jobsLoadingMutableLiveData = MutableLiveData(false)
    val jobsLoadingLiveData: LiveData<Boolean> = jobsLoadingMutableLiveData

    private val jobsErrorMutableLiveData = MutableLiveData<ErrorViewState>()
    val jobsErrorLiveData: LiveData<ErrorViewState> = jobsErrorMutableLiveData

    /**
     * Starts false and is written only by checkNextButtonEnabling, so the button stays disabled
     * until the validator first passes.
     */
    private val nextButtonEnabledMutableLiveData = MutableLiveData(false)
    val isNextButtonEnabled: LiveData<Boolean> = nextButtonEnabledMutableLiveData

    /**
     * -1 means nothing selected and is written only by onEducationLevelSelected; the three indices
     * below use the same convention and setter pattern.
     */
    var selectedEducationLevelIndex: Int = -1
        private set

    var selectedEmploymentTypeIndex: Int = -1
        private set

    var selectedWorkPositionIndex: Int = -1
        private set

    /**
     * This index is not passed to the validator, so picking a job only triggers a recheck of the
     * other fields.
     */
    var selectedJobIndex: Int = -1
        private set
    // endregion
    // ---------------------------------------------------------------------------------------------

    private fun updateWorkTimeValidity() {
        // Each branch runs when its entry is non-empty. If both entries are null or empty, the
        // error flag and alWorkTimesValid keep their last values and only the button check runs.
        if (currentWorkTimeInMonths.orEmpty().isNotEmpty()) {
            // validateCurrentTime reads both fields, so one filled entry alone fails: current "6"
            // with total empty gives a total of 0, which returns false and shows the error.
            val isTimeValid = validateCurrentTime()
            workTimeErrorVisibility.set(!isTimeValid)
            alWorkTimesValidMutableLiveData.value = isTimeValid
        } else if (totalWorkTimeInYears.orEmpty().isNotEmpty()) {
            val isTimeValid = validateCurrentTime()
            workTimeErrorVisibility.set(!isTimeValid)
            alWorkTimesValidMutableLiveData.value = isTimeValid
        }

        // Runs on every path, because a work-time change can flip the validator result even when
        // neither branch above runs.
        checkNextButtonEnabling()
    }

    /**
     * Compares current time in months against total time converted from years. For example,
     * current "18" with total "2" compares 18 with 24 and returns true, while current "30" with
     * total "2" returns false.
     */
    fun validateCurrentTime(): Boolean {
        val currentTimeMonths = currentWorkTimeInMonths?.toIntOrNull() ?: 0
        // toIntOrNull accepts only whole numbers, so "1.5" or blank text becomes 0 and the check
        // fails; years are multiplied by 12 to compare in months.
        val totalTimeMonths = totalWorkTimeInYears?.toIntOrNull()?.times(12) ?: 0

        return when {
            // A zero, missing or unparsable value on either side fails before the two values are
            // compared.
            currentTimeMonths == 0 || totalTimeMonths == 0 -> false
            // Equal values pass, e.g. current "24" with total "2", since only a total strictly
            // smaller than current is rejected.
            totalTimeMonths < currentTimeMonths -> false
            else -> true
        }
    }

    /**
     * Builds a fresh validator from the current indices and entries on every call, so its result
     * always reflects the latest state. The job index, current work time and loaded lists are not
     * passed in.
     */
    private fun checkNextButtonEnabling() {
        val kosovoWorkEducationInformationValidator = KosovoWorkEducationInformationValidator(
            selectedEducationLevelIndex = selectedEducationLevelIndex,
            selectedEmploymentTypeIndex = selectedEmploymentTypeIndex,
            selectedWorkPositionIndex = selectedWorkPositionIndex,
            salaryIncome = salaryIncome,
            totalWorkTimeInMonths = totalWorkTimeInYears
        )

        val isValid = kosovoWorkEducationInformationValidator.validate()

        // LiveData notifies observers on every assignment, even of an equal value, so this guard
        // emits only when the enabled state actually changes.
        if (nextButtonEnabledMutableLiveData.value != isValid) {
            nextButtonEnabledMutableLiveData.value = isValid
        }
    }

    /**
     * Path: set loading, clear the error, fetch, then branch on the status code. Exceptions thrown
     * anywhere in the try, including the non-null assertions, land in the catch below.
     */
    fun getEducationLevels() {
        // The LiveData values are assigned directly rather than posted, which is allowed only on
        // the main thread, so this scope has to run its work there.
        coroutineScope.launch {
            try {
                educationLevelsLoadingMutableLiveData.value = true
                educationLevelsErrorMutableLiveData.value = ErrorViewState(null, null)

                // A null repository result throws NullPointerException here; that is not an
                // HttpException, so it ends in ErrorViewState(null, e).
                val response = repository.getEducationLevels()!!

                // 200 until 400 covers 200 through 399, so a 204 or a 3xx code takes the success
                // branch while 400 takes the error branch.
                when (response.responseCode in 200 until 400) {
                    true -> {
                        // A success code with a null body throws here and is handled as a non-HTTP
                        // failure in the catch.
                        val result = response.response!!

                        educationLevelsMutableLiveData.value =
                            customerFieldMapper.listMap(unmappedList = result.educationLevels)

                        educationLevelsLoadingMutableLiveData.value = false
                        educationLevelsErrorMutableLiveData.value = ErrorViewState(null, null)
                    }
                    else -> {
                        educationLevelsLoadingMutableLiveData.value = false
                        educationLevelsErrorMutableLiveData.value =
                            ErrorViewState(response, null)
                    }
                }

                // Rechecks the button after the list state changes.
                checkNextButtonEnabling()
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Session errors are reported through the shared error stream
                    if (e.code() == 401 || e.code() == 412) {
                        // This path exits through return@launch, so the education loading flag
                        // stays true and the button check at the end of the catch is skipped.
                        errorLiveData.value =
                            BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                        return@launch
                    }

                    // A null result falls through to the generic error branch, which carries only
                    // the exception.
                    val response = e.toBaseResponse()

                    when (response != null) {
                        true -> {
                            // When confirmation is required, handleConfirmation takes over. The
                            // return skips the error state and the final button check, and leaves
                            // the loading flag at true.
                            val (shouldGoToConfirmation, transactionSource) =
                                response.checkForConfirmation()

                            when (shouldGoToConfirmation) {
                                false -> {
                                    educationLevelsLoadingMutableLiveData.value = false
                                    educationLevelsErrorMutableLiveData.value =
                                        ErrorViewState(response, e)
                                }
                                else -> {
                                    handleConfirmation(
                                        message = response.responseMessage,
                                        type = transactionSource
                                    )
                                    return@launch
                                }
                            }

                        }
                        else -> {
                            // No response could be read from the exception, so the error state
                            // carries only the throwable.
                            educationLevelsLoadingMutableLiveData.value = false
                            educationLevelsErrorMutableLiveData.value =
                                ErrorViewState(null, e)
                        }
                    }
                } else {
                    // Covers network failures, null-assertion failures and any other non-HTTP
                    // throwable.
                    educationLevelsLoadingMutableLiveData.value = false
                    educationLevelsErrorMutableLiveData.value =
                        ErrorViewState(null, e)
                }

                // Reached by every failure path that did not return early, so the button reflects
                // the failed load.
                checkNextButtonEnabling()
            }
        }
    }

    /**
     * Same flow as getEducationLevels, applied to the employment-type LiveData and
     * result.employmentTypes.
     */
    fun getEmploymentTypes() {
        coroutineScope.launch {
            try {
                employmentTypesLoadingMutableLiveData.value = true
                employmentTypesErrorMutableLiveData.value = ErrorViewState(null, null)

                // A null result or body throws and ends in ErrorViewState(null, e), exactly as in
                // getEducationLevels.
                val response = repository.getEmploymentTypes()!!

                when (response.responseCode in 200 until 400) {
                    true -> {
                        val result = response.response!!

                        employmentTypesMutableLiveData.value =
                            customerFieldMapper.listMap(unmappedList = result.employmentTypes)

                        employmentTypesLoadingMutableLiveData.value = false
                        employmentTypesErrorMutableLiveData.value = ErrorViewState(null, null)
                    }
                    else -> {
                        employmentTypesLoadingMutableLiveData.value = false
                        employmentTypesErrorMutableLiveData.value =
                            ErrorViewState(response, null)
                    }
                }

                checkNextButtonEnabling()
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Session errors are reported through the shared error stream
                    if (e.code() == 401 || e.code() == 412) {
                        // As with education levels, the loading flag and button check are left
                        // untouched when this path returns.
                        errorLiveData.value =
                            BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                        return@launch
                    }

                    val response = e.toBaseResponse()

                    when (response != null) {
                        true -> {
                            val (shouldGoToConfirmation, transactionSource) =
                                response.checkForConfirmation()

                            when (shouldGoToConfirmation) {
                                false -> {
                                    employmentTypesLoadingMutableLiveData.value = false
                                    employmentTypesErrorMutableLiveData.value =
                                        ErrorViewState(response, e)
                                }
                                else -> {
                                    // The return after confirmation skips both the error state and
                                    // the final button check.
                                    handleConfirmation(
                                        message = response.responseMessage,
                                        type = transactionSource
                                    )
                                    return@launch
                                }
                            }

                        }
                        else -> {
                            employmentTypesLoadingMutableLiveData.value = false
                            employmentTypesErrorMutableLiveData.value =
                                ErrorViewState(null, e)
                        }
                    }
                } else {
                    employmentTypesLoadingMutableLiveData.value = false
                    employmentTypesErrorMutableLiveData.value =
                        ErrorViewState(null, e)
                }

                checkNextButtonEnabling()
            }
        }
    }

    /**
     * Same flow as getEducationLevels, applied to the work-position LiveData and
     * result.workPositions.
     */
    fun getWorkPositions() {
        coroutineScope.launch {
            try {
                workPositionsLoadingMutableLiveData.value = true
                workPositionsErrorMutableLiveData.value = ErrorViewState(null, null)

                // Success is again judged by codes 200 through 399 below, with confirmation
                // checked only inside the catch.
                val response = repository.getWorkPositions()!!

                when (response.responseCode in 200 until 400) {
                    true -> {
                        val result = response.response!!

                        workPositionsMutableLiveData.value =
                            customerFieldMapper.listMap(unmappedList = result.workPositions)

                        workPositionsLoadingMutableLiveData.value = false
                        workPositionsErrorMutableLiveData.value = ErrorViewState(null, null)
                    }
                    else -> {
                        workPositionsLoadingMutableLiveData.value = false
                        workPositionsErrorMutableLiveData.value =
                            ErrorViewState(response, null)
                    }
                }

                checkNextButtonEnabling()
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Session errors are reported through the shared error stream
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                        return@launch
                    }

                    val response = e.toBaseResponse()

                    when (response != null) {
                        true -> {
                            val (shouldGoToConfirmation, transactionSource) =
                                response.checkForConfirmation()

                            when (shouldGoToConfirmation) {
                                false -> {
                                    workPositionsLoadingMutableLiveData.value = false
                                    workPositionsErrorMutableLiveData.value =
                                        ErrorViewState(response, e)
                                }
                                else -> {
                                    // Confirmation returns early and leaves the work-position
                                    // loading flag at true.
                                    handleConfirmation(
                                        message = response.responseMessage,
                                        type = transactionSource
                                    )
                                    return@launch
                                }
                            }

                        }
                        else -> {
                            workPositionsLoadingMutableLiveData.value = false
                            workPositionsErrorMutableLiveData.value =
                                ErrorViewState(null, e)
                        }
                    }
                } else {
                    workPositionsLoadingMutableLiveData.value = false
                    workPositionsErrorMutableLiveData.value =
                        ErrorViewState(null, e)
                }

                checkNextButtonEnabling()
            }
        }
    }

    /**
     * Unlike the other three fetches, this one checks the returned response for confirmation
     * before looking at the status code. A response in the 200 to 399 range can therefore still
     * divert to handleConfirmation.
     */
    fun getJobs() {
        coroutineScope.launch {
            try {
                jobsLoadingMutableLiveData.value = true
                jobsErrorMutableLiveData.value = ErrorViewState(null, null)

                val response = repository.getJobs()!!

                // The confirmation check runs before the code branch, so a confirmation response
                // never fills the jobs list.
                val (shouldGoToConfirmation, transactionSource) = response.checkForConfirmation()

                when (shouldGoToConfirmation) {
                    true -> {
                        handleConfirmation(
                            message = response.responseMessage,
                            type = transactionSource
                        )

                        // Leaves the jobs loading flag at true and skips the button check, as the
                        // confirmation paths in the catch do.
                        return@launch
                    }
                    else -> {
                        when (response.responseCode in 200 until 400) {
                            true -> {
                                val result = response.response!!

                                jobsMutableLiveData.value =
                                    customerFieldMapper.listMap(unmappedList = result.jobs)

                                jobsLoadingMutableLiveData.value = false
                                jobsErrorMutableLiveData.value = ErrorViewState(null, null)
                            }
                            else -> {
                                jobsLoadingMutableLiveData.value = false
                                jobsErrorMutableLiveData.value =
                                    ErrorViewState(response, null)
                            }
                        }

                        // Sits inside the non-confirmation branch only, so confirmation responses
                        // do not re-evaluate the button.
                        checkNextButtonEnabling()
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // Session errors are reported through the shared error stream
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                        return@launch
                    }

                    val response = e.toBaseResponse()

                    when (response != null) {
                        true -> {
                            val (shouldGoToConfirmation, transactionSource) =
                                response.checkForConfirmation()

                            // A response body reporting 401 is routed to handleError, even when
                            // the HTTP status was not one of the session codes caught above.
                            if (response.responseCode == 401 ||
                                e.code() == 412
                            ) {
                                // Returns before touching the jobs loading or error LiveData, so
                                // both keep their values from the start of the fetch.
                                handleError(baseResponse = response)
                                return@launch
                            }

                            when (shouldGoToConfirmation) {
                                false -> {
                                    jobsLoadingMutableLiveData.value = false
                                    jobsErrorMutableLiveData.value =
                                        ErrorViewState(response, e)
                                }
                                else -> {
                                    handleConfirmation(
                                        message = response.responseMessage,
                                        type = transactionSource
                                    )
                                    return@launch
                                }
                            }

                        }
                        else -> {
                            jobsLoadingMutableLiveData.value = false
                            jobsErrorMutableLiveData.value =
                                ErrorViewState(null, e)
                        }
                    }
                } else {
                    jobsLoadingMutableLiveData.value = false
                    jobsErrorMutableLiveData.value =
                        ErrorViewState(null, e)
                }

                // Reached only by failure paths that neither returned early nor required
                // confirmation.
                checkNextButtonEnabling()
            }
        }
    }

    // region currentWorkTimes
    val workTimeErrorVisibility = ObservableBoolean(false)

    /**
     * Has no initial value, so alWorkTimesValid is null until a non-empty work-time entry is first
     * validated.
     */
    private val alWorkTimesValidMutableLiveData = MutableLiveData<Boolean>()

    /**
     * Kept as the raw text the user typed; it is parsed only inside validateCurrentTime and is
     * copied unparsed into the domain data.
     */
    var currentWorkTimeInMonths: String? = null
        private set

    /**
     * Holds years as raw text; validateCurrentTime multiplies the parsed value by 12 before
     * comparing it with the current time.
     */
    var totalWorkTimeInYears: String? = null
        private set


    /**
     * Written only by updateWorkTimeValidity, with the same value whose negation drives
     * workTimeErrorVisibility.
     */
    val alWorkTimesValid: LiveData<Boolean> = alWorkTimesValidMutableLiveData
    // endregion

    var salaryIncome: Double? = null
        /**
         * Null until onSalaryIncomeEntered runs, and copied as is into the domain data.
         */
        private set
    // ---------------------------------------------------------------------------------------------
    // region Events

    fun sendEducationInformationEvent() {
        // Only records the analytics event and changes no state of this screen.
        analyticsManager.recordEvent(Event.OverdraftApplicationEducationInformationEvent)
    }

    // endregion

    fun onEducationLevelSelected(position: Int) {
        // The position is stored without a bounds check; getUpdatedDomainData depends on it
        // matching the loaded education list.
        selectedEducationLevelIndex = position
        checkNextButtonEnabling()
    }

    fun onEmploymentTypeSelected(position: Int) {
        // Stored without a bounds check, like the other selections, before the button is
        // rechecked.
        selectedEmploymentTypeIndex = position
        checkNextButtonEnabling()
    }

    fun onWorkPositionSelected(position: Int) {
        selectedWorkPositionIndex = position
        checkNextButtonEnabling()
    }

    fun onJobSelected(position: Int) {
        selectedJobIndex = position
        checkNextButtonEnabling()
    }

    fun onCurrentWorkTimeEntered(timeStr: String) {
        // Stores the raw text first, so updateWorkTimeValidity sees the new value when it
        // validates.
        currentWorkTimeInMonths = timeStr
        updateWorkTimeValidity()
    }

    fun onTotalWorkTimeEntered(timeStr: String) {
        // Same ordering as the current-time handler: store first, then validate and recheck the
        // button.
        totalWorkTimeInYears = timeStr
        updateWorkTimeValidity()
    }

    fun onSalaryIncomeEntered(income: Double) {
        // Stored and then rechecked, since salaryIncome is one of the validator inputs.
        salaryIncome = income
        checkNextButtonEnabling()
    }

    /**
     * Each selected field is null when its list has not been loaded yet. When a list is loaded,
     * its index must be a real position: the -1 "none selected" value makes get() throw
     * IndexOutOfBoundsException. The job, whose drop-down this screen never shows, stays null
     * while none is picked. Work times are passed on as the raw strings.
     */
    fun getUpdatedDomainData(): OverdraftApplicationDomainData {
        // copy keeps every other field of domainData unchanged and replaces only the values
        // collected on this screen.
        return domainData.copy(
            salaryIncome = salaryIncome,
            educationLevel = educationLevelsLiveData.value?.get(selectedEducationLevelIndex),
            employmentType = employmentTypesLiveData.value?.get(selectedEmploymentTypeIndex),
            workPosition = workPositionsLiveData.value?.get(selectedWorkPositionIndex),
            job = jobsLiveData.value?.getOrNull(selectedJobIndex),
            currentWorkTimeInMonths = currentWorkTimeInMonths,
            totalWorkTimeInYears = totalWorkTimeInYears
        )
    }
}
