/*
 * Runs the cash advance success screen. The primary button goes to the dashboard, the tertiary
 * button reopens the credit card screen, and the Save and Share action buttons download a receipt
 * report for the operation's reference number. A successful download stores the report on the view
 * model and opens DocumentViewerActivity through one of two activity-result launchers. When the
 * viewer returns approval, the matching result handler reads that stored receipt and saves or
 * shares it through IOUtility. The view model's receipt field links the download callbacks to the
 * result handlers, so a download must finish before its viewer result can act.
 */
package al.com.bkt.mobile.cards.credit.ui.cashadvance.success

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.model.NotificationMessageData
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.cards.credit.ui.CreditCardActivity
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.receipt.OperationType
import al.com.bkt.mobile.data.receipt.ReceiptReportDownloader
import al.com.bkt.mobile.data.receipt.model.ReceiptReport
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import al.com.bkt.mobile.framework.success.ActionButton
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

class CashAdvanceSuccessFragment : BaseNewSuccessFragment<CashAdvanceSuccessViewModel, LayoutSuccessBinding>() {

    /**
     * Resolved through Koin. onSaveResult and onShareResult read receipt through vModel(), so they
     * depend on getting the same view model instance that the download callbacks wrote to.
     */
    override val viewModel: Lazy<CashAdvanceSuccessViewModel> get() = viewModel<CashAdvanceSuccessViewModel>()

    /**
     * Supplies successArgs.referenceNumber for the receipt download, and selectedCardTitle and
     * selectedCardPos for the tertiary button.
     */
    private val args: CashAdvanceSuccessFragmentArgs by navArgs()
    private val ioUtility: IOUtility by inject()

    /**
     * Used by both Save and Share; only the OperationType and the callbacks differ between the two
     * calls.
     */
    private val downloader: ReceiptReportDownloader by inject()

    /**
     * Stateless callbacks for the Save download. The model and fragment are passed in on each call
     * rather than held, so the object keeps no reference between downloads.
     */
    private object SaveReceiptJob {
        fun onReportReadyToSave(
            model: CashAdvanceSuccessViewModel,
            fragment: CashAdvanceSuccessFragment,
            report: ReceiptReport
        ) {
            // The report is stored and the progress hidden before the attachment check, so the
            // spinner is cleared and the receipt kept even when the fragment has gone.
            model.receipt = report
            model.hideProgress()
            // requireContext() below throws on a detached fragment, so the viewer is opened only
            // while the fragment is attached.
            if (!fragment.isAdded) return
            // The viewer gets the base64 content with the ISO-8859-1 charset name, and an empty
            // file name if the receipt has none. Its result comes back to onSaveResult, which acts
            // only on a KEY_APPROVED extra of true.
            fragment.saveResultLauncher.launch(
                DocumentViewerActivity.callingIntent(
                    fragment.requireContext(),
                    DocumentViewerData(
                        url = null,
                        null,
                        agreementNeeded = true,
                        lastRevisitDateVisible = false,
                        lastRevisitDateText = "",
                        base64data = model.receipt?.content,
                        charset = Charsets.ISO_8859_1.name(),
                        fileName = model.receipt?.fileName ?: "",
                        false,
                        false,
                        btnTitle = fragment.localizedText(LocalizationR.string.save_invoice),
                        title = fragment.localizedText(LocalizationR.string.transaction_report)
                    )
                )
            )
        }

        // The exception is not inspected; every failure ends with the progress hidden and, if
        // still attached, the generic file_save_fail message.
        fun onReportDownloadFailed(
            model: CashAdvanceSuccessViewModel,
            fragment: CashAdvanceSuccessFragment,
            e: Exception?
        ) {
            model.hideProgress()
            if (!fragment.isAdded) return
            fragment.information(LocalizationR.string.file_save_fail)
        }
    }

