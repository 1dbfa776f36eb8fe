/*
 * Shows a success screen after a registration flow, taking its title, description and tertiary
 * button text from navigation arguments and playing the shared success animation. The only exit
 * wired here is the tertiary button, which goes to profile settings.
 */
package al.com.bkt.mobile.ui.dashboard.profile

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartFnpRegisterSuccessFragment :
    BaseSuccessFragment<ProfileSettingsViewModel, LayoutBaseSuccessBinding>() {

    override val viewModel: Lazy<ProfileSettingsViewModel> get() = viewModel()
    private val args: SmartFnpRegisterSuccessFragmentArgs by navArgs()

    override fun bindViewModel(
        model: ProfileSettingsViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // Tapping the tertiary button leaves this screen through a generated navigation action.
        // The action returns to the profile settings fragment.
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            navigateToProfileSettings()
        }

        setAnimationView(
            args.successArgs.title,
            args.successArgs.description,
            animationAsset = Animation.SUCCESS.asset
        )
    }
    private fun navigateToProfileSettings() {
        findNavController().navigate(
            SmartFnpRegisterSuccessFragmentDirections.actionSmartFnpRegistrationSuccessToProfileSettingsFragment()
        )
    }

}
