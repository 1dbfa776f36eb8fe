/*
 * Shows a two-entry menu for choosing between treasury and taxation payments and opens the
 * matching screen when one is tapped. On bind it records a menu-opened event, gives the view
 * model's items to the menu and installs a listener that switches on each item's scope.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.menu

import al.com.bkt.mobile.base.menu.MenuFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation.TaxPaymentsActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.TreasuryPaymentActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaxPaymentMenuFragment : MenuFragment<TaxPaymentMenuViewModel, FragmentMenuBinding>() {

    /**
     * The getter makes a new Koin lazy delegate on each read, and Koin resolves it to this
     * fragment's view model.
     */
    override val viewModel: Lazy<TaxPaymentMenuViewModel>
        get() = viewModel()

    override fun bindViewModel(model: TaxPaymentMenuViewModel, dataBinding: FragmentMenuBinding) {
        super.bindViewModel(model, dataBinding)

        model.sendTaxPaymentMenuOpened()
        setItems(model.menuItems)
        setListener {
            // Any scope other than these two is ignored, so an item added to menuItems with
            // another scope does nothing when tapped.
            when (it.scope) {
                Scope.TREASURY_PAYMENT -> {
                    // Each branch records its analytics event before it starts the activity.
                    model.sendTreasuryMenuOpened()
                    navigate(TreasuryPaymentActivity.callingIntent(requireContext()))
                }
                Scope.TAX_PAYMENT -> {
                    model.sendTaxationMenuOpened()
                    navigate(TaxPaymentsActivity.callingIntent(requireContext()))
                }
                else -> {}
            }
        }
    }
}
