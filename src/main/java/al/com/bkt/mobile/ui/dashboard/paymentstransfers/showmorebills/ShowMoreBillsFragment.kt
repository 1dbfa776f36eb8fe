/*
 * Shows a list of bills handed over in the navigation arguments and lets the user open any one of
 * them in the bill detail screen. bindViewModel attaches the injected adapter to the RecyclerView,
 * fills it from the arguments array and sets its pay callback. When that callback fires,
 * navigateToBillDetail turns the tapped BillItem into a BillDetail and navigates through the
 * generated directions class. The EmptyViewModel holds no state for this screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.showmorebills

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentShowMoreBillsBinding
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.detail.BillDetail
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShowMoreBillsFragment : NavigationFragment<EmptyViewModel, FragmentShowMoreBillsBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_show_more_bills

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    /**
     * navArgs resolves this lazily through ShowMoreBillsFragmentArgs.fromBundle on first access,
     * so a missing billItems key throws at that point, here inside bindViewModel.
     */
    private val args: ShowMoreBillsFragmentArgs by navArgs()

    private val billsAdapter by inject<BillsAdapter>()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: FragmentShowMoreBillsBinding) {
        dataBinding.rvBills.adapter = billsAdapter
        // A null array leaves the adapter's items untouched, while an empty array sets an empty
        // list.
        args.billItems?.let { billsAdapter.setItems(it.toList()) }
        // The adapter calls this with the BillItem whose pay action was tapped.
        billsAdapter.payBillListener = { navigateToBillDetail(it) }
    }

    @Suppress("SameParameterValue")
    private fun navigateToBillDetail(bill: BillItem) {
        // The first eleven BillDetail arguments are positional, so their order must keep matching
        // BillDetail's constructor or values land in the wrong fields; the rest are named.
        findNavController().navigate(
            ShowMoreBillsFragmentDirections.actionShowMoreBillsFragmentToBillDetailFragment(
                BillDetail(
                    bill.billerIcon,
                    bill.billerName,
                    bill.billerId,
                    bill.otherInfo,
                    0,
                    bill.billAmount,
                    bill.billCurrency,
                    null,
                    "",
                    null,
                    "",
                    bill.customerName,
                    customerID = bill.customerId,
                    serviceID = bill.serviceId,
                    invoiceNumber = bill.invoiceNumber,
                    invoiceDate = bill.invoiceDate,
                    isEditable = bill.isEditable,
                    info = bill.extraInfo
                )
            )
        )
    }
}
