/*
 * Shows one e-money transaction, taken from the navigation arguments, and lets the user download
 * or share its receipt. Download passes 1 and share passes 2 to
 * ReceiptReportViewModel.getReceiptReport. The matching LiveData emission opens
 * DocumentViewerActivity. Only when that activity returns KEY_APPROVED as true does the fragment
 * save or share the receipt content as a PDF through IOUtility. Download first needs write-storage
 * permission, and the permission callback resumes the same request. Progress and errors from the
 * receipt view model are copied into the fragment's own view model.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.success.ReceiptReportViewModel
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.model.base.ReceiptResponse
import al.com.bkt.mobile.databinding.FragmentEmoneyTransactionDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.util.observe

import android.Manifest
import android.widget.ImageView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlinx.coroutines.launch

class EMoneyTransactionDetailsFragment : BaseFragment<EmptyViewModel, FragmentEmoneyTransactionDetailsBinding>() {

    private val utility by inject<IOUtility>()

    private val args: EMoneyTransactionDetailsFragmentArgs by navArgs()

    /**
     * A separate view model for receipts. Its LiveData values both open the viewers and are read
     * back later in the result callbacks.
     */
    private val receiptReportViewModel: ReceiptReportViewModel by viewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_emoney_transaction_details

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: FragmentEmoneyTransactionDetailsBinding
    ) {
        // The binding gets the transaction object as a whole, so the layout reads its fields
        // directly.
        dataBinding.transactionItem = args.transactionItem
        dataBinding.ivDownload.click {
            onDownloadClick(it)
        }

        dataBinding.ivShare.click {
            onShareClick(it)
        }

        // The observers are registered here, each time the view model is bound.
        observeViewModel(model)
    }

    private fun onDownloadClick(imageView: ImageView) {
        // The order matters. With permission already granted, fetch straight away. If a rationale
        // is due, show a message and then ask. Otherwise ask, and onPermissionResult
        // continues the flow.
        if (requireContext().hasWriteStoragePermission()) {
            receiptReportViewModel.getReceiptReport(args.transactionItem.referenceNo, 1)
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            information(R.string.permission_needed_to_save)
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun onShareClick(imageView: ImageView) {
        receiptReportViewModel.getReceiptReport(args.transactionItem.referenceNo, 2)
    }

    /**
     * The launchers are created as property initializers, so they are registered during
     * construction. registerForActivityResult must be called before the fragment reaches STARTED.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> onPermissionResult(granted) }

    private val saveLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onSaveResult(result) }

    private val shareLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onShareResult(result) }

    private fun onSaveResult(result: ActivityResult) {
        // If the result has no data or no extra, it counts as not approved. The result code itself
        // is never checked.
        val approved = result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        if (approved) {
            // The receipt comes from the latest value of saveReceiptLiveData, not from the
            // returned intent. If that value is null, nothing is saved.
            receiptReportViewModel.saveReceiptLiveData.value?.also { receiptResponse ->
                lifecycleScope.launch {
                    // The save runs in the fragment's lifecycleScope, so it is cancelled when the
                    // fragment's lifecycle is destroyed. Each outcome shows its own message.
                    utility.saveFile(
                        requireContext(),
                        FileInformation(
                            receiptResponse.name,
                            "application/pdf",
                            receiptResponse.content
                        ),
                        {
                            information(R.string.file_save_success)
                        },
                        {
                            information(R.string.file_save_fail)
                        }
                    )
                }
            }
        }
    }

    private fun onShareResult(result: ActivityResult) {
        val approved = result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        if (approved) {
            receiptReportViewModel.shareReceiptLiveData.value?.also { receiptResponse ->
                lifecycleScope.launch {
                    // Unlike saving, sharing passes only a failure text, here the same
                    // file_save_fail string used for saving. No success message is shown.
                    utility.shareDownloadedFile(
                        requireContext(),
                        FileInformation(
                            receiptResponse.name,
                            "application/pdf",
                            receiptResponse.content
                        ),
                        localizedText(R.string.file_save_fail)
                    )
                }
            }
        }
    }

    private fun observeViewModel(viewModel: EmptyViewModel) {
        // Each new receipt value opens the viewer through the matching launcher. Save and share
        // use separate LiveData, so each viewer result reaches the right handler.
        observe(receiptReportViewModel.saveReceiptLiveData, ::openSaveViewer)
        observe(receiptReportViewModel.shareReceiptLiveData, ::openShareViewer)
        // Forwarding into the fragment's own model lets whatever observes that model show the
        // receipt's loading state and errors.
        observe(receiptReportViewModel.progressLiveData) { progress ->
            viewModel.progressLiveData.value = progress
        }
        observe(receiptReportViewModel.errorLiveData) { error ->
            viewModel.errorLiveData.value = error
        }
    }

    private fun openSaveViewer(receiptInfo: ReceiptResponse) {
        // The receipt content goes to the viewer with the ISO-8859-1 charset name and the
        // receipt's name. The share viewer uses the same setup; only the action label differs,
        // save_invoice here and share_invoice there.
        saveLauncher.launch(
            DocumentViewerActivity.callingIntent(
                requireContext(),
                DocumentViewerData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    receiptInfo.content,
                    Charsets.ISO_8859_1.name(),
                    receiptInfo.name,
                    false,
                    false,
                    localizedText(R.string.save_invoice),
                    title = localizedText(R.string.transaction_report)
                )
            )
        )
    }

    private fun openShareViewer(receiptInfo: ReceiptResponse) {
        shareLauncher.launch(
            DocumentViewerActivity.callingIntent(
                requireContext(),
                DocumentViewerData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    receiptInfo.content,
                    Charsets.ISO_8859_1.name(),
                    receiptInfo.name,
                    false,
                    false,
                    localizedText(R.string.share_invoice),
                    title = localizedText(R.string.transaction_report)
                )
            )
        )
    }

    /**
     * A granted permission repeats the download request with mode 1. A denial only shows a
     * message, so the user must tap download again.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            receiptReportViewModel.getReceiptReport(args.transactionItem.referenceNo, 1)
        } else {
            information(R.string.permission_needed_to_save)
        }
    }
}