    /**
     * Mirrors SaveReceiptJob. The viewer data is identical, including the save_invoice button
     * title, so the only difference is the launcher, and the launcher picks which result handler
     * runs.
     */
    private object ShareReceiptJob {
        fun onReportReadyToShare(
            model: CashAdvanceSuccessViewModel,
            fragment: CashAdvanceSuccessFragment,
            report: ReceiptReport
        ) {
            model.receipt = report
            model.hideProgress()
            if (!fragment.isAdded) return
            fragment.shareResultLauncher.launch(
                DocumentViewerActivity.callingIntent(
                    fragment.requireContext(),
                    DocumentViewerData(
                        url = null,
                        null,
                        agreementNeeded = true,
                        lastRevisitDateVisible = false,
                        lastRevisitDateText = "",
                        base64data = model.receipt?.content,
                        charset = Charsets.ISO_8859_1.name(),
                        fileName = model.receipt?.fileName ?: "",
                        false,
                        false,
                        btnTitle = fragment.localizedText(LocalizationR.string.save_invoice),
                        title = fragment.localizedText(LocalizationR.string.transaction_report)
                    )
                )
            )
        }

        /**
         * Share failures show the same file_save_fail text as Save failures.
         */
        fun onReportShareFailed(
            model: CashAdvanceSuccessViewModel,
            fragment: CashAdvanceSuccessFragment,
            e: Exception?
        ) {
            model.hideProgress()
            if (!fragment.isAdded) return
            fragment.information(LocalizationR.string.file_save_fail)
        }
    }

    /**
     * Callbacks for writing the approved receipt to storage. The uri and the exception are unused,
     * and unlike the download callbacks these do not check isAdded before showing a message.
     */
    private object SaveReceiptFileJob {
        fun onFileSaved(fragment: CashAdvanceSuccessFragment, uri: Uri) {
            fragment.information(LocalizationR.string.file_save_success)
        }

        fun onFileSaveFailed(fragment: CashAdvanceSuccessFragment, e: Exception?) {
            fragment.information(LocalizationR.string.file_save_fail)
        }
    }

