/*
 * Shows the success screen after a transfer to a bank account. Its title, description and button
 * texts come from the navigation arguments, and it plays a fixed animation. The primary button
 * opens the beneficiary screen in add mode and finishes the current activity. The tertiary button
 * opens the dashboard at tab index 1 without finishing.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.bankaccount.details

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.BeneficiaryFlow
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferToBankAccountFragment:
        BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    private val args by navArgs<TransferToBankAccountFragmentArgs>()

    /**
     * The getter builds a new lazy delegate each time it is read.
     */
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    companion object {
        const val ANIMATION = "ill-phone-invite.json"
    }

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAnimationView(args.successArgs.title, args.successArgs.description, ANIMATION)
        // Finishing after navigate removes this activity from the back stack, so Back from the
        // beneficiary screen does not return to this success screen.
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn){
            navigate(BeneficiaryActivity.callingIntent(context = requireContext(), beneficiaryFlow = BeneficiaryFlow.ADD))
            requireActivity().finish()
        }
        // Unlike the primary action, this leaves the current activity running.
        setTertiaryButton(args.successArgs.txtTertiaryBtn) {
           navigate(DashboardActivity.callingIntent(context = requireContext(), tabIndex = 1))
        }
    }

}
