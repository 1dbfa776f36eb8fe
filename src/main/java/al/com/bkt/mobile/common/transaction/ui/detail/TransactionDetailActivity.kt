/*
 * Shows one transaction from the parcelable extras of its intent and turns the model's action
 * buttons into views whose clicks go to onActionButtonClicked. Share and download ask the view
 * model for a receipt report. The activity observes transactionReportLiveData and opens each
 * report in the document viewer through one of two result launchers. When the viewer returns
 * approval, it saves or shares that same report, read back from the live data. Messages opens the
 * conversation for the info's conversationId. The info extra is handed to the view model in
 * bindViewModel, before any button can be clicked.
 */
package al.com.bkt.mobile.common.transaction.ui.detail

import al.com.bkt.localization.R as Res
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.common.transaction.R
import al.com.bkt.mobile.common.transaction.data.transaction.MerchantInfo
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionActionButton
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionDetailUi
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionInfo
import al.com.bkt.mobile.common.transaction.databinding.ActivityTransactionDetailNewBinding
import al.com.bkt.mobile.common.transaction.ui.conversation.TransferMessagesActivity
import al.com.bkt.mobile.data.receipt.OperationType
import al.com.bkt.mobile.data.receipt.model.ReceiptReport
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.ButtonsWithTitle
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

import android.content.res.ColorStateList
import android.os.Build
import android.os.Parcelable
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Detail of one transaction, started with a [TransactionDetailUi] under "transactionDetail" and a
 * [TransactionInfo] under "transactionInfo". The action buttons of the model are laid out in the
 * button container; share, download and messages are handled here, and subclasses add their own
 * buttons by overriding [onActionButtonClicked] (calling super first).
 */
