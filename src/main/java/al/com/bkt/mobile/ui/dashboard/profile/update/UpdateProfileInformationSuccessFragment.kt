/*
 * Shows the success screen after a profile update, taking its button labels and content from
 * successArgs in the navigation arguments. The activity result is set to RESULT_OK when the view
 * model is bound, so the caller sees success whether the user leaves by back, the primary button
 * or the tertiary button.
 */
package al.com.bkt.mobile.ui.dashboard.profile.update

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import android.app.Activity
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class UpdateProfileInformationSuccessFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    private val args: UpdateProfileInformationSuccessFragmentArgs by navArgs()

    /**
     * Scoped to the host activity rather than to this fragment.
     */
    override val viewModel: Lazy<EmptyViewModel> get() {
        return activityViewModel()
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // Setting the result at bind time covers every exit path, not just the buttons below.
        activity?.setResult(Activity.RESULT_OK)
        handleBackPressed {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
        // The primary button opens the dashboard and closes this activity. The tertiary button
        // only closes it.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigate(DashboardActivity.callingIntent(requireContext()))
            requireActivity().finish()
        }

        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            requireActivity().finish()
        }
        setSuccessArgs(args.successArgs, false)
    }
}
