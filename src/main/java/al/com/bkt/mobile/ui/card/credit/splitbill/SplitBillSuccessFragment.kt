/*
 * Shows the split-bill success screen from the SuccessArgs in its navigation arguments, and both
 * buttons leave for DashboardActivity. They differ only in the extra argument that the tertiary
 * button passes to callingIntent.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SplitBillSuccessFragment :
    BaseSuccessFragment<SplitBillViewModel, LayoutBaseSuccessBinding>() {

    /**
     * Read lazily from the fragment's arguments on first access, so a missing or null successArgs
     * throws at that point.
     */
    private val navArgs: SplitBillSuccessFragmentArgs by navArgs()

    /**
     * Koin resolves this against the hosting activity, so the same SplitBillViewModel instance is
     * shared with other fragments of that activity.
     */
    override val viewModel: Lazy<SplitBillViewModel>
        get() = activityViewModel()

    override fun bindViewModel(model: SplitBillViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setSuccessArgs(navArgs.successArgs, false)

        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            goToDashboard()
        }

        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
            goToDashboardAlternate()
        }
    }

    private fun goToDashboard() {
        navigate(
            DashboardActivity.callingIntent(requireContext())
        )
    }

    /**
     * Like goToDashboard, but passes 1 as callingIntent's second argument.
     */
    private fun goToDashboardAlternate() {
        navigate(
            DashboardActivity.callingIntent(requireContext(), 1)
        )
    }
}
