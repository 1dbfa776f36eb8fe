/*
 * Wires the branch-directions screen to the activity-scoped listing view model. bindViewModel
 * records the location permission and adds a map fragment whose onMapReady hands back the map. It
 * then gets the last known location, or none, and passes it to loadBranch, which stores it on the
 * view model and asks for the ticket branch's coordinates. Observers fill the texts, centre the
 * map, and draw each route the view model publishes as a polyline with a branch marker; map calls
 * made before onMapReady are skipped.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.hasLocationPermission
import al.com.bkt.mobile.data.model.prelogin.DirectionsMode
import al.com.bkt.mobile.databinding.FragmentQueueBranchDirectionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.util.observe
import android.annotation.SuppressLint
import android.graphics.Color
import android.location.Location
import androidx.navigation.fragment.navArgs
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The way to the branch a queue ticket was taken at: the branch's name, address, distance and
 * time from the customer, and the route on the map by car or on foot.
 */
class QueueTicketBranchDirectionsFragment :
    BaseFragment<QueueTicketListingViewModel, FragmentQueueBranchDirectionsBinding>(), OnMapReadyCallback {

    private val args: QueueTicketBranchDirectionsFragmentArgs by navArgs()
    /**
     * Null until onMapReady; each use goes through ?. or returns early, so a tap or route arriving
     * before then leaves the map untouched.
     */
    private var googleMap: GoogleMap? = null

    override fun getLayoutId(): Int = R.layout.fragment_queue_branch_directions

    override val viewModel: Lazy<QueueTicketListingViewModel> get() = activityViewModel()

    @SuppressLint("MissingPermission")
    override fun bindViewModel(vModel: QueueTicketListingViewModel, dataBinding: FragmentQueueBranchDirectionsBinding) {
        dataBinding.vm = vModel
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Must run before hasPermission is read below and in onMapReady.
        vModel.setCurrentPermissionState(requireContext().hasLocationPermission())

        dataBinding.btnBack.click { goBack() }
        // Close leaves the whole activity, while back only pops this screen.
        dataBinding.btnClose.click { requireActivity().finish() }
        dataBinding.btnDirectionsCar.click { vModel.setDirectionMode(DirectionsMode.DRIVING) }
        dataBinding.btnDirectionsFoot.click { vModel.setDirectionMode(DirectionsMode.WALKING) }
        dataBinding.btnDirectionsZoomIn.click { googleMap?.animateCamera(CameraUpdateFactory.zoomIn()) }
        dataBinding.btnDirectionsZoomOut.click { googleMap?.animateCamera(CameraUpdateFactory.zoomOut()) }
        // Does nothing while no location is known: no permission, a failed lookup, or no cached
        // fix.
        dataBinding.btnDirectionsMyLocation.click {
            vModel.lastLocation?.let {
                googleMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude)))
            }
        }

        MapsInitializer.initialize(requireContext())
        val mapFragment = SupportMapFragment().also { it.getMapAsync(this) }
        // commitAllowingStateLoss does not throw if the state is already saved.
        childFragmentManager.beginTransaction().replace(R.id.map_container, mapFragment).commitAllowingStateLoss()
        vModel.getGMapApiKey()

        // The branch's place and distance are asked for from where the customer is, when known.
        if (vModel.hasPermission.get()) {
            // lastLocation may succeed with a null location when no fix is cached; loadBranch then
            // asks with 0.0, 0.0.
            LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation
                .addOnSuccessListener { location -> loadBranch(vModel, location) }
                .addOnFailureListener { loadBranch(vModel, null) }
        } else {
            loadBranch(vModel, null)
        }

        observe(vModel.getBranchCoordinateLiveData()) { branch ->
            branch ?: return@observe
            binding.txtBranchName.text = branch.name
            binding.txtBranchAddress.text = branch.address
            binding.txtDirectionsDistance.text = branch.distance
            binding.txtDirectionsTime.text = branch.time
            // A route is only asked for when a start point is known.
            if (vModel.lastLocation != null) vModel.setDirectionMode(DirectionsMode.DRIVING)
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(branch.lat, branch.lon), BRANCH_ZOOM))
        }
        observe(vModel.getErrorBranchCoordinateLiveData()) { binding.branchCoordinateErrorViewState = it }
        // The route's duration overwrites the time set from the branch.
        observe(vModel.getDurationLiveData()) { binding.txtDirectionsTime.text = it.text }
        observe(vModel.getDirectionsLiveData()) { points -> drawRoute(vModel, points) }
    }

    private fun loadBranch(vModel: QueueTicketListingViewModel, location: Location?) {
        vModel.lastLocation = location
        // Longitude is passed before latitude.
        vModel.getBranchCoordinates(location?.longitude ?: 0.0, location?.latitude ?: 0.0, args.ticket.branchID, args.ticket.type)
    }

    private fun drawRoute(vModel: QueueTicketListingViewModel, points: List<LatLng>) {
        val map = googleMap ?: return
        // Clearing drops the previous route and marker, so switching between car and foot never
        // stacks lines; the marker is added again below.
        map.clear()
        map.addPolyline(PolylineOptions().width(ROUTE_WIDTH).color(Color.rgb(70, 130, 180)).addAll(points))
        vModel.getBranchCoordinateLiveData().value?.let {
            map.addMarker(MarkerOptions().position(LatLng(it.lat, it.lon)).title(it.name))
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        with(map.uiSettings) {
            isMyLocationButtonEnabled = false
            isZoomControlsEnabled = false
            isCompassEnabled = false
        }
        // The my-location layer is only switched on with the recorded permission; setting it
        // without the permission throws SecurityException, which is caught and printed.
        if (vModel().hasPermission.get()) {
            try {
                map.isMyLocationEnabled = true
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    private companion object {
        /**
         * Camera zoom level for the branch, and route line width in pixels.
         */
        const val BRANCH_ZOOM = 15f
        const val ROUTE_WIDTH = 10f
    }
}
