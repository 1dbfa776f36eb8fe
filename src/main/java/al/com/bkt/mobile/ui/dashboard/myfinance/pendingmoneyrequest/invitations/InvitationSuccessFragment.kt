/*
 * Shows the success screen after an invitation decision, filling the shared success layout from
 * the successArgs navigation argument. The view model comes from the host activity's scope rather
 * than the fragment's. Both buttons close the host activity with RESULT_OK, and the primary one
 * first opens the money request screen.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.invitations

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import android.app.Activity

import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class InvitationSuccessFragment :
    BaseSuccessFragment<InvitationDecisionViewModel, LayoutBaseSuccessBinding>() {

    /**
     * A getter, so each read creates a new Lazy delegate, but every delegate resolves to the
     * activity-scoped instance.
     */
    override val viewModel: Lazy<InvitationDecisionViewModel>
        get() = activityViewModel()
    private val navArgs: InvitationSuccessFragmentArgs by navArgs()

    override fun bindViewModel(model: InvitationDecisionViewModel, dataBinding: LayoutBaseSuccessBinding) {
        with(navArgs.successArgs) {
            setAppButtonPrimary(txtPrimaryBtn) { navigateToMoneyRequestAndFinish() }
            setTertiaryButton(txtTertiaryBtn) { finishWithSuccess() }
            setSuccessArgs(this, false)
        }
    }

    private fun navigateToMoneyRequestAndFinish() {
        val context = requireContext()
        // The new screen is launched before the host finishes, while requireContext and
        // requireActivity still succeed.
        navigate(MoneyRequestActivity.callingIntent(context))
        requireActivity().apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Closes without opening anything else, still reporting RESULT_OK to whoever started the host
     * activity.
     */
    private fun finishWithSuccess() {
        requireActivity().apply {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
