/*
 * Shows the success screen after a transfer, built entirely from the navigation arguments'
 * successArgs, which supply the process code, request JSON, button labels and screen content. The
 * view model is empty, so bindViewModel does all the work by wiring the buttons, back handling and
 * action listener.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.R
import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer.NewTransferActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferSuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>(),
    ActionButtonListener {

    private val navArgs by navArgs<TransferSuccessFragmentArgs>()
    /**
     * Alias used by the overrides below for the lazily parsed navigation arguments.
     */
    private val args get() = navArgs

    /**
     * Re-resolved on every read by passing successArgs' process code to findByCode.
     */
    override val processCode: ProcessCode get() = ProcessCode.findByCode(args.successArgs.processCode)

    override val requestJson: String? get() = args.successArgs.requestJson

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun onActionButtonClicked(actionButton: ActionButton) {
        // Only the Settings action reacts, by showing an informational message with the settings
        // string; other buttons do nothing.
        if (actionButton is ActionButton.Settings) {
            information(al.com.bkt.localization.R.string.settings)
        }
    }

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: LayoutBaseSuccessBinding,
    ) {
        // Both buttons open the dashboard and then finish the hosting activity, which closes the
        // transfer flow; the tertiary button also passes 1 to callingIntent.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigate(DashboardActivity.callingIntent(requireContext()))
            requireActivity().finish()
        }
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
            navigate(DashboardActivity.callingIntent(requireContext(), 1))
            requireActivity().finish()
        }
        // Inside NewTransferActivity, back finishes the activity; elsewhere it pops the stack to
        // transferMenuFragment and keeps that destination.
        handleBackPressed(viewLifecycleOwner) {
            if (requireActivity() is NewTransferActivity) {
                requireActivity().finish()
            } else {
                findNavController().popBackStack(R.id.transferMenuFragment, false)
            }
        }
        setSuccessArgs(args.successArgs, false)
        // Routes taps on the success screen's action buttons to onActionButtonClicked.
        this.actionButtonListener = this
    }
}
