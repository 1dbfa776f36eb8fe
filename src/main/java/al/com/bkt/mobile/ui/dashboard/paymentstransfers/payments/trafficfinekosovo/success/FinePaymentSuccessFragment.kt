/*
 * Shows the success screen after a Kosovo traffic fine payment. It fills the shared success layout
 * from the navigation arguments and wires two buttons. Each button starts DashboardActivity and
 * then finishes the current activity. The primary button calls callingIntent with only a context,
 * while the tertiary button also passes 1.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class FinePaymentSuccessFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    /**
     * Lazily parsed from the fragment's arguments on first access in bindViewModel; a missing or
     * null successArgs entry throws at that point.
     */
    private val navArgs by navArgs<FinePaymentSuccessFragmentArgs>()

    override val viewModel get() = viewModel<EmptyViewModel>()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setSuccessArgs(navArgs.successArgs, false)
        // The button labels come from the same SuccessArgs that fills the layout, so the text is
        // set by whoever navigates here.
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) { returnToDashboard() }
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) { returnToDashboardTab() }
    }

    private fun returnToDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext()))
        // Finishing the hosting activity after starting the dashboard means Back does not return
        // to this success screen.
        requireActivity().finish()
    }

    private fun returnToDashboardTab() {
        navigate(DashboardActivity.callingIntent(requireContext(), 1))
        requireActivity().finish()
    }
}
