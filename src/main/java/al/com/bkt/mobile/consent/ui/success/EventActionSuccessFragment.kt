package al.com.bkt.mobile.consent.ui.success

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.consent.ui.ConsentActivity
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import android.app.Activity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The end of an approved or rejected event: the primary button goes to the dashboard, the tertiary
 * one back to the consent list (or, when the screen was opened on the event itself, out of it).
 * A caller that asked for a result gets RESULT_OK.
 */
class EventActionSuccessFragment :
    BaseSuccessFragment<EventActionSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val args: EventActionSuccessFragmentArgs by navArgs()

    override val viewModel: Lazy<EventActionSuccessViewModel>
        get() = viewModel()

    override fun bindViewModel(model: EventActionSuccessViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // setResult runs when the screen is bound, not on a button tap, so the caller gets
        // RESULT_OK even if the customer leaves with back. A missing extra counts as false and
        // leaves the result untouched.
        if (requireActivity().intent.getBooleanExtra(ConsentActivity.RETURN_RESULT_AFTER_SUCCESS, false)) {
            requireActivity().setResult(Activity.RESULT_OK)
        }
        setSuccessArgs(args.successArgs, false)
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigate(DashboardActivity.callingIntent(requireContext()))
        }
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            // popBackStack returns false when consentListFragment is not on the back stack, as
            // when the screen was opened on the event itself; the activity then finishes instead.
            if (!findNavController().popBackStack(R.id.consentListFragment, false)) requireActivity().finish()
        }
    }
}
