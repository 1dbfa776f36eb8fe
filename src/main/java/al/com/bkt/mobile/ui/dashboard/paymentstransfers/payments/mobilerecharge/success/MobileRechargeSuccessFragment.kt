/*
 * Shows the success screen after a mobile recharge, driven only by its navigation arguments, so
 * the view model is empty. bindViewModel wires the primary button to open the dashboard activity
 * and the tertiary button to finish the host activity, then passes the arguments to the base class
 * to fill the layout.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.success

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class MobileRechargeSuccessFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()
    /**
     * Read lazily from the fragment's arguments bundle through
     * MobileRechargeSuccessFragmentArgs.fromBundle, which throws if successArgs is absent.
     */
    private val args: MobileRechargeSuccessFragmentArgs by navArgs()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {

        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) { navigateToDashboard() }
        setTertiaryButton(args.successArgs.txtTertiaryBtn) { closeHost() }
        setSuccessArgs(args.successArgs, true)
    }

    private fun navigateToDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext()))
    }

    private fun closeHost() {
        // Finishes the whole hosting activity, not just this fragment.
        requireActivity().finish()
    }
}
