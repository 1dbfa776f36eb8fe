/*
 * Builds the list page from the activity-wide view model. It records the permission and sets the
 * click handling. With permission it fetches the last location and shows the distance ranges;
 * without it, it loads every place at once with no location or distance. Each load goes through
 * the view model, and the view model's list live data fills the adapter after the search text is
 * applied. The search only narrows what is already loaded. The filter live data, the retry link
 * and a change of distance range each start a new load with the current location, range and
 * filter.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.hasLocationPermission
import al.com.bkt.mobile.databinding.FragmentNearestBktListBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.queueticket.TicketBranch
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import android.annotation.SuppressLint
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationServices
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The list page of the nearest branches and ATMs: the places near the customer (within the chosen
 * distance when the location is known), searchable by name; a place opens its directions page.
 * The view model is the activity's, so the directions page finds the same list and location.
 */
class NearestBKTListFragment : BaseFragment<NearestBKTListViewModel, FragmentNearestBktListBinding>() {

    /**
     * Created once per fragment; showBranches replaces its items on each list or search change.
     */
    private val nearestBKTAdapter = NearestBKTAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_nearest_bkt_list

    override val viewModel: Lazy<NearestBKTListViewModel> get() = activityViewModel()

    @SuppressLint("MissingPermission")
    override fun bindViewModel(vModel: NearestBKTListViewModel, dataBinding: FragmentNearestBktListBinding) {
        dataBinding.branchesLoadingState = vModel.loadingState
        vModel.setCurrentPermissionState(requireContext().hasLocationPermission())

        // The tapped place is kept as selectedItem before either path runs.
        nearestBKTAdapter.itemClickedListener = { branch ->
            vModel.selectedItem = branch
            // A caller picking a branch (returnWithSelectedBranch) gets it back under the activity's result keys.
            if (activityViewModel<al.com.bkt.mobile.ui.prelogin.nearestBKT.NearestBKTViewModel>().value.returnWithSelectedBranch) {
                requireActivity().apply {
                    setResult(android.app.Activity.RESULT_OK, android.content.Intent()
                        .putExtra(al.com.bkt.mobile.ui.prelogin.nearestBKT.NearestBKTActivity.RESULT_SELECTED_BRANCH_ID, branch.id)
                        .putExtra(al.com.bkt.mobile.ui.prelogin.nearestBKT.NearestBKTActivity.RESULT_SELECTED_BRANCH_NAME, branch.name))
                    finish()
                }
            } else findNavController().navigate(
                NearestBKTListFragmentDirections.actionFragmentBranchesAndAtmListToFragmentListItemDirection(branch)
            )
        }
        dataBinding.rvBranchesAndAtm.adapter = nearestBKTAdapter

        if (vModel.hasPermission.get()) {
            // The last known position is enough to sort by distance; without one the bank lists
            // every place.
            LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation
                .addOnSuccessListener { location ->
                    vModel.lastLocation = location
                    loadBranches(vModel)
                }
                .addOnFailureListener { loadBranches(vModel) }
            dataBinding.hcvDistanceRange.apply {
                setData(vModel.distanceRanges.map { range -> range.title })
                // Deferred with post, so the first range is selected only after this setup has
                // finished.
                post { select(0) }
                setSelectionListener(object : HorizontalCollectionView.SelectionListener {
                    override fun onSelected(position: Int) {
                        // Only a change of range reloads; choosing the range that is already
                        // selected does nothing.
                        if (vModel.selectedDistanceRange != vModel.distanceRanges[position]) {
                            vModel.setSelectedDistanceRange(position)
                            loadBranches(vModel)
                        }
                    }
                })
                visible()
            }
        } else {
            dataBinding.hcvDistanceRange.gone()
            // Without permission there is no location or distance, so all three are passed as
            // null.
            vModel.getBranchAndATMs(null, null, null, vModel.selectedFilter)
        }

        // Filters the last loaded list on the device; no new request is made.
        dataBinding.searchBar.setSearchListener { query -> showBranches(vModel.nearestBKTListLiveData.value, query) }
        dataBinding.layoutErrorBranches.tvTryAgain.click { loadBranches(vModel) }

        // A new list keeps whatever is typed in the search bar applied.
        observe(vModel.nearestBKTListLiveData) { showBranches(it, binding.searchBar.getText()) }
        observe(vModel.errorBranchATMLiveData) { binding.branchesErrorViewState = it }
        observe(vModel.nearestBktFilterLiveData) { loadBranches(vModel) }
    }

    private fun loadBranches(vModel: NearestBKTListViewModel) {
        // Example: with no location the distance is null even when a range is chosen, so the
        // request carries no radius.
        vModel.getBranchAndATMs(
            vModel.lastLocation?.longitude,
            vModel.lastLocation?.latitude,
            vModel.selectedDistanceRange.distance.takeIf { vModel.lastLocation != null },
            vModel.selectedFilter
        )
    }

    private fun showBranches(branches: List<TicketBranch>?, query: String) {
        // Matches the name case-insensitively; an empty query keeps every place, and a null list
        // shows none.
        nearestBKTAdapter.setItems(branches.orEmpty().filter { query.isEmpty() || it.name.contains(query, true) })
    }
}
