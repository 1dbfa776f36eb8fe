/*
 * Backs a nearest branch and ATM screen with four jobs: it loads a Google Maps key, the list of
 * nearby branches, a driving or walking route, and the state of the list filter. Each network call
 * runs in a coroutine and sends its result, or its error, through its own LiveData, which the UI
 * observes. The branch list is also saved to, and read back from, a SecureNearestBKTProvider, so
 * it can be shown without the network. Directions need lastLocation to be set, and the key should
 * already be in gMapApiKeyLiveData, because otherwise an empty key is sent.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.prelogin.DirectionsMode
import al.com.bkt.mobile.data.model.prelogin.TextValueObject
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketBranchFilter
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketBranchResponse
import al.com.bkt.mobile.data.model.prelogin.ThirdPartyKeys
import al.com.bkt.mobile.data.repository.BranchRepository
import al.com.bkt.mobile.data.repository.QueueTicketRepository
import al.com.bkt.mobile.data.repository.ThirdPartyKeysRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.GMapsUtil
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.BranchToTicketBranchMapper
import al.com.bkt.mobile.ui.prelogin.nearestBKT.DistanceRange
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter.NearestBKTFilter
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter.NearestBKTFilterBottomSheetDialog
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch
import al.com.bkt.mobile.util.nearestBKTProvider.SecureNearestBKTProvider

import android.location.Location

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng

import java.net.HttpURLConnection

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The QueueTicketRepository is injected as directionsRepository and is used here only to request
 * routes. The list of nearby branches comes from branchRepository.
 */
