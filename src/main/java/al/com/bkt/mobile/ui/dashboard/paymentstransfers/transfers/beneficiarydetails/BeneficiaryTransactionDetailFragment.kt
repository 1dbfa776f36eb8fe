/*
 * Shows a finished transfer's details from navigation arguments and lets the user download or
 * share its receipt, open the transfer's message conversation, or repeat an outgoing transfer.
 * Download and share both go through requestReceipt, which asks ReceiptReportViewModel for the
 * report with an action code. When the matching LiveData emits, the PDF opens in
 * DocumentViewerActivity. The receipt is saved or shared through IOUtility only if that activity
 * returns KEY_APPROVED as true. Below Android 10 a download first needs write-storage permission,
 * sometimes after a rationale sheet, and the receipt model's progress and errors are copied into
 * the screen's own view model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.success.ReceiptReportViewModel
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.common.transaction.ui.conversation.TransferMessagesActivity
import al.com.bkt.mobile.data.model.base.ReceiptResponse
import al.com.bkt.mobile.data.model.transfers.chat.Conversation
import al.com.bkt.mobile.databinding.FragmentBeneficiaryTransactionDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle
import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeneficiaryTransactionDetailFragment :
    BaseFragment<BeneficiaryDetailsViewModel, FragmentBeneficiaryTransactionDetailBinding>() {

    private val ioUtility: IOUtility by inject()
    private val receiptReportViewModel: ReceiptReportViewModel by viewModel()
    /**
     * transferItem is read on every bind, while beneficiaryItem may be null and then leaves the
     * re-execute button untouched.
     */
    private val navArgs: BeneficiaryTransactionDetailFragmentArgs by navArgs()

    /**
     * The launchers are created as property initializers because registerForActivityResult must be
     * called before the fragment is created. A grant goes straight to the download request (action
     * 1), and a refusal only shows an information message.
     */
    private val requestStoragePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) requestReceipt(1) else information(
                R.string.permission_needed_to_save
            )
        }
    /**
     * The save and share launchers differ only in which approval handler receives the document
     * viewer's result.
     */
    private val saveReceiptLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSaveApproved(it)
        }
    private val shareReceiptLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onShareApproved(it)
        }
    private val transferMessagesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // messageCount is null when the result carries no Intent, and a missing extra
                // reads as 0.
                val messageCount = result.data?.getIntExtra("messageCount", 0)
                // Only a positive count replaces the label; for example, 3 renders the template
                // with messagesCount "3", while 0 keeps the previous text.
                if (messageCount != null && messageCount > 0) {
                    val text = localizedText(
                        resId = R.string.transfer_messages_count,
                        replacementList = listOf("messagesCount" to messageCount.toString())
                    )
                    binding.transferMessagesLayout.tvMessageNumber.text = text
                }
            }
        }

    /**
     * Starts the message screen for this conversation through transferMessagesLauncher so the
     * count label can refresh on return; a null oid is replaced before launching.
     */
    private fun Conversation.open(clChat: ConstraintLayout) {
        transferMessagesLauncher.launch(
            TransferMessagesActivity.callingIntent(
                requireContext(),
                this.oid ?: ""
            )
        )
    }

    /**
     * A getter, so each read builds a new lambda; sharing requests action 2 and needs no storage
     * permission.
     */
    private val onShareClick: (View) -> Unit
        get() = {
            requestReceipt(2)
        }

    /**
     * Passes the beneficiary, the transfer's flow and the transfer itself to
     * BeneficiaryDetailsActivity.
     */
    private fun openBeneficiaryDetails(
        navArgs: BeneficiaryTransactionDetailFragmentArgs,
        view: ButtonsWithTitle
    ) {
        navigate(
            BeneficiaryDetailsActivity.callingIntent(
                requireContext(),
                navArgs.beneficiaryItem,
                navArgs.transferItem.transferFlow,
                navArgs.transferItem
            )
        )
    }

    /**
     * From Android 10 the receipt is requested with no permission check. Below that, an existing
     * WRITE_EXTERNAL_STORAGE grant requests it at once. Otherwise a rationale sheet is shown when
     * the system asks for one, or the permission is requested directly, and a grant then ends in
     * requestReceipt(1).
     */
    private val onDownloadClick: (View) -> Unit
        get() = {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
                requestReceipt(1)
            } else if (requireContext().hasWriteStoragePermission()) {
                requestReceipt(1)
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    BottomSheetConfirmDialog.newInstance(
                        title = localizedText(R.string.insurance_permission_needed_to_continue_title),
                        message = localizedText(R.string.insurance_permission_needed_to_continue_description),
                        buttonText = localizedText(R.string.confirm),
                        buttonClickListener = ::requestStoragePermission,
                        closeClickListener = ::doNothing
                    ).show(childFragmentManager, null)
                } else {
                    requestStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }

    /**
     * Button callback of the rationale sheet; it uses the same launcher, so a grant still leads to
     * the download.
     */
    private fun requestStoragePermission() {
        requestStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Close callback of the rationale sheet, so dismissing it requests nothing.
     */
    private fun doNothing() {}

    /**
     * Cancelling the viewer, or a result without an Intent, does nothing. On approval, the current
     * value of saveReceiptLiveData, the last receipt fetched for download, is saved as a PDF from
     * its base64 content in a coroutine tied to the fragment's lifecycle.
     */
    private fun onSaveApproved(result: ActivityResult) {
        if (result.data?.getBooleanExtra("KEY_APPROVED", false) == true) {
            receiptReportViewModel.saveReceiptLiveData.value?.let {
                lifecycleScope.launch {
                    ioUtility.saveFile(
                        requireContext(),
                        FileInformation(
                            fileName = it.name,
                            contentType = "application/pdf",
                            base64Data = it.content
                        ),
                        successListener = ::showSaveSuccess,
                        failListener = ::showSaveFailure
                    )
                }
            }
        }
    }

    /**
     * Same approval check as onSaveApproved, but it reads shareReceiptLiveData and passes the
     * localized file_save_fail text along to shareDownloadedFile.
     */
    private fun onShareApproved(result: ActivityResult) {
        if (result.data?.getBooleanExtra("KEY_APPROVED", false) == true) {
            receiptReportViewModel.shareReceiptLiveData.value?.let {
                lifecycleScope.launch {
                    ioUtility.shareDownloadedFile(
                        requireContext(),
                        FileInformation(
                            fileName = it.name,
                            contentType = "application/pdf",
                            base64Data = it.content
                        ),
                        localizedText(R.string.file_save_fail)
                    )
                }
            }
        }
    }

    /**
     * The returned uri is not shown; success and failure each display a fixed message.
     */
    private fun showSaveSuccess(uri: Uri?) {
        information(R.string.file_save_success)
    }

    private fun showSaveFailure(e: Exception) {
        information(R.string.file_save_fail)
    }

    // receiptView is 1 for the download action and 2 for the share action
    private fun requestReceipt(receiptView: Int) {
        // The transfer's idUserReference identifies the receipt; the response comes back through
        // the LiveData observed in observeReceiptReport, not as a return value.
        receiptReportViewModel.getReceiptReport(
            referenceNumber = navArgs.transferItem.idUserReference,
            actionType = receiptView,
        )
    }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_beneficiary_transaction_detail

    /**
     * Each read returns a new Lazy built by Koin's viewModel delegate.
     */
    override val viewModel: Lazy<BeneficiaryDetailsViewModel> get() = viewModel()

    /**
     * The parameter is the screen's view model, so the receipt request's loading state and errors
     * appear through that model's LiveData.
     */
    private fun observeReceiptReport(viewModel: BeneficiaryDetailsViewModel) = with(receiptReportViewModel) {
        observe(saveReceiptLiveData, ::onSaveReceiptReady)
        observe(shareReceiptLiveData, ::onShareReceiptReady)
        observe(progressLiveData) { viewModel.progressLiveData.value = it }
        observe(errorLiveData) { viewModel.errorLiveData.value = it }
    }

    /**
     * Positional arguments follow DocumentViewerData's constructor order, and the content travels
     * with the ISO-8859-1 charset name. The viewer's result returns via saveReceiptLauncher to
     * onSaveApproved.
     */
    private fun onSaveReceiptReady(response: ReceiptResponse) {
        saveReceiptLauncher.launch(
            DocumentViewerActivity.callingIntent(
                requireContext(),
                DocumentViewerData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    response.content,
                    Charsets.ISO_8859_1.name(),
                    response.name,
                    false,
                    false,
                    localizedText(R.string.save_invoice),
                    title = localizedText(R.string.transaction_report)
                )
            )
        )
    }

    /**
     * Share counterpart of onSaveReceiptReady, differing only in the share_invoice label and in
     * returning through shareReceiptLauncher.
     */
    private fun onShareReceiptReady(response: ReceiptResponse) {
        shareReceiptLauncher.launch(
            DocumentViewerActivity.callingIntent(
                requireContext(),
                DocumentViewerData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    response.content,
                    Charsets.ISO_8859_1.name(),
                    response.name,
                    false,
                    false,
                    localizedText(R.string.share_invoice),
                    title = localizedText(R.string.transaction_report)
                )
            )
        )
    }

    override fun bindViewModel(
        viewModel: BeneficiaryDetailsViewModel,
        dataBinding: FragmentBeneficiaryTransactionDetailBinding
    ) = dataBinding.run {
        // Sets the transfer as the binding variable for the layout's expressions.
        transferItem = navArgs.transferItem

        ivDownload.click(block = onDownloadClick)

        // With a conversation the messages row is shown; a count of 0 shows a bare "0", and 4, for
        // example, fills the template with messagesCount "4". Without a conversation the row is
        // hidden.
        navArgs.transferItem.conversation?.let { transferConversation ->
            with(dataBinding.transferMessagesLayout) {
                root.visible()
                val messageCount = transferConversation.messageCount
                val messageCountText = if (messageCount == 0) {
                    messageCount.toString()
                } else {
                    localizedText(
                        R.string.transfer_messages_count,
                        replacementList = listOf("messagesCount" to messageCount.toString())
                    )
                }
                tvMessageNumber.text = messageCountText
                clTransferMessages.click {
                    transferConversation.open(it)
                }
            }
        } ?: dataBinding.transferMessagesLayout.root.gone()

        ivShare.click(block = onShareClick)

        // Reformats the transfer date from DEFAULT_FORMAT_WITHOUT_TIME to DAY_MONTH_YEAR_FORMAT.
        tvTransferDate.text = navArgs.transferItem.date.formatStringDate(inputFormat = DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
            outputFormat = DateFormats.DAY_MONTH_YEAR_FORMAT)

        // The beneficiary is set on the view model before isSendMoneyEnabled is checked.
        navArgs.beneficiaryItem?.let { beneficiaryItem ->
            viewModel.setBeneficiary(beneficiaryItem)

            // Re-execute gets a listener and becomes visible only for OUTGOING transfers with send
            // money enabled; otherwise it keeps its layout state.
            if (viewModel.isSendMoneyEnabled() && navArgs.transferItem.type == TransferType.OUTGOING) {
                btnReexecute.click {
                    openBeneficiaryDetails(navArgs, it)
                }
                btnReexecute.visible()
            }
        }

        // Receipt observers are registered on every bind, after the click listeners are set.
        observeReceiptReport(viewModel)
    }
}
