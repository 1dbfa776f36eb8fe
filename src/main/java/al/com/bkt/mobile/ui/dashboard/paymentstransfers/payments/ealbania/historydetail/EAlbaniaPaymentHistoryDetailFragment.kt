/*
 * Shows the details of one e-Albania payment order, which arrives through navigation arguments,
 * and lets the user download or share its receipt. bindViewModel loads the order into the view
 * model, then builds the info view and the expandable liabilities list, wires the download and
 * share icons, and observes a ReceiptReportViewModel taken from Koin. Each receipt response first
 * opens DocumentViewerActivity. The PDF is saved or shared through IOUtility only when the viewer
 * returns an approval flag, and the content is read back from the receipt LiveData at that point.
 * Progress and errors from the receipt view model are copied into this fragment's own view model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.historydetail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R as MobileR
import al.com.bkt.mobile.base.success.ReceiptReportType
import al.com.bkt.mobile.base.success.ReceiptReportViewModel
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.model.base.ReceiptResponse
import al.com.bkt.mobile.databinding.FragmentEalbaniaPaymentHistoryDetailBinding
import al.com.bkt.mobile.databinding.ItemExpandableEalbaniaOrderLiabilityBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.R as IconR
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBinding
import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class EAlbaniaPaymentHistoryDetailFragment :
    BaseFragment<EAlbaniaPaymentHistoryDetailViewModel, FragmentEalbaniaPaymentHistoryDetailBinding>() {

    private val args: EAlbaniaPaymentHistoryDetailFragmentArgs by navArgs()

    override fun getLayoutId(): Int = MobileR.layout.fragment_ealbania_payment_history_detail

    override val viewModel: Lazy<EAlbaniaPaymentHistoryDetailViewModel>
        get() = viewModel<EAlbaniaPaymentHistoryDetailViewModel>()
    /**
     * Resolved lazily from this fragment's Koin scope, so the first use, in observeReceiptReport
     * during bindViewModel, creates it.
     */
    private val receiptReportViewModel: ReceiptReportViewModel by lazy { getKoinScope().get() }
    private val utility: IOUtility by lazy { getKoinScope().get() }

    override fun bindViewModel(
        model: EAlbaniaPaymentHistoryDetailViewModel,
        dataBinding: FragmentEalbaniaPaymentHistoryDetailBinding
    ) {
        // Has to run before bindOrderInfo and before any click, because both read vModel().order.
        model.setData(args.order)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model
        bindOrderInfo()
        bindActions()
        observeReceiptReport()
    }

    /**
     * Save and share responses go to separate handlers so that each opens the viewer through its
     * own launcher, and that launcher's callback decides whether to save or to share.
     */
    private fun observeReceiptReport() = with(receiptReportViewModel) {
        observe(saveReceiptLiveData, ::onSaveReceiptResponse)
        observe(shareReceiptLiveData, ::onShareReceiptResponse)
        observe(progressLiveData, ::onProgressChanged)
        observe(errorLiveData, ::onErrorChanged)
    }

    private fun onSaveReceiptResponse(response: ReceiptResponse) {
        // Builds the viewer payload from the response content and name, with the save-invoice
        // title. Showing the viewer does not save anything; the file is written only in
        // saveReceiptLauncher's callback, and only after approval.
        val data = DocumentViewerData(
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
            localizedText(R.string.save_invoice)
        )
        saveReceiptLauncher.launch(
            DocumentViewerActivity.callingIntent(requireContext(), data)
        )
    }

    private fun onShareReceiptResponse(response: ReceiptResponse) {
        // Same payload as for saving, apart from the share-invoice title and the launcher, whose
        // callback shares the file instead.
        val data = DocumentViewerData(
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
            localizedText(R.string.share_invoice)
        )
        shareReceiptLauncher.launch(
            DocumentViewerActivity.callingIntent(requireContext(), data)
        )
    }

    /**
     * Copies the receipt request's progress into the fragment's own view model, so anything bound
     * to that view model follows the receipt request.
     */
    private fun onProgressChanged(progress: Boolean) {
        vModel().progressLiveData.value = progress
    }

    private fun onErrorChanged(error: BaseError?) {
        vModel().errorLiveData.value = error
    }


    private fun bindActions() = with(binding) {
        ivDownload.click {
            // Action type 1 is used for downloads, both here and in the permission callback; the
            // share button uses 2.
            if (requireContext().hasWriteStoragePermission()) {
                // The download event is sent only when permission is already held. The request
                // made after a grant in storagePermissionLauncher does not send it.
                vModel().sendDownloadEvent()
                receiptReportViewModel.getReceiptReport(
                    referenceNumber = vModel().order.transactionNumber,
                    actionType = 1,
                    reportType = ReceiptReportType.EAlbania
                )
            } else {
                // After an earlier denial the user gets an explanation along with a new system
                // prompt; when no rationale is due, only the request is made.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    information(R.string.permission_needed_to_save)
                    storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }

        // Sharing skips the storage permission check that downloading goes through.
        ivShare.click {
            vModel().sendShareEvent()
            receiptReportViewModel.getReceiptReport(
                referenceNumber = vModel().order.transactionNumber,
                actionType = 2,
                reportType = ReceiptReportType.EAlbania
            )
        }
    }

    /**
     * Registered as a field initialiser, because activity result launchers must be registered
     * before the fragment is started. A grant requests the receipt with action type 1; a denial
     * shows the permission message, with no further retry.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                receiptReportViewModel.getReceiptReport(
                    referenceNumber = vModel().order.transactionNumber,
                    actionType = 1,
                    reportType = ReceiptReportType.EAlbania
                )
            } else {
                information(R.string.permission_needed_to_save)
            }
        }

    private val saveReceiptLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A null result, a null intent or a missing extra all count as false, so closing the
            // viewer without approving does nothing.
            val approved = it?.data?.getBooleanExtra("KEY_APPROVED", false)
                ?: false
            if (approved) {
                // Uses the current value of saveReceiptLiveData, not the response that opened the
                // viewer. If that value is null, nothing is saved.
                receiptReportViewModel.saveReceiptLiveData.value?.let {
                    lifecycleScope.launch {
                        // Runs in the fragment's lifecycleScope, so the save is cancelled if the
                        // fragment is destroyed before it finishes. The content is passed as
                        // base64 with the application/pdf type.
                        utility.saveFile(
                            requireContext(),
                            FileInformation(
                                fileName = it.name,
                                contentType = "application/pdf",
                                base64Data = it.content
                            ),
                            successListener = {
                                information(R.string.file_save_success)
                            },
                            failListener = {
                                information(R.string.file_save_fail)
                            }
                        )
                    }
                }
            }
        }


    private val shareReceiptLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val approved = it?.data?.getBooleanExtra("KEY_APPROVED", false)
                ?: false
            if (approved) {
                receiptReportViewModel.shareReceiptLiveData.value?.let {
                    lifecycleScope.launch {
                        // Follows the same approval and LiveData pattern as saving, but shares the
                        // file. The localized file-save-fail text is passed as the third argument.
                        utility.shareDownloadedFile(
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

    private fun bindOrderInfo() = with(binding) {
        // If the drawable cannot be loaded, the info view keeps whatever image it already had.
        AppCompatResources.getDrawable(
            infoViewOrder.context,
            IconR.drawable.ic_ealbania
        )?.let { infoViewOrder.setImageDrawable(it) }

        infoViewOrder.setInfo(vModel().order.infoList)
        // The header row puts the number of liabilities into the "count" placeholder and pairs it
        // with an empty value. For example, an order with 3 liabilities fills the placeholder with
        // "3".
        expandableLiabilities.setData(
            displayItem = localizedText(
                R.string.liabilities_with_count,
                replacementList = listOf("count" to vModel().order.liabilities.size.toString())
            ) to "",
            listItems = vModel().order.liabilitiesInfoList,
            displayItemBinder = { item, parent ->
                ItemDropDownKeyValueBinding.inflate(layoutInflater, parent, false).run {
                    // The header row shows the pair's first element as the key and its second as
                    // the value.
                    txtKey.text = item.first
                    txtValue.text = item.second

                    root
                }
            },
            listItemBinder = { item, parent ->
                ItemExpandableEalbaniaOrderLiabilityBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ).run {
                    // Each element of liabilitiesInfoList becomes the whole key-value list of one
                    // expanded row.
                    kvList.values = item

                    root
                }
            })
    }

}
