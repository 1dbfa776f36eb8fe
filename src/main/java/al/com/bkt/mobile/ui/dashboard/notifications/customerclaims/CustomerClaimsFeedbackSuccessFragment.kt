/*
 * Shows the success screen after claim feedback, filled from its successArgs navigation argument,
 * with a primary button that leaves for the dashboard.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerClaimsFeedbackSuccessFragment : BaseSuccessFragment<CustomerClaimsViewModel, LayoutBaseSuccessBinding>() {

    override val viewModel: Lazy<CustomerClaimsViewModel>
        get() = viewModel<CustomerClaimsViewModel>()
    /**
     * Parsed lazily from the fragment's arguments on first use, so a missing or null successArgs
     * throws when bindViewModel reads it.
     */
    private val navArgs by navArgs<CustomerClaimsFeedbackSuccessFragmentArgs>()

    override fun bindViewModel(model: CustomerClaimsViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The primary button's label comes from the same arguments that fill the rest of the
        // screen.
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            navigateToDashboard()
        }

        setSuccessArgs(navArgs.successArgs, true)
    }

    private fun navigateToDashboard() {
        // Opens the dashboard through an Intent rather than through the claims navigation graph.
        navigate(DashboardActivity.callingIntent(requireContext()))
    }
}
