/*
 * Screen listing recent transfer orders, with actions to retry loading, see all transactions,
 * receive money or open an order's detail. bindViewModel first wires the click handlers and the
 * adapter, then subscribes to three LiveData streams. The order list feeds the adapter, the error
 * state feeds the error layout, and the order count decides which of the empty text, the list and
 * the read-more button are visible.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentRiaMoneyTransferBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class RiaMoneyTransferFragment : NavigationFragment<RiaMoneyTransferViewModel, FragmentRiaMoneyTransferBinding>() {
    /**
     * Resolved from the Koin scope on first use, then reused, so the listener assigned below and
     * the lists submitted later reach the same adapter instance.
     */
    private val adapter by lazy { getKoinScope().get<RiaMoneyTransferAdapter>() }

    override fun getLayoutId() = R.layout.fragment_ria_money_transfer

    override val viewModel: Lazy<RiaMoneyTransferViewModel>
        get() = viewModel()

    override fun bindViewModel(model: RiaMoneyTransferViewModel, dataBinding: FragmentRiaMoneyTransferBinding) {
        // Retry only asks for the orders again. The new list or error arrives through the
        // observers registered in observeViewModel.
        dataBinding.layoutErrorRecentTransactions.ivTryAgain.click {
            model.getOrderList()
        }

        dataBinding.btnReadMore.click {
            findNavController().navigate(RiaMoneyTransferFragmentDirections.actionToRiaMoneyTransferRecentTransactionsFragment())
        }

        dataBinding.btnReceive.click {
            findNavController().navigate(RiaMoneyTransferFragmentDirections.actionToRiaReceiveMoneyFragment())
        }

        // Converts the tapped Order into a RiaOrderDetailDomain, which travels to the detail
        // screen as its navigation argument.
        adapter.itemClickListener = {
            val orderDetailDomain = model.getOrderDomain(it)

            findNavController().navigate(
                RiaMoneyTransferFragmentDirections.actionToRiaOrderDetailFragment(orderDetailDomain)
            )
        }

        dataBinding.rvRecentTransactions.adapter = adapter
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(model: RiaMoneyTransferViewModel, dataBinding: FragmentRiaMoneyTransferBinding) {
        observe(model.getOrdersLiveData()) {
            adapter.submitList(it)
        }

        observe(model.getOrdersErrorLiveData()) {
            dataBinding.layoutErrorRecentTransactions.setErrorViewState(it)
        }

        // The count toggles three views. At 0 only the empty text shows. With 3 orders the list
        // shows without the button. With 6 orders the list and read-more both show, because the
        // button needs more than 5.
        observe(model.getOrdersSize()) {
            dataBinding.tvNoRecentTransactions.isVisible = it == 0
            dataBinding.rvRecentTransactions.isVisible = it > 0
            dataBinding.btnReadMore.isVisible = it > 5
        }
    }
}
