/*
 * Shows one document described by the navigation arguments, either in a WebView (a URL, an HTML
 * string, or base64 HTML) or in a PDF view (base64 PDF), and offers approve, download and share
 * actions according to flags in those arguments. bindViewModel sets the approve button state,
 * visibility and click listeners, and calls showDataViaWebView, which picks the source in the
 * order URL, then view model data, then view model base64 data. With forceRead the approve button
 * starts disabled and is enabled by scroll callbacks, or at once below API 23 in the WebView
 * paths. Approving finishes the activity with RESULT_OK, and a denied-then-granted storage
 * permission reaches saveFile through permissionLauncher.
 */
package al.com.bkt.mobile.common.documentviewer.ui

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.model.NotificationMessageData
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.common.documentviewer.databinding.FragmentDocumentViewerBinding
import al.com.bkt.mobile.common.documentviewer.model.DocumentFormat
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.disable
import al.com.bkt.mobile.extensions.enable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.util.Base64
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import java.nio.charset.Charset

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DocumentViewerFragment :
    BaseFragment<DocumentViewerViewModel, FragmentDocumentViewerBinding>() {

    companion object {
        /**
         * Default MIME type for the view model's HTML string, and the fallback when a decoded
         * base64 document has no mimeType.
         */
        const val MIME_TYPE = "text/html"
    }

    private val navArgs: DocumentViewerFragmentArgs by navArgs()
    private val utility: IOUtility by inject()
    /**
     * Null when the arguments carry no btnTitle, in which case bindViewModel shows the localized
     * approve text instead.
     */
    private val buttonTitle by lazy { loadButtonTitle() }

    override fun getLayoutId(): Int = al.com.bkt.mobile.common.documentviewer.R.layout.fragment_document_viewer

    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so the data read here is
     * whatever the activity's instance holds.
     */
    override val viewModel: Lazy<DocumentViewerViewModel> get() = sharedViewModel()

    /**
     * The enable or disable call must come before showDataViaWebView, because on devices below API
     * 23 the forceRead WebView paths enable the button right away, and a later disable would undo
     * that.
     */
    override fun bindViewModel(model: DocumentViewerViewModel, dataBinding: FragmentDocumentViewerBinding) {
        model.sendDocumentViewerOpenedEvent()
        if (navArgs.documentData.forceRead) {
            dataBinding.btnAgreementApprove.disable()
        } else {
            dataBinding.btnAgreementApprove.enable()
        }
        showDataViaWebView()

        dataBinding.btnAgreementApprove.text = buttonTitle ?: localizedText(R.string.approve)
        dataBinding.imgDownload.isVisible(navArgs.documentData.actionSave)
        dataBinding.imgShare.isVisible(navArgs.documentData.actionShare)

        // Assumes the host is DocumentViewerActivity; any other host makes this cast throw.
        navArgs.documentData.title?.let {
            (requireActivity() as DocumentViewerActivity).setToolbarTitle(it)
        }

        if (navArgs.documentData.agreementNeeded) {
            dataBinding.btnAgreementApprove.visible()
            dataBinding.btnAgreementApprove.setOnClickListener {
                // Callers read the KEY_APPROVED extra from the activity result to learn that the
                // user approved.
                val data = Intent().also {
                    it.putExtra("KEY_APPROVED", true)
                }

                requireActivity().setResult(Activity.RESULT_OK, data)
                requireActivity().finish()
            }
        } else {
            dataBinding.btnAgreementApprove.gone()
        }

        if (navArgs.documentData.lastRevisitDateVisible) {
            dataBinding.tvLastRevisitedDate.visible()
            dataBinding.tvLastRevisitedDate.text = navArgs.documentData.lastRevisitDateText
        } else {
            dataBinding.tvLastRevisitedDate.gone()
        }

        // With the permission granted the file is saved at once, otherwise the system request goes
        // through permissionLauncher, whose callback saves the file or shows a message.
        dataBinding.imgDownload.click {
            if (requireContext().hasWriteStoragePermission()) {
                saveFile()
            } else {
                // When Android says a rationale should be shown, a confirm sheet explains the need
                // first, and only its confirm button launches the request; closing the sheet does
                // nothing.
                if (shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    val title = localizedText(R.string.account_detail_permission_needed_to_continue_title)
                    val description = localizedText(R.string.account_detail_permission_needed_to_continue_description)
                    val confirmCta = localizedText(R.string.confirm)

                    BottomSheetConfirmDialog.newInstance(
                        title = title,
                        message = description,
                        buttonText = confirmCta,
                        buttonClickListener = {
                            permissionLauncher.launch(
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        },
                        closeClickListener = {},
                        animationAsset = Animation.MAINTENANCE.asset
                    ).show(childFragmentManager, null)
                } else {
                    // No rationale is needed here, for example on the first request, so the system
                    // dialog is launched directly.
                    permissionLauncher.launch(
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }

        // The share always labels the file application/pdf, and a null base64 payload is sent as
        // an empty string.
        dataBinding.imgShare.click {
            lifecycleScope.launch {
                utility.shareDownloadedFile(
                    context = requireContext(),
                    fileInformation = FileInformation(
                        fileName = navArgs.documentData.fileName,
                        contentType = "application/pdf",
                        base64Data = model.getBase64Data() ?: ""
                    ),
                    failMessage = localizedText(R.string.file_save_fail)
                )
            }
        }
    }

    override fun onDestroy() {
        // Unregisters the launcher before the base class tears down the fragment.
        permissionLauncher.unregister()
        super.onDestroy()
    }

    private fun loadButtonTitle(): String? = navArgs.documentData.btnTitle

    /**
     * Initialized as a property so the registration happens while the fragment is created, which
     * registerForActivityResult requires. A granted result goes straight to saveFile and a denied
     * one shows the permission message.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        when (isGranted) {
            true -> saveFile()
            false -> information(R.string.permission_needed_to_save)
        }
    }

    /**
     * Only PDF documents are written, through IOUtility with notification texts for the loading,
     * success and failure states. For HTML the save-failure message is shown and nothing is
     * written.
     */
    private fun saveFile() {
        lifecycleScope.launch {
            when (vModel().getFileFormat()) {
                DocumentFormat.PDF -> {
                    utility.saveFile(
                        context = requireContext(),
                        fileInformation = FileInformation(
                            fileName = navArgs.documentData.fileName,
                            contentType = "application/pdf",
                            base64Data = vModel().getBase64Data() ?: ""
                        ),
                        successListener = { onSaveSuccess() },
                        failListener = { onSaveFailure(it) },
                        notificationMessageData = NotificationMessageData(
                            loadingContentTitle =
                            localizedText(R.string.notification_file_download_progress_title),
                            loadingContentText =
                            localizedText(R.string.notification_file_download_progress_description),
                            successContentTitle =
                            localizedText(R.string.notification_file_download_success_title),
                            successContentText =
                            localizedText(R.string.notification_file_download_success_description),
                            failContentTitle =
                            localizedText(R.string.notification_file_download_failed_title),
                            failContentText =
                            localizedText(R.string.notification_file_download_failed_description),
                            smallIcon = al.com.bkt.mobile.uicomponents.R.drawable.ic_bkt_notification
                        )
                    )
                }
                DocumentFormat.HTML -> information(R.string.file_save_fail)
            }
        }
    }

    private fun onSaveSuccess() {
        information(R.string.file_save_success)
    }

    /**
     * The exception's details are not shown; every failure gets the same localized message.
     */
    private fun onSaveFailure(e: Exception) {
        information(R.string.file_save_fail)
    }

    /**
     * The chain uses also, which returns its receiver, so each ?: step runs only when the source
     * before it is null, and nothing loads when all three are null.
     */
    private fun showDataViaWebView() {
        val dataBinding = binding
        // JavaScript is enabled for every source, including remote URLs.
        dataBinding.webView.settings.javaScriptEnabled = true
        dataBinding.webView.webViewClient = object : WebViewClient() {
            // onPageFinished checks contentHeight and reloads when the page rendered with no
            // height.
            override fun onPageFinished(view: WebView?, url: String?) {
                view?.let {
                    if (it.contentHeight == 0) {
                        // Force the WebView to reload if the contentHeight is 0
                        it.reload()
                    }
                }
            }
        }
        // A URL takes priority; the page is loaded as-is and the forceRead scroll tracking is
        // attached.
        navArgs.documentData.url?.also {
            dataBinding.webView.loadUrl(it)
            trackReadingInWebView(dataBinding)
        } ?: vModel().getData()?.also {
            dataBinding.webView.loadData(
                it,
                MIME_TYPE,
                navArgs.documentData.charset
            )
            trackReadingInWebView(dataBinding)
        } ?: vModel().getBase64Data()?.also {
            // Base64 data is routed by the view model's format; for each format the other view is
            // hidden.
            when (vModel().getFileFormat()) {
                DocumentFormat.PDF -> {
                    dataBinding.webView.gone()
                    dataBinding.pdfView.visible()
                    // The PDF view takes raw bytes, so the payload is decoded here rather than
                    // passed as text.
                    val bytes = Base64.decode(it, Base64.DEFAULT)
                    dataBinding.pdfView.fromBytes(bytes).apply {
                        // With forceRead, every page scroll checks whether the end of the document
                        // was reached.
                        if (navArgs.documentData.forceRead) {
                            onPageScroll { page, positionOffset ->
                                enableApproveOnPageScroll(
                                    dataBinding,
                                    page,
                                    positionOffset
                                )
                            }
                        }
                    }.load()
                }
                DocumentFormat.HTML -> {
                    dataBinding.pdfView.gone()
                    dataBinding.webView.visible()
                    // With decodeData the payload is turned into text using the charset from the
                    // arguments, so that charset must be a name Charset.forName accepts or this
                    // throws.
                    if (navArgs.documentData.decodeData) {
                        val data = Base64.decode(it, Base64.DEFAULT)
                            .toString(Charset.forName(navArgs.documentData.charset))
                        dataBinding.webView.loadData(
                            data,
                            navArgs.documentData.mimeType ?: MIME_TYPE,
                            navArgs.documentData.charset
                        )
                    } else {
                        // The undecoded string goes to WebView.loadData, which treats data as
                        // base64 only when the encoding argument is "base64", so this branch
                        // relies on the charset argument for that.
                        dataBinding.webView.loadData(
                            it,
                            navArgs.documentData.mimeType,
                            navArgs.documentData.charset
                        )
                    }
                    // Same read-tracking rule as trackReadingInWebView.
                    if (navArgs.documentData.forceRead) {
                        // View.setOnScrollChangeListener needs API 23, so older devices cannot
                        // track scrolling and get the button enabled immediately.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            dataBinding.btnAgreementApprove.enable()
                        } else {
                            dataBinding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                                enableApproveOnScroll(dataBinding, scrollY)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless forceRead is set. It is called only after a load was started, so the
     * listener is in place before the user can scroll.
     */
    private fun trackReadingInWebView(dataBinding: FragmentDocumentViewerBinding) {
        if (!navArgs.documentData.forceRead) return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            dataBinding.btnAgreementApprove.enable()
        } else {
            dataBinding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                enableApproveOnScroll(dataBinding, scrollY)
            }
        }
    }

    /**
     * Enables approval on a single-page PDF at the first scroll callback, or on longer PDFs once
     * positionOffset reaches 1.0. For example, a 5-page PDF stays locked at offset 0.9 and unlocks
     * at 1.0. Nothing here disables the button again.
     */
    private fun enableApproveOnPageScroll(
        dataBinding: FragmentDocumentViewerBinding,
        page: Int,
        positionOffset: Float
    ) {
        if (dataBinding.pdfView.pageCount <= 1 || positionOffset == 1.0f) {
            dataBinding.btnAgreementApprove.enable()
        }
    }

    private fun enableApproveOnScroll(dataBinding: FragmentDocumentViewerBinding, scrollY: Int) {
        // contentHeight is multiplied by the screen density and scaleY and floored so it can be
        // compared with scrollY and measuredHeight as whole pixels.
        val contentHeight = kotlin.math.floor(
            dataBinding.webView.contentHeight *
                resources.displayMetrics.density *
                dataBinding.webView.scaleY
        ).toInt()

        // Approval unlocks once the bottom edge of the viewport reaches the scaled content end,
        // or once the view cannot scroll further down (rounding or zoom can leave the computed end
        // out of reach). For example, contentHeight 2000 at density 1.0 and scaleY 1.0 gives 2000,
        // so a 800 px tall view unlocks at scrollY 1200. The check only ever enables and never
        // disables again.
        if (scrollY + dataBinding.webView.measuredHeight >= contentHeight ||
            !dataBinding.webView.canScrollVertically(1)
        ) {
            dataBinding.btnAgreementApprove.enable()
        }
    }
}