open class TransactionDetailActivity :
    BaseActivity<TransactionDetailActivityViewModel, ActivityTransactionDetailNewBinding>() {

    /**
     * Resolved lazily from Koin on first use, which here comes only after the viewer has approved
     * a receipt.
     */
    private val ioUtility: IOUtility by inject()

    /**
     * Both launchers are registered as fields, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires. Each passes its own
     * operation type, so the result handler knows whether to save or to share.
     */
    private val saveReceiptLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onReceiptViewerResult(it, OperationType.SAVE)
    }
    private val shareReceiptLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onReceiptViewerResult(it, OperationType.SHARE)
    }

    override fun getLayoutId(): Int = R.layout.activity_transaction_detail_new

    override val viewModel: Lazy<TransactionDetailActivityViewModel>
        get() = viewModel()

    /**
     * On API 33 and up the typed getParcelableExtra is used. Older versions use the untyped call,
     * deprecated on newer ones, and the safe cast yields null for a missing extra or one of
     * another type.
     */
    @Suppress("DEPRECATION")
    private fun transactionDetail(): TransactionDetailUi? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("transactionDetail", TransactionDetailUi::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("transactionDetail") as? TransactionDetailUi
        }

    /**
     * The extra is read again on each call rather than cached, and onActionButtonClicked calls
     * this on every Message tap.
     */
    @Suppress("DEPRECATION")
    private fun transactionInfo(): TransactionInfo? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("transactionInfo", TransactionInfo::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("transactionInfo") as? TransactionInfo
        }

    /**
     * Wires the screen once. If the detail extra is missing, the toolbar and the report observer
     * are still bound, but no images or buttons are set.
     */
    override fun bindViewModel(model: TransactionDetailActivityViewModel, dataBinding: ActivityTransactionDetailNewBinding) {
        val detail = transactionDetail()
        // Without the info there is no reference to ask a receipt for; the screen still shows the
        // detail it was given.
        transactionInfo()?.let { model.transactionInfo = it }

        // Needed so that LiveData used in the layout's expressions is observed for as long as this
        // activity is active.
        dataBinding.lifecycleOwner = this
        dataBinding.transaction = detail
        dataBinding.toolbar.setRightButtonAction { finish() }

        if (detail != null) {
            bindToMerchant(model, dataBinding.ivTo, detail)
            bindMerchantIcon(dataBinding.ivFrom, detail.fromMerchant)
            addActionButtons(dataBinding.buttonContainer, detail.actionButtons.orEmpty())
        }

        // A null value is ignored. A pair carries the report together with the operation that
        // asked for it, and the viewer is opened for that report.
        observe(this, model.transactionReportLiveData) { reportAndType ->
            reportAndType?.let { (report, operationType) -> openReceipt(report, operationType) }
        }
    }

    /**
     * Fills the recipient image in one of three ways: a user photo loaded with the session token,
     * a bundled drawable when iconId is set, or the icon URL with the placeholder chosen for the
     * transaction type.
     */
    private fun bindToMerchant(model: TransactionDetailActivityViewModel, view: ProfileImageView, detail: TransactionDetailUi) {
        val merchant = detail.toMerchant
        val placeholder = ContextCompat.getDrawable(this, model.getPlaceholderDrawableId(detail.transactionType))
        when {
            // A user image needs the session token; a merchant logo is public.
            merchant.isUserImage -> view.setAccountImage(
                merchant.iconUrl,
                placeholder,
                model.getToken(),
                ProfileImageView.User(merchant.merchantName, merchant.iconUrl.orEmpty(), ProfileImageView.Gender.UNDEFINED)
            )
            // Reached only when isUserImage is false, so a user image takes precedence over
            // iconId.
            merchant.iconId != null -> view.setImageDrawable(merchant.iconId)
            else -> view.setAccountImage(merchant.iconUrl, placeholder)
        }
    }

    /**
     * The sender icon prefers the resource id over the URL. With neither, the view keeps whatever
     * it already shows. Tint and the circle background are applied in every case.
     */
    private fun bindMerchantIcon(view: ImageView, merchant: MerchantInfo) {
        when {
            merchant.iconId != null -> view.setImageResource(merchant.iconId)
            !merchant.iconUrl.isNullOrEmpty() -> view.loadImage(merchant.iconUrl)
        }
        merchant.tintColor?.let { view.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, it)) }
        if (merchant.circleBackground) {
            view.setBackgroundResource(al.com.bkt.mobile.uicomponents.R.drawable.bg_circle_white)
        }
    }

    /**
     * The container is cleared first so that a second call does not double the buttons. Each
     * button gets width 0 and weight 1, so the buttons share the row equally; with three buttons,
     * each takes a third.
     */
    private fun addActionButtons(container: LinearLayout, buttons: List<TransactionActionButton>) {
        container.removeAllViews()
        buttons.forEach { actionButton ->
            val buttonView = ButtonsWithTitle(this).apply {
                id = actionButton.id
                setIcon(actionButton.icon)
                setTitle(localizedText(actionButton.textResId))
                setOnClickListener { onActionButtonClicked(actionButton) }
            }
            container.addView(buttonView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /**
     * Share and download ask the receipt of the transaction; messages opens its conversation.
     * Other buttons are left to the subclass.
     */
    open fun onActionButtonClicked(clickedButton: TransactionActionButton) {
        // Share and Download differ only in the operation type. That type comes back paired with
        // the report and decides the viewer's label and which launcher is used.
        when (clickedButton) {
            TransactionActionButton.Share -> vModel().getTransactionReport(OperationType.SHARE)
            TransactionActionButton.Download -> vModel().getTransactionReport(OperationType.SAVE)
            // A missing info or conversationId becomes an empty string, so navigation still
            // happens.
            TransactionActionButton.Message -> navigate(
                TransferMessagesActivity.callingIntent(this, transactionInfo()?.conversationId.orEmpty())
            )
            else -> Unit
        }
    }

    /**
     * Both operations use the same viewer intent; only the action label and the launcher differ.
     * The report content is passed with ISO-8859-1 as its charset name.
     */
    private fun openReceipt(report: ReceiptReport, operationType: OperationType) {
        val title = if (operationType == OperationType.SHARE) Res.string.share_invoice else Res.string.save_invoice
        val launcher = if (operationType == OperationType.SHARE) shareReceiptLauncher else saveReceiptLauncher
        launcher.launch(
            DocumentViewerActivity.callingIntent(
                this,
                DocumentViewerData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    report.content,
                    Charsets.ISO_8859_1.name(),
                    report.fileName,
                    false,
                    false,
                    localizedText(title),
                    title = localizedText(Res.string.transaction_report)
                )
            )
        )
    }

    /**
     * The viewer approves with KEY_APPROVED; only then the receipt is saved to the device or
     * handed to the share sheet.
     */
    private fun onReceiptViewerResult(result: ActivityResult, operationType: OperationType) {
        // A cancelled viewer, or one that returns no data, yields something other than true, so
        // nothing happens.
        if (result.data?.getBooleanExtra("KEY_APPROVED", false) != true) return
        // The report is read back from the live data rather than kept from openReceipt. If that
        // value has been cleared, the approval is dropped.
        val report = vModel().transactionReportLiveData.value?.first ?: return
        // Saved or shared as a PDF under the report's own file name.
        val file = FileInformation(report.fileName, "application/pdf", report.content)
        // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            if (operationType == OperationType.SAVE) {
                ioUtility.saveFile(
                    context = this@TransactionDetailActivity,
                    fileInformation = file,
                    successListener = { information(Res.string.file_save_success) },
                    failListener = { information(Res.string.file_save_fail) }
                )
            } else {
                ioUtility.shareDownloadedFile(this@TransactionDetailActivity, file, localizedText(Res.string.file_save_fail))
            }
        }
    }

}
