/*
 * Shows the user's queue tickets and lets them open directions for a ticket or, once location
 * permission is granted, move on to the branch listing. bindViewModel seeds the permission state,
 * wires the adapter and buttons, starts the ticket load, then observes the ticket and error
 * LiveData. The permission button escalates from a system request to the app settings page, and
 * both outcomes feed back into setCurrentPermissionState. Ticket clicks navigate only when Google
 * Play services reports success.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.hasLocationPermission
import al.com.bkt.mobile.databinding.FragmentQueueTicketListingBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.util.QueueTicketUserInfoProvider
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class QueueTicketListingFragment :
  BaseFragment<QueueTicketListingViewModel, FragmentQueueTicketListingBinding>() {

  private val userInfoProvider: QueueTicketUserInfoProvider by inject()

  /**
   * Both launchers are registered while the fragment is constructed, since the activity result API
   * requires registration before the fragment is started.
   */
  private val permissionLauncher = registerForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions()
  ) { results ->
    onPermissionResult(results)
  }
  private val settingsLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    onSettingsResult(result)
  }

  private val ticketsAdapter: TicketsAdapter by inject()

  /**
   * Held only in memory, so it is false again whenever a new fragment instance is created.
   */
  private var permissionRequested = false

  /**
   * Scoped to the host activity, so the view model outlives this fragment's view.
   */
  override val viewModel: Lazy<QueueTicketListingViewModel>
    get() = activityViewModel()

  override fun getLayoutId(): Int = R.layout.fragment_queue_ticket_listing

  override fun bindViewModel(
    model: QueueTicketListingViewModel,
    dataBinding: FragmentQueueTicketListingBinding
  ) {
    // Set before the view model is bound so that the first layout already shows the correct button
    // state.
    model.setCurrentPermissionState(requireContext().hasLocationPermission())
    dataBinding.vm = model
    with(dataBinding) {
      rvTickets.adapter = ticketsAdapter
    }
    ticketsAdapter.itemClickedListener = this::onTicketClicked
    // Loading starts before observing; the observers still receive the result because LiveData
    // delivers its latest value when observation begins.
    loadTickets(viewModel = model)
    with(dataBinding) {
      btnPrimary.setOnClickListener {
        onPermissionButtonClicked(model, it)
      }
      btnBack.setOnClickListener(this@QueueTicketListingFragment::onBackClicked)
      layoutErrorTickets.tvTryAgain
        .setOnClickListener { onRetryClicked(model, it) }
    }
    observeViewModel(viewModel = model)
  }

  private fun onTicketClicked(ticket: Ticket) {
    if (checkPlayServices()) {
      findNavController().navigate(
        QueueTicketListingFragmentDirections.actionToTicketBranchDirectionsFragment(ticket)
      )
    }
  }

  /**
   * For example, the first click requests permission; after a denial with rationale the next click
   * requests again, and once rationale is false after a request the click opens settings instead.
   */
  private fun onPermissionButtonClicked(viewModel: QueueTicketListingViewModel, view: View) {
    if (viewModel.hasPermission.get()) {
      findNavController().navigate(QueueTicketListingFragmentDirections.actionToTicketBranchListingFragment())
    } else if (permissionRequested && !shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
      // Open the app's system settings page so the user can grant the permission there
      val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", requireContext().packageName, null)
      }
      // The settings screen returns no grant result, so onSettingsResult re-reads the actual
      // permission state.
      settingsLauncher.launch(intent)
    } else {
      // Set before launching so that a later click can tell a permanent denial apart from a first
      // request.
      permissionRequested = true
      permissionLauncher.launch(arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION))
    }
  }

  private fun onBackClicked(view: View) {
    goBack()
  }

  private fun onRetryClicked(viewModel: QueueTicketListingViewModel, view: View) {
    loadTickets(viewModel)
  }

  private fun loadTickets(viewModel: QueueTicketListingViewModel) {
    // The first and second values of the identification pair are passed to getTickets in that
    // order.
    val userInfo = userInfoProvider.getIdentification()
    viewModel.getTickets(userInfo.first, userInfo.second)
  }

  private fun observeViewModel(viewModel: QueueTicketListingViewModel) {
    with(viewModel) {
      observe(getTicketsLiveData(), this@QueueTicketListingFragment::onTicketsChanged)
      observe(getErrorTicketsLiveData(), this@QueueTicketListingFragment::onErrorChanged)
    }
  }

  private fun onTicketsChanged(tickets: List<Ticket>) {
    ticketsAdapter.setItems(tickets)
  }

  private fun onErrorChanged(error: ErrorViewState) {
    // Assigned to a binding variable, so the error layout updates through data binding.
    binding.ticketsErrorViewState = error
  }

  private fun checkPlayServices(): Boolean {
    val googleApiInstance = GoogleApiAvailability.getInstance()
    with(googleApiInstance) {
      val resultCode = isGooglePlayServicesAvailable(requireContext())
      return if (resultCode == ConnectionResult.SUCCESS) {
        true
      } else {
        // Only user-resolvable errors show a dialog; any other failure just returns false, and the
        // click does nothing.
        if (isUserResolvableError(resultCode)) {
          // getErrorDialog can return null, hence the safe call.
          getErrorDialog(this@QueueTicketListingFragment, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
            ?.show()
        }
        false
      }
    }
  }

  private fun onPermissionResult(permissionResult: Map<String, @JvmSuppressWildcards Boolean>) {
    // Only fine location counts, so a grant of coarse location alone, or a missing entry, sets the
    // state to false.
    vModel().setCurrentPermissionState(
      granted = permissionResult[ACCESS_FINE_LOCATION] ?: false
    )
  }

  private fun onSettingsResult(result: ActivityResult) {
    vModel().setCurrentPermissionState(requireContext().hasLocationPermission())
  }

  companion object {
    private const val PLAY_SERVICES_RESOLUTION_REQUEST: Int = 2404
  }
}
