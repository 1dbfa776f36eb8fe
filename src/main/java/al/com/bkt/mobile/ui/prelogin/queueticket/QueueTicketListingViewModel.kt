/*
 * Backs the pre-login queue-ticket screens: it loads nearby branches and ATMs, one branch's
 * coordinates and services, route directions, the maps key and the user's existing tickets, and it
 * issues new tickets. Each loader launches a coroutine that calls a repository, treats response
 * codes 200 to 399 as success, and pushes either the result or an ErrorViewState into its own
 * LiveData. Bindable ObservableBoolean flags drive the spinner and choose between the ticket list
 * and the info panel. Calls depend on each other through shared state: getBranchServiceID reads
 * what getBranchDetails stored, getDirections needs lastLocation and the key from getGMapApiKey,
 * and setDirectionMode acts only after getBranchCoordinates has produced coordinates.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.prelogin.DirectionsMode
import al.com.bkt.mobile.data.model.prelogin.TextValueObject
import al.com.bkt.mobile.data.model.prelogin.ThirdPartyKeys
import al.com.bkt.mobile.data.model.prelogin.ticket.BranchDetailResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.IssueTicketRequest
import al.com.bkt.mobile.data.model.prelogin.ticket.IssueTicketResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketBranchResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketResponse
import al.com.bkt.mobile.data.model.prelogin.ticket.BranchServices
import al.com.bkt.mobile.data.model.prelogin.ticket.ServiceDetails
import al.com.bkt.mobile.data.repository.BranchRepository
import al.com.bkt.mobile.data.repository.QueueTicketRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.GMapsUtil
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.BranchCoordinateResponseToBranchCoordinateMapper
import al.com.bkt.mobile.mapper.BranchToTicketBranchMapper
import al.com.bkt.mobile.mapper.QueueTicketToTicketMapper
import al.com.bkt.mobile.ui.prelogin.nearestBKT.DistanceRange

import android.location.Location

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Repositories fetch the data, the mappers turn response models into the Ticket, TicketBranch and
 * BranchCoordinate screen models, and headerProvider supplies the public headers sent with the
 * branch list, branch details, ticket and key requests.
 */
