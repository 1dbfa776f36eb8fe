/*
 * Shows the details of a QR transfer handed in through the launching intent and lets the user save
 * or share a receipt for it. The intent extras are copied once into QrTransferDetailViewModel. On
 * API 33 and up they are read with typed getters; below that they are read with an `as?` cast. A
 * missing or wrong-typed extra leaves the view model unset. Save and share follow the same path: a
 * tap asks ReceiptReportViewModel for a report, its live data opens DocumentViewerActivity, and
 * only an approved result from that viewer makes IOUtility write or share the PDF.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail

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
import al.com.bkt.mobile.databinding.ActivityIncomingDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrTransferDetailActivity : BaseActivity<QrTransferDetailViewModel, ActivityIncomingDetailsBinding>() {

    /**
     * Injected through Koin and used only after the document viewer returns an approved result.
     */
    private val ioUtility: IOUtility by inject()

    /**
     * Holds the last fetched receipt in its live data, and the result callbacks read that value
     * back once the viewer closes.
     */
    private val receiptReportViewModel: ReceiptReportViewModel by viewModel()

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean -> onPermissionResult(isGranted) }

    /**
     * Save and share use separate launchers so that each result callback knows which action the
     * user confirmed in the viewer.
     */
    private val saveReceiptLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSaveResult(it) }

    private val shareReceiptLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onShareResult(it) }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.activity_incoming_details

    override val viewModel: Lazy<QrTransferDetailViewModel> get() = viewModel()

    override fun bindViewModel(model: QrTransferDetailViewModel, dataBinding: ActivityIncomingDetailsBinding) {
        dataBinding.vm = model

        // Each emission rebuilds the sender rows, so a later model replaces the earlier values.
        observe(model.qrTransferModelLiveData) {
            bindTransferInfo(dataBinding, it)
        }
        // Every new report pushed by the receipt view model opens the viewer straight away, in
        // save or share mode depending on which live data emitted.
        observe(receiptReportViewModel.saveReceiptLiveData) { launchSaveReceipt(it) }
        observe(receiptReportViewModel.shareReceiptLiveData) { launchShareReceipt(it) }
        // Receipt progress and errors are forwarded into this screen's own view model, so its base
        // handling also covers receipt requests.
        observe(receiptReportViewModel.progressLiveData) { model.progressLiveData.value = it }
        observe(receiptReportViewModel.errorLiveData) { model.errorLiveData.value = it }


        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra(QR_TRANSFER_MODEL_KEY, QrTransferModel::class.java) else
            intent.getParcelableExtra<android.os.Parcelable>(
                QR_TRANSFER_MODEL_KEY
            ) as? QrTransferModel)?.let { model.setQrTransferModel(it) }

        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra(QR_TRANSFER_TYPE_KEY, QrTransferType::class.java) else
            intent.getSerializableExtra(
                QR_TRANSFER_TYPE_KEY
            ) as? QrTransferType)?.let { model.setTransferType(it) }


        // Both toolbar buttons do the same thing and just close the screen.
        dataBinding.toolbar.setLeftButtonAction { goBack() }

        dataBinding.toolbar.setRightButtonAction { goBack() }

        dataBinding.ivDownload.click { onDownloadClicked(it) }

        dataBinding.ivShare.click { onShareClicked(it) }

    }

    /**
     * Sharing skips the storage-permission flow and always requests report type 2.
     */
    private fun onShareClicked(view: ImageView) {
        requestReceiptReport(2)
    }

    private fun onDownloadClicked(view: ImageView) {
        // On API 29 and up no permission is checked. Below that, the report is requested only once
        // WRITE_EXTERNAL_STORAGE is held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestReceiptReport(1)
        } else if (hasWriteStoragePermission()) {
            requestReceiptReport(1)
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // Shown when the system says a rationale is due, which is usually after an earlier
            // denial. Confirming asks for the permission again, and closing the sheet does
            // nothing.
            BottomSheetConfirmDialog.newInstance(
                title = localizedText(R.string.insurance_permission_needed_to_continue_title),
                message = localizedText(R.string.insurance_permission_needed_to_continue_description),
                buttonText = localizedText(R.string.confirm),
                animationAsset = Animation.MAINTENANCE.asset,
                buttonClickListener = {
                    requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                },
                closeClickListener = {})
                .show(supportFragmentManager, null)
        } else {
            // The grant or denial arrives later in onPermissionResult instead of here.
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun bindTransferInfo(
        dataBinding: ActivityIncomingDetailsBinding,
        transfer: QrTransferModel
    ) {
        // The pair order is the display order: account, customer, QR date and time, then status,
        // each with a localized label.
        dataBinding.kvlFromInfo.values = (
            listOf(
                localizedText(R.string.account_number) to transfer.fromAccountNumber,
                localizedText(R.string.customer_number) to transfer.fromCustomerNumber,
                localizedText(R.string.qr_date_time) to transfer.qrDateTime,
                localizedText(R.string.status) to transfer.transactionStatus,
            )
        )
    }

    private fun launchShareReceipt(receiptResponse: ReceiptResponse) {
        // The viewer gets the receipt as base64 text with an ISO-8859-1 charset and requires the
        // user's agreement. Its result is routed to onShareResult.
        shareReceiptLauncher.launch(
            DocumentViewerActivity.callingIntent(
                this, DocumentViewerData(
                    null,
                    null,
                    agreementNeeded = true,
                    false,
                    "",
                    base64data = receiptResponse.content,
                    charset = Charsets.ISO_8859_1.name(),
                    fileName = receiptResponse.name,
                    false,
                    false,
                    title = localizedText(R.string.share_invoice),
                    btnTitle = localizedText(R.string.transaction_report)
                )
            )
        )
    }

    /**
     * Identical to launchShareReceipt except for the title and the launcher, whose result goes to
     * onSaveResult.
     */
    private fun launchSaveReceipt(receiptResponse: ReceiptResponse) {
        saveReceiptLauncher.launch(
            DocumentViewerActivity.callingIntent(
                this, DocumentViewerData(
                    null,
                    null,
                    agreementNeeded = true,
                    false,
                    "",
                    base64data = receiptResponse.content,
                    charset = Charsets.ISO_8859_1.name(),
                    fileName = receiptResponse.name,
                    false,
                    false,
                    title = localizedText(R.string.save_invoice),
                    btnTitle = localizedText(R.string.transaction_report)
                )
            )
        )
    }

    // type 1 requests the receipt for saving, type 2 for sharing
    private fun requestReceiptReport(type: Int) {
        // Does nothing if no transfer model was set. Otherwise it sends the model's transaction
        // number, for example type 1 to save.
        vModel().qrTransferModelLiveData.value?.let {
            receiptReportViewModel.getReceiptReport(it.transactionNumber, type)
        }
    }

    private fun onPermissionResult(isGranted: Boolean) {
        // A grant can only come from the download flow, so it resumes with a save request.
        if (isGranted) {
            requestReceiptReport(1)
        } else {
            information(R.string.permission_needed_to_save)
        }
    }

    private fun onSaveResult(activityResult: ActivityResult) {
        // A null result intent and an absent KEY_APPROVED extra both count as not approved, and
        // then nothing is written.
        val approved = activityResult.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        if (approved) {
            // Uses the latest report in saveReceiptLiveData, which is the one that opened the
            // viewer unless a newer one arrived in between.
            receiptReportViewModel.saveReceiptLiveData.value?.let { receiptResponse ->
                lifecycleScope.launch {
                    // Runs in lifecycleScope, so the work is tied to this activity's lifecycle.
                    // The content type is always PDF, and the outcome is shown only as an
                    // information message.
                    ioUtility.saveFile(
                        this@QrTransferDetailActivity,
                        FileInformation(
                            receiptResponse.name,
                            contentType = "application/pdf",
                            receiptResponse.content
                        ),
                        successListener = { uri -> information(R.string.file_save_success) },
                        failListener = { information(R.string.file_save_fail) })
                }
            }
        }
    }

    private fun onShareResult(activityResult: ActivityResult) {
        // Same approval rule as onSaveResult, applied to the share path.
        val approved = activityResult.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        if (approved) {
            receiptReportViewModel.shareReceiptLiveData.value?.let { receiptResponse ->
                lifecycleScope.launch {
                    // Hands the base64 PDF to IOUtility for sharing and passes the file-save
                    // failure text as its error message.
                    ioUtility.shareDownloadedFile(
                        this@QrTransferDetailActivity,
                        FileInformation(
                            fileName = receiptResponse.name,
                            contentType = "application/pdf",
                            base64Data = receiptResponse.content
                        ),
                        failMessage = localizedText(R.string.file_save_fail)
                    )
                }
            }
        }
    }

    companion object {

        /**
         * The same keys are used by callingIntent to write the extras and by bindViewModel to read
         * them, so a change to one must be made to both.
         */
        const val QR_TRANSFER_MODEL_KEY = "qr_transfer_model_key"
        const val QR_TRANSFER_TYPE_KEY = "qr_transfer_type_key"

        /**
         * Builds the launch intent. The model is stored as a Parcelable and the type as a
         * Serializable, which is exactly how bindViewModel reads them back.
         */
        fun callingIntent(
            context: Context,
            item: QrTransferModel,
            transferType: QrTransferType
        ) =
            Intent(context, QrTransferDetailActivity::class.java).apply {
                putExtra(QR_TRANSFER_MODEL_KEY, item)
                putExtra(QR_TRANSFER_TYPE_KEY, transferType)
            }
    }

}
