/*
 * Shows the completion screen for a transfer between accounts, filled from the required
 * successArgs navigation argument. bindViewModel passes those args to the base success layout and
 * wires the primary and tertiary buttons to reopen DashboardActivity. It also registers the
 * fragment as the action-button listener, so action-button taps reach onActionButtonClicked, where
 * only SetAsPeriodic reacts by showing a message.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

import al.com.bkt.localization.R
import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TransferBetweenAccountsSuccessFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>(), ActionButtonListener {
    private val args by navArgs<TransferBetweenAccountsSuccessFragmentArgs>()

    /**
     * Koin resolves the EmptyViewModel in the hosting activity's scope, so the instance belongs to
     * the activity rather than to this fragment.
     */
    override val viewModel: Lazy<EmptyViewModel> get() = activityViewModel<EmptyViewModel>()

    override var processCode: ProcessCode = ProcessCode.TransferBetweenAccounts

    override fun onActionButtonClicked(actionButton: ActionButton) {
        when (actionButton) {
            is ActionButton.SetAsPeriodic -> {
                information(R.string.set_as_periodic)
            }

            else -> Unit
        }
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setSuccessArgs(args.successArgs, false)
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            // Go to dashboard
            navigate(DashboardActivity.callingIntent(requireContext()))
        }
        // Same destination as the primary button, but the intent is built with the extra argument
        // 1.
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            // Go to dashboard
            navigate(DashboardActivity.callingIntent(requireContext(), 1))
        }
        actionButtonListener = this
    }
}
