/*
 * Backs a personal-information form in a loan application by fetching the customer's stored
 * additional info and then five lookup lists: civil status, education, residence type, working
 * sector and job title. Each list is exposed to the UI together with its loading flag and its
 * error state. getAdditionalInfo drives the flow: apart from a 401/412 response or a confirmation
 * request, it publishes some CustomerAdditionalInfo (real, or all-null in fallbacks that report an
 * error) and calls loadLookups, which starts the five list fetches. Each successful list fetch
 * first preselects the entry matching the stored info through the matching on...Set method, then
 * publishes the list. Every on...Set call replaces the shared SuperLoanApplicationDomain with a
 * copy that has one field changed and re-runs validate, so setDomainData must run before any
 * setter or preselection.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.personalinfo

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.digitalapplications.superloan.data.CodeValuePair
import al.com.bkt.mobile.digitalapplications.superloan.data.CustomerAdditionalInfo
import al.com.bkt.mobile.digitalapplications.superloan.data.SuperLoanApplicationDomain
import al.com.bkt.mobile.digitalapplications.superloan.repo.SuperLoanRepository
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
 * The repository supplies the customer info and all five lookups, and the analytics manager is
 * used only by sendPersonalInformationEvent. coroutineScope, progressLiveData, errorLiveData,
 * checkForConfirmation and handleConfirmation, used throughout, are inherited from BaseViewModel.
 */
