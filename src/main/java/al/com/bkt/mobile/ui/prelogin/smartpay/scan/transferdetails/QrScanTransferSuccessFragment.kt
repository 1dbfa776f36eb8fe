/*
 * Shows the last screen of the QR transfer flow, filling the base success layout from its
 * navigation arguments. The view model is taken from the activity scope, so it is the instance the
 * hosting activity holds. The primary button closes the activity with RESULT_OK.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class QrScanTransferSuccessFragment :
    BaseSuccessFragment<QrScanTransferViewModel, LayoutBaseSuccessBinding>() {

    private val args by navArgs<QrScanTransferSuccessFragmentArgs>()

    override val viewModel: Lazy<QrScanTransferViewModel> get() = activityViewModel<QrScanTransferViewModel>()

    override fun bindViewModel(
        model: QrScanTransferViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {

        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            finishWithResult()
        }

        setSuccessArgs(args.successArgs, true)
    }

    private fun finishWithResult() {
        // The empty Intent reports only that the flow finished, with no extras; both calls are
        // skipped when the fragment has no activity.
        activity?.setResult(Activity.RESULT_OK, Intent())
        activity?.finish()
    }
}