class NearestBKTListViewModel(
    private val directionsRepository: QueueTicketRepository,
    private val branchRepository: BranchRepository,
    private val headerProvider: HeaderProvider,
    private val stringProvider: StringProvider,
    private val branchMapper: BranchToTicketBranchMapper,
    private val thirdPartyKeysRepository: ThirdPartyKeysRepository,
    private val nearestBKTProvider: SecureNearestBKTProvider,
    private val networkProvider: NetworkProvider
) : BaseViewModel() {

    /**
     * Only setBranchFiltering writes this flag, and it stores the mode that was passed in.
     */
    private var branchFiltering = false

    /**
     * Start point for getDirections. While this is null, no route request is made, and the call
     * goes straight to reporting the network state or a generic error.
     */
    var lastLocation: Location? = null
    /**
     * Destination that setDirectionMode uses. While it is null, changing the mode does nothing.
     */
    var selectedItem: TicketBranch? = null

    val hasPermission: ObservableBoolean = ObservableBoolean(false)

    /**
     * Starts as true, so the list shows as loading until getLastSavedBranchAndATMs or
     * getBranchAndATMs finishes.
     */
    val loadingState = ObservableBoolean(true)

    /**
     * Holds the last code chosen through getFilterTypeFromSelectedIndex, and starts as ALL.
     */
    var selectedFilter: String = QueueTicketBranchFilter.ALL.code

    /**
     * Used to propagate the list of branches
     */
    private val nearestBKTListData = MutableLiveData<List<TicketBranch>>()
    val nearestBKTListLiveData: LiveData<List<TicketBranch>> get() = nearestBKTListData

    /**
     * Error LiveData to propagate the errors
     */
    private val errorBranchATMData = MutableLiveData<ErrorViewState>()
    val errorBranchATMLiveData: LiveData<ErrorViewState> get() = errorBranchATMData

    /**
     * Driving modes as {@link DirectionsMode} that provide the value of transportation mode
     * such as 'walking' or 'driving'.
     */
    private val mapDirectionsMode = MutableLiveData(DirectionsMode.DRIVING)
    val mapDirectionsType: LiveData<DirectionsMode> get() = mapDirectionsMode

    private val nearestBktFilterData = MutableLiveData<NearestBKTFilter>()
    val nearestBktFilterLiveData: LiveData<NearestBKTFilter> get() = nearestBktFilterData

    /**
     * Choices offered for the search radius, in kilometres. The last entry carries null as its
     * distance, and that null is what getBranchAndATMs receives for it.
     */
    val distanceRanges: List<DistanceRange> = listOf(
        DistanceRange("5KM", 5),
        DistanceRange("10KM", 10),
        DistanceRange("20KM", 20),
        DistanceRange(stringProvider.getLocalizedTextById(R.string.all_distance), null)
    )

    /**
     * Defaults to the first entry, 5 km, and can only change through setSelectedDistanceRange.
     */
    var selectedDistanceRange: DistanceRange = distanceRanges.first()
        private set

    /**
     * Duration LiveData to propagate the duration of arrival to the office
     */
    private val durationData = MutableLiveData<TextValueObject>()
    val durationLiveData: LiveData<TextValueObject> get() = durationData

    /**
     * Directions LiveData to propagate the list of LatLng object to the caller of the endpoint.
     * Each LatLng represents a point on the map.
     */
    private val directionsData = MutableLiveData<List<LatLng>>()
    val directionsLiveData: LiveData<List<LatLng>> get() = directionsData

    private val gMapApiKeyData = MutableLiveData<String>()
    val gMapApiKeyLiveData: LiveData<String> get() = gMapApiKeyData

    /**
     * Emits true when a request failed while no network was available
     */
    private val networkCheckingData = SingleLiveEvent<Boolean>()
    val networkCheckingLiveData: LiveData<Boolean> get() = networkCheckingData

    /**
     * Sends the Maps key through gMapApiKeyLiveData. A key already held by the instance data
     * provider is used without a network call; otherwise the key is fetched and stored, so later
     * calls skip the request.
     */
    fun getGMapApiKey() {
        val instanceDataProvider = InstanceDataProviderFactory.instanceDataProvider
        if (instanceDataProvider.getGMapApiKey().isNotEmpty()) {
            gMapApiKeyData.value = instanceDataProvider.getGMapApiKey()
        } else {
            coroutineScope.launch {
                progressLiveData.value = true
                try {
                    val headers = headerProvider.publicHeaders()

                    val response = thirdPartyKeysRepository.getKey(
                        keyName = "googleMapsApi",
                        deviceType = "ANDROID",
                        headers = headers
                    )

                    // A reply may ask for a confirmation or an approval instead of carrying the
                    // key. These checks run in that order, and only a plain reply goes on to read
                    // the key.
                    val (isConfirmation, messageType) = checkForConfirmation(response)
                    if (isConfirmation) {
                        handleConfirmation(response.responseMessage, messageType)
                    } else if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else {
                        // responseCode is parsed as a number. A null code gives null, which is not
                        // in 200..399, so the reply is reported as an error. A code that cannot be
                        // parsed throws, and the catch below handles it.
                        if (response.responseCode?.toInt() in 200..399) {
                            // Takes the first key in the list. An empty list throws, which ends in
                            // handleError. A null value is stored and sent as an empty string.
                            val key = (response.response as ThirdPartyKeys).keys[0].value
                            instanceDataProvider.storeGMapApiKey(key ?: "")
                            gMapApiKeyData.value = key ?: ""
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                } catch (throwable: Throwable) {
                    if (throwable is HttpException) {
                        // An HTTP error body is turned back into a base response, so a server
                        // confirmation or approval is still handled the same way as on success.
                        val response = throwable.toBaseResponse()
                        if (response != null) {
                            val (isConfirmation, messageType) = checkForConfirmation(response)
                            if (isConfirmation) {
                                handleConfirmation(response.responseMessage, messageType)
                            } else if (checkForApproval(response)) {
                                approvalLiveData.value = response
                            } else {
                                handleError(response)
                            }
                        } else {
                            handleError(throwable)
                        }

                    } else {
                        handleError(throwable)
                    }
                } finally {
                    // Clears the progress indicator on every path: success, error reply or
                    // exception.
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Shows the list saved by the last successful getBranchAndATMs without calling the network,
     * and ends the loading state.
     */
    fun getLastSavedBranchAndATMs() {
        nearestBKTListData.value = nearestBKTProvider.getSavedNearestBKTBranches()
        loadingState.set(false)
    }

    /**
     * Requests branches and ATMs around the given point, limited by distance and by the filter
     * code. On success it updates the list, saves it and clears the error state; on failure it
     * sends an ErrorViewState.
     */
    fun getBranchAndATMs(
        longitude: Double?,
        latitude: Double?,
        distance: Int?,
        filter: String
    ) {
        coroutineScope.launch {
            try {
                loadingState.set(true)
                val headers = headerProvider.publicHeaders()

                val response = branchRepository.getNearBranches(
                    longitude = longitude,
                    latitude = latitude,
                    distance = distance,
                    filter = filter,
                    headers = headers
                )

                // Same check as for the key: any code from 200 to 399 counts as success. For
                // example, 204 passes and 400 does not.
                val isSuccess = response.responseCode?.toInt() in 200..399
                if (isSuccess) {
                    // A successful reply with no body throws here. The general catch then reports
                    // ErrorViewState(null, throwable).
                    val branchResponse = response.response!!
                    loadingState.set(false)
                    // When nearBranches is null, the previous list stays in place, and the next
                    // line saves that list again.
                    branchResponse.nearBranches?.let {
                        nearestBKTListData.value = branchMapper.listMap(it)
                    }

                    // Keeps the current list so that getLastSavedBranchAndATMs can restore it
                    // later.
                    nearestBKTProvider.saveNearestBKTBranches(nearestBKTListData.value ?: emptyList())

                    // An ErrorViewState with both parts null tells observers that the last request
                    // succeeded.
                    errorBranchATMData.value = ErrorViewState(null, null)
                } else {
                    errorBranchATMData.value = ErrorViewState(response, null)
                    loadingState.set(false)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {

                    // A 401 or 412 reply goes to the shared errorLiveData marked as sensitive,
                    // then returns early. On this path neither loadingState nor errorBranchATMData
                    // is changed.
                    if (throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                            throwable.code() == HttpURLConnection.HTTP_PRECON_FAILED
                    ) {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true
                        )
                        return@launch
                    } else {
                        val response = throwable.toBaseResponse()
                        if (response != null) {
                            // A confirmation reply is handled as a prompt, not as a list error.
                            // Every other error body is sent to errorBranchATMData together with
                            // the exception.
                            val (isConfirmation, messageType) = checkForConfirmation(response)
                            if (isConfirmation) {
                                handleConfirmation(response.responseMessage, messageType)
                                loadingState.set(false)
                            } else {
                                errorBranchATMData.value = ErrorViewState(response, throwable)
                                loadingState.set(false)
                            }
                        } else {
                            errorBranchATMData.value = ErrorViewState(null, throwable)
                            loadingState.set(false)
                        }
                    }
                } else {
                    errorBranchATMData.value = ErrorViewState(null, throwable)
                    loadingState.set(false)
                }
            }
        }
    }

    /**
     * Fetches the directions from the last known location to the given destination and
     * propagates the trip duration and the route points to show as poly lines in the map.
     *
     * @param mode, the transportation mode, such as "walking" or "driving"
     * @param latitude, the latitude where to arrive
     * @param longitude, the longitude where to arrive
     */
    fun getDirections(mode: String, latitude: Double, longitude: Double) = viewModelScope.launch {
        // Runs in viewModelScope, while the other requests use coroutineScope from the base class.
        progressLiveData.value = true
        // This Location serves only to carry the destination coordinates to the repository.
        val destination = Location("")
        destination.latitude = latitude
        destination.longitude = longitude
        // The mode string is mapped back to a DirectionsMode, so observers see the mode in use
        // even when the request fails.
        mapDirectionsMode.value =
            DirectionsMode.getByValue(mode)
        try {
            lastLocation?.let {
                // If getGMapApiKey has not yet delivered a key, an empty string is sent as the
                // key.
                val result = directionsRepository.getTicketDirections(
                    mode = mode,
                    src = it,
                    key = gMapApiKeyData.value ?: "",
                    dest = destination
                )
                // Reads the trip duration from the first leg of the first route. If there is no
                // route or leg, the duration is not updated.
                result.routes.firstOrNull()?.legs?.firstOrNull()?.duration?.let { duration ->
                    durationData.value = duration
                }
                // Decodes the encoded overview polyline into map points. The return skips the
                // error reporting below, so it is reached only when a polyline exists.
                result.routes.firstOrNull()?.overview_polyline?.points?.let { points ->
                    directionsData.value = GMapsUtil.decodePoly(points)
                        .map { it -> LatLng(it.latitude, it.longitude) }
                    return@launch
                }
            }

            // Reached when lastLocation is null or the reply had no polyline. It sends the offline
            // event if there is no network, and a generic error otherwise.
            if (!networkProvider.isNetworkAvailable()) {
                networkCheckingData.value = true
            } else {
                val errorMessage = stringProvider.genericError
                errorLiveData.value = BaseError(message = errorMessage)

            }
        } catch (exception: Exception) {
            // Progress is cleared here and again in finally. Both set the same value, so the order
            // does not matter.
            progressLiveData.value = false
            if (!networkProvider.isNetworkAvailable()) {
                networkCheckingData.value = true
            } else {
                // Shows the exception's own message when it has one, and falls back to the generic
                // error text.
                val errorMessage = exception.localizedMessage ?: stringProvider.genericError
                errorLiveData.value = BaseError(message = errorMessage)

            }
        } finally {
            progressLiveData.value = false
        }
    }

    /**
     * Try to get the currently-set filter, or fall back to the initial filter.
     */
    val nearestBKTFilter: NearestBKTFilter
        get() = if (filterIsActive()) nearestBktFilterData.value!!
        else NearestBKTFilterBottomSheetDialog.getInitialFilter(stringProvider)


    /**
     * Always returns false, whatever the state.
     */
    fun canTakeTicket(): Boolean {
        return false
    }


    /**
     * Records the mode and replaces the current filter with the initial filter for that mode. Any
     * selection made earlier is discarded.
     */
    fun setBranchFiltering(isBranch: Boolean) {
        this.branchFiltering = isBranch
        updateFilter(NearestBKTFilterBottomSheetDialog.getInitialFilter(stringProvider, isBranch))
    }

    fun setCurrentPermissionState(state: Boolean) {
        hasPermission.set(state)
    }

    /**
     * This method updates the driving mode according to the {@param mode}
     * and calls the {@link getDirections} method using {@param selectedItem} coordinates.
     *
     * @param mode, the {@link DirectionsMode} to use
     */
    fun setDirectionMode(mode: DirectionsMode) {
        // The mode is set before the request. getDirections then sets it again from mode.value,
        // which gives the same mode.
        selectedItem?.let {
            mapDirectionsMode.value = mode
            getDirections(mode.value, it.latitude, it.longitude)
        }
    }


    /**
     * position must be 0 to 3, matching distanceRanges, otherwise the list access throws.
     */
    fun setSelectedDistanceRange(position: Int) {
        selectedDistanceRange = distanceRanges[position]
    }

    /**
     * Maps a tab index to a filter code: 0 is ATM, 1 is BRANCH, 2 is QMATIC, and any other index,
     * such as 5 or -1, is ALL. The result is also stored in selectedFilter.
     */
    fun getFilterTypeFromSelectedIndex(index: Int): String {
        val type = when (index) {

            0 -> {
                QueueTicketBranchFilter.ATM.code
            }

            1 -> {
                QueueTicketBranchFilter.BRANCH.code
            }

            2 -> {
                QueueTicketBranchFilter.QMATIC.code
            }

            else -> {
                QueueTicketBranchFilter.ALL.code
            }

        }
        selectedFilter = type
        return type

    }

    fun updateFilter(filter: NearestBKTFilter) {
        // Setting a filter makes it visible to nearestBKTFilter, but only when filterIsActive
        // reports at least one selected type.
        nearestBktFilterData.value = filter
    }

    fun filterIsActive(): Boolean {
        // True only when a filter exists and at least one of its types is selected. A missing
        // filter or a null type list gives false, so the nearestBKTFilter getter reads the stored
        // value only when one exists.
        return (nearestBktFilterData.value?.filterTypes?.any { type -> type.isSelected }) ?: false
    }

}
