/*
 * Displays the closing success screen of the digital loan flow. It reads the SuccessArgs passed in
 * through navigation and hands them to the shared success layout. The primary button closes the
 * hosting activity and opens the applications list. The tertiary button opens the dashboard. The
 * screen keeps no state of its own, so EmptyViewModel serves only as the base class's view-model
 * type.
 */
package al.com.bkt.mobile.ui.digitalloan.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.applications.MyApplicationsActivity
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class DigitalLoanSuccessFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    /**
     * Read lazily from the fragment's arguments the first time it is used, so a missing or null
     * "successArgs" entry fails only here, not when the fragment is created.
     */
    private val args: DigitalLoanSuccessFragmentArgs by navArgs()

    override val viewModel get() = viewModel<EmptyViewModel>()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {

        // Both button handlers are registered before the rest of the success content is applied
        // from the same arguments.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            openApplicationsAfterFinish()
        }

        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            openDashboard()
        }

        setSuccessArgs(args.successArgs, false)
    }

    private fun openDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext()))
    }

    private fun openApplicationsAfterFinish() {
        // The hosting activity is finished first so that it does not stay behind the applications
        // screen. requireContext() still works on the next line because finish() only schedules
        // the activity's destruction.
        requireActivity().finish()
        navigate(MyApplicationsActivity.callingIntent(requireContext()))
    }
}
