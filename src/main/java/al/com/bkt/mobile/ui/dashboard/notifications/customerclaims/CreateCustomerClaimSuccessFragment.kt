/*
 * Shows the success screen that follows creating a customer claim. All texts and the animation
 * asset come from the navigation arguments. The tertiary button closes the hosting activity and
 * opens the notifications menu activity, and the primary button opens the dashboard activity.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.notifications.menu.NotificationsMessagesConsentsMenuActivity
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CreateCustomerClaimSuccessFragment :
    BaseSuccessFragment<CustomerClaimsViewModel, LayoutBaseSuccessBinding>() {

    /**
     * The hosting activity is finished before the menu is started, so going back from the menu
     * does not return to this screen.
     */
    private fun navigateToMenu() {
        requireActivity().finish()
        navigate(NotificationsMessagesConsentsMenuActivity.callingIntent(requireContext()))
    }

    /**
     * Unlike navigateToMenu, the hosting activity is left running when the dashboard is opened.
     */
    private fun navigateToDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext()))
    }

    /**
     * Resolved lazily from the fragment arguments on first use, so a missing successArgs fails
     * only when bindViewModel first reads it.
     */
    private val args by navArgs<CreateCustomerClaimSuccessFragmentArgs>()

    // The view model is shared with the hosting activity
    override val viewModel: Lazy<CustomerClaimsViewModel> get() {
        return activityViewModel()
    }

    override fun bindViewModel(model: CustomerClaimsViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAnimationView(
            args.successArgs.title,
            args.successArgs.description,
            args.successArgs.animationAsset.asset
        )
        setInfoTextAppearance(R.style.MediumTextAppearanceBold)
        setInfoText(args.successArgs.infoText)
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            navigateToMenu()
        }
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigateToDashboard()
        }
    }
}
