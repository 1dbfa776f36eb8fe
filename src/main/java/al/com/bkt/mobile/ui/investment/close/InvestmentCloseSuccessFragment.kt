/*
 * Shows the success screen after an investment is closed, filling its texts and two buttons from
 * the SuccessArgs passed through navigation. Both buttons open DashboardActivity, and they differ
 * only in the extra argument given to callingIntent.
 */
package al.com.bkt.mobile.ui.investment.close

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class InvestmentCloseSuccessFragment :
    BaseSuccessFragment<InvestmentCloseViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs: InvestmentCloseSuccessFragmentArgs by navArgs()

    /**
     * Resolved through Koin at activity scope, so this fragment shares its
     * InvestmentCloseViewModel instance with other fragments of the same activity.
     */
    override val viewModel: Lazy<InvestmentCloseViewModel> get() = activityViewModel()

    override fun bindViewModel(
        model: InvestmentCloseViewModel, dataBinding: LayoutBaseSuccessBinding
    ) {

        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn,
            action = {  openDashboardPrimary() })
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn,
            action = { openDashboardTertiary() })
        setSuccessArgs(navArgs.successArgs, false)
    }

    private fun openDashboardPrimary() {
        navigate(DashboardActivity.callingIntent(requireContext()))
    }

    private fun openDashboardTertiary() {
        // Goes to the same destination as the primary button, but also passes 1 to callingIntent.
        navigate(DashboardActivity.callingIntent(requireContext(), 1))
    }
}
