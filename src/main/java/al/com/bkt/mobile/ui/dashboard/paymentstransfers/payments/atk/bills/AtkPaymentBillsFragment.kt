/*
 * Screen that lists the ATK bills passed in through navigation arguments and opens the detail
 * screen for the bill the user chooses to pay. bindViewModel gives the argument array to the view
 * model and attaches the injected adapter. It then renders each emitted AtkPaymentBillsUiState by
 * submitting its atkTaxList.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentAtkPaymentBillsBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail
import al.com.bkt.threedpay.utils.collectState

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AtkPaymentBillsFragment :
    BaseFragment<AtkPaymentBillsViewModel, FragmentAtkPaymentBillsBinding>() {

    private val adapter by inject<AtkPaymentBillsAdapter>()
    private val navArgs by navArgs<AtkPaymentBillsFragmentArgs>()

    private fun navigateToDetail(paymentDetail: AtkPaymentDetail) {
        val action =
            AtkPaymentBillsFragmentDirections.actionAtkPaymentBillsFragmentToAtkPaymentDetailFragment(
                paymentDetail
            )
        findNavController().navigate(action)
    }

    private fun renderView(uiState: AtkPaymentBillsUiState) {
        adapter.submitList(uiState.atkTaxList)
        // The listener is assigned again on each state emission. Because the adapter reads it at
        // tap time, pressing pay on any bill navigates to the detail screen with that bill's
        // AtkPaymentDetail.
        adapter.itemClickListener = {
            navigateToDetail(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_atk_payment_bills

    override val viewModel: Lazy<AtkPaymentBillsViewModel> get() {
        return viewModel<AtkPaymentBillsViewModel>()
    }

    override fun bindViewModel(model: AtkPaymentBillsViewModel, dataBinding: FragmentAtkPaymentBillsBinding) {
        // Runs on every bind, so the view model receives the list from the navigation arguments
        // each time; the array is turned into a List first.
        model.setBillList(navArgs.atkTaxDetailList.toList())

        dataBinding.rvAtkBills.adapter = adapter

        collectState(model.uiState, ::renderView)
    }
}
