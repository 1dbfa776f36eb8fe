/*
 * Shows the success screen after a password change, using ProcessCode.ChangePassword. Its button
 * texts and request JSON come from the navigation argument successArgs. Pressing back or the
 * tertiary button finishes the host activity. The primary button first opens DashboardActivity and
 * then finishes.
 */
package al.com.bkt.mobile.ui.dashboard.profile.changepassword

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordSuccessFragment: BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding

    >() {
    private val args by navArgs<ChangePasswordSuccessFragmentArgs>()
    override val processCode = ProcessCode.ChangePassword
    // This getter reads the navigation arguments on every access.
    override val requestJson get() = args.successArgs.requestJson

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The callback is scoped to viewLifecycleOwner, so it is dropped when the view is
        // destroyed.
        handleBackPressed(viewLifecycleOwner) {
            activity?.finish()
        }
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            val context = requireContext()
            // The dashboard is started before the current activity finishes.
            navigate(DashboardActivity.callingIntent(context))
            requireActivity().finish()
        }
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            requireActivity().finish()
        }
        setSuccessArgs(args.successArgs , false)
    }
}
