/*
 * Backs the extra-information step of the digital loan form: it loads five lookup lists from
 * LoanRepository, holds the user's picks and typed values, and assembles them into a
 * DigitalLoanDomainData. Creating the view model starts all five loads at once, and each load
 * reports through its own list LiveData, error LiveData and loading flag. Every input setter
 * reruns validate, which keeps isNextButtonEnabled in step with the form. getDigitalLoanDomainData
 * resolves the selected indices against the loaded lists and relies on validate having passed.
 * sendExtraInfoEvent only records an analytics event and touches no form state.
 */
package al.com.bkt.mobile.ui.digitalloan.extrainfo

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.dashboard.CivilStatusResponse
import al.com.bkt.mobile.data.model.dashboard.EducationLevelResponse
import al.com.bkt.mobile.data.model.dashboard.JobTitleResponse
import al.com.bkt.mobile.data.model.dashboard.LoanFieldData
import al.com.bkt.mobile.data.model.dashboard.ResidentialStatusResponse
import al.com.bkt.mobile.data.model.dashboard.WorkingSectorResponse
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.digitalloan.DigitalLoanDomainData
import al.com.bkt.mobile.ui.digitalloan.enterinfo.DigitalLoanEnterItem

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Each getter copies the same flow: it sets the flags, fetches, treats a code of 200 to 399 as
 * success, and otherwise sorts the failure into the list's own error LiveData or the shared error
 * and confirmation handling.
 */
