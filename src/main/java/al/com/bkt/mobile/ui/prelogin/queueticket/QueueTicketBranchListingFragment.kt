package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.hasLocationPermission
import al.com.bkt.mobile.data.model.prelogin.ticket.QueueTicketBranchFilter
import al.com.bkt.mobile.databinding.FragmentQueueBranchListingBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.os.Looper
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlin.Lazy

class QueueTicketBranchListingFragment :
    BaseFragment<QueueTicketListingViewModel, FragmentQueueBranchListingBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_queue_branch_listing
    }

    private val branchesAdapter: BranchesAndATMsAdapter by inject()
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Asks for a single high-accuracy fix; the 1000 ms interval matters little since
     * setMaxUpdates(1) ends the request after the first result.
     */
    private val locationRequest =
        LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, 1000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setMaxUpdates(1).build()

    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // A fix can arrive after the view is destroyed; viewLifecycleOwner would throw then,
            // so the callback only unregisters itself and drops the result.
            if (!isAdded || view == null) {
                fusedLocationClient?.removeLocationUpdates(this)
                return
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Stores the fix on the activity-scoped view model so the distance selector and
                // the retry button can reuse it without asking for a new location.
                vModel().lastLocation = locationResult.locations[0]
                // The callback is a one-shot: it unregisters itself so no further fixes trigger
                // another branch load, even though the request already caps updates at one.
                fusedLocationClient?.removeLocationUpdates(this@QueueTicketBranchListingFragment.locationCallback)
                vModel().apply {
                    getBranchAndATMs(
                        lastLocation?.longitude,
                        lastLocation?.latitude,
                        selectedDistanceRange.distance,
                        QueueTicketBranchFilter.QMATIC.code
                    )
                }
            }
        }
    }

    private val settingsResolutionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Permission is read again because it may have changed while the settings dialog
                // was shown.
                updatePermissionState()
                if (hasPermission) {
                    fusedLocationClient?.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.getMainLooper()
                    )
                }
            } else {
                // If the user declines to turn on location settings, the screen is left instead of
                // showing a list that has no location.
                findNavController().popBackStack()
            }
        }

    private val hasPermission: Boolean
        get() = vModel().hasPermission.get()

    override val viewModel: Lazy<QueueTicketListingViewModel> get() =
        activityViewModel<QueueTicketListingViewModel>()

    /**
     * Updates are removed here as well so a pending request cannot hold the callback after the
     * fragment is gone.
     */
    override fun onDestroy() {
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        fusedLocationClient = null
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    override fun bindViewModel(
        model: QueueTicketListingViewModel,
        dataBinding: FragmentQueueBranchListingBinding
    ) {
        dataBinding.loadingState = model.loadingState
        updatePermissionState()
        if (hasPermission) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            // Both listeners are registered on lastLocation; on failure the branches are still
            // loaded with 0.0 coordinates and no distance limit.
            fusedLocationClient?.lastLocation?.addOnFailureListener {
                model.getBranchAndATMs(
                    0.0, 0.0, null, QueueTicketBranchFilter.QMATIC.code
                )
            }
            fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
                if (location != null) {
                    model.lastLocation = location
                    model.getBranchAndATMs(
                        location.longitude,
                        location.latitude,
                        model.selectedDistanceRange.distance,
                        QueueTicketBranchFilter.QMATIC.code
                    )
                } else {
                    // No last known location: check location settings, then request a fresh fix
                    model.progressLiveData.value = true
                    val builder = LocationSettingsRequest.Builder()
                    // This built request is discarded; the request actually checked is the one
                    // built on the next line from the same builder.
                    builder.addLocationRequest(locationRequest).build()
                    val client = LocationServices.getSettingsClient(requireContext())
                    val task = client.checkLocationSettings(builder.build())
                    // Only a resolvable failure can prompt the user; any other failure leaves the
                    // list empty until a retry.
                    task.addOnFailureListener { exception ->
                        if (exception is ResolvableApiException) {
                            try {
                                val intentSenderRequest =
                                    IntentSenderRequest.Builder(exception.resolution)
                                        .build()
                                settingsResolutionLauncher.launch(intentSenderRequest)
                            } catch (ignored: IntentSender.SendIntentException) {
                            }
                        }
                    }
                    task.addOnSuccessListener {
                        fusedLocationClient?.requestLocationUpdates(
                            locationRequest, locationCallback, Looper.getMainLooper()
                        )
                    }
                }
            }
        } else {
            // Without permission the list is still loaded, using 0.0 coordinates and a null
            // distance, meaning no distance filter.
            model.getBranchAndATMs(
                0.0,
                0.0,
                null,
                QueueTicketBranchFilter.QMATIC.code
            )
        }

        branchesAdapter.itemClickedListener = { it ->
            findNavController().navigate(
                QueueTicketBranchListingFragmentDirections.actionToTicketSelectedBranchFragment(
                    it
                )
            )
        }
        dataBinding.rvBranches.adapter = branchesAdapter
        // The distance selector only makes sense with a location, so it is hidden when permission
        // is missing.
        if (hasPermission) {
            dataBinding.hcvDistanceRange.apply {
                setData(model.distanceRanges.map { range -> range.title })
                // Selection is posted so it runs after the view has laid out the items just set.
                post { select(0) }
                setSelectionListener(object : HorizontalCollectionView.SelectionListener {
                    override fun onSelected(position: Int) {
                        // Skips reloading when the already selected range is tapped again,
                        // including the initial select(0) if the model starts on the first range.
                        if (model.selectedDistanceRange != model.distanceRanges[position]) {
                            model.setSelectedDistanceRange(position)
                            // With no stored location yet, the range is recorded and used once the
                            // location callback loads branches.
                            model.lastLocation?.apply {
                                model.getBranchAndATMs(
                                    longitude,
                                    latitude,
                                    model.selectedDistanceRange.distance,
                                    QueueTicketBranchFilter.QMATIC.code
                                )
                            }
                        }
                    }
                })
            }
            dataBinding.hcvDistanceRange.visible()
        } else {
            dataBinding.hcvDistanceRange.gone()
        }

        // Filtering is done locally over the last loaded list, case-insensitively by name, without
        // a new request.
        dataBinding.searchBar.setSearchListener { query ->
            getBranchesAdapter().setItems(
                model.getTicketBranchesLiveData().value?.filter { it.name.contains(query, true) } ?: emptyList()
            )
        }
        dataBinding.layoutErrorBranches.tvTryAgain.click {
            // Retry reuses the stored location; when none exists the coordinates passed are null.
            model.getBranchAndATMs(
                model.lastLocation?.longitude,
                model.lastLocation?.latitude,
                model.selectedDistanceRange.distance,
                QueueTicketBranchFilter.QMATIC.code
            )
        }

        observeViewModel(model)
    }

    private fun observeViewModel(vModel: QueueTicketListingViewModel) = with(vModel) {
        observe(getTicketBranchesLiveData()) {
            // A new result keeps any search text in effect, so reloading after a range change does
            // not reset the filtered view.
            if (binding.searchBar.getText().length > 0) {
                getBranchesAdapter().setItems(it.filter { item ->
                    item.name.contains(
                        binding.searchBar.getText(),
                        true
                    )
                })
            } else {
                getBranchesAdapter().setItems(it)
            }
        }
        observe(getErrorBranchATMLiveData()) { binding.branchesErrorViewState = it }
    }

    private fun updatePermissionState() {
        vModel().setCurrentPermissionState(requireContext().hasLocationPermission())
    }

    private fun getBranchesAdapter(): BranchesAndATMsAdapter {
        return branchesAdapter
    }
}
