/*
 * Lists recent transfer orders and opens an order's detail screen when one is tapped. In
 * `bindViewModel`, the retry icon on the error layout asks the view model to fetch orders again.
 * The adapter gets a listener that navigates, and is attached to the RecyclerView before LiveData
 * observation starts. Emitted order lists go to the adapter's `submitList`. Error states are
 * assigned to the error layout's binding variable.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.recenttransactions

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.Order
import al.com.bkt.mobile.databinding.FragmentRiaRecentTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import android.widget.ImageView

import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

class RiaMoneyTransferRecentTransactionsFragment :
    NavigationFragment<RiaMoneyTransferRecentTransactionsViewModel, FragmentRiaRecentTransactionsBinding>() {

    private val adapter: RiaMoneyTransferRecentTransactionsAdapter by inject()

    override fun getLayoutId(): Int = R.layout.fragment_ria_recent_transactions
    /**
     * The getter calls `koinViewModel()` on each read; the returned `Lazy` resolves the view model
     * for this fragment.
     */
    override val viewModel: Lazy<RiaMoneyTransferRecentTransactionsViewModel>
        get() = koinViewModel()


    override fun bindViewModel(
        model: RiaMoneyTransferRecentTransactionsViewModel,
        dataBinding: FragmentRiaRecentTransactionsBinding
    ) {
        dataBinding.layoutErrorRecentTransactions.ivTryAgain.click {
            reloadOrders(model, it)
        }
        // Replaces the adapter's no-op default listener, so row taps lead to the detail screen.
        recentAdapter.itemClickListener = {
            // we navigate from here using the action ID declared in the graph
            navigateToOrderDetail(model, it)
        }
        dataBinding.rvRecentTransactions.adapter = this.recentAdapter
        observeViewModel(model, dataBinding)
    }

    private fun reloadOrders(
        model: RiaMoneyTransferRecentTransactionsViewModel,
        view: ImageView
    ) {
        model.getOrderList()
    }

    private fun navigateToOrderDetail(
        model: RiaMoneyTransferRecentTransactionsViewModel,
        order: Order
    ) {
        // `getOrderDomain` turns the list `Order` into the `RiaOrderDetailDomain` value that the
        // navigation action carries as its argument.
        val directions =
            RiaMoneyTransferRecentTransactionsFragmentDirections.actionToRiaOrderDetailFragment(
                model.getOrderDomain(order)
            )
        findNavController().navigate(directions)
    }

    private val recentAdapter
    get() = adapter

    private fun observeViewModel(
        model: RiaMoneyTransferRecentTransactionsViewModel,
        dataBinding: FragmentRiaRecentTransactionsBinding
    ) = with(model) {
        // `observe` routes each emitted list to `submitOrders`, which hands it to the adapter for
        // diffing.
        observe(getOrdersLiveData(), ::submitOrders)
        observe(getOrdersErrorLiveData()) { errorState ->
            showError(dataBinding, errorState)
        }
    }

    /**
     * Passing null to `submitList` empties the list.
     */
    private fun submitOrders(orders: List<Order>?) {
        recentAdapter.submitList(orders)
    }

    private fun showError(
        dataBinding: FragmentRiaRecentTransactionsBinding,
        errorState: ErrorViewState
    ) {
        // Assigns the state to the included layout's data-binding variable; the layout's own
        // bindings decide what to show from it.
        dataBinding.layoutErrorRecentTransactions.errorViewState = errorState
    }

}
