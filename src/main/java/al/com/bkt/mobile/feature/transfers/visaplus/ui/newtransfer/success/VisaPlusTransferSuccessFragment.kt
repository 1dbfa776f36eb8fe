/*
 * Success screen after a Visa Plus transfer, with no state of its own. System back and the primary
 * button both run finishAction, which closes the current activity and opens a fresh
 * VisaPlusTransferActivity. The tertiary button leaves for payments and transfers instead.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.success

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.PaymentsAndTransfersNavigator
import al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.VisaPlusTransferActivity
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import al.com.bkt.mobile.framework.extension.handleBackPressed

import androidx.activity.OnBackPressedCallback

import org.koin.androidx.viewmodel.ext.android.viewModel

class VisaPlusTransferSuccessFragment :
    BaseNewSuccessFragment<EmptyViewModel, LayoutSuccessBinding>() {

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    private val finishAction: () -> Unit = { finishAndOpenTransfer() }

    private fun handleBackPress(callback: OnBackPressedCallback) = finishAction()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutSuccessBinding) {
        // Registered here so that system back also restarts the flow rather than returning to
        // earlier transfer steps.
        handleBackPressed { handleBackPress(this) }
        onButtonClickListener = object : OnButtonClick {
            override fun onPrimaryButtonClicked() {
                finishAction()
            }

            override fun onTertiaryButtonClicked() {
                navigate(PaymentsAndTransfersNavigator)
            }
        }
    }

    private fun finishAndOpenTransfer() {
        // The activity is finished before the new one starts, so the new flow replaces it instead
        // of stacking on it; requireContext still works because finish only schedules destruction.
        requireActivity().finish()
        navigate(VisaPlusTransferActivity.callingIntent(requireContext()))
    }
}
