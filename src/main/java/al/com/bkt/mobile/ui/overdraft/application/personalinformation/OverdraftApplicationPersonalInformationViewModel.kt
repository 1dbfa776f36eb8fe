/*
 * Loads the data for the personal-information step of an overdraft application and decides whether
 * the step's Next button is enabled. Four fetches run in the view model's coroutine scope:
 * customer information, home resident types, civil statuses and branches. Each one publishes its
 * own result, loading flag and ErrorViewState through a private MutableLiveData paired with a
 * public LiveData. The user's choices arrive through the selection callbacks and
 * onNumberOfKidsEntered, and each of these, like most fetch outcomes, re-runs
 * checkNextButtonEnabling. updatedDomainData then merges the loaded data and choices into a copy
 * of domainData, which has to be assigned first.
 */
package al.com.bkt.mobile.ui.overdraft.application.personalinformation

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.isFalse
import al.com.bkt.mobile.data.model.overdraft.application.BKTBranchesResponse
import al.com.bkt.mobile.data.model.overdraft.application.CivilStatusesResponse
import al.com.bkt.mobile.data.model.overdraft.application.HomeResidentTypesResponse
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftCustomerInformation
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.OverdraftApplicationCustomerFieldDataToCustomerFieldMapper
import al.com.bkt.mobile.mapper.OverdraftApplicationCustomerInformationToCustomerInformationMapper
import al.com.bkt.mobile.mapper.OverdraftApplicationOverdraftBranchToBranchMapper
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData
import al.com.bkt.mobile.ui.overdraft.application.model.Branch
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerField
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerInformation
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The three mappers turn repository response models into the UI models Branch, CustomerField and
 * CustomerInformation that the LiveData fields expose.
 */
