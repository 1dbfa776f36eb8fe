/*
 * Shows one biller's details and its customers. bindViewModel hands the biller from the navigation
 * arguments to the view model, then wires the binding, the injected adapter and the cancel button,
 * and finally observes the customer LiveData so each emission replaces the adapter's rows. The
 * cancel button navigates onward carrying the same selected biller.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentBillerDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BillerDetailFragment : BaseFragment<BillerDetailViewModel, FragmentBillerDetailBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_biller_detail
    }

    override val viewModel: Lazy<BillerDetailViewModel> get() = viewModel()

    private val navArgs by navArgs<BillerDetailFragmentArgs>()

    /**
     * The adapter comes from Koin injection rather than being built here, so its lifetime follows
     * the Koin module's definition.
     */
    private val adapter by inject<BillerCustomerAdapter>()

    private fun updateCustomers(customers: List<BillerCustomer>) {
        adapter.setItems(customers)
    }

    private fun navigateToCancel(view: ButtonsWithTitle) {
        findNavController().navigate(BillerDetailFragmentDirections.actionToBillerCancelFragment(navArgs.selectedBiller))
    }

    override fun bindViewModel(model: BillerDetailViewModel, dataBinding: FragmentBillerDetailBinding) {
        // The biller is set on the model before the binding receives vm, so views bound to the
        // model see the selected biller from their first bind.
        model.setBiller(navArgs.selectedBiller)
        dataBinding.vm = model
        dataBinding.rvCustomers.adapter = adapter
        dataBinding.btnCancel.click { navigateToCancel(it) }
        observeCustomers(model)
    }

    private fun observeCustomers(model: BillerDetailViewModel) {
        // Each list emitted by the customers LiveData goes to updateCustomers, which replaces all
        // rows in the adapter.
        observe(model.getCustomersLiveData(), this::updateCustomers)
    }
}
