/*
 * Shows one transaction passed in through navigation arguments: the date, the "from" section, the
 * merchant icon, extra key/value rows and footer actions. bindViewModel drives the setup. It
 * records the event, sets up the footer buttons, stores the transaction in the view model,
 * configures the "from" part by flow mode, requests account details and finally subscribes to live
 * data. Download (action type 1) and share (action type 2) fetch a receipt through
 * ReceiptReportViewModel and open it in DocumentViewerActivity. When the viewer returns approved,
 * the same live data value is read back and the decoded PDF is saved or shared.
 */
package al.com.bkt.mobile.ui.card.transaction.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.success.ReceiptReportViewModel
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.common.transaction.ui.conversation.TransferMessagesActivity
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.base.ReceiptResponse
import al.com.bkt.mobile.databinding.FragmentTransactionDetailBinding
import al.com.bkt.mobile.databinding.ItemTransactionDetailInfoBinding
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.card.credit.splitbill.SplitBillActivity
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetail
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetailFlowMode
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.util.DrawableProvider
import android.Manifest
import android.content.res.ColorStateList
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.text.Charsets

class TransactionDetailFragment : BaseFragment<TransactionDetailViewModel, FragmentTransactionDetailBinding>() {

    /**
     * The answer arrives asynchronously in onPermissionResult through the launcher registered
     * below.
     */
    private fun requestWriteStoragePermission() {
        writeStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Reached only from the download button's permission path, so a grant continues straight into
     * the save request (type 1). A denial only shows a message, and the download is dropped.
     */
    private fun onPermissionResult(success: Boolean) {
        if (success) {
            requestReceiptReport(1)
        } else {
            information(R.string.permission_needed_to_save)
        }
    }

    /**
     * The launchers are property initializers, so they are registered while the fragment is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val writeStoragePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        onPermissionResult(isGranted)
    }
    /**
     * Receives the viewer's result after a save request; the approval check happens in
     * onSaveReceiptResult.
     */
    private val saveReceiptLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onSaveReceiptResult(result)
    }
    /**
     * Same as the save launcher, but its result is routed to the share handling.
     */
    private val shareReceiptLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onShareReceiptResult(result)
    }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_transaction_detail

    override val viewModel: Lazy<TransactionDetailViewModel> get() = viewModel()

    private val ioUtility: IOUtility by inject()

    private val tokenProvider: TokenProvider by inject()

    private val drawableProvider: DrawableProvider by inject()

    /**
     * A second view model that only fetches receipts; its progress and error states are copied
     * into the main view model in observeViewModel.
     */
    private val receiptReportViewModel: ReceiptReportViewModel by viewModel()

    private val transactionArgs by navArgs<TransactionDetailFragmentArgs>()

    override fun bindViewModel(model: TransactionDetailViewModel, dataBinding: FragmentTransactionDetailBinding) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        model.sendTransactionDetailsEvent()

        // The flow-mode branch below runs after this and can hide download and share again, so for
        // DEBIT_CARD they end hidden whatever this method sets.
        updateFooterButtonsLayout(dataBinding, model)
        updateFooterButtonsClickListener(dataBinding, model)

        // Saves the transaction Detail item to viewModel
        model.setTransactionDetail(
            transactionItem = transactionArgs.transactionDetail.transaction,
            transactionFromInfo = transactionArgs.transactionDetail.transactionFromInfo
        )
        // Reparses the date from DEFAULT_FORMAT_WITHOUT_TIME into DAY_MONTH_YEAR_FORMAT; a null
        // date sets null text.
        dataBinding.tvTransferDate.text =
            transactionArgs.transactionDetail.transaction.date?.formatStringDate(
                DateFormats.DEFAULT_FORMAT_WITHOUT_TIME, DateFormats.DAY_MONTH_YEAR_FORMAT
            )
        // The messages button appears only when a conversation exists. A null oid is passed as an
        // empty string.
        transactionArgs.transactionDetail.transaction.conversation?.let { conversation ->
            with(dataBinding.btnTransferMessages) {
                visible()
                click {
                    navigate(TransferMessagesActivity.callingIntent(requireContext(), conversation.oid.orEmpty()))
                }
            }
        } ?: run {
            dataBinding.btnTransferMessages.gone()
        }

        // Configures the From part according to the flow mode
        when (transactionArgs.transactionDetail.flowMode) {
            // Credit cards keep the download and share visibility chosen by
            // updateFooterButtonsLayout.
            TransactionDetailFlowMode.CREDIT_CARD -> {
                dataBinding.tvFromTitle.text = localizedText(R.string.from_card)
            }

            // Debit card details offer no receipt, so both receipt buttons are hidden regardless
            // of the card item.
            TransactionDetailFlowMode.DEBIT_CARD -> {
                dataBinding.tvFromTitle.text = localizedText(R.string.from_card)
                dataBinding.btnDownload.gone()
                dataBinding.btnShare.gone()
            }

            else -> {
                // In every other flow the title comes from the view model and the icon from the
                // account item.
                dataBinding.tvFromTitle.text = model.getFromTitle(transactionArgs.transactionDetail.transaction)

                // An icon of 0 means the image is loaded from the path. If accountItem is null,
                // null == 0 is false, so the else branch runs and falls back to
                // ic_account_generic_32dp.
                if (transactionArgs.transactionDetail.accountItem?.icon == 0) {
                    dataBinding.ivCardIcon.loadImage(transactionArgs.transactionDetail.accountItem?.accountImagePath.orEmpty())
                } else {
                    dataBinding.ivCardIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            transactionArgs.transactionDetail.accountItem?.icon
                                ?: al.com.bkt.mobile.uicomponents.R.drawable.ic_account_generic_32dp
                        )
                    )
                }

                // The comparison is with true, so a null account item or a false flag leaves the
                // icon without a background or tint.
                if (transactionArgs.transactionDetail.accountItem?.addBackground == true) {
                    dataBinding.ivCardIcon.apply {
                        setBackgroundResource(al.com.bkt.mobile.uicomponents.R.drawable.bg_circle_white)
                        imageTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(requireContext(), al.com.bkt.mobile.uicomponents.R.color.cherry)
                            )
                    }
                }
            }
        }

        // Uses the transaction id, or an empty string, plus the account number, which stays null
        // when there is no account item.
        loadAccountTransactionDetails()

        bindCardInfo()
        // Observers are attached last, after the transaction has been handed to the view model.
        observeViewModel(model, dataBinding)
    }

    private fun loadAccountTransactionDetails() {
        vModel().getAccountTransactionDetails(
            transactionArgs.transactionDetail.transaction.id.orEmpty(),
            transactionArgs.transactionDetail.accountItem?.accountNumber
        )
    }

    private fun bindCardInfo() {
        with(transactionArgs.transactionDetail.transactionFromInfo) {
            // Runs after the flow-mode branch, so this is the last image request made for
            // ivCardIcon during binding.
            binding.ivCardIcon.loadImage(fromImagePath)
            binding.tvCardName.text = fromTitle
            binding.tvCardInfo.text = fromDescription
        }
    }

    /**
     * With a card item, the merchant title depends on the other party name, and all three receipt
     * and split buttons are hidden. Without one, the split button is shown only when the view
     * model accepts the action code, and a null action is checked as an empty string.
     */
    private fun updateFooterButtonsLayout(binding: FragmentTransactionDetailBinding, viewModel: TransactionDetailViewModel) {
        if (transactionArgs.transactionDetail.cardItem != null) {
            with(binding) {
                tvMerchantTitle.text =
                    if (transactionArgs.transactionDetail.transaction.transactionOtherPartyName.isNullOrEmpty()) {
                        localizedText(R.string.transaction_type)
                    } else {
                        localizedText(R.string.to_merchant)
                    }
                btnDownload.gone()
                btnShare.gone()
                btnSplit.gone()
            }
        } else {
            binding.tvMerchantTitle.text = localizedText(R.string.title_transaction_description)
            binding.btnSplit.visibility = if (viewModel.isSplitBillAvailable(transactionArgs.transactionDetail.transaction.action.orEmpty())) View.VISIBLE else View.GONE
        }
    }

    private fun updateFooterButtonsClickListener(binding: FragmentTransactionDetailBinding, viewModel: TransactionDetailViewModel) {
        with(binding) {
            btnDownload.click {
                // From Android 10 (Q) on, no storage permission is checked before saving. Older
                // versions must hold WRITE_EXTERNAL_STORAGE first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    requestReceiptReport(1)
                } else {
                    if (requireContext().hasWriteStoragePermission()) {
                        requestReceiptReport(1)
                    } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        BottomSheetConfirmDialog.newInstance(
                            title = localizedText(R.string.insurance_permission_needed_to_continue_title),
                            message = localizedText(R.string.insurance_permission_needed_to_continue_description),
                            buttonText = localizedText(R.string.confirm),
                            buttonClickListener = {
                                requestWriteStoragePermission()
                            },
                            closeClickListener = {

                            },
                            animationAsset = Animation.MAINTENANCE.asset
                        )
                            .show(childFragmentManager, null)
                    } else {
                        // Covers the first request and the case where the system no longer shows a
                        // rationale; the system decides whether a dialog appears.
                        requestWriteStoragePermission()
                    }
                }
            }
            // Sharing needs no storage permission on any version, so it requests the receipt at
            // once.
            btnShare.click {
                requestReceiptReport(2)
            }
            // Opens the split flow with the transaction and its possibly null account item.
            btnSplit.click {
                navigate(
                    SplitBillActivity.callingIntent(
                        ctx = requireContext(),
                        transactionItem = transactionArgs.transactionDetail.transaction,
                        accountItem = transactionArgs.transactionDetail.accountItem
                    )
                )
            }

        }
    }

    // Report type 1 saves the receipt, type 2 shares it
    private fun requestReceiptReport(type: Int) {
        // The reference number is the transaction id, or an empty string when the id is null.
        // Module and code type are passed as they are.
        receiptReportViewModel.getReceiptReport(
            referenceNumber = transactionArgs.transactionDetail.transaction.id.orEmpty(),
            actionType = type,
            module = transactionArgs.transactionDetail.transaction.module,
            codeType = transactionArgs.transactionDetail.transaction.codeType
        )
    }

    private fun observeViewModel(viewModel: TransactionDetailViewModel, binding: FragmentTransactionDetailBinding) {
        // The emitted value is not read. Each emission rebinds from the navigation arguments.
        observe(viewModel.transactionDetailLiveData) { bindTransactionDetail(binding, it) }
        observe(receiptReportViewModel.saveReceiptLiveData, ::onSaveReceiptResponse)
        observe(receiptReportViewModel.shareReceiptLiveData, ::onShareReceiptResponse)
        // Forwarding lets receipt requests show through the main view model's progress and error
        // state.
        observe(receiptReportViewModel.progressLiveData) { viewModel.progressLiveData.value = it }
        observe(receiptReportViewModel.errorLiveData) { viewModel.errorLiveData.value = it }
        observe(viewModel.extraFields) { renderExtraFields(binding, it) }
    }

    private fun bindTransactionDetail(binding: FragmentTransactionDetailBinding, transactionDetail: TransactionDetail) {
        binding.transactionDetail = transactionArgs.transactionDetail

        val transactionItem = transactionArgs.transactionDetail.transaction

        // The fallback icon is chosen from the transaction's action code and passed to both image
        // calls below.
        val defaultIcon = drawableProvider.getDefaultAccountProfileIcon(transactionItem.action)

        // A user image takes precedence and is requested with the current access token. Otherwise
        // the icon path is used, or an empty string.
        if (transactionItem.userImage.isNullOrEmpty()) {
            binding.ivMerchantIcon.setAccountImage(transactionItem.iconPath.orEmpty(), defaultIcon)
        } else {
            binding.ivMerchantIcon.setAccountImage(transactionItem.userImage, defaultIcon, tokenProvider.accessToken)
        }
    }

    private fun onSaveReceiptResponse(receipt: ReceiptResponse) {
        // The viewer gets the receipt content and name as received, the ISO-8859-1 charset name
        // and the save label. Its result goes to onSaveReceiptResult, which re-reads this response
        // from the live data.
        saveReceiptLauncher.launch(
            DocumentViewerActivity.callingIntent(
                requireContext(),
                DocumentViewerData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    receipt.content,
                    Charsets.ISO_8859_1.name(),
                    receipt.name,
                    false,
                    false,
                    localizedText(R.string.save_invoice),
                    title = localizedText(R.string.transaction_report)
                )
            )
        )
    }

    /**
     * Identical to the save case except for the button label and launcher, so the result lands in
     * onShareReceiptResult.
     */
    private fun onShareReceiptResponse(receipt: ReceiptResponse) {
        shareReceiptLauncher.launch(
            DocumentViewerActivity.callingIntent(
                requireContext(),
                DocumentViewerData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    receipt.content,
                    Charsets.ISO_8859_1.name(),
                    receipt.name,
                    false,
                    false,
                    localizedText(R.string.share_invoice),
                    title = localizedText(R.string.transaction_report)
                )
            )
        )
    }

    private fun renderExtraFields(binding: FragmentTransactionDetailBinding, fields: List<Pair<String, String>>) {
        // Clearing first makes each emission replace the rows instead of appending. An empty list
        // leaves the container empty.
        binding.llListExtraFields.removeAllViews()
        // Each pair becomes one row inflated with attachToParent false and then added explicitly.
        // For example, two pairs produce two rows in list order.
        fields.forEach { (key, value) ->
            val priceBinding = DataBindingUtil.inflate<ItemTransactionDetailInfoBinding>(
                LayoutInflater.from(context),
                al.com.bkt.mobile.R.layout.item_transaction_detail_info,
                binding.llListExtraFields,
                false
            ).apply {
                tvKey.text = key
                tvValue.text = value
            }

            binding.llListExtraFields.addView(priceBinding.root)
        }
    }

    private fun onSaveReceiptResult(result: ActivityResult) {
        // Proceeds only if the viewer returned data with KEY_APPROVED set to true. A cancel, or a
        // result without data, does nothing.
        if (result.data?.getBooleanExtra("KEY_APPROVED", false) == true) {
            // Uses the latest saved response. If it is null, nothing is written.
            val response = receiptReportViewModel.saveReceiptLiveData.value

            response?.let {
                // The save runs in the fragment's lifecycle scope, and the outcome is reported
                // from the listeners. Success and failure each show a message and send the event
                // with the matching flag.
                lifecycleScope.launch {
                    ioUtility.saveFile(
                        context = requireContext(),
                        fileInformation = FileInformation(it.name, contentType = "application/pdf", base64Data = it.content),
                        successListener = {
                            information(R.string.file_save_success)
                            vModel().sendSaveTransactionReportEvent(isSaved = true)
                        },
                        failListener = {
                            information(R.string.file_save_fail)
                            vModel().sendSaveTransactionReportEvent(isSaved = false)
                        }
                    )
                }
            }
        }
    }

    private fun onShareReceiptResult(result: ActivityResult) {
        if (result.data?.getBooleanExtra("KEY_APPROVED", false) == true) {
            val response = receiptReportViewModel.shareReceiptLiveData.value

            response?.let {
                lifecycleScope.launch {
                    // The content is shared as a PDF, and the fail message is handed to the
                    // utility for it to show.
                    ioUtility.shareDownloadedFile(
                        context = requireContext(),
                        fileInformation = FileInformation(it.name, contentType = "application/pdf", base64Data = it.content),
                        failMessage = localizedText(R.string.file_save_fail)
                    )
                }
            }
            // Sent on every approval, even when the response was null or sharing failed. This
            // differs from saving, which reports from its listeners.
            vModel().sendShareTransactionReportEvent()
        }

    }

}
