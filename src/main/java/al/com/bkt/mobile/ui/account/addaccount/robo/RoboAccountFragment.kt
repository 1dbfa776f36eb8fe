/*
 * Shows the robo account screen and, when the open button is clicked, navigates to the add-account
 * information screen with the ROBO type, a localized title and a currency built from the device's
 * local currency. The Koin-injected locale provider is read only inside that click handler, so it
 * is resolved on the first click.
 */
package al.com.bkt.mobile.ui.account.addaccount.robo

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.databinding.FragmentRoboAccountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RoboAccountFragment : NavigationFragment<EmptyViewModel, FragmentRoboAccountBinding>() {

    private val localInfoProvider: LocalInfoProvider by inject()

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_robo_account
    }

    override val viewModel: Lazy<EmptyViewModel> get() {
        return viewModel()
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: FragmentRoboAccountBinding) {
        dataBinding.btnOpen.click {
            // The title fills the "accountType" placeholder of add_account_title with the
            // localized robo label. The Currency gets localCurrency in its first two fields and an
            // empty third field.
            findNavController().navigate(
                RoboAccountFragmentDirections.actionToAddAccountInformationFragment(
                    type = AddAccountType.ROBO,
                    title = localizedText(
                        R.string.add_account_title,
                        replacementList = listOf("accountType" to localizedText(R.string.add_account_robo))
                    ),
                    currency = Currency(
                        localInfoProvider.localCurrency,
                        localInfoProvider.localCurrency,
                        ""
                    )
                )
            )
        }
        dataBinding.btnConvert.click {
        }
    }
}