    /**
     * Only Save and Share start work; any other ActionButton is ignored.
     */
    private fun handleActionButton(
        model: CashAdvanceSuccessViewModel,
        fragment: CashAdvanceSuccessFragment,
        button: ActionButton
    ) {
        when (button) {
            is ActionButton.Save -> {
                // The download runs in viewModelScope, while its callbacks call
                // fragment.requireContext(). The report and failure callbacks return early when
                // the fragment is no longer attached.
                model.viewModelScope.launch {
                    // Progress is shown before the notification and the download start; both
                    // download callbacks hide it again.
                    model.showProgress()
                    // Only the Save path posts a download notification; Share starts the download
                    // without one.
                    model.sendDownloadNotification(
                        NotificationMessageData(
                            loadingContentTitle = fragment.localizedText(LocalizationR.string.notification_file_download_progress_title),
                            loadingContentText = fragment.localizedText(
                                LocalizationR.string.notification_file_download_progress_description
                            ),
                            successContentTitle = fragment.localizedText(LocalizationR.string.notification_file_download_success_title),
                            successContentText = fragment.localizedText(
                                LocalizationR.string.notification_file_download_success_description
                            ),
                            failContentTitle = fragment.localizedText(LocalizationR.string.notification_file_download_failed_title),
                            failContentText = fragment.localizedText(
                                LocalizationR.string.notification_file_download_failed_description
                            ),
                            smallIcon = UiComponentsR.drawable.ic_bkt_notification
                        )
                    )
                    // A null reference number is sent as an empty string rather than skipping the
                    // download.
                    fragment.downloader.onReportDownloadStarted(
                        fragment.args.successArgs.referenceNumber ?: "",
                        OperationType.SAVE,
                        successListener = { report -> SaveReceiptJob.onReportReadyToSave(model, fragment, report) },
                        failListener = { e -> SaveReceiptJob.onReportDownloadFailed(model, fragment, e) }
                    )
                }
            }

            is ActionButton.Share -> {
                // Same flow as Save with OperationType.SHARE, but with no notification.
                model.viewModelScope.launch {
                    model.showProgress()
                    fragment.downloader.onReportDownloadStarted(
                        fragment.args.successArgs.referenceNumber ?: "",
                        OperationType.SHARE,
                        successListener = { report -> ShareReceiptJob.onReportReadyToShare(model, fragment, report) },
                        failListener = { e -> ShareReceiptJob.onReportShareFailed(model, fragment, e) }
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * Wires the screen's buttons; handleActionButton does the receipt work for the action buttons.
     */
    override fun bindViewModel(model: CashAdvanceSuccessViewModel, dataBinding: LayoutSuccessBinding) {

        setOnButtonClickListener(object : OnButtonClick {
            override fun onPrimaryButtonClicked() {
                this@CashAdvanceSuccessFragment.navigate(DashboardNavigator)
            }

            // Finishes the current activity first, then starts CreditCardActivity for the card
            // title and position passed in the navigation args.
            override fun onTertiaryButtonClicked() {
                requireActivity().finish()
                navigate(
                    CreditCardActivity.callingIntent(
                        requireContext(),
                        args.selectedCardTitle,
                        args.selectedCardPos,
                        null
                    )
                )
            }
        })

        // Passes this fragment explicitly so the download callbacks can reach its launchers and
        // downloader.
        setActionButtonListener {
            handleActionButton(model, this, it)
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, as AndroidX requires before the fragment reaches STARTED.
     */
    internal val saveResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onSaveResult(this, result) }

    private fun onSaveResult(fragment: CashAdvanceSuccessFragment,result: ActivityResult) {
        // Missing result data gives null and a missing extra gives false. Both fail the true check
        // below, so cancelling the viewer does nothing.
        val isFileActionApproved = result.data?.getBooleanExtra("KEY_APPROVED", false)
        if (isFileActionApproved == true) {
            // The receipt comes from the view model, where SaveReceiptJob stored it. If it is
            // null, no file is written.
            val receipt = fragment.vModel().receipt
            if (receipt != null) {
                // lifecycleScope ties the save to the fragment, so the save is cancelled when the
                // fragment is destroyed.
                fragment.lifecycleScope.launch {
                    // The file is always written as application/pdf from the receipt's base64
                    // content, with the same notification texts the Save download used.
                    fragment.ioUtility.saveFile(
                        fragment.requireContext(),
                        FileInformation(
                            fileName = receipt.fileName,
                            contentType = "application/pdf",
                            base64Data = receipt.content
                        ),
                        successListener = { uri -> SaveReceiptFileJob.onFileSaved(fragment, uri) },
                        failListener = { e -> SaveReceiptFileJob.onFileSaveFailed(fragment, e) },
                        notificationMessageData = NotificationMessageData(
                            loadingContentTitle = fragment.localizedText(
                                LocalizationR.string.notification_file_download_progress_title
                            ),
                            loadingContentText = fragment.localizedText(
                                LocalizationR.string.notification_file_download_progress_description
                            ),
                            successContentTitle = fragment.localizedText(
                                LocalizationR.string.notification_file_download_success_title
                            ),
                            successContentText = fragment.localizedText(
                                LocalizationR.string.notification_file_download_success_description
                            ),
                            failContentTitle = fragment.localizedText(
                                LocalizationR.string.notification_file_download_failed_title
                            ),
                            failContentText = fragment.localizedText(
                                LocalizationR.string.notification_file_download_failed_description
                            ),
                            smallIcon = UiComponentsR.drawable.ic_bkt_notification
                        )
                    )
                }
            }
        }
    }

    /**
     * Registered at construction for the same reason as saveResultLauncher. Only ShareReceiptJob
     * launches it.
     */
    internal val shareResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onShareResult(this, result) }

    /**
     * Uses the same approval and null-receipt gating as onSaveResult, but hands the file to
     * shareDownloadedFile with the file_save_fail text as its last argument.
     */
    private fun onShareResult(fragment: CashAdvanceSuccessFragment,result: ActivityResult) {
        val isFileActionApproved = result.data?.getBooleanExtra("KEY_APPROVED", false)
        if (isFileActionApproved == true) {
            val receipt = fragment.vModel().receipt
            if (receipt != null) {
                fragment.lifecycleScope.launch {
                    fragment.ioUtility.shareDownloadedFile(
                        fragment.requireContext(),
                        FileInformation(
                            fileName = receipt.fileName,
                            contentType = "application/pdf",
                            base64Data = receipt.content
                        ),
                        fragment.localizedText(LocalizationR.string.file_save_fail)
                    )
                }
            }
        }
    }

}