class OverdraftApplicationPersonalInformationViewModel(
    private val repository: OverdraftApplicationRepository,
    private val customerInformationMapper: OverdraftApplicationCustomerInformationToCustomerInformationMapper,
    private val customerFieldMapper: OverdraftApplicationCustomerFieldDataToCustomerFieldMapper,
    private val bktBranchMapper: OverdraftApplicationOverdraftBranchToBranchMapper,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Must be assigned by the caller before updatedDomainData is read, because reading an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var domainData: OverdraftApplicationDomainData
    /**
     * Each data section keeps the same trio: a value, a loading flag that starts false, and an
     * ErrorViewState. Only this class writes the mutable side, and observers see the read-only
     * LiveData side.
     */
    private val _customerInformation = MutableLiveData<CustomerInformation>()
    val customerInformationLiveData: LiveData<CustomerInformation> = _customerInformation
    private val _customerInformationLoading = MutableLiveData(false)
    val customerInformationLoadingLiveData: LiveData<Boolean> = _customerInformationLoading
    private val _customerInformationError = MutableLiveData<ErrorViewState>()
    val customerInformationErrorLiveData: LiveData<ErrorViewState> = _customerInformationError
    private val _homeResidentTypes = MutableLiveData<List<CustomerField>>()
    val homeResidentTypeLiveData: LiveData<List<CustomerField>> = _homeResidentTypes
    private val _homeResidentTypesLoading = MutableLiveData(false)
    val homeResidentTypeLoadingLiveData: LiveData<Boolean> = _homeResidentTypesLoading
    private val _homeResidentTypesError = MutableLiveData<ErrorViewState>()
    val homeResidentTypeErrorLiveData: LiveData<ErrorViewState> = _homeResidentTypesError
    private val _civilStatuses = MutableLiveData<List<CustomerField>>()
    val civilStatusLiveData: LiveData<List<CustomerField>> = _civilStatuses
    private val _civilStatusLoading = MutableLiveData(false)
    val civilStatusLoadingLiveData: LiveData<Boolean> = _civilStatusLoading
    private val _civilStatusError = MutableLiveData<ErrorViewState>()
    val civilStatusErrorLiveData: LiveData<ErrorViewState> = _civilStatusError
    private val _branches = MutableLiveData<List<Branch>>()
    val branchesLiveData: LiveData<List<Branch>> = _branches
    private val _branchesLoading = MutableLiveData(false)
    val branchesLoadingLiveData: LiveData<Boolean> = _branchesLoading
    private val _branchesError = MutableLiveData<ErrorViewState>()
    val branchesErrorLiveData: LiveData<ErrorViewState> = _branchesError
    /**
     * Starts disabled and is changed only by checkNextButtonEnabling.
     */
    private val _nextButtonEnabled = MutableLiveData(
        false
    )
    val isNextButtonEnabled: LiveData<Boolean> = _nextButtonEnabled
    /**
     * -1 means nothing is chosen; any other value is a position in the home resident type list,
     * set through onHomeResidentTypeSelected.
     */
    var selectedHomeResidentTypeIndex = -1
        private set
    /**
     * Rebuilt on every read from the current LiveData values and selections. The stored indices
     * pick from the loaded lists, so they must fall inside those lists, while a list that was
     * never loaded gives null through ?. and the index is not used. For example, with civil
     * statuses [A, B, C] and selectedCivilStatusIndex 1, civilStatus becomes B.
     */
    val updatedDomainData
        get() = domainData.copy(
            customerInformation = _customerInformation.value,
            homeResidentType = _homeResidentTypes.value?.get(selectedHomeResidentTypeIndex),
            civilStatus = _civilStatuses.value?.get(selectedCivilStatusIndex),
            numberOfKids = numberOfKids,
            branch = selectedBranch,
        )
    /**
     * -1 means no civil status is chosen; otherwise it is a position in the civil status list.
     */
    var selectedCivilStatusIndex = -1
        private set
    /**
     * Holds the Branch object itself rather than a position in the branch list.
     */
    var selectedBranch: Branch? = null
        private set
    /**
     * Kept as the raw text the user entered, with no numeric parsing.
     */
    var numberOfKids: String? = null
        private set

    /**
     * Fetches the branch list. The other three getters repeat this flow: mark loading, request,
     * split on the response code, and route failures to the section's error state, the shared
     * errorLiveData or the confirmation handling.
     */
    fun getBKTBranches() {
        coroutineScope.launch {
            try {
                // Raising the loading flag and clearing the old error before the request lets a
                // retry show progress instead of the previous failure.
                _branchesLoading.value = true
                _branchesError.value = ErrorViewState(null, null)
                // If the repository result or its body is null, the !! throws and execution lands
                // in the catch as a non-HTTP failure.
                val baseResponse = repository.getBKTBranches()!!
                // Codes 200–399 count as success, and a null code fails the range check. For
                // example, 302 takes the success path, while 404 takes the else branch, which
                // keeps the response in the ErrorViewState.
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    val branchesResponse = baseResponse.response!!
                    // filterIsInstance keeps only the elements that are Branch instances, so null
                    // or other entries from listMap are dropped.
                    val branches = bktBranchMapper.listMap(branchesResponse.branches).filterIsInstance<Branch>()
                    _branches.value = branches
                    _branchesLoading.value = false
                    _branchesError.value = ErrorViewState(null, null)
                } else {
                    _branchesLoading.value = false
                    _branchesError.value = ErrorViewState(baseResponse, null)
                }

                // Runs after each completed fetch. Of the fetch results, only the
                // customer-information error feeds into the button state.
                checkNextButtonEnabling()
            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    // On 401 and 412 the error goes to the shared errorLiveData from BaseViewModel
                    // and the coroutine returns at once. On that path this section's loading flag,
                    // its error state and the button check are not touched.
                    if (exception.code() == 401 || exception.code() == 412) { // unauthorized or precondition failed
                        errorLiveData.value =
                            BaseError(message = exception.message(), code = exception.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    // toBaseResponse turns the HTTP error into the repository's response type when
                    // it can. A null result stores only the exception.
                    val baseResponse = exception.toBaseResponse()
                    if (baseResponse != null) {
                        // When the pair's first value is true, handleConfirmation receives the
                        // response message and the pair's second value, and the coroutine returns
                        // without updating this section's state.
                        val pair = checkForConfirmation(baseResponse)
                        if (pair.first) {
                            handleConfirmation(baseResponse.responseMessage, pair.second)
                            return@launch
                        }

                        _branchesLoading.value = false
                        _branchesError.value = ErrorViewState(baseResponse, exception)
                    } else {
                        _branchesLoading.value = false
                        _branchesError.value = ErrorViewState(null, exception)
                    }
                } else {
                    // Any other throwable, including a null-body failure from the !! calls, is
                    // stored with no response attached.
                    _branchesLoading.value = false
                    _branchesError.value = ErrorViewState(null, exception)
                }

                checkNextButtonEnabling()
            }
        }
    }

    /**
     * Same flow as getBKTBranches. The civilStatuses list is mapped through customerFieldMapper,
     * and selectedCivilStatusIndex is a position in this list.
     */
    fun getCivilStatuses() {
        coroutineScope.launch {
            try {
                _civilStatusLoading.value = true
                _civilStatusError.value = ErrorViewState(null, null)
                val baseResponse = repository.getCivilStatuses()!!
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    val civilStatusesResponse = baseResponse.response!!
                    val civilStatuses = customerFieldMapper.listMap(civilStatusesResponse.civilStatuses)
                    _civilStatuses.value = civilStatuses
                    _civilStatusLoading.value = false
                    _civilStatusError.value = ErrorViewState(null, null)
                } else {
                    _civilStatusLoading.value = false
                    _civilStatusError.value = ErrorViewState(baseResponse, null)
                }

                checkNextButtonEnabling()
            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    if (exception.code() == 401 || exception.code() == 412) { // unauthorized or precondition failed
                        errorLiveData.value =
                            BaseError(message = exception.message(), code = exception.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    val baseResponse = exception.toBaseResponse()
                    if (baseResponse != null) {
                        val pair = checkForConfirmation(baseResponse)
                        if (pair.first) {
                            handleConfirmation(baseResponse.responseMessage, pair.second)
                            return@launch
                        }

                        _civilStatusLoading.value = false
                        _civilStatusError.value = ErrorViewState(baseResponse, exception)
                    } else {
                        _civilStatusLoading.value = false
                        _civilStatusError.value = ErrorViewState(null, exception)
                    }
                } else {
                    _civilStatusLoading.value = false
                    _civilStatusError.value = ErrorViewState(null, exception)
                }

                checkNextButtonEnabling()
            }
        }
    }

    /**
     * Same flow as getBKTBranches, but for a single object mapped with customerInformationMapper.
     * Its error state is the only fetch error that checkNextButtonEnabling reads.
     */
    fun getCustomerInformation() {
        coroutineScope.launch {
            try {
                _customerInformationLoading.value = true
                _customerInformationError.value = ErrorViewState(null, null)
                val baseResponse = repository.getCustomerInformation()!!
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    val overdraftCustomerInformation =
                        baseResponse.response!!
                    val customerInformation =
                        customerInformationMapper.map(overdraftCustomerInformation)
                    _customerInformation.value = customerInformation
                    _customerInformationLoading.value = false
                    _customerInformationError.value = ErrorViewState(null, null)
                } else {
                    _customerInformationLoading.value = false
                    _customerInformationError.value = ErrorViewState(baseResponse, null)
                }

                checkNextButtonEnabling()
            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    if (exception.code() == 401 || exception.code() == 412) { // unauthorized or precondition failed
                        errorLiveData.value =
                            BaseError(message = exception.message(), code = exception.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    val baseResponse = exception.toBaseResponse()
                    if (baseResponse != null) {
                        val pair = checkForConfirmation(baseResponse)
                        if (pair.first) {
                            handleConfirmation(baseResponse.responseMessage, pair.second)
                            return@launch
                        }

                        _customerInformationLoading.value = false
                        _customerInformationError.value =
                            ErrorViewState(baseResponse, exception)
                    } else {
                        _customerInformationLoading.value = false
                        _customerInformationError.value =
                            ErrorViewState(null, exception)
                    }
                } else {
                    _customerInformationLoading.value = false
                    _customerInformationError.value = ErrorViewState(null, exception)
                }

                checkNextButtonEnabling()
            }
        }
    }

    /**
     * Same flow as getCivilStatuses. It maps homeResidentTypes, the list that
     * selectedHomeResidentTypeIndex points into.
     */
    fun getHomeResidentTypes() {
        coroutineScope.launch {
            try {
                _homeResidentTypesLoading.value = true
                _homeResidentTypesError.value = ErrorViewState(null, null)
                val baseResponse = repository.getHomeResidentTypes()!!
                if (baseResponse.responseCode?.toInt() in 200..399) {
                    val homeResidentTypesResponse = baseResponse.response!!
                    val homeResidentTypes =
                        customerFieldMapper.listMap(homeResidentTypesResponse.homeResidentTypes)
                    _homeResidentTypes.value = homeResidentTypes
                    _homeResidentTypesLoading.value = false
                    _homeResidentTypesError.value = ErrorViewState(null, null)
                } else {
                    _homeResidentTypesLoading.value = false
                    _homeResidentTypesError.value = ErrorViewState(baseResponse, null)
                }

                checkNextButtonEnabling()
            } catch (exception: Throwable) {
                if (exception is HttpException) {
                    if (exception.code() == 401 || exception.code() == 412) { // unauthorized or precondition failed
                        errorLiveData.value =
                            BaseError(message = exception.message(), code = exception.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    val baseResponse = exception.toBaseResponse()
                    if (baseResponse != null) {
                        val pair = checkForConfirmation(baseResponse)
                        if (pair.first) {
                            handleConfirmation(baseResponse.responseMessage, pair.second)
                            return@launch
                        }

                        _homeResidentTypesLoading.value = false
                        _homeResidentTypesError.value =
                            ErrorViewState(baseResponse, exception)
                    } else {
                        _homeResidentTypesLoading.value = false
                        _homeResidentTypesError.value =
                            ErrorViewState(null, exception)
                    }
                } else {
                    _homeResidentTypesLoading.value = false
                    _homeResidentTypesError.value = ErrorViewState(null, exception)
                }

                checkNextButtonEnabling()
            }
        }
    }

    /**
     * Stores the chosen branch and re-evaluates the Next button.
     */
    fun onBranchSelected(branch: Branch) {
        selectedBranch = branch
        checkNextButtonEnabling()
    }

    /**
     * updatedDomainData later uses this position to pick from the civil status list.
     */
    fun onCivilStatusSelected(position: Int) {
        selectedCivilStatusIndex = position
        checkNextButtonEnabling()
    }

    /**
     * updatedDomainData later uses this position to pick from the home resident type list.
     */
    fun onHomeResidentTypeSelected(position: Int) {
        selectedHomeResidentTypeIndex = position
        checkNextButtonEnabling()
    }

    /**
     * Any non-empty text, for example "0", meets the Next condition, because nothing here parses
     * it as a number.
     */
    fun onNumberOfKidsEntered(numberOfKids: String) {
        this.numberOfKids = numberOfKids
        checkNextButtonEnabling()
    }

    /**
     * Combines five conditions: the customer-information error state, a chosen branch, a chosen
     * home resident type, a chosen civil status (index not -1) and non-empty numberOfKids text.
     */
    private fun checkNextButtonEnabling() {
        val customerInformationError = _customerInformationError.value
        val numberOfKids = numberOfKids
        // The customer-information term calls isError() on the nullable error state and applies
        // isFalse() to the nullable result. For example, with a branch chosen, both indices at 0
        // and numberOfKids "2", this term alone decides the outcome.
        val isNextEnabled = customerInformationError?.isError().isFalse() &&
                selectedBranch != null &&
                selectedHomeResidentTypeIndex != -1 &&
                selectedCivilStatusIndex != -1 && !numberOfKids.isNullOrEmpty()
        // Writing only on a change keeps observers from receiving repeated identical values.
        if (_nextButtonEnabled.value != isNextEnabled) {
            _nextButtonEnabled.value = isNextEnabled
        }
    }

    /**
     * Records the fixed personal-information event through analyticsManager, regardless of the
     * view model's state.
     */
    fun sendPersonalInformationEvent() {
        analyticsManager.recordEvent(Event.OverdraftApplicationPersonalInformationEvent)
    }
}
