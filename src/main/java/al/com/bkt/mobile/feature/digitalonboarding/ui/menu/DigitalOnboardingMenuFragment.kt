/*
 * Displays the onboarding menu and sends the user's choice on to the email input screen. When the
 * view model is bound, its fixed menu list goes into the injected adapter. The adapter is then
 * attached to the list with a spacing decoration. Its click callback builds navigation directions
 * from the chosen item's type and navigates with them.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.menu

import al.com.bkt.mobile.feature.digitalonboarding.R
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DigitalOnboardingFlowType
import al.com.bkt.mobile.feature.digitalonboarding.data.model.MenuType
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingMenuBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.util.ItemOffsetDecoration
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DigitalOnboardingMenuFragment : BaseFragment<DigitalOnboardingMenuViewModel, FragmentDigitalOnboardingMenuBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_digital_onboarding_menu

    override val viewModel: Lazy<DigitalOnboardingMenuViewModel>
        get() = viewModel<DigitalOnboardingMenuViewModel>()

    private val adapter: DigitalOnboardingMenuAdapter by inject()

    override fun bindViewModel(
        model: DigitalOnboardingMenuViewModel,
        dataBinding: FragmentDigitalOnboardingMenuBinding
    ) {
        adapter.setItems(model.menuItems)

        dataBinding.rvMenu.adapter = adapter
        dataBinding.rvMenu.addItemDecoration(ItemOffsetDecoration(16))
        // The flow follows the item type: an ApplicationStatus item opens the ApplicationStatus
        // flow, while any other type, such as DebitAccountAll, opens the Register flow. The email
        // argument is left at its null default.
        adapter.setClickListener { menuItem ->
            val action =
                DigitalOnboardingMenuFragmentDirections.actionMenuToEmailInput(
                    selectedMenuType = menuItem.type,
                    flow = if (menuItem.type == MenuType.ApplicationStatus) {
                        DigitalOnboardingFlowType.ApplicationStatus
                    } else {
                        DigitalOnboardingFlowType.Register
                    },
                )
            findNavController().navigate(action)
        }
    }
}
