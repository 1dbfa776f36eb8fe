/*
 * Shows the full list of traffic fine transactions. When the activity-scoped view model is bound,
 * its transactionList is passed to an injected adapter, which then drives the RecyclerView.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentAllTrafficFineListBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AllTrafficFineListFragment :
    NavigationFragment<TrafficFineListViewModel, FragmentAllTrafficFineListBinding>() {
  override fun getLayoutId() = R.layout.fragment_all_traffic_fine_list

  // The view model is shared with the hosting activity
  override val viewModel: Lazy<TrafficFineListViewModel>
    get() = activityViewModel()

  /**
   * Koin supplies the adapter. Because setItems clears its list before adding, binding again
   * replaces the rows instead of duplicating them.
   */
  private val adapter: FineTransactionsAdapter by inject()

  override fun bindViewModel(
    model: TrafficFineListViewModel,
    dataBinding: FragmentAllTrafficFineListBinding
  ) {
    dataBinding.rvFineTransactions.adapter = adapter.apply { setItems(model.transactionList) }
  }
}
