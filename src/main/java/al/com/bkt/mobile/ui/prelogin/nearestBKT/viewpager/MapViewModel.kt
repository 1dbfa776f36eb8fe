/*
 * Loads nearby branches and ATMs for a map screen, keeps them as TicketBranch items and exposes
 * them, plus filter, direction and error state, as LiveData. getBranchAndATMs runs a single
 * repository request in coroutineScope, maps the result with branchMapper, saves it through
 * nearestBKTProvider and routes every failure to handleConfirmation, handleError, errorLiveData or
 * errorBranchATMData. getLastSavedBranchAndATMs restores the saved list without a request.
 * generateMarksItemForMap turns whatever list the caller passes into map markers, and getBranch
 * finds a loaded item by the id a marker carries as its snippet.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.model.prelogin.DirectionsMode
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketBranchFilter
import al.com.bkt.mobile.data.repository.BranchRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.BranchToTicketBranchMapper
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter.NearestBKTFilter
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter.NearestBKTFilterBottomSheetDialog
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch
import al.com.bkt.mobile.util.DrawableProvider
import al.com.bkt.mobile.util.nearestBKTProvider.SecureNearestBKTProvider

import android.location.Location

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import kotlinx.coroutines.launch

import retrofit2.HttpException

class MapViewModel(
    private val branchRepository: BranchRepository,
    private val headerProvider: HeaderProvider,
    private val branchMapper: BranchToTicketBranchMapper,
    private val stringProvider: StringProvider,
    private val drawableProvider: DrawableProvider,
    private val nearestBKTProvider: SecureNearestBKTProvider
) : BaseViewModel() {

    companion object {
        const val LOCATION_REQUEST_NUM_UPDATES = 1
        const val LOCATION_REQUEST_INTERVAL = 1000L
        const val ZOOM_LEVEL_PADDING = 200
        const val DEFAULT_LATITUDE = 0.0
        const val DEFAULT_LONGITUDE = 0.0
    }

    /**
     * Set once a request body starts and cleared on every exit path, so a call arriving while it
     * is set returns without doing anything.
     */
    private var isFetching: Boolean = false

    var lastLocation: Location? = null

    val hasPermission: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts as the ALL code and is overwritten only by getFilterTypeFromSelectedIndex.
     */
    var selectedFilter: String = QueueTicketBranchFilter.ALL.code

    // region LiveData
    private val errorBranchATMData: MutableLiveData<ErrorViewState> = MutableLiveData()
    /**
     * Starts as DRIVING; this class only exposes it through getMapDirectionsType and never changes
     * it.
     */
    private val mapDirectionsTypeData: MutableLiveData<DirectionsMode> =
        MutableLiveData(DirectionsMode.DRIVING)
    private val nearestBKTFilterData: MutableLiveData<NearestBKTFilter> = MutableLiveData()
    /**
     * Read-only view of nearestBKTFilterData, so observers see the same updates.
     */
    private val nearestBktFilterLiveData: LiveData<NearestBKTFilter> = nearestBKTFilterData

    private val nearestBKTListData: MutableLiveData<List<TicketBranch>> = MutableLiveData()

    /**
     * False when no filter has been set or when its filterTypes is null or has nothing selected;
     * true as soon as any one type is selected.
     */
    fun filterIsActive(): Boolean =
        nearestBKTFilterData.value?.filterTypes?.any { it.isSelected }
            ?: false

    // endregion

    // region Markers
    private val markerOptionsData = MutableLiveData<List<MarkerOptions>>()
    val markerOptionsLiveData: LiveData<List<MarkerOptions>> = markerOptionsData

    /**
     * Builds one marker per branch, in list order, and replaces the whole marker list; an empty
     * input posts an empty list. The id goes into the snippet so a tapped marker can be resolved
     * with getBranch.
     */
    fun generateMarksItemForMap(itemList: List<TicketBranch>) {
        val list = mutableListOf<MarkerOptions>()
        itemList.forEach {
            val marker = MarkerOptions()
                .position(LatLng(it.latitude, it.longitude))
                .title(it.name)
                .snippet(it.id)
                .icon(createMarkerIcon(it.type))
            list.add(marker)
        }

        markerOptionsData.value = list
    }

    /**
     * The drawable is chosen from the branch type, then turned into a bitmap for the map.
     */
    private fun createMarkerIcon(type: String): BitmapDescriptor {
        val marker = drawableProvider.getNearestIconRes(type)
        return drawableProvider.getBitmapFromVector(marker)
    }
    // endregion

    fun getBranch(id: String): TicketBranch? = nearestBKTListData.value?.lastOrNull { it.id == id }

    fun getBranchAndATMs(
        longitude: Double?,
        latitude: Double?,
        filter: String
    ) {
        // Ignore the call while a request is still running
        if (isFetching) return
        // Progress is shown for the whole request and hidden again in finally.
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                isFetching = true
                val baseNearestBKTResponse = branchRepository.getNearBranches(
                    longitude,
                    latitude,
                    distance = null,
                    filter = filter,
                    headers = headerProvider.publicHeaders()
                )
                // In the first slot of the pair, true means the response needs a confirmation; the
                // second slot is passed to handleConfirmation and the list is left unchanged.
                val hasConfirmation = baseNearestBKTResponse.checkForConfirmation()
                if (hasConfirmation.first) {
                    handleConfirmation(
                        baseNearestBKTResponse.responseMessage,
                        hasConfirmation.second
                    )
                } else {
                    // A code parsed to 200 through 399 counts as success, so "304" passes and
                    // "404" does not; a null code gives null, which is outside the range and goes
                    // to the error branch.
                    if (baseNearestBKTResponse.responseCode?.toInt() in 200 until 400) {
                        // When nearBranches is null the earlier list stays, and that earlier list,
                        // or an empty list, is what gets saved below.
                        baseNearestBKTResponse.response!!.nearBranches?.let {
                            nearestBKTListData.value = branchMapper.listMap(
                                it
                            )
                        }
                        nearestBKTProvider.saveNearestBKTBranches(nearestBKTListData.value ?: emptyList())
                        isFetching = false
                        // An ErrorViewState with both fields null tells observers the load
                        // succeeded and clears any earlier error.
                        val errorState = ErrorViewState(null, null)
                        errorBranchATMData.value = errorState
                    } else {
                        isFetching = false
                        errorBranchATMData.value = ErrorViewState(baseNearestBKTResponse, null)
                    }
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    // 401 and 412 skip error-body parsing and go to the shared errorLiveData
                    // marked as a sensitive message.
                    if (ex.code() == 401 || ex.code() == 412) {
                        errorLiveData.value = BaseError(
                            code = ex.code(),
                            message = ex.message(),
                            sensitiveErrorMessage = true
                        )
                    } else {
                        // Gives null when no BaseResponse can be built from the error, which is
                        // handled in the last else below.
                        val errorPair = ex.toBaseResponse()
                        if (errorPair != null) {
                            val hasConfirmation = errorPair.checkForConfirmation()
                            // An error body whose own responseCode is 401 goes to handleError
                            // before any confirmation check.
                            if (errorPair.responseCode == 401 || ex.code() == 412) {
                                handleError(errorPair)
                            } else if (hasConfirmation.first) {
                                handleConfirmation(
                                    errorPair.responseMessage,
                                    hasConfirmation.second
                                )
                            } else {
                                isFetching = false
                                errorBranchATMData.value = ErrorViewState(errorPair, ex)
                            }
                        } else {
                            isFetching = false
                            errorBranchATMData.value = ErrorViewState(null, ex)
                        }
                    }
                } else {
                    // Failures that are not HttpException, such as network errors, reach observers
                    // carrying only the exception.
                    isFetching = false
                    errorBranchATMData.value = ErrorViewState(null, ex)
                }
            } finally {
                // Runs after success, confirmation, error or cancellation alike, so progress is
                // always hidden and new requests are allowed again.
                progressLiveData.value = false
                isFetching = false
            }
        }
    }

    /**
     * Index 0 maps to ATM, 1 to BRANCH and 2 to QMATIC; any other index, such as -1 or 3, maps to
     * ALL. The result is stored in selectedFilter and also returned.
     */
    fun getFilterTypeFromSelectedIndex(selectedIndex: Int): String {
        selectedFilter = when (selectedIndex) {
            0 -> QueueTicketBranchFilter.ATM.code
            1 -> QueueTicketBranchFilter.BRANCH.code
            2 -> QueueTicketBranchFilter.QMATIC.code
            else -> QueueTicketBranchFilter.ALL.code
        }
        return selectedFilter
    }

    fun getErrorBranchATMLiveData(): LiveData<ErrorViewState> = errorBranchATMData

    fun getMapDirectionsType(): LiveData<DirectionsMode> = mapDirectionsTypeData

    fun getNearestBKTListLiveData(): LiveData<List<TicketBranch>> = nearestBKTListData

    fun getNearestBktFilterLiveData(): LiveData<NearestBKTFilter> = nearestBktFilterLiveData

    /**
     * Fills the list from the saved copy without a request; markers are not rebuilt here.
     */
    fun getLastSavedBranchAndATMs() {
        nearestBKTListData.value = nearestBKTProvider.getSavedNearestBKTBranches()
    }

    /**
     * Hands out the stored filter only while at least one of its types is selected, otherwise a
     * fresh initial filter; the stored value is not changed.
     */
    fun getNearestBKTFilter(): NearestBKTFilter {

        return if (filterIsActive()) {
            // Non-null here, because filterIsActive returns true only when a filter is stored.
            nearestBKTFilterData.value!!
        } else {
            NearestBKTFilterBottomSheetDialog.getInitialFilter(stringProvider)
        }
    }

    /**
     * Replaces any current selection with an initial filter built for showNearestBKTOnly.
     */
    fun setBranchFiltering(showNearestBKTOnly: Boolean) {
        updateFilter(
            NearestBKTFilterBottomSheetDialog.getInitialFilter(
                stringProvider,
                showNearestBKTOnly
            )
        )
    }

    /**
     * An ObservableBoolean, so data-bound views update when this is set.
     */
    fun setCurrentPermissionState(granted: Boolean) = hasPermission.set(granted)

    fun updateFilter(filter: NearestBKTFilter) {
        nearestBKTFilterData.value = filter
    }
}
