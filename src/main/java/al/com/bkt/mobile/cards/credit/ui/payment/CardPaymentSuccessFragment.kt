/*
 * Shows the success screen after a card payment and lets the user save or share its PDF receipt,
 * or leave to another screen. Save and Share fetch the receipt through the downloader, using the
 * reference number from the navigation arguments. The receipt is stored in the activity-scoped
 * view model, and the document viewer then opens through one of two result launchers. When the
 * viewer reports approval, the matching result handler reads the stored receipt back from the view
 * model and writes or shares it as a PDF. The primary and tertiary buttons both finish the current
 * activity before navigating elsewhere.
 */
package al.com.bkt.mobile.cards.credit.ui.payment

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.model.NotificationMessageData
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.bktutil.navigator.Navigator
import al.com.bkt.mobile.bktutil.navigator.PaymentsAndTransfersNavigator
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.cards.credit.data.model.payment.SuccessReturnBackDestination
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.receipt.OperationType
import al.com.bkt.mobile.data.receipt.ReceiptReportDownloader
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.uicomponents.R as UiR

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The view model type is fixed through the base class generics, the view uses the shared success
 * layout binding, and all button callbacks are wired in bindViewModel.
 */
internal class CardPaymentSuccessFragment :
    BaseNewSuccessFragment<CardPaymentViewModel, LayoutSuccessBinding>() {

    /**
     * Supplies successArgs, whose referenceNumber selects the receipt to download; a null
     * reference number is passed on as an empty string.
     */
    private val navArgs by navArgs<CardPaymentSuccessFragmentArgs>()

    /**
     * Fetches the receipt for a reference number and operation type, then calls either a success
     * callback that receives the receipt or a failure callback.
     */
    private val receiptDownloader: ReceiptReportDownloader by inject()
    /**
     * Writes or shares the approved receipt bytes; it is used only by the two result handlers.
     */
    private val ioUtility: IOUtility by inject()

    // Continues only when the document viewer returned an approval
    private fun onSaveResult(result: ActivityResult) {
        // A missing result intent or a missing extra counts as not approved, so closing the viewer
        // without approval does nothing. The receipt comes from the view model, where it was
        // stored before the viewer opened; if it is null, nothing is saved.
        if (result.data?.getBooleanExtra("KEY_APPROVED", false) == true) {
            vModel().receipt?.also {
                // Launched in the fragment's lifecycle scope, not the view's, so the save keeps
                // running if only the view is destroyed.
                lifecycleScope.launch {
                    // The two lambdas are the success and failure callbacks, which show the
                    // save-success and save-fail texts. The notification data gives titles and
                    // descriptions for the progress, success and failure states, the same texts
                    // the Save button sends before downloading.
                    ioUtility.saveFile(
                        requireContext(),
                        FileInformation(
                            it.fileName,
                            "application/pdf",
                            it.content
                        ),
                        {
                            information(R.string.file_save_success)
                        },
                        {
                            information(R.string.file_save_fail)
                        },
                        notificationMessageData = NotificationMessageData(
                            localizedText(R.string.notification_file_download_progress_title),
                            localizedText(R.string.notification_file_download_progress_description),
                            localizedText(R.string.notification_file_download_success_title),
                            localizedText(R.string.notification_file_download_success_description),
                            localizedText(R.string.notification_file_download_failed_title),
                            localizedText(R.string.notification_file_download_failed_description),
                            UiR.drawable.ic_bkt_notification
                        )
                    )
                }
            }
        }
    }

    /**
     * Uses the same approval check and receipt lookup as onSaveResult but hands the file to the
     * share call, with the save-fail text as the only message passed.
     */
    private fun onShareResult(result: ActivityResult) {
        if (result.data?.getBooleanExtra("KEY_APPROVED", false) == true) {
            vModel().receipt?.also {
                lifecycleScope.launch {
                    ioUtility.shareDownloadedFile(
                        requireContext(),
                        FileInformation(
                            it.fileName,
                            "application/pdf",
                            it.content
                        ),
                        localizedText(R.string.file_save_fail)
                    )
                }
            }
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED; registering later, such as inside a click handler,
     * throws.
     */
    private val saveLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSaveResult(it)
        }

    /**
     * A separate launcher, so the viewer's result is routed to sharing instead of saving, even
     * though both open the same viewer with the same data.
     */
    private val shareLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onShareResult(it)
        }

    /**
     * Scoped to the host activity, so the receipt and progress state live on the activity's view
     * model rather than on this fragment; that is where the result handlers find the receipt.
     */
    override val viewModel: Lazy<CardPaymentViewModel>
        get() = activityViewModel()

    override fun bindViewModel(model: CardPaymentViewModel, dataBinding: LayoutSuccessBinding) {
        setOnButtonClickListener(object : OnButtonClick {
            override fun onPrimaryButtonClicked() {
                // Finishes this activity and starts a new CardPaymentActivity, passing null and
                // carrying over the same successBackDestination.
                requireActivity().finish()
                navigate(
                    CardPaymentActivity.callingIntent(
                        requireContext(),
                        null,
                        model.successBackDestination
                    )
                )
            }

            override fun onTertiaryButtonClicked() {
                requireActivity().finish()
                val navigator: Navigator =
                    if (model.successBackDestination.destinationIndex == SuccessReturnBackDestination.MyFinance.destinationIndex)
                        DashboardNavigator
                    else
                        PaymentsAndTransfersNavigator
                navigate(navigator)
            }
        })
        setActionButtonListener { button ->
            when (button) {
                is ActionButton.Save -> {
                    // Runs in the view's lifecycle scope, so the download is cancelled with this
                    // fragment's view; the downloader then calls the failure callback, which
                    // skips its message once the scope is cancelled.
                    viewLifecycleOwner.lifecycleScope.launch {
                        model.showProgress()
                        // Sent before the download starts; the Share branch sends no notification.
                        model.sendDownloadNotification(
                            NotificationMessageData(
                                localizedText(R.string.notification_file_download_progress_title),
                                localizedText(R.string.notification_file_download_progress_description),
                                localizedText(R.string.notification_file_download_success_title),
                                localizedText(R.string.notification_file_download_success_description),
                                localizedText(R.string.notification_file_download_failed_title),
                                localizedText(R.string.notification_file_download_failed_description),
                                UiR.drawable.ic_bkt_notification
                            )
                        )
                        // OperationType.SAVE separates this request from the share request, which
                        // uses the same reference number.
                        receiptDownloader.onReportDownloadStarted(
                            navArgs.successArgs.referenceNumber ?: "",
                            OperationType.SAVE,
                            {
                                // The receipt is stored before the viewer opens so that
                                // onSaveResult can read it when the viewer returns. The viewer is
                                // given the receipt content with the ISO-8859-1 charset name, and
                                // the file name, or an empty string if there is none.
                                model.setReceipt(it)
                                model.hideProgress()
                                saveLauncher.launch(
                                    DocumentViewerActivity.callingIntent(
                                        requireContext(),
                                        DocumentViewerData(
                                            null,
                                            null,
                                            true,
                                            false,
                                            "",
                                            model.receipt?.content,
                                            Charsets.ISO_8859_1.name(),
                                            model.receipt?.fileName.orEmpty(),
                                            false,
                                            false,
                                            localizedText(R.string.save_invoice),
                                            title = localizedText(R.string.transaction_report)
                                        )
                                    )
                                )
                            },
                            {
                                // Progress is hidden on both outcomes so the spinner never stays
                                // up after a failed download. A download cancelled with the view
                                // shows no message.
                                model.hideProgress()
                                // isActive here belongs to the coroutine launched in the view's
                                // lifecycle scope, not to the fragment itself.
                                if (isActive) information(R.string.file_save_fail)
                            }
                        )
                    }
                }
                is ActionButton.Share -> {
                    // Follows the same flow as Save, but with OperationType.SHARE and with the
                    // viewer's result routed through shareLauncher.
                    viewLifecycleOwner.lifecycleScope.launch {
                        model.showProgress()
                        receiptDownloader.onReportDownloadStarted(
                            navArgs.successArgs.referenceNumber ?: "",
                            OperationType.SHARE,
                            {
                                // Stored for onShareResult to read; the viewer data matches the
                                // Save branch's exactly, including the save_invoice label.
                                model.setReceipt(it)
                                model.hideProgress()
                                shareLauncher.launch(
                                    DocumentViewerActivity.callingIntent(
                                        requireContext(),
                                        DocumentViewerData(
                                            null,
                                            null,
                                            true,
                                            false,
                                            "",
                                            model.receipt?.content,
                                            Charsets.ISO_8859_1.name(),
                                            model.receipt?.fileName.orEmpty(),
                                            false,
                                            false,
                                            localizedText(R.string.save_invoice),
                                            title = localizedText(R.string.transaction_report)
                                        )
                                    )
                                )
                            },
                            {
                                // Handles failure as Save does: the save-fail text is reused for a
                                // failed share and is skipped once the coroutine is cancelled.
                                model.hideProgress()
                                if (isActive) information(R.string.file_save_fail)
                            }
                        )
                    }
                }
                else -> {}
            }
        }
    }

}