class PersonalInformationViewModel(
    private val repository: SuperLoanRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    companion object {
        /**
         * Index meaning nothing is chosen. It equals what indexOfFirst returns when no entry has
         * the code, so both an unloaded list and a missing code give -1.
         */
        const val NO_SELECTION = -1
        /**
         * YEAR_LIMIT × MONTH_PER_YEAR is 50 × 12 = 600, the same number maximumPossibleWorkInMonth
         * returns.
         */
        const val YEAR_LIMIT = 50
        const val MONTH_PER_YEAR = 12
    }

    /**
     * Null until setDomainData runs. After that it is replaced with a copy on each field change,
     * never modified in place.
     */
    private var applicationDomain: SuperLoanApplicationDomain? = null
    /**
     * Non-null view of the domain. Reading it before setDomainData throws
     * UninitializedPropertyAccessException naming this property, and every setter, every lookup
     * preselection and validate read it.
     */
    val superLoanApplicationDomain: SuperLoanApplicationDomain
        get() = applicationDomain ?: throw UninitializedPropertyAccessException(
            ::superLoanApplicationDomain.name
        )

    // Loading in progress states
    val civilStatusLoadingState = ObservableBoolean(true)
    /**
     * Each flag starts true so the UI shows loading before any fetch begins. Its fetch sets it
     * true again on start and false on every outcome except a 401/412 response or a confirmation
     * request, where it stays as it was.
     */
    val educationLevelsLoadingState = ObservableBoolean(true)
    val residentTypeLoadingState = ObservableBoolean(true)
    val workingSectorsLoadingState = ObservableBoolean(true)
    val jobTitlesLoadingState = ObservableBoolean(true)

    // Actually fetched data
    private val civilStatusesData = MutableLiveData<List<CodeValuePair>>()
    val civilStatusesLiveData: LiveData<List<CodeValuePair>>
        get() = civilStatusesData
    /**
     * Error state for the civil-status list. It is a SingleLiveEvent, while the error holders of
     * the other four lists are plain MutableLiveData.
     */
    private val civilStatusesErrorEvent = SingleLiveEvent<ErrorViewState>()
    val civilStatusesErrorLiveData: LiveData<ErrorViewState>
        get() = civilStatusesErrorEvent

    private val educationLevelsData = MutableLiveData<List<CodeValuePair>>()
    val educationLevelsLiveData: LiveData<List<CodeValuePair>>
        get() = educationLevelsData
    private val educationLevelsErrorEvent = MutableLiveData<ErrorViewState>()
    val educationLevelsErrorLiveData: LiveData<ErrorViewState>
        get() = educationLevelsErrorEvent

    private val residentialStatusesData = MutableLiveData<List<CodeValuePair>>()
    val residentialStatusesLiveData: LiveData<List<CodeValuePair>>
        get() = residentialStatusesData
    private val residentialStatusesErrorEvent = MutableLiveData<ErrorViewState>()
    val residentialStatusesErrorLiveData: LiveData<ErrorViewState>
        get() = residentialStatusesErrorEvent

    private val workingSectorsData = MutableLiveData<List<CodeValuePair>>()
    val workingSectorsLiveData: LiveData<List<CodeValuePair>>
        get() = workingSectorsData
    private val workingSectorsErrorEvent = MutableLiveData<ErrorViewState>()
    val workingSectorsErrorLiveData: LiveData<ErrorViewState>
        get() = workingSectorsErrorEvent

    private val jobTitlesData = MutableLiveData<List<CodeValuePair>>()
    val jobTitlesLiveData: LiveData<List<CodeValuePair>>
        get() = jobTitlesData
    private val jobTitlesErrorEvent = MutableLiveData<ErrorViewState>()
    val jobTitlesErrorLiveData: LiveData<ErrorViewState>
        get() = jobTitlesErrorEvent

    /**
     * Each lookup reads this value at the moment its own response arrives. Writes here use
     * postValue, so a new value becomes readable only once the main thread has handled the post.
     */
    private val additionalInfoData = MutableLiveData<CustomerAdditionalInfo>()
    val additionalInfoLiveData: LiveData<CustomerAdditionalInfo>
        get() = additionalInfoData

    /**
     * Carries the result of validate after every field change, true only when all required fields
     * are present and in range.
     */
    private val validationEventMutable = SingleLiveEvent<Boolean>()
    val validationEvent: LiveData<Boolean>
        get() = validationEventMutable

    /**
     * Loads the customer's stored info and then the lookups. On success the real info is posted
     * and the lookups start. On failure the fallbacks post an all-null info and start the lookups
     * only when their ErrorViewState reports an error.
     */
    fun getAdditionalInfo() {
        coroutineScope.launch {
            try {
                // Raised before the request and lowered by the finally block on every exit,
                // including exceptions and confirmation paths. It covers only this request,
                // because loadLookups launches separate coroutines and returns at once.
                progressLiveData.value = true
                val response = repository.getCustomerAdditionalInfo()
                val responseCode = response.responseCode
                // Codes 200 through 399 count as success: 200 and 302 pass, while 400 or a null
                // code take the else branch.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // A null body makes this throw NullPointerException, which is handled by the
                    // Throwable catch below.
                    val data = response.response!!
                    additionalInfoData.postValue(data)
                    // Called after the info is queued, so lookups whose responses arrive after
                    // delivery can preselect from it.
                    loadLookups()
                    // A blank ErrorViewState is checked here. If it reports an error, the real
                    // info just posted is followed by an all-null one and the five lookups are
                    // launched a second time.
                    if (ErrorViewState(null, null).isError()) {
                        additionalInfoData.postValue(
                            CustomerAdditionalInfo(
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null
                            )
                        )
                        loadLookups()
                    }
                } else if (ErrorViewState(response, null).isError()) {
                    // All eight fields are null, so preselectMatch gets null search values and
                    // preselects nothing.
                    additionalInfoData.postValue(
                        CustomerAdditionalInfo(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    )
                    loadLookups()
                }

            } catch (exception: HttpException) {
                // HttpException is caught before Throwable because it is a subtype and the first
                // matching catch wins. Swapping the two catches would send HTTP failures down the
                // generic path.
                when {
                    // 401 and 412 go to the shared errorLiveData, flagged as a sensitive message,
                    // with no fallback info and no lookups.
                    exception.code() == 401 || exception.code() == 412 -> {
                        errorLiveData.value = BaseError(
                            message = exception.message(),
                            code = exception.code(),
                            sensitiveErrorMessage = true
                        )
                    }

                    else -> {
                        // The error body parsed into a response. It may be null, in which case the
                        // exception alone builds the error state.
                        val response = exception.toBaseResponse()
                        when {
                            response != null -> {
                                // The inherited check decides whether the server asks for a
                                // confirmation. If it does, handleConfirmation takes over with the
                                // server message, and this request posts neither info nor lookups.
                                val (needsConfirm, confirmationType) = checkForConfirmation(
                                    response
                                )
                                if (needsConfirm) {
                                    handleConfirmation(
                                        response.responseMessage,
                                        confirmationType
                                    )
                                } else {
                                    // Without a confirmation request, this is the same conditional
                                    // all-null fallback as for a non-success code, with the
                                    // exception attached.
                                    if (ErrorViewState(response, exception).isError()) {
                                        additionalInfoData.postValue(
                                            CustomerAdditionalInfo(
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null
                                            )
                                        )
                                        loadLookups()
                                    }
                                }
                            }

                            // No parsable body, so the error state is built from the exception
                            // alone.
                            ErrorViewState(null, exception).isError() -> {
                                additionalInfoData.postValue(
                                    CustomerAdditionalInfo(
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null
                                    )
                                )
                                loadLookups()
                            }
                        }
                    }
                }

            } catch (exception: Throwable) {
                // Any other failure, including the NullPointerException from an empty body, gets
                // the same conditional blank-info fallback.
                if (ErrorViewState(
                        null, exception
                    ).isError()
                ) {
                    additionalInfoData.postValue(
                        CustomerAdditionalInfo(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                    )
                    loadLookups()
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Fetches civil statuses, preselects the one matching the stored marital status, then
     * publishes the list. The four other lookup methods follow the same steps with their own flag,
     * holders, stored field and setter.
     */
    fun getCivilStatuses() {
        coroutineScope.launch {
            try {
                civilStatusLoadingState.set(true)
                // Clears any earlier error before the request, so a retry does not keep showing
                // the old error. It uses setValue, which LiveData accepts only on the main thread.
                civilStatusesErrorEvent.value = ErrorViewState(null, null)
                val response = repository.getCivilStatuses()
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val data = response.response!!
                    val additionalInfo = additionalInfoLiveData.value
                    if (additionalInfo != null) {
                        // Preselection runs before the list is posted, so civilStatusIndex and the
                        // domain already hold the match when observers get the list. As a side
                        // effect it also runs validate.
                        preselectMatch(data, additionalInfo.maritalStatus) { foundStatus, index ->
                            onCivilStatusSet(foundStatus, index)
                        }
                    }
                    civilStatusesData.postValue(data)
                    civilStatusLoadingState.set(false)
                    // Even on success a blank state is checked, and it is posted only if it
                    // reports an error.
                    val state = ErrorViewState(null, null)
                    if (state.isError()) {
                        civilStatusesErrorEvent.postValue(state)
                    }
                } else {
                    civilStatusLoadingState.set(false)
                    // For a non-success code, for example 400 or a null code, the response itself
                    // becomes the error state.
                    val state = ErrorViewState(response, null)
                    if (state.isError()) {
                        civilStatusesErrorEvent.postValue(state)
                    }
                }
            } catch (exception: HttpException) {
                when {
                    // These codes skip the per-list error entirely and leave
                    // civilStatusLoadingState unchanged.
                    exception.code() == 401 || exception.code() == 412 -> {
                        errorLiveData.value = BaseError(
                            message = exception.message(),
                            code = exception.code(),
                            sensitiveErrorMessage = true
                        )
                    }

                    else -> {
                        val response = exception.toBaseResponse()
                        when {
                            response != null -> {
                                val (needsConfirm, confirmationType) = checkForConfirmation(
                                    response
                                )
                                // On a confirmation request neither the loading flag nor the error
                                // state of this list changes.
                                if (needsConfirm) {
                                    handleConfirmation(
                                        response.responseMessage,
                                        confirmationType
                                    )
                                } else {
                                    civilStatusLoadingState.set(false)
                                    val state = ErrorViewState(response, exception)
                                    if (state.isError()) {
                                        civilStatusesErrorEvent.postValue(state)
                                    }
                                }
                            }

                            else -> {
                                civilStatusLoadingState.set(false)
                                val state = ErrorViewState(null, exception)
                                if (state.isError()) {
                                    civilStatusesErrorEvent.postValue(state)
                                }
                            }
                        }
                    }
                }
            } catch (exception: Throwable) {
                // Generic failures, such as the NullPointerException from the !! above, clear the
                // flag and post the error if the state reports one.
                civilStatusLoadingState.set(false)
                val state = ErrorViewState(
                    null, exception
                )
                if (state.isError()) {
                    civilStatusesErrorEvent.postValue(state)
                }
            }
        }
    }

    /**
     * Same flow as getCivilStatuses for education levels. It matches additionalInfo.education and
     * hands a match to onEducationLevelSet, which sets educationLevelIndex.
     */
    fun getEducationLevels() {
        coroutineScope.launch {
            try {
                educationLevelsLoadingState.set(true)
                // Synchronous reset of the previous error, as in the civil-status fetch.
                educationLevelsErrorEvent.value = ErrorViewState(null, null)
                val response = repository.getEducationLevels()
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val data = response.response!!
                    val additionalInfo = additionalInfoLiveData.value
                    if (additionalInfo != null) {
                        preselectMatch(data, additionalInfo.education) { foundStatus, index ->
                            onEducationLevelSet(foundStatus, index)
                        }
                    }
                    educationLevelsData.postValue(data)
                    educationLevelsLoadingState.set(false)
                    val state = ErrorViewState(null, null)
                    if (state.isError()) {
                        educationLevelsErrorEvent.postValue(state)
                    }
                } else {
                    educationLevelsLoadingState.set(false)
                    val state = ErrorViewState(response, null)
                    if (state.isError()) {
                        educationLevelsErrorEvent.postValue(state)
                    }
                }
            } catch (exception: HttpException) {
                when {
                    exception.code() == 401 || exception.code() == 412 -> {
                        errorLiveData.value = BaseError(
                            message = exception.message(),
                            code = exception.code(),
                            sensitiveErrorMessage = true
                        )
                    }

                    else -> {
                        val response = exception.toBaseResponse()
                        when {
                            response != null -> {
                                val (needsConfirm, confirmationType) = checkForConfirmation(
                                    response
                                )
                                if (needsConfirm) {
                                    handleConfirmation(
                                        response.responseMessage,
                                        confirmationType
                                    )
                                } else {
                                    // Flag cleared only when no confirmation is requested,
                                    // matching the other lists.
                                    educationLevelsLoadingState.set(false)
                                    val state = ErrorViewState(response, exception)
                                    if (state.isError()) {
                                        educationLevelsErrorEvent.postValue(state)
                                    }
                                }
                            }

                            else -> {
                                educationLevelsLoadingState.set(false)
                                val state = ErrorViewState(null, exception)
                                if (state.isError()) {
                                    educationLevelsErrorEvent.postValue(state)
                                }
                            }
                        }
                    }
                }
            } catch (exception: Throwable) {
                educationLevelsLoadingState.set(false)
                val state = ErrorViewState(
                    null, exception
                )
                if (state.isError()) {
                    educationLevelsErrorEvent.postValue(state)
                }
            }
        }
    }

    /**
     * Same flow for job titles. The stored value compared is additionalInfo.occupation, and a
     * match goes to onWorkPositionSet, so workPositionIndex is a position in the job-titles list.
     */
    fun getJobTitles() {
        coroutineScope.launch {
            try {
                jobTitlesLoadingState.set(true)
                jobTitlesErrorEvent.value = ErrorViewState(null, null)
                val response = repository.getJobTitles()
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val data = response.response!!
                    val additionalInfo = additionalInfoLiveData.value
                    if (additionalInfo != null) {
                        // The match result sets workPosition in the domain, one of the fields
                        // validate requires.
                        preselectMatch(data, additionalInfo.occupation) { foundStatus, index ->
                            onWorkPositionSet(foundStatus, index)
                        }
                    }
                    jobTitlesData.postValue(data)
                    jobTitlesLoadingState.set(false)
                    val state = ErrorViewState(null, null)
                    if (state.isError()) {
                        jobTitlesErrorEvent.postValue(state)
                    }
                } else {
                    jobTitlesLoadingState.set(false)
                    val state = ErrorViewState(response, null)
                    if (state.isError()) {
                        jobTitlesErrorEvent.postValue(state)
                    }
                }
            } catch (exception: HttpException) {
                when {
                    exception.code() == 401 || exception.code() == 412 -> {
                        errorLiveData.value = BaseError(
                            message = exception.message(),
                            code = exception.code(),
                            sensitiveErrorMessage = true
                        )
                    }

                    else -> {
                        val response = exception.toBaseResponse()
                        when {
                            response != null -> {
                                val (needsConfirm, confirmationType) = checkForConfirmation(
                                    response
                                )
                                if (needsConfirm) {
                                    handleConfirmation(
                                        response.responseMessage,
                                        confirmationType
                                    )
                                } else {
                                    // Flag cleared only when no confirmation is requested,
                                    // matching the other lists.
                                    jobTitlesLoadingState.set(false)
                                    val state = ErrorViewState(response, exception)
                                    if (state.isError()) {
                                        jobTitlesErrorEvent.postValue(state)
                                    }
                                }
                            }

                            else -> {
                                jobTitlesLoadingState.set(false)
                                val state = ErrorViewState(null, exception)
                                if (state.isError()) {
                                    jobTitlesErrorEvent.postValue(state)
                                }
                            }
                        }
                    }
                }
            } catch (exception: Throwable) {
                jobTitlesLoadingState.set(false)
                val state = ErrorViewState(
                    null, exception
                )
                if (state.isError()) {
                    jobTitlesErrorEvent.postValue(state)
                }
            }
        }
    }

    /**
     * Same flow for residential statuses. It matches additionalInfo.homeResidentType, calls
     * onResidentTypeSet, and uses residentTypeLoadingState as its flag.
     */
    fun getResidentialStatuses() {
        coroutineScope.launch {
            try {
                residentTypeLoadingState.set(true)
                residentialStatusesErrorEvent.value = ErrorViewState(null, null)
                val response = repository.getResidentialStatuses()
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val data = response.response!!
                    val additionalInfo = additionalInfoLiveData.value
                    if (additionalInfo != null) {
                        // A match here sets residentType, which validate does not check, so this
                        // preselection never changes the validity result by itself.
                        preselectMatch(data, additionalInfo.homeResidentType) { foundStatus, index ->
                            onResidentTypeSet(foundStatus, index)
                        }
                    }
                    residentialStatusesData.postValue(data)
                    residentTypeLoadingState.set(false)
                    val state = ErrorViewState(null, null)
                    if (state.isError()) {
                        residentialStatusesErrorEvent.postValue(state)
                    }
                } else {
                    residentTypeLoadingState.set(false)
                    val state = ErrorViewState(response, null)
                    if (state.isError()) {
                        residentialStatusesErrorEvent.postValue(state)
                    }
                }
            } catch (exception: HttpException) {
                when {
                    exception.code() == 401 || exception.code() == 412 -> {
                        errorLiveData.value = BaseError(
                            message = exception.message(),
                            code = exception.code(),
                            sensitiveErrorMessage = true
                        )
                    }

                    else -> {
                        val response = exception.toBaseResponse()
                        when {
                            response != null -> {
                                val (needsConfirm, confirmationType) = checkForConfirmation(
                                    response
                                )
                                if (needsConfirm) {
                                    handleConfirmation(
                                        response.responseMessage,
                                        confirmationType
                                    )
                                } else {
                                    // Flag cleared only when no confirmation is requested,
                                    // matching the other lists.
                                    residentTypeLoadingState.set(false)
                                    val state = ErrorViewState(response, exception)
                                    if (state.isError()) {
                                        residentialStatusesErrorEvent.postValue(state)
                                    }
                                }
                            }

                            else -> {
                                residentTypeLoadingState.set(false)
                                val state = ErrorViewState(null, exception)
                                if (state.isError()) {
                                    residentialStatusesErrorEvent.postValue(state)
                                }
                            }
                        }
                    }
                }
            } catch (exception: Throwable) {
                residentTypeLoadingState.set(false)
                val state = ErrorViewState(
                    null, exception
                )
                if (state.isError()) {
                    residentialStatusesErrorEvent.postValue(state)
                }
            }
        }
    }

    /**
     * Same flow for working sectors. It matches additionalInfo.workPosition against this list and
     * calls onEmploymentTypeSet, so employmentTypeIndex refers to the working-sectors list, not
     * the job titles.
     */
    fun getWorkingSectors() {
        coroutineScope.launch {
            try {
                workingSectorsLoadingState.set(true)
                workingSectorsErrorEvent.value = ErrorViewState(null, null)
                val response = repository.getWorkingSectors()
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val data = response.response!!
                    val additionalInfo = additionalInfoLiveData.value
                    if (additionalInfo != null) {
                        // The stored workPosition field is compared here, while the job-titles
                        // fetch compares occupation.
                        preselectMatch(data, additionalInfo.workPosition) { foundStatus, index ->
                            onEmploymentTypeSet(foundStatus, index)
                        }
                    }
                    workingSectorsData.postValue(data)
                    workingSectorsLoadingState.set(false)
                    val state = ErrorViewState(null, null)
                    if (state.isError()) {
                        workingSectorsErrorEvent.postValue(state)
                    }
                } else {
                    workingSectorsLoadingState.set(false)
                    val state = ErrorViewState(response, null)
                    if (state.isError()) {
                        workingSectorsErrorEvent.postValue(state)
                    }
                }
            } catch (exception: HttpException) {
                when {
                    exception.code() == 401 || exception.code() == 412 -> {
                        errorLiveData.value = BaseError(
                            message = exception.message(),
                            code = exception.code(),
                            sensitiveErrorMessage = true
                        )
                    }

                    else -> {
                        val response = exception.toBaseResponse()
                        when {
                            response != null -> {
                                val (needsConfirm, confirmationType) = checkForConfirmation(
                                    response
                                )
                                if (needsConfirm) {
                                    handleConfirmation(
                                        response.responseMessage,
                                        confirmationType
                                    )
                                } else {
                                    // Flag cleared only when no confirmation is requested,
                                    // matching the other lists.
                                    workingSectorsLoadingState.set(false)
                                    val state = ErrorViewState(response, exception)
                                    if (state.isError()) {
                                        workingSectorsErrorEvent.postValue(state)
                                    }
                                }
                            }

                            else -> {
                                workingSectorsLoadingState.set(false)
                                val state = ErrorViewState(null, exception)
                                if (state.isError()) {
                                    workingSectorsErrorEvent.postValue(state)
                                }
                            }
                        }
                    }
                }
            } catch (exception: Throwable) {
                workingSectorsLoadingState.set(false)
                val state = ErrorViewState(
                    null, exception
                )
                if (state.isError()) {
                    workingSectorsErrorEvent.postValue(state)
                }
            }
        }
    }

    /**
     * Starts all five fetches without waiting. Each launches its own coroutine, so they may
     * complete in any order, and each preselects and validates on its own.
     */
    private fun loadLookups() {
        getCivilStatuses()
        getEducationLevels()
        getResidentialStatuses()
        getWorkingSectors()
        getJobTitles()
    }

    // Selects the entry whose name or code equals the customer's stored value, if any
    private fun preselectMatch(
        pairList: List<CodeValuePair>,
        searchValue: String?,
        onFound: (CodeValuePair, Int) -> Unit
    ) {
        // A null stored value selects nothing. Both name and code are compared, so a stored
        // "Married" or "M" would both select an entry with code M and name Married; the first
        // matching entry wins.
        if (searchValue != null) {
            val found = pairList.firstOrNull { it.name == searchValue || it.code == searchValue }
            // indexOf compares by equals, and any earlier element equal to found would also
            // satisfy the predicate, so this is the position firstOrNull stopped at. With no match
            // it is -1 and the callback below is skipped.
            val index = pairList.indexOf(found)
            if (found != null) {
                onFound(found, index)
            }
        }
    }

    /**
     * Position of the chosen entry in civilStatusesLiveData, -1 until a choice is made. Only the
     * setters below change it.
     */
    var civilStatusIndex = NO_SELECTION
        private set

    /**
     * For picks that carry only the item, the index is looked up by code in the loaded list. If
     * the list is not loaded or lacks the code, the index is -1 while the domain still stores the
     * item.
     */
    fun onCivilStatusSet(civilStatus: CodeValuePair) {
        onCivilStatusSet(civilStatus, civilStatusesLiveData.value?.indexOfFirst {
            it.code == civilStatus.code
        } ?: NO_SELECTION)
    }

    /**
     * Sets index and value together, then revalidates. The index is assigned before
     * superLoanApplicationDomain is read, so it changes even when that read throws for a missing
     * domain.
     */
    fun onCivilStatusSet(civilStatus: CodeValuePair, index: Int) {
        civilStatusIndex = index
        applicationDomain = superLoanApplicationDomain.copy(civilStatus = civilStatus)
        validate()
    }

    var educationLevelIndex = NO_SELECTION
        private set

    /**
     * Index by code in the loaded education list, or -1 when the list is absent or lacks the code.
     */
    fun onEducationLevelSet(educationLevel: CodeValuePair) {
        onEducationLevelSet(educationLevel, educationLevelsLiveData.value?.indexOfFirst {
            it.code == educationLevel.code
        } ?: NO_SELECTION)
    }

    /**
     * Same ordering as the civil-status setter: index first, then domain copy, then validate.
     */
    fun onEducationLevelSet(educationLevel: CodeValuePair, index: Int) {
        educationLevelIndex = index
        applicationDomain = superLoanApplicationDomain.copy(educationLevel = educationLevel)
        validate()
    }

    /**
     * No range check here. Null or negative counts are stored, and only validate rejects them: 0
     * passes, -1 fails.
     */
    fun onNumberOfFamilyMembersSet(number: Int?) {
        applicationDomain = superLoanApplicationDomain.copy(numberOfFamilyMembers = number)
        validate()
    }

    var homeResidentTypeIndex = NO_SELECTION
        private set

    /**
     * Index by code in the residential list, or -1 when the list is absent or lacks the code.
     */
    fun onResidentTypeSet(residentType: CodeValuePair) {
        onResidentTypeSet(residentType, residentialStatusesLiveData.value?.indexOfFirst {
            it.code == residentType.code
        } ?: NO_SELECTION)
    }

    /**
     * Stores residentType, which validate does not require, so the call revalidates without
     * changing what validate checks.
     */
    fun onResidentTypeSet(residentType: CodeValuePair, index: Int) {
        homeResidentTypeIndex = index
        applicationDomain = superLoanApplicationDomain.copy(residentType = residentType)
        validate()
    }

    var employmentTypeIndex = NO_SELECTION
        private set

    /**
     * Index by code in the working-sectors list, or -1 when the list is absent or lacks the code.
     */
    fun onEmploymentTypeSet(employmentType: CodeValuePair) {
        onEmploymentTypeSet(employmentType, workingSectorsLiveData.value?.indexOfFirst {
            it.code == employmentType.code
        } ?: NO_SELECTION)
    }

    /**
     * Sets the employment type that validate requires to be non-null.
     */
    fun onEmploymentTypeSet(employmentType: CodeValuePair, index: Int) {
        employmentTypeIndex = index
        applicationDomain = superLoanApplicationDomain.copy(employmentType = employmentType)
        validate()
    }

    var workPositionIndex = NO_SELECTION
        private set

    /**
     * Index by code in the job-titles list, or -1 when the list is absent or lacks the code.
     */
    fun onWorkPositionSet(workPosition: CodeValuePair) {
        onWorkPositionSet(workPosition, jobTitlesLiveData.value?.indexOfFirst {
            it.code == workPosition.code
        } ?: NO_SELECTION)
    }

    /**
     * Sets the work position that validate requires to be non-null.
     */
    fun onWorkPositionSet(workPosition: CodeValuePair, index: Int) {
        workPositionIndex = index
        applicationDomain = superLoanApplicationDomain.copy(workPosition = workPosition)
        validate()
    }

    /**
     * 600 months, equal to YEAR_LIMIT × MONTH_PER_YEAR (50 × 12).
     */
    val maximumPossibleWorkInMonth: Int
        get() = 600

    /**
     * Inclusive at both ends: 0 and 600 pass, -1 and 601 fail.
     */
    fun isTimeInCurrentJobValid(timeInCurrentJob: Int): Boolean =
        timeInCurrentJob in 0..maximumPossibleWorkInMonth

    /**
     * Stores the value without checking it. validate applies isTimeInCurrentJobValid, so 700 is
     * kept in the domain but makes the form invalid.
     */
    fun onTimeInCurrentJobSet(number: Int?) {
        applicationDomain = superLoanApplicationDomain.copy(timeInCurrentJob = number)
        validate()
    }

    /**
     * Records the analytics event only and changes no state in this class.
     */
    fun sendPersonalInformationEvent() {
        analyticsManager.recordEvent(Event.SuperLoanPersonalInformationEvent)
    }

    /**
     * Only the first domain is kept, and later calls are ignored. Selections already copied into
     * the domain are therefore not overwritten by a repeated call.
     */
    fun setDomainData(domainData: SuperLoanApplicationDomain) {
        if (applicationDomain == null)
            applicationDomain = domainData
    }

    /**
     * Throws if no domain is set. Otherwise it posts false when any required field is missing or
     * out of range, and residentType is not among the checks. Example: 3 family members, civil
     * status, education, 24 months, employment type and work position all set gives true; the same
     * with 601 months gives false.
     */
    fun validate() {
        with(superLoanApplicationDomain) {
            val isValid = numberOfFamilyMembers != null
                    && numberOfFamilyMembers >= 0
                    && civilStatus != null
                    && educationLevel != null
                    && timeInCurrentJob != null
                    && isTimeInCurrentJobValid(timeInCurrentJob)
                    && employmentType != null
                    && workPosition != null
            // postValue, so several setter calls made before the main thread handles the post may
            // deliver only the last result to observers.
            validationEventMutable.postValue(isValid)
        }
    }
}
