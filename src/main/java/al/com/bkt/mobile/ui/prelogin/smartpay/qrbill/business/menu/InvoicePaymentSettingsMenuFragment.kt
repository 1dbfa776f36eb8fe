/*
 * Shows the invoice payment settings menu using the items from its view model and turns a tapped
 * item into navigation. The item's scope picks one of two actions defined from this menu fragment,
 * and any other scope does nothing.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.menu

import al.com.bkt.mobile.base.menu.MenuFragment
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicePaymentSettingsMenuFragment :
    MenuFragment<InvoicePaymentSettingsMenuViewModel, FragmentMenuBinding>() {

    override val viewModel: Lazy<InvoicePaymentSettingsMenuViewModel> get() = viewModel()

    override fun bindViewModel(model: InvoicePaymentSettingsMenuViewModel, dataBinding: FragmentMenuBinding) {
        // The base menu setup runs first, and only then are the items and the click listener
        // added.
        super.bindViewModel(model, dataBinding)
        setItems(model.menuItems)
        setListener { item -> handleMenuItem(item) }
    }

    private fun handleMenuItem(item: MenuItem) {
        when (item.scope) {
            Scope.RECEIVE_MONEY_TRANSACTIONS -> {
                // These action ids start from the menu destination, so the navigation controller
                // rejects them unless the menu is the current destination.
                findNavController().navigate(InvoicePaymentSettingsMenuFragmentDirections.actionInvoicePaymentSettingsMenuFragmentToQrFiscalizationTransactionsFragment())
                return
            }
            Scope.RECEIVE_MONEY_SETTINGS -> {
                findNavController().navigate(InvoicePaymentSettingsMenuFragmentDirections.actionInvoicePaymentSettingsMenuFragmentToInvoicePaymentSettingsFragment())
                return
            }

            else -> {}
        }
    }
}