class QueueTicketListingViewModel(
    internal val queueTicketRepository: QueueTicketRepository,
    internal val branchRepository: BranchRepository,
    internal val branchMapper: BranchToTicketBranchMapper,
    internal val ticketMapper: QueueTicketToTicketMapper,
    internal val branchCoordinateMapper: BranchCoordinateResponseToBranchCoordinateMapper,
    private val stringProvider: StringProvider,
    internal val headerProvider: HeaderProvider,
    internal val thirdPartyKeysRepository: ThirdPartyKeysRepository
) : BaseViewModel() {

    companion object {
        /**
         * Name of the key requested from thirdPartyKeysRepository when no maps key is stored
         * locally yet.
         */
        const val GOOGLE_MAPS_API_KEY: String = "googleMapsApi"
    }

    /**
     * hasPermission mirrors the result passed to setCurrentPermissionState, and isListVisible and
     * isInfoVisible are set opposite to each other after a successful ticket load or a granted
     * permission.
     */
    val hasPermission = ObservableBoolean(false)
    val isListVisible = ObservableBoolean(false)
    val isInfoVisible = ObservableBoolean(false)
    /**
     * Starts true, so the spinner shows until the first loader finishes.
     */
    val loadingState = ObservableBoolean(true)
    /**
     * Starts at DRIVING; getDirections and setDirectionMode overwrite it with the mode actually
     * requested.
     */
    private val mapDirectionsTypeData: MutableLiveData<DirectionsMode> = MutableLiveData(DirectionsMode.DRIVING)

    /**
     * Each loader writes a data stream and a paired error stream; on success it writes
     * ErrorViewState(null, null), so the error stream also emits.
     */
    internal val ticketsData = MutableLiveData<List<Ticket>>()
    internal val errorTicketsData = MutableLiveData<ErrorViewState>()

    internal val ticketBranchesData = MutableLiveData<List<TicketBranch>>()
    internal val errorBranchATMData = MutableLiveData<ErrorViewState>()
    private val directionsData = MutableLiveData<List<LatLng>>()
    internal val branchCoordinateData = MutableLiveData<BranchCoordinate?>()
    internal val errorBranchCoordinateData = MutableLiveData<ErrorViewState>()
    internal val errorBranchDetailsData = MutableLiveData<ErrorViewState>()

    private val durationData = MutableLiveData<TextValueObject>()
    /**
     * Null until getGMapApiKey sets it; getDirections sends an empty key while it is still unset.
     */
    internal val gMapApiKeyData = MutableLiveData<String?>()

    /**
     * Fired by issueTicket only after a successful response, carrying the server's issued-ticket
     * data.
     */
    val issueTicketSuccessEvent = SingleLiveEvent<IssueTicketResponse>()

    /**
     * Selection state shared across the screens. lastLocation is the route origin for
     * getDirections; if it is null when that method runs, a generic error is posted instead of a
     * route.
     */
    var selectedTicket: Ticket? = null
    var selectedBranch: TicketBranch? = null
    var selectedService: String? = null
    /**
     * Filled by getBranchDetails and null until that call succeeds; getBranchServiceID returns
     * null while it is unset.
     */
    internal var branchServices: List<ServiceDetails>? = null
    var lastLocation: Location? = null

    // Distance options config
    val distanceRanges: List<DistanceRange>  = listOf(
        DistanceRange("5KM", 5), DistanceRange("10KM", 10),
        DistanceRange("20KM", 20), DistanceRange(stringProvider.getLocalizedTextById(R.string.all_distance), null)
    )
    /**
     * Defaults to the first option, the 5 km range, and changes only through
     * setSelectedDistanceRange. The list ends with the localized all-distances option, whose
     * distance value is null.
     */
    var selectedDistanceRange: DistanceRange = distanceRanges.first()
        private set

    /**
     * Fetches branches and ATMs near the given point within distance, narrowed by filter, and
     * publishes them mapped to TicketBranch. The code string is compared as a number: 204 or 302
     * count as success, while 400 or 500 do not. A successful response without nearBranches keeps
     * the previous list but still clears the error.
     */
    fun getBranchAndATMs(longitude: Double?, latitude: Double?, distance: Int?, filter: String) {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                val response = branchRepository.getNearBranches(longitude, latitude, distance, filter,
                    headerProvider.publicHeaders())
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    loadingState.set(false)
                    response.response!!.nearBranches?.let {
                        ticketBranchesData.value = branchMapper.listMap(it)
                    }
                    errorBranchATMData.value = ErrorViewState(null, null)
                } else {
                    errorBranchATMData.value = ErrorViewState(response, null)
                    loadingState.set(false)
                }
            } catch (ex: Throwable) {
                // Unauthorized or failed precondition is reported as a token failure
                if (ex is HttpException && (ex.code() == 401 || ex.code() == 412)) {
                    errorLiveData.value = BaseError(sensitiveErrorMessage = true,
                        code = ex.code(), message = ex.message())
                }
                else {
                    // Any other HTTP failure has its error body parsed. If the server asks for a
                    // confirmation, handleConfirmation takes over instead of an error being shown.
                    // A failure without a parsable body is reported with the raw exception.
                    val errorBaseResponse = if (ex is HttpException) ex.toBaseResponse() else null
                    if (errorBaseResponse != null) {
                        val response = checkForConfirmation(errorBaseResponse)
                        if (response.first) handleConfirmation(
                            message = errorBaseResponse.responseMessage,
                            type = response.second
                        ) else {
                            errorBranchATMData.value = ErrorViewState(errorBaseResponse, ex)
                            loadingState.set(false)
                        }
                    } else {
                        errorBranchATMData.value = ErrorViewState(null, ex)
                        loadingState.set(false)
                    }
                }
            }
        }
    }

    /**
     * Resolves the map coordinates of one branch or ATM, picked by externalID and type, relative
     * to the given position. It drives the shared progressLiveData instead of loadingState, and
     * the finally block clears that flag on every path, the token-failure path included.
     */
    fun getBranchCoordinates(longitude: Double, latitude: Double, externalID: String, type: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = branchRepository.getBranchCoordinates(longitude, latitude, externalID, type)
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // These coordinates are what setDirectionMode later routes to.
                    branchCoordinateData.value = branchCoordinateMapper.map(response.response!!)
                    errorBranchCoordinateData.value = ErrorViewState(null, null)
                } else {
                    errorBranchCoordinateData.value = ErrorViewState(response, null)
                }
            } catch (ex: Throwable) {

                // Unauthorized or failed precondition is reported as a token failure
                if (ex is HttpException && (ex.code() == 401 || ex.code() == 412)) {
                    errorLiveData.value = BaseError(sensitiveErrorMessage = true,
                        code = ex.code(), message = ex.message())
                } else {
                    val errorBaseResponse = if (ex is HttpException) ex.toBaseResponse() else null
                    if (errorBaseResponse != null) {
                        val response = checkForConfirmation(errorBaseResponse)
                        if (response.first) handleConfirmation(
                            message = errorBaseResponse.responseMessage,
                            type = response.second
                        ) else errorBranchCoordinateData.value = ErrorViewState(errorBaseResponse, ex)
                    } else {
                        errorBranchCoordinateData.value = ErrorViewState(null, ex)
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Loads one branch's details but keeps only its service list in branchServices, for later
     * lookups by getBranchServiceID; nothing else from the response is published.
     */
    fun getBranchDetails(externalID: String) {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                val response = branchRepository.getBranchDetails(externalID,
                    headerProvider.publicHeaders())
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    loadingState.set(false)
                    branchServices = response.response!!.services
                    errorBranchDetailsData.value = ErrorViewState(null, null)
                } else {
                    errorBranchDetailsData.value = ErrorViewState(response, null)
                    loadingState.set(false)
                }
            } catch (ex: Throwable) {
                // Unauthorized or failed precondition is reported as a token failure
                if (ex is HttpException && (ex.code() == 401 || ex.code() == 412)) {
                    errorLiveData.value = BaseError(sensitiveErrorMessage = true,
                        code = ex.code(), message = ex.message())
                }
                else {
                    val errorBaseResponse = if (ex is HttpException) ex.toBaseResponse() else null
                    if (errorBaseResponse != null) {
                        val response = checkForConfirmation(errorBaseResponse)
                        if (response.first) handleConfirmation(
                            message = errorBaseResponse.responseMessage,
                            type = response.second
                        ) else {
                            errorBranchDetailsData.value = ErrorViewState(errorBaseResponse, ex)
                            loadingState.set(false)
                        }
                    } else {
                        errorBranchDetailsData.value = ErrorViewState(null, ex)
                        loadingState.set(false)
                    }
                }
            }
        }
    }

    /**
     * Compares the branch service's code with each loaded service name, ignoring case, so code
     * "ab" matches name "AB", and returns the id of the first match. Returns null when details are
     * not loaded or no name matches.
     */
    fun getBranchServiceID(branchService: BranchServices): String? {
        branchServices?.let {
            return it.firstOrNull { serviceDetail ->
                serviceDetail.name.equals(branchService.code, true)
            }?.id
        } ?: return null
    }

    /**
     * Requests a route from lastLocation to the given point in the given mode, then publishes the
     * first leg's duration and the first route's decoded path. Unlike the other loaders it runs in
     * viewModelScope and returns its Job, so a caller can wait on it or cancel it.
     */
    fun getDirections(mode: String, lat: Double, lng: Double): Job = viewModelScope.launch {
        progressLiveData.value = true
        try {
            // The Location is built only to carry the destination coordinates to the repository.
            Location("").apply {
                latitude = lat
                longitude = lng
            }.let { dest ->
                mapDirectionsTypeData.value = DirectionsMode.getByValue(mode)
                if (lastLocation == null) errorLiveData.value = BaseError(message = stringProvider.genericError)
                else queueTicketRepository.getTicketDirections(mode, lastLocation!!,
                    gMapApiKeyData.value ?: "", dest).let {
                    // Duration is optional, so a route with no legs still draws its line.
                    it.routes.firstOrNull()?.legs?.firstOrNull()?.duration?.let{ duration ->
                        durationData.value = duration
                    }
                    // Only a missing polyline counts as failure. Its encoded points are decoded
                    // and converted into map LatLng values.
                    it.routes.firstOrNull()?.overview_polyline?.points?.let { polylinePoints ->
                        directionsData.value = GMapsUtil.decodePoly(polylinePoints)
                            .map { point -> LatLng(point.latitude, point.longitude) }
                    } ?: run {
                        errorLiveData.value = BaseError(message = stringProvider.genericError)
                    }
                }
            }
        } catch (ex: Exception) {
            // The exception's own message is shown when it has one, with the generic text as
            // fallback.
            progressLiveData.value = false
            errorLiveData.value = BaseError(message = ex.localizedMessage ?:
                    stringProvider.genericError)
        } finally {
            progressLiveData.value = false
        }
    }

    /**
     * Publishes the maps key, using the locally stored one when it is non-empty and otherwise
     * fetching it for the ANDROID platform. When stored, the value is set before this method
     * returns; the fetch path sets it later from the coroutine.
     */
    fun getGMapApiKey() {
        val instanceDataProvider = InstanceDataProviderFactory.instanceDataProvider
        if (instanceDataProvider.getGMapApiKey().isNotEmpty()) gMapApiKeyData.value =
            instanceDataProvider.getGMapApiKey()
        else {
            coroutineScope.launch {
                progressLiveData.value = true
                try {
                    val response = thirdPartyKeysRepository.getKey(GOOGLE_MAPS_API_KEY,
                        "ANDROID",
                        headerProvider.publicHeaders())
                    // A confirmation request is checked before an approval request, and only a
                    // response that needs neither is judged by its status code.
                    val conf = checkForConfirmation(response)
                    if (conf.first) handleConfirmation(response.responseMessage,
                        conf.second)
                    else if (checkForApproval(response))
                        approvalLiveData.value = response
                    else {
                        val responseCode = response.responseCode
                        if (responseCode != null && responseCode.toInt() in 200 until 400) {
                            // Only the first returned key is used. A null value is stored and
                            // published as an empty string, which leaves the store empty, so the
                            // next call fetches again.
                            response.response!!.keys[0].value.let {
                                instanceDataProvider.storeGMapApiKey(it ?: "")
                                gMapApiKeyData.value = it ?: ""
                            }
                        } else {
                            setErrorLiveData(response)
                        }
                    }

                } catch (ex: Throwable) {
                    // HTTP errors with a parsable body go through the same confirmation and
                    // approval checks as a normal response; everything else goes to handleError.
                    if (ex is HttpException) {
                        (ex).toBaseResponse().let { error ->
                            error?.let {
                                val conf = checkForConfirmation(it)
                                if (conf.first) handleConfirmation(it.responseMessage,
                                    conf.second)
                                else if (checkForApproval(it))
                                    approvalLiveData.value = it
                                else handleError(it)
                            } ?: handleError(ex)
                        }
                    } else {
                        handleError(ex)
                    }
                } finally {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Loads the user's existing tickets for an identification and its type, then shows the list
     * when there is at least one ticket and the info panel when there are none.
     */
    fun getTickets(identificationType: String, identification: String) {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                val response = queueTicketRepository.getQueueTickets(identification, identificationType,
                    headerProvider.publicHeaders())
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    loadingState.set(false)
                    response.response!!.let {
                        ticketsData.value = ticketMapper.listMap(it.tickets)
                        if (it.tickets.isNotEmpty()) {
                            isListVisible.set(true)
                            isInfoVisible.set(false)
                        } else {
                            isListVisible.set(false)
                            isInfoVisible.set(true)
                        }
                    }
                    // Each outcome is wrapped in an ErrorViewState. When that state reports an
                    // error, the spinner, list and info panel are all hidden before the state is
                    // published.
                    ErrorViewState(null, null).let {
                        if (it.isError()) {
                            loadingState.set(false)
                            isListVisible.set(false)
                            isInfoVisible.set(false)
                        }
                        errorTicketsData.value = it
                    }
                } else {
                    ErrorViewState(response, null).let {
                        if (it.isError()) {
                            loadingState.set(false)
                            isListVisible.set(false)
                            isInfoVisible.set(false)
                        }
                        errorTicketsData.value = it
                    }
                }

            } catch (ex: Throwable) {

                // Unauthorized or failed precondition is reported as a token failure
                if (ex is HttpException && (ex.code() == 401 || ex.code() == 412)) {
                    errorLiveData.value = BaseError(sensitiveErrorMessage = true,
                        code = ex.code(), message = ex.message())
                } else {
                    val errorBaseResponse = if (ex is HttpException) ex.toBaseResponse() else null
                    if (errorBaseResponse != null) {
                        val response = checkForConfirmation(errorBaseResponse)
                        if (response.first) handleConfirmation(
                            message = errorBaseResponse.responseMessage,
                            type = response.second
                        ) else ErrorViewState(errorBaseResponse, ex).let {
                            if (it.isError()) {
                                loadingState.set(false)
                                isListVisible.set(false)
                                isInfoVisible.set(false)
                            }
                            errorTicketsData.value = it
                        } } else {
                        ErrorViewState(null, ex).let {
                            if (it.isError()) {
                                loadingState.set(false)
                                isListVisible.set(false)
                                isInfoVisible.set(false)
                            }
                            errorTicketsData.value = it
                        }
                    }
                }
            }
        }
    }

    /**
     * Issues a ticket for the chosen branch and service, trimming branchID so that " 12 " is sent
     * as "12". Success fires issueTicketSuccessEvent; confirmation, approval and error responses
     * are routed as in getGMapApiKey.
     */
    fun issueTicket(identificationType: String, identification: String, branchID: String, serviceID: String) {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                IssueTicketRequest(identification, identificationType, branchID.trim(), serviceID).let {
                queueTicketRepository.issueTicket(it, headerProvider.publicHeaders()).let { response ->
                    val conf = checkForConfirmation(response)
                    if (conf.first) handleConfirmation(response.responseMessage,
                        conf.second)
                    else if (checkForApproval(response))
                        approvalLiveData.value = response
                    else {
                        val responseCode = response.responseCode
                        if (responseCode != null && responseCode.toInt() in 200 until 400) {
                            issueTicketSuccessEvent.value = response.response!!
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
                }

            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    (ex).toBaseResponse().let { error ->
                        error?.let {
                            val conf = checkForConfirmation(it)
                            if (conf.first) handleConfirmation(it.responseMessage,
                                conf.second)
                            else if (checkForApproval(it))
                                approvalLiveData.value = it
                            else handleError(it)
                        } ?: handleError(ex)
                    }
                } else {
                    handleError(ex)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Applies the permission result to the view flags. When granted, the list shows only if
     * tickets are already loaded and non-empty, and the info panel shows otherwise. When denied,
     * only the info panel shows.
     */
    fun setCurrentPermissionState(granted: Boolean) {
        if (granted) {
            hasPermission.set(true)
            isListVisible.set(ticketsData.value.isNullOrEmpty().not())
            isInfoVisible.set(ticketsData.value.isNullOrEmpty())
        }
        else {
            hasPermission.set(false)
            isListVisible.set(false)
            isInfoVisible.set(true)
        }
    }

    /**
     * Re-requests the route in a new mode to the last loaded branch coordinates, and does nothing
     * if getBranchCoordinates has not produced coordinates yet.
     */
    fun setDirectionMode(mode: DirectionsMode) {
        branchCoordinateData.value?.let {
            mapDirectionsTypeData.value = mode
            getDirections(mode.value, it.lat, it.lon)
        }
    }

    /**
     * position indexes distanceRanges, so 2 selects the 20KM option; any index outside 0 to 3
     * throws IndexOutOfBoundsException.
     */
    fun setSelectedDistanceRange(position: Int) {
        selectedDistanceRange = distanceRanges[position]
    }

    /**
     * Read-only views of the mutable streams, so observers can watch values but cannot post them.
     */
    fun getMapDirectionsType(): LiveData<DirectionsMode> = mapDirectionsTypeData
    fun getBranchCoordinateLiveData(): LiveData<BranchCoordinate?> = branchCoordinateData
    fun getErrorBranchCoordinateLiveData(): LiveData<ErrorViewState> = errorBranchCoordinateData
    fun getErrorBranchDetailsLiveData(): LiveData<ErrorViewState> = errorBranchDetailsData
    fun getDurationLiveData(): LiveData<TextValueObject> = durationData
    fun getDirectionsLiveData(): LiveData<List<LatLng>> = directionsData
    fun getErrorBranchATMLiveData(): LiveData<ErrorViewState> = errorBranchATMData
    fun getErrorTicketsLiveData(): LiveData<ErrorViewState> = errorTicketsData
    fun getTicketBranchesLiveData(): LiveData<List<TicketBranch>> = ticketBranchesData
    fun getTicketsLiveData(): LiveData<List<Ticket>> = ticketsData
    fun getGMapApiKeyLiveData(): LiveData<String?> = gMapApiKeyData
}
