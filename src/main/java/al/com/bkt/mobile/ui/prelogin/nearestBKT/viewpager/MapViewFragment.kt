/*
 * Sets up the map page once the base fragment supplies the view model. It records the location
 * permission, wires the buttons, and attaches a new map child fragment that receives the map
 * asynchronously. It then loads the places, either at once or after the last known location
 * arrives. Places go from the view model's list into marker options and from there into
 * showMarkers. A filter picked in the sheet comes back through the filter live data and starts a
 * new load. Every drawing step first checks googleMap, which stays null until onMapReady, and
 * onMapReady redraws the latest markers.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.hasLocationPermission
import al.com.bkt.mobile.databinding.FragmentMapViewBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter.NearestBKTFilterBottomSheetDialog
import android.annotation.SuppressLint
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The map page of the nearest branches and ATMs: a marker per place the bank lists near the
 * customer, the type filter, zoom and my-location buttons; a marker's info window opens the
 * directions page for that place.
 */
class MapViewFragment : BaseFragment<MapViewModel, FragmentMapViewBinding>(), OnMapReadyCallback {

    /**
     * Set only in onMapReady; until then the zoom and location buttons do nothing and showMarkers
     * draws nothing.
     */
    private var googleMap: GoogleMap? = null

    override fun getLayoutId(): Int = R.layout.fragment_map_view

    override val viewModel: Lazy<MapViewModel> get() = viewModel()

    @SuppressLint("MissingPermission")
    override fun bindViewModel(vModel: MapViewModel, dataBinding: FragmentMapViewBinding) {
        dataBinding.vm = vModel
        // Recorded before hasPermission is read further down and in onMapReady, which both branch
        // on it.
        vModel.setCurrentPermissionState(requireContext().hasLocationPermission())

        dataBinding.btnFilter.click {
            // The sheet opens with the current filter, and the chosen one goes to the view model,
            // whose filter live data then reloads the places.
            NearestBKTFilterBottomSheetDialog.newInstance(vModel.getNearestBKTFilter()).apply {
                setListener { filter -> vModel.updateFilter(filter) }
            }.show(childFragmentManager, null)
        }
        dataBinding.btnDirectionsZoomIn.click { googleMap?.animateCamera(CameraUpdateFactory.zoomIn()) }
        dataBinding.btnDirectionsZoomOut.click { googleMap?.animateCamera(CameraUpdateFactory.zoomOut()) }
        dataBinding.btnDirectionsMyLocation.click {
            vModel.lastLocation?.let {
                googleMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude)))
            }
        }
        // Tapping the error view repeats the same request with the current location and filter.
        dataBinding.layoutErrorBranchDetails.root.click { loadBranches(vModel) }

        MapsInitializer.initialize(requireContext())
        // The map arrives asynchronously in onMapReady of this fragment.
        val mapFragment = SupportMapFragment().also { it.getMapAsync(this) }
        childFragmentManager.beginTransaction().replace(R.id.map_container, mapFragment).commitAllowingStateLoss()

        // With permission the load waits for the last known location; a null location or a failure
        // still loads, only without coordinates.
        if (vModel.hasPermission.get()) {
            LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation
                .addOnSuccessListener { location ->
                    vModel.lastLocation = location
                    loadBranches(vModel)
                }
                .addOnFailureListener { loadBranches(vModel) }
        } else {
            loadBranches(vModel)
        }

        // Each new list of places is turned into marker options, which the next observer draws.
        observe(vModel.getNearestBKTListLiveData()) { vModel.generateMarksItemForMap(it) }
        observe(vModel.markerOptionsLiveData) { showMarkers(it) }
        observe(vModel.getErrorBranchATMLiveData()) { binding.branchCoordinateErrorViewState = it }
        observe(vModel.getNearestBktFilterLiveData()) { filter ->
            // One selected type narrows the places to it; none or both selected shows every place.
            val selected = filter.filterTypes.indexOfFirst { it.isSelected }
            // Example: types [A selected, B not] give count 1, so index 0 is passed; A and B both
            // selected give count 2, so -1 is passed. This runs before loadBranches, which reads
            // selectedFilter.
            vModel.getFilterTypeFromSelectedIndex(
                if (filter.filterTypes.count { it.isSelected } == 1) selected else -1
            )
            loadBranches(vModel)
        }
    }

    private fun loadBranches(vModel: MapViewModel) {
        // Longitude comes before latitude in this call; both are null when no location is known.
        vModel.getBranchAndATMs(vModel.lastLocation?.longitude, vModel.lastLocation?.latitude, vModel.selectedFilter)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // The map's own controls are turned off because the layout has its own zoom and
        // my-location buttons.
        with(map.uiSettings) {
            isMyLocationButtonEnabled = false
            isZoomControlsEnabled = false
            isCompassEnabled = false
        }
        if (vModel().hasPermission.get()) {
            try {
                map.isMyLocationEnabled = true
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
        // The marker's snippet is the key looked up; a marker without a snippet, or one that
        // matches no place, opens nothing.
        map.setOnInfoWindowClickListener { marker ->
            vModel().getBranch(marker.snippet.orEmpty())?.let { branch ->
                findNavController().navigate(
                    NearestBKTViewPagerFragmentDirections.actionFragmentNearestBKTViewPagerToFragmentListItemDirection(branch)
                )
            }
        }
        // Markers that arrived before the map was ready were skipped by showMarkers, so they are
        // drawn now.
        vModel().markerOptionsLiveData.value?.let { showMarkers(it) }
    }

    private fun showMarkers(markers: List<com.google.android.gms.maps.model.MarkerOptions>) {
        val map = googleMap ?: return
        // Clearing first keeps the markers of an earlier list or filter from staying on the map.
        map.clear()
        markers.forEach { map.addMarker(it) }
        if (markers.isNotEmpty()) {
            // The camera fits every marker with MapViewModel.ZOOM_LEVEL_PADDING pixels of padding;
            // with no markers the camera stays where it is.
            val bounds = LatLngBounds.Builder().apply { markers.forEach { include(it.position) } }.build()
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, MapViewModel.ZOOM_LEVEL_PADDING))
        }
    }
}