class DigitalLoanExtraInfoViewModel(
    private val loanRepository: LoanRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Stays null until the user enters a salary, and null keeps Next disabled.
     */
    var salary: Double? = null
        set(value) {
            field = value
            // The value is stored before validate runs because validate reads the field, so
            // running it first would judge the previous value.
            validate()
        }
    /**
     * Recomputed only inside validate, so it changes whenever any of the eight input properties is
     * assigned.
     */
    val isNextButtonEnabled = ObservableBoolean(false)
    /**
     * A value of -1 means nothing is picked; any other value is a position in
     * residentStatusesLiveData's list, and getDigitalLoanDomainData reads the code from that
     * position.
     */
    var selectedResidentialStatusIndex = -1
        set(value) {
            field = value
            validate()
        }
    var selectedCivilStatusIndex = -1
        set(value) {
            field = value
            validate()
        }
    var selectedEducationLevelIndex = -1
        set(value) {
            field = value
            validate()
        }
    var selectedJobTitleIndex = -1
        set(value) {
            field = value
            validate()
        }
    var selectedWorkingSectorIndex = -1
        set(value) {
            field = value
            validate()
        }
    /**
     * Kept as raw text from the field and converted to Int only in getDigitalLoanDomainData; for
     * example "12" gives workDuration 12.
     */
    var workDuration = ""
        set(value) {
            field = value
            validate()
        }
    /**
     * Sent as numberOfKids; text such as "2a" fails toIntOrNull in validate, so Next stays
     * disabled.
     */
    var familyMember = ""
        set(value) {
            field = value
            validate()
        }

    /**
     * Each list LiveData is written only by its matching getter on success, and the UI maps a
     * selected index into the list it receives.
     */
    private val _residentStatusesLiveData = MutableLiveData<List<LoanFieldData>>()
    val residentStatusesLiveData: LiveData<List<LoanFieldData>> get() = _residentStatusesLiveData
    private val _civilStatusesLiveData = MutableLiveData<List<LoanFieldData>>()
    val civilStatusesLiveData: LiveData<List<LoanFieldData>> get() = _civilStatusesLiveData
    private val _educationLevelsLiveData = MutableLiveData<List<LoanFieldData>>()
    val educationLevelsLiveData: LiveData<List<LoanFieldData>> get() = _educationLevelsLiveData
    private val _currenciesLiveData = MutableLiveData<List<String>>()
    val currenciesLiveData: LiveData<List<String>> get() = _currenciesLiveData
    private val _jobTitlesLiveData = MutableLiveData<List<LoanFieldData>>()
    val jobTitlesLiveData: LiveData<List<LoanFieldData>> get() = _jobTitlesLiveData
    private val _workingSectorsLiveData = MutableLiveData<List<LoanFieldData>>()
    val workingSectorsLiveData: LiveData<List<LoanFieldData>> get() = _workingSectorsLiveData

    /**
     * Holds ErrorViewState(null, null) after a successful load. Otherwise it holds the failed
     * response, the thrown error, or both, so the UI can show a retry state for that one dropdown.
     */
    private val _residentStatusesErrorLiveData = MutableLiveData<ErrorViewState>()
    val residentStatusesErrorLiveData: LiveData<ErrorViewState> get() = _residentStatusesErrorLiveData
    private val _civilStatusesErrorLiveData = MutableLiveData<ErrorViewState>()
    val civilStatusesErrorLiveData: LiveData<ErrorViewState> get() = _civilStatusesErrorLiveData
    private val _educationLevelsErrorLiveData = MutableLiveData<ErrorViewState>()
    val educationLevelsErrorLiveData: LiveData<ErrorViewState> get() = _educationLevelsErrorLiveData
    private val _currenciesErrorLiveData = MutableLiveData<ErrorViewState>()
    val currenciesErrorLiveData: LiveData<ErrorViewState> get() = _currenciesErrorLiveData
    private val _jobTitlesErrorLiveData = MutableLiveData<ErrorViewState>()
    val jobTitlesErrorLiveData: LiveData<ErrorViewState> get() = _jobTitlesErrorLiveData
    private val _workingSectorsErrorLiveData = MutableLiveData<ErrorViewState>()
    val workingSectorsErrorLiveData: LiveData<ErrorViewState> get() = _workingSectorsErrorLiveData

    /**
     * One flag per list, so each dropdown can show its own spinner while the shared
     * progressLiveData is set by each load as it starts and finishes.
     */
    val residentStatusesLoadingState = ObservableBoolean(false)
    val civilStatusesLoadingState = ObservableBoolean(false)
    val educationLevelsLoadingState = ObservableBoolean(false)
    val jobTitlesLoadingState = ObservableBoolean(false)
    val workingSectorLoadingState = ObservableBoolean(false)

    /**
     * The five loads run concurrently on coroutineScope, and the order of the calls does not fix
     * the order in which results arrive.
     */
    init {
        getResidentialStatuses()
        getCivilStatuses()
        getEducationLevels()
        getJobTitles()
        getWorkingSectors()
    }

    /**
     * Next is enabled only when all five dropdowns have a choice, both text fields are non-empty
     * and salary is set. Both text fields must also parse as whole numbers.
     */
    private fun validate() {
        // Example: with all five indices picked, workDuration "3", familyMember "1" and salary
        // 500.0 the flag is true, but setting familyMember to "" makes it false again.
        isNextButtonEnabled.set(
            selectedResidentialStatusIndex != -1 && selectedCivilStatusIndex != -1 && selectedEducationLevelIndex != -1
                    && selectedJobTitleIndex != -1 && selectedWorkingSectorIndex != -1
                    && workDuration.toIntOrNull() != null && familyMember.toIntOrNull() != null && salary != null
        )
    }

    /**
     * The public getters can also be called again from outside, for example to retry after an
     * error state has been shown.
     */
    fun getCivilStatuses() {
        coroutineScope.launch {
            try {
                // The shared progress flag is set here for every load and reset in finally, which
                // runs on success, on failure and on each early return.
                progressLiveData.value = true
                civilStatusesLoadingState.set(true)
                val response = loanRepository.getCivilStatus()
                val responseCode = response.responseCode
                // The range is inclusive at both ends, so a code of 399 is accepted and 400 goes
                // to the else branch; a null code also goes to the else branch.
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    val result = response.response!!
                    _civilStatusesLiveData.value = result.civilStatuses
                    civilStatusesLoadingState.set(false)
                    // Pushing an empty error state clears any failure shown by an earlier attempt
                    // at this list.
                    _civilStatusesErrorLiveData.value = ErrorViewState(null, null)
                } else {
                    // A response outside 200 to 399 is passed on whole, so its message can be
                    // shown without an exception.
                    _civilStatusesErrorLiveData.value = ErrorViewState(response, null)
                }
                civilStatusesLoadingState.set(false)
            } catch (error: Throwable) {
                if (error is HttpException) {
                    // Unauthorized and precondition-failed responses go to the shared error channel
                    if (error.code() == 401 || error.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = error.message(), code = error.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    // A 401 or 412 never reaches this point, because the branch above has already
                    // returned. Every other HTTP failure tries to read a BaseResponse from the
                    // error body.
                    val baseResponse = error.toBaseResponse()
                    if (baseResponse != null) {
                        // When the parsed body asks for confirmation, handling moves to
                        // handleConfirmation with the server message, and no list error is posted
                        // for this load.
                        val (needsConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                        if (needsConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, confirmationType)
                            return@launch
                        }
                        _civilStatusesErrorLiveData.value = ErrorViewState(baseResponse, error)
                    } else {
                        _civilStatusesErrorLiveData.value = ErrorViewState(null, error)
                    }
                } else {
                    // Non-HTTP failures, such as I/O or parsing errors, carry no response and are
                    // kept only as the throwable.
                    _civilStatusesErrorLiveData.value = ErrorViewState(null, error)
                }
                civilStatusesLoadingState.set(false)
            } finally {
                // Because this runs in finally, the shared progress flag also resets on the
                // return@launch paths above.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Same steps as getCivilStatuses, but it fills the education level list, error LiveData and
     * flag from getEducationLevel.
     */
    fun getEducationLevels() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                educationLevelsLoadingState.set(true)
                val response = loanRepository.getEducationLevel()
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    val result = response.response!!
                    _educationLevelsLiveData.value = result.educationLevels
                    educationLevelsLoadingState.set(false)
                    _educationLevelsErrorLiveData.value = ErrorViewState(null, null)
                } else {
                    _educationLevelsErrorLiveData.value = ErrorViewState(response, null)
                }
                educationLevelsLoadingState.set(false)
            } catch (error: Throwable) {
                if (error is HttpException) {
                    // Unauthorized and precondition-failed responses go to the shared error channel
                    if (error.code() == 401 || error.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = error.message(), code = error.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    val baseResponse = error.toBaseResponse()
                    if (baseResponse != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                        if (needsConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, confirmationType)
                            return@launch
                        }
                        _educationLevelsErrorLiveData.value = ErrorViewState(baseResponse, error)
                    } else {
                        _educationLevelsErrorLiveData.value = ErrorViewState(null, error)
                    }
                } else {
                    _educationLevelsErrorLiveData.value = ErrorViewState(null, error)
                }
                educationLevelsLoadingState.set(false)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Same steps as getCivilStatuses, but it fills the job title list, error LiveData and flag
     * from getJobTitles.
     */
    fun getJobTitles() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                jobTitlesLoadingState.set(true)
                val response = loanRepository.getJobTitles()
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    val result = response.response!!
                    _jobTitlesLiveData.value = result.jobTitles
                    jobTitlesLoadingState.set(false)
                    _jobTitlesErrorLiveData.value = ErrorViewState(null, null)
                } else {
                    _jobTitlesErrorLiveData.value = ErrorViewState(response, null)
                }
                jobTitlesLoadingState.set(false)
            } catch (error: Throwable) {
                if (error is HttpException) {
                    // Unauthorized and precondition-failed responses go to the shared error channel
                    if (error.code() == 401 || error.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = error.message(), code = error.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    val baseResponse = error.toBaseResponse()
                    if (baseResponse != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                        if (needsConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, confirmationType)
                            return@launch
                        }
                        _jobTitlesErrorLiveData.value = ErrorViewState(baseResponse, error)
                    } else {
                        _jobTitlesErrorLiveData.value = ErrorViewState(null, error)
                    }
                } else {
                    _jobTitlesErrorLiveData.value = ErrorViewState(null, error)
                }
                jobTitlesLoadingState.set(false)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Same steps as getCivilStatuses, but it uses getResidentialStatus and writes the
     * residentialStatuses field to the resident status LiveData.
     */
    fun getResidentialStatuses() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                residentStatusesLoadingState.set(true)
                val response = loanRepository.getResidentialStatus()
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    val result = response.response!!
                    _residentStatusesLiveData.value = result.residentialStatuses
                    residentStatusesLoadingState.set(false)
                    _residentStatusesErrorLiveData.value = ErrorViewState(null, null)
                } else {
                    _residentStatusesErrorLiveData.value = ErrorViewState(response, null)
                }
                residentStatusesLoadingState.set(false)
            } catch (error: Throwable) {
                if (error is HttpException) {
                    // Unauthorized and precondition-failed responses go to the shared error channel
                    if (error.code() == 401 || error.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = error.message(), code = error.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    val baseResponse = error.toBaseResponse()
                    if (baseResponse != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                        if (needsConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, confirmationType)
                            return@launch
                        }
                        _residentStatusesErrorLiveData.value = ErrorViewState(baseResponse, error)
                    } else {
                        _residentStatusesErrorLiveData.value = ErrorViewState(null, error)
                    }
                } else {
                    _residentStatusesErrorLiveData.value = ErrorViewState(null, error)
                }
                residentStatusesLoadingState.set(false)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Same steps as getCivilStatuses, but it uses getWorkingSector; its flag is
     * workingSectorLoadingState, in the singular.
     */
    fun getWorkingSectors() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                workingSectorLoadingState.set(true)
                val response = loanRepository.getWorkingSector()
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    val result = response.response!!
                    _workingSectorsLiveData.value = result.workingSectors
                    workingSectorLoadingState.set(false)
                    _workingSectorsErrorLiveData.value = ErrorViewState(null, null)
                } else {
                    _workingSectorsErrorLiveData.value = ErrorViewState(response, null)
                }
                workingSectorLoadingState.set(false)
            } catch (error: Throwable) {
                if (error is HttpException) {
                    // Unauthorized and precondition-failed responses go to the shared error channel
                    if (error.code() == 401 || error.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = error.message(), code = error.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    val baseResponse = error.toBaseResponse()
                    if (baseResponse != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                        if (needsConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, confirmationType)
                            return@launch
                        }
                        _workingSectorsErrorLiveData.value = ErrorViewState(baseResponse, error)
                    } else {
                        _workingSectorsErrorLiveData.value = ErrorViewState(null, error)
                    }
                } else {
                    _workingSectorsErrorLiveData.value = ErrorViewState(null, error)
                }
                workingSectorLoadingState.set(false)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Precondition: isNextButtonEnabled is true and the enter item has loanType, amount,
     * tenorInMonths and firstInstallmentDay. Otherwise the non-null assertions or toInt throw.
     */
    fun getDigitalLoanDomainData(digitalLoanEnterItem: DigitalLoanEnterItem) = DigitalLoanDomainData(
        loanType = digitalLoanEnterItem.loanType!!,
        amount = digitalLoanEnterItem.amount!!,
        salary = salary!!,
        residentialStatusCode = residentStatusesLiveData.value?.get(selectedResidentialStatusIndex)?.code,
        civilStatusCode = civilStatusesLiveData.value?.get(selectedCivilStatusIndex)?.code,
        numberOfKids = familyMember.toInt(),
        educationCode = educationLevelsLiveData.value?.get(selectedEducationLevelIndex)?.code,
        workDuration = workDuration.toInt(),
        workingSectorCode = workingSectorsLiveData.value?.get(selectedWorkingSectorIndex)?.code,
        jobTitleCode = jobTitlesLiveData.value?.get(selectedJobTitleIndex)?.code,
        tenorInMonths = digitalLoanEnterItem.tenorInMonths!!,
        firstInstallmentDay = digitalLoanEnterItem.firstInstallmentDay!!,
        date = digitalLoanEnterItem.date ?: ""
    )

    /**
     * This is independent of form state and can be called at any point, for example when the
     * screen is shown.
     */
    fun sendExtraInfoEvent() {
        analyticsManager.recordEvent(Event.DigitalLoanExtraInfoEvent)
    }

    companion object
}
