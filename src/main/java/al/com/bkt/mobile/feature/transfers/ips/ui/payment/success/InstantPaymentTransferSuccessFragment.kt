/*
 * Shows the success screen after an instant payment and lets the user leave it or get the transfer
 * receipt. The primary and tertiary buttons close the activity, and the tertiary one also opens
 * the dashboard. Save and Share each start a receipt action. That action downloads the receipt for
 * navArgs.refNumber, stores it in the view model and opens a document viewer through saveLauncher
 * or shareLauncher. When the viewer returns approved, the matching result callback reads the
 * stored receipt back and runs the file action that saves or shares it.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.success

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.data.receipt.ReceiptReportDownloader
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantPaymentTransferSuccessFragment :
    BaseNewSuccessFragment<InstantPaymentTransferSuccessViewModel, LayoutSuccessBinding>() {

    /**
     * Supplies refNumber, the key both receipt actions download the receipt by.
     */
    internal val navArgs: InstantPaymentTransferSuccessFragmentArgs by navArgs()

    /**
     * Internal, like the members below, so the action classes in this package can reach them
     * through the fragment.
     */
    internal val receiptDownloader: ReceiptReportDownloader by inject()

    internal val ioUtility by inject<IOUtility>()

    /**
     * Registered in a property initializer, so it happens while the fragment is created, as the
     * Activity Result API requires before the fragment starts.
     */
    internal val saveLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSaveResult(result)
        }

    internal val shareLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onShareResult(result)
        }

    override val viewModel: Lazy<InstantPaymentTransferSuccessViewModel> get() = viewModel()
    override fun bindViewModel(model: InstantPaymentTransferSuccessViewModel, dataBinding: LayoutSuccessBinding) {

        onButtonClickListener = object : OnButtonClick {
            override fun onPrimaryButtonClicked() {
                requireActivity().finish()
            }

            override fun onTertiaryButtonClicked() {
                requireActivity().finish()
                val intent = Intent().apply {
                    // The dashboard is named by a class-name string in this app's package, so
                    // renaming that class breaks this only at run time.
                    setClassName(
                        requireContext().packageName,
                        "al.com.bkt.mobile.ui.dashboard.DashboardActivity"
                    )
                    putExtra("tab_index", 1)
                    // With CLEAR_TOP, a dashboard already in the task is brought forward and the
                    // activities above it are removed.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                navigate(intent)
            }
        }

        actionButtonListener = object : ActionButtonListener {
            override fun onActionButtonClicked(actionButton: ActionButton) {

            // Only Save and Share are handled; any other action button does nothing.
            when (actionButton) {
                is ActionButton.Save -> {
                    // Runs in the fragment's lifecycle scope, so the receipt download is cancelled
                    // when the fragment is destroyed, for example on rotation; the cancelled
                    // download ends in the action's failure callback, which then shows nothing.
                    lifecycleScope.launch {
                        SaveReceiptAction(
                            fragment = this@InstantPaymentTransferSuccessFragment,
                            model = model
                        ).execute()
                    }
                }

                is ActionButton.Share -> {
                    // Same as Save, but the viewer result goes to onShareResult.
                    lifecycleScope.launch {
                        ShareReceiptAction(
                            fragment = this@InstantPaymentTransferSuccessFragment,
                            model = model
                        ).execute()
                    }
                }

                else -> {

                }
            }
        }
        }
    }

    /**
     * Acts only when the viewer returns data with KEY_APPROVED set to true. A result without data,
     * such as one from pressing back, does nothing, and so does a missing stored receipt.
     */
    private fun onSaveResult(result: ActivityResult) {
        if (result.data?.getBooleanExtra("KEY_APPROVED", false) == true) {
            vModel().getReceipt()?.let {
                // The result callback is not suspending, so the file action runs in a new
                // coroutine.
                lifecycleScope.launch {
                    SaveReportFileAction(
                        fragment = this@InstantPaymentTransferSuccessFragment,
                        report = it
                    ).execute()
                }
            }
        }
    }

    /**
     * Same check as onSaveResult, ending in a share instead of a save.
     */
    private fun onShareResult(result: ActivityResult) {
        if (result.data?.getBooleanExtra("KEY_APPROVED", false) == true) {
            vModel().getReceipt()?.let {
                lifecycleScope.launch {
                    ShareReportFileAction(
                        fragment = this@InstantPaymentTransferSuccessFragment,
                        report = it
                    ).execute()
                }
            }
        }
    }
}
