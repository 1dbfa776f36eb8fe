/*
 * Shows the success screen after a soft OTP PIN change, filling the title, description and button
 * labels from the SuccessArgs passed through navigation. The primary button starts
 * DashboardActivity through an intent and leaves the current navigation graph. The tertiary button
 * stays inside the graph and moves to the profile settings fragment. The view model is resolved
 * lazily from Koin.
 */
package al.com.bkt.mobile.ui.dashboard.profile.softotp

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Lazy

class SoftOtpPinChangedSuccessFragment : BaseSuccessFragment<SoftOtpViewModel, LayoutBaseSuccessBinding>() {
    
    /**
     * Resolved lazily on first access from the fragment's arguments bundle, using the
     * SoftOtpActivatedSuccessFragmentArgs parser.
     */
    private val navArgs by navArgs<SoftOtpActivatedSuccessFragmentArgs>()
    
    override val viewModel: Lazy<SoftOtpViewModel> get() = viewModel()
    
    override fun bindViewModel(model: SoftOtpViewModel, dataBinding: LayoutBaseSuccessBinding) {
        
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            navigateToDashboard()
        }
        
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            navigateToProfileSettings()
        }
        
        setAnimationView(title = navArgs.successArgs.title,
            description = navArgs.successArgs.description,
            animationAsset = Animation.SUCCESS.asset)
    }
    
    
    private fun navigateToDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext()))
    }
    
    private fun navigateToProfileSettings() {
        findNavController().navigate(SoftOtpActivatedSuccessFragmentDirections.actionToProfileSettingsFragment())
    }
}
