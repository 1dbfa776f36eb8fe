/*
 * Screen for receiving money through Ria. The PIN and amount fields feed the view model on every
 * change, and the check button starts the order search. Three view-model streams drive the screen:
 * the list of orders fills the adapter and switches between the list and the empty text, the error
 * stream sets the error view, and each transfer detail that is emitted navigates to the transfer
 * details screen. Tapping a listed order turns it into a domain object through the view model and
 * opens its detail.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentRiaReceiveMoneyBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receive money through Ria: the order is looked up by its PIN code and amount; the customer's
 * orders still in progress are listed below and open their detail.
 */
class RiaReceiveMoneyFragment : NavigationFragment<RiaReceiveMoneyViewModel, FragmentRiaReceiveMoneyBinding>() {

    /**
     * The adapter is resolved from the Koin scope on first access, which happens in bindViewModel.
     */
    private val adapter by lazy { getKoinScope().get<RiaReceiveMoneyAdapter>() }

    override fun getLayoutId() = R.layout.fragment_ria_receive_money

    override val viewModel: Lazy<RiaReceiveMoneyViewModel>
        get() = viewModel()

    override fun bindViewModel(model: RiaReceiveMoneyViewModel, dataBinding: FragmentRiaReceiveMoneyBinding) {
        dataBinding.vm = model

        dataBinding.etPin.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onPinChanged(input)
            }
        })

        // Only the first value of the listener is used, and it is converted to Double before it
        // reaches the view model.
        dataBinding.edtAmount.setAmountChangeListener { amount, _ ->
            model.onAmountChanged(amount.toDouble())
        }

        dataBinding.btnCheck.click {
            model.searchOrder()
        }

        // The Order is converted by model.getOrderDomain before navigating, so the detail screen
        // gets the view model's domain form of the order, not the list row's Order.
        adapter.itemClickListener = {
            findNavController().navigate(
                RiaReceiveMoneyFragmentDirections.actionToRiaOrderDetailFragment(model.getOrderDomain(it))
            )
        }
        dataBinding.rvRecentTransactions.adapter = adapter

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(model: RiaReceiveMoneyViewModel, dataBinding: FragmentRiaReceiveMoneyBinding) {
        // An empty list shows the no-recent-transactions text and hides the RecyclerView; a
        // non-empty list does the opposite.
        observe(model.getOrdersLiveData()) {
            adapter.submitList(it)
            dataBinding.tvNoRecentTransactions.isVisible = it.isEmpty()
            dataBinding.rvRecentTransactions.isVisible = it.isNotEmpty()
        }

        observe(model.getOrdersErrorLiveData()) {
            dataBinding.layoutErrorRecentTransactions.setErrorViewState(it)
        }

        // Every emitted detail triggers a navigation, so a value delivered again would open the
        // details screen again.
        observe(model.getTransferDetail()) {
            findNavController().navigate(
                RiaReceiveMoneyFragmentDirections.actionToRiaTransferDetailsFragment(it)
            )
        }
    }
}
