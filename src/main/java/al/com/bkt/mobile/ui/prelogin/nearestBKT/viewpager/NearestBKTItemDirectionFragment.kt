/*
 * Shows a driving or walking route on an embedded Google map, from the device's location to the
 * branch passed in the navigation arguments. bindViewModel creates the fused location client,
 * stores the branch in the activity-scoped view model, wires the buttons, attaches a
 * SupportMapFragment and asks the model for the map API key. When gMapApiKeyLiveData emits,
 * requestLastLocation gets a location, either cached or as a single fresh fix after a settings
 * check, and calls getDirections in driving mode. Each directionsLiveData emission then redraws
 * the route. The view model's lastLocation and permission flag are shared by all these steps, and
 * googleMap stays null until onMapReady runs.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.localization.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasLocationPermission
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.model.prelogin.DirectionsMode
import al.com.bkt.mobile.databinding.FragmentNearestBktDirectionsBinding
import al.com.bkt.mobile.extensions.bitmapFromVector
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketActivity
import al.com.bkt.mobile.uicomponents.R as CoreUiR
import android.app.Activity
import android.content.IntentSender
import android.graphics.Color
import android.location.Location
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.Task
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class NearestBKTItemDirectionFragment :
    NavigationFragment<NearestBKTListViewModel, FragmentNearestBktDirectionsBinding>(),
    OnMapReadyCallback {

    companion object {
        /**
         * Zoom used only when centring on the device location in onMapReady; the route view uses
         * its own level of 17.
         */
        const val GOOGLE_MAP_BRANCH_DIRECTION_ZOOM = 15f
    }

    /**
     * Null until bindViewModel finds an attached activity; every use is a safe call, so location
     * work does nothing while it is null.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Set only in onMapReady, so the zoom and location buttons and route drawing do nothing before
     * the map is ready.
     */
    private var googleMap: GoogleMap? = null

    private val navArgs: NearestBKTItemDirectionFragmentArgs by navArgs()
    /**
     * Resolved through activityViewModel, so lastLocation and the selected item live in a model
     * scoped to the host activity.
     */
    override val viewModel: Lazy<NearestBKTListViewModel>
        get() = activityViewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_nearest_bkt_directions

    override fun onMapReady(gMap: GoogleMap) {
        googleMap = gMap
        try {
            // Reads the view model flag that updateLocationPermissionState sets in bindViewModel,
            // before the map fragment is requested.
            if (isPermissionGranted()) {
                fusedLocationClient?.lastLocation
                    ?.addOnSuccessListener { location: Location? ->
                        with(gMap) {
                            uiSettings.isMyLocationButtonEnabled = false
                            uiSettings.isZoomControlsEnabled = false
                            uiSettings.isCompassEnabled = false
                            isMyLocationEnabled = true

                            // A null cached location leaves the default camera and the stored
                            // location unchanged.
                            location?.let {
                                moveCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(it.latitude, it.longitude),
                                        GOOGLE_MAP_BRANCH_DIRECTION_ZOOM
                                    )
                                )
                                // Stored so moveToMyLocation can later re-centre without another
                                // location query.
                                viewModel.value.lastLocation = it
                            }
                        }

                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun bindViewModel(
        model: NearestBKTListViewModel,
        dataBinding: FragmentNearestBktDirectionsBinding
    ) {
        with(dataBinding) {
            // Must run first, because the map callback and the location requests read this flag.
            updateLocationPermissionState()
            activity?.let { fusedLocationClient = LocationServices.getFusedLocationProviderClient(it) }
            // The key emission triggers requestLastLocation in observeViewModel, so fetching the
            // route waits for the key.
            model.getGMapApiKey()

            vm = model
            model.selectedItem = navArgs.ticket
            item = navArgs.ticket
            lifecycleOwner = this@NearestBKTItemDirectionFragment

            btnBack.click { onBackButtonClick() }
            btnClose.click { onCloseButtonClick() }

            btnDirectionsCar.click { selectDrivingMode(model) }
            btnDirectionsZoomIn.click { zoomInMap() }
            btnDirectionsZoomOut.click { zoomOutMap() }
            btnDirectionsMyLocation.click { moveToMyLocation(model) }
            btnDirectionsFoot.click { selectWalkingMode(model) }

            layoutBranchDetails.cvBranchDirectionsDetails.click { onBranchDetailsClick(model) }

            // Initialised before the map fragment is created and attached.
            MapsInitializer.initialize(requireContext())
            val mapFragment = SupportMapFragment().also {
                it.getMapAsync(this@NearestBKTItemDirectionFragment)
            }

            // Replaces whatever is in map_container; commitAllowingStateLoss does not throw if the
            // fragment's state is already saved.
            childFragmentManager.beginTransaction().replace(al.com.bkt.mobile.R.id.map_container, mapFragment).commitAllowingStateLoss()
            observeViewModel(model, dataBinding)
        }
    }

    private fun onBranchDetailsClick(model: NearestBKTListViewModel) {
        with(model) {
            // Only when the model allows a ticket: opens the queue ticket screen for this branch
            // and finishes the current activity.
            if (canTakeTicket()) {
                navigate(QueueTicketActivity.callingIntent(requireContext(), navArgs.ticket))
                activity?.finish()
            }
        }
    }

    /**
     * Back and close behave identically; both call goBack.
     */
    private fun onBackButtonClick() {
        goBack()
    }

    private fun onCloseButtonClick() {
        goBack()
    }

    /**
     * Only records the mode on the model; any new route arrives through directionsLiveData.
     */
    private fun selectDrivingMode(model: NearestBKTListViewModel) {
        model.setDirectionMode(DirectionsMode.DRIVING)
    }

    private fun zoomInMap() {
        googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
    }

    private fun zoomOutMap() {
        googleMap?.animateCamera(CameraUpdateFactory.zoomOut())
    }

    /**
     * Does nothing until a location has been stored; it pans to the stored location and keeps the
     * current zoom.
     */
    private fun moveToMyLocation(model: NearestBKTListViewModel) {
        model.lastLocation?.let { location ->
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLng(
                    LatLng(location.latitude, location.longitude)
                )
            )
        }
    }

    private fun selectWalkingMode(model: NearestBKTListViewModel) {
        model.setDirectionMode(DirectionsMode.WALKING)
    }

    /**
     * Queries lastLocation twice: the first task only handles failure and the returned task
     * handles success. A failure still requests driving directions to the branch without storing a
     * location.
     */
    private fun requestLastLocation(): Task<Location?>? {
        with(vModel()) {
            fusedLocationClient?.lastLocation
                ?.addOnFailureListener {
                    getDirections(
                        DirectionsMode.DRIVING.value,
                        navArgs.ticket.latitude,
                        navArgs.ticket.longitude
                    )
                }
            // A non-null cached fix is stored and used at once; a null one starts the settings
            // check and a single fresh fix.
            return fusedLocationClient?.lastLocation
                ?.addOnSuccessListener { location: Location? ->
                    location?.let {
                        lastLocation = it
                        getDirections(
                            DirectionsMode.DRIVING.value,
                            navArgs.ticket.latitude,
                            navArgs.ticket.longitude
                        )
                    } ?: run {
                        // Progress stays visible while waiting for the settings check and the
                        // location callback.
                        progressLiveData.value = true

                        val builder = LocationSettingsRequest.Builder()
                            .addLocationRequest(locationRequest)

                        val result =
                            LocationServices.getSettingsClient(requireContext())
                                .checkLocationSettings(builder.build())

                        // A resolvable failure launches the system dialog and its result goes to
                        // onLocationSettingsResult. Other failures only leave progress showing.
                        result.addOnFailureListener { exception ->
                            if (exception is ResolvableApiException) {
                                try {
                                    val intentSenderRequest =
                                        IntentSenderRequest.Builder(exception.resolution).build()
                                    settingsResultLauncher.launch(intentSenderRequest)
                                } catch (sendEx: IntentSender.SendIntentException) {
                                    sendEx.printStackTrace()
                                }
                            }
                        }

                        // Settings already satisfied, so one update is requested; locationCallback
                        // then fetches the directions.
                        result.addOnSuccessListener { response: LocationSettingsResponse? ->
                            if (isPermissionGranted()) {
                                fusedLocationClient?.requestLocationUpdates(
                                        locationRequest,
                                        locationCallback,
                                        Looper.getMainLooper()
                                    )
                            }
                        }
                    }
                }
        }
    }

    private fun isPermissionGranted() = vModel().hasPermission.get()

    /**
     * High accuracy with a 1000 ms interval, capped at one update, so locationCallback fires once
     * per request.
     */
    private val locationRequest: LocationRequest = with(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000)) {
        setPriority(Priority.PRIORITY_HIGH_ACCURACY)
        setMaxUpdates(1)
        build()
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Takes the first location in the batch and removes the updates before fetching the
            // route, so it does not run again.
            vModel().lastLocation = locationResult.locations[0]
            fusedLocationClient?.removeLocationUpdates(this)
            vModel().getDirections(DirectionsMode.DRIVING.value, navArgs.ticket.latitude, navArgs.ticket.longitude)
        }
    }

    /**
     * Registered in a property initializer, which puts the registration before the fragment is
     * created, as the Activity Result API requires.
     */
    private val settingsResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        onLocationSettingsResult(it)
    }

    private fun observeViewModel(
        model: NearestBKTListViewModel,
        dataBinding: FragmentNearestBktDirectionsBinding
    ) {
        with(model) {
            observe(gMapApiKeyLiveData) {
                requestLastLocation()
            }
            observe(durationLiveData) {
                // Only the text of the duration is shown in the branch details card.
                dataBinding.layoutBranchDetails.txtDirectionsTime.text = it.text
            }
            observe(networkCheckingLiveData) {
                // Shows the notice on every emission; the emitted value is ignored.
                information(R.string.functionality_requires_internet)
            }
            observe(directionsLiveData) { pointList ->
                googleMap?.run {
                    // Clearing first removes the previous route and marker, so switching modes
                    // does not stack polylines.
                    clear()
                    // A 10 px polyline in the colour RGB (70, 130, 180).
                    val polyline = PolylineOptions().width(10f).color(Color.rgb(70, 130, 180))
                    polyline.addAll(pointList)
                    addPolyline(polyline)

                    // An empty list draws an empty polyline and adds no marker or camera move.
                    if (pointList.isNotEmpty()) {
                        // With three points, the camera goes to pointList[0] at zoom 17 and the
                        // marker is placed at pointList[2], the last point.
                        val cameraView = CameraUpdateFactory.newLatLngZoom(pointList[0], 17f)

                        val markerOptions = MarkerOptions()
                        markerOptions.position(pointList.last())
                        // Without an attached context the marker keeps the default icon.
                        context?.let {
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapFromVector(it, CoreUiR.drawable.ic_baseline_location_red_40dp)))
                        }
                        addMarker(markerOptions)

                        animateCamera(cameraView)
                    }
                }
            }
        }
    }

    private fun onLocationSettingsResult(
        activityResult: ActivityResult,
    ) {
        // RESULT_OK re-reads the permission and requests one fix. Any other result pops this
        // screen off the back stack.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            updateLocationPermissionState()
            if (isPermissionGranted()) {
                fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            }
        } else {
            findNavController().popBackStack()
        }
    }

    private fun updateLocationPermissionState() {
        // Copies the context's current permission state into the model, which isPermissionGranted
        // later reads.
        vModel().setCurrentPermissionState(requireContext().hasLocationPermission())
    }
}
