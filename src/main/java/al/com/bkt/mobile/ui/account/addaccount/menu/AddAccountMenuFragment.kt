/*
 * Shows the add-account menu and turns a tapped item into navigation. On binding it reports that
 * the menu opened, fills the list from the view model and installs a listener that maps the item's
 * scope to a destination. Current and savings items open the account information screen with an
 * account type and a localized title, then send their own opened event after navigating. The robo
 * item only navigates, and any other scope is ignored.
 */
package al.com.bkt.mobile.ui.account.addaccount.menu

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.menu.MenuFragment
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddAccountMenuFragment : MenuFragment<AddAccountMenuViewModel, FragmentMenuBinding>() {

    override val viewModel get() = viewModel<AddAccountMenuViewModel>()

    override fun bindViewModel(model: AddAccountMenuViewModel, dataBinding: FragmentMenuBinding) {
        super.bindViewModel(model, dataBinding)

        // This runs on every bind, before the items are shown.
        model.sendAddNewAccountMenuOpenedEvent()

        setItems(model.menuItems)
        setListener { menuItem -> navigateForMenuItem(model, menuItem) }
    }

    private fun navigateForMenuItem(model: AddAccountMenuViewModel, menuItem: MenuItem) {
        when (menuItem.scope) {
            Scope.OPEN_CURRENT_ACCOUNT -> {
                // The title is add_account_title with its accountType placeholder replaced by the
                // localized current-account label.
                findNavController().navigate(
                    AddAccountMenuFragmentDirections.actionAddAccountMenuFragmentToAddAccountInformationFragment(
                        AddAccountType.CURRENT,
                        localizedText(
                            R.string.add_account_title,
                            replacementList = listOf(Pair("accountType", localizedText(R.string.add_account_current)))
                        )
                    )
                )
                model.sendNewCurrentAccountMenuOpenedEvent()
            }
            Scope.OPEN_SAVING_ACCOUNT -> {
                // This branch matches the current-account one except for the SAVINGS type, the
                // savings label and the savings event.
                findNavController().navigate(
                    AddAccountMenuFragmentDirections.actionAddAccountMenuFragmentToAddAccountInformationFragment(
                        AddAccountType.SAVINGS,
                        localizedText(
                            R.string.add_account_title,
                            replacementList = listOf(Pair("accountType", localizedText(R.string.add_account_savings)))
                        )
                    )
                )
                model.sendNewSavingsAccountMenuOpenedEvent()
            }
            // No arguments are passed and no event is sent for this item.
            Scope.OPEN_ROBO_ACCOUNT -> findNavController().navigate(
                AddAccountMenuFragmentDirections.actionToRoboAccountFragment()
            )
            else -> Unit
        }
    }

}
