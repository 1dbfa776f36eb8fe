/*
 * Shows the details of one Ria money transfer order passed in through navigation arguments and
 * lets the user save or share its receipt as a PDF. Binding starts two loads on the screen's view
 * model: the order details by id, and the sending account by number and branch. The header,
 * progress steps and status are drawn straight from the navigation argument. Saving and sharing
 * run in a fixed chain: a button asks the receipt view model for a report, its LiveData observer
 * opens the document viewer, and the viewer's result, when approved, writes or shares that same
 * report through the IO utility. Progress and errors of the receipt request are copied into the
 * screen's own view model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail

import al.com.bkt.localization.R.string as StringR
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormatWithEmpty
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.base.success.ReceiptReportViewModel
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.databinding.FragmentRiaOrderDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.uicomponents.statusinfoview.StatusInfoModel

import android.Manifest
import android.os.Build
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RiaOrderDetailFragment :
    NavigationFragment<RiaOrderDetailViewModel, FragmentRiaOrderDetailBinding>() {
     private val navArgs: RiaOrderDetailFragmentArgs by navArgs()

    /**
     * Read once on first use, so every later access sees the same order object; the loads, the
     * header and the receipt reference all come from this argument rather than from the loaded
     * order.
     */
    private val orderDomain by lazy {
        navArgs.orderDomain
    }
    private val ioUtility by inject<IOUtility>()
    /**
     * Separate view model for the receipt report; its LiveData drive the document viewer launches,
     * and its progress and error are forwarded at the end of bindViewModel.
     */
    private val receiptReportViewModel by viewModel<ReceiptReportViewModel>()

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts,
     * which activity result registration requires. Only the save path reaches this launcher, so a
     * granted permission resumes saving with action type 1, and a denial shows a message and
     * stops.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                fetchReceiptReport(1)
            } else {
                information(StringR.permission_needed_to_save)
            }
        }

//    region: launchers

    private val saveReceiptLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getBooleanExtra("KEY_APPROVED", false)?.let { approved ->
                if (approved) {
                    // The viewer returns only an approval flag, and a missing intent or extra
                    // counts as false, so nothing happens. On approval the report is read back
                    // from the LiveData's current value because the result carries no file data;
                    // if that value is null, nothing is saved.
                    receiptReportViewModel.saveReceiptLiveData.value?.let { receiptResponse ->
                        lifecycleScope.launch {
                            // Runs in the fragment's lifecycle scope and writes the report's
                            // base64 content as a PDF named after the report, showing a message on
                            // success or failure.
                            ioUtility.saveFile(
                                context = requireContext(),
                                fileInformation = FileInformation(
                                    fileName = receiptResponse.name,
                                    contentType = "application/pdf",
                                    base64Data = receiptResponse.content
                                ),
                                successListener = { information(StringR.file_save_success) },
                                failListener = { information(StringR.file_save_fail) },
                            )
                        }
                    }
                }
            }
        }

    /**
     * Mirrors the save launcher but reads the share LiveData and passes the PDF to the share
     * action; only a failure message is supplied.
     */
    private val shareReceiptLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getBooleanExtra("KEY_APPROVED", false)?.let { approved ->
                if (approved) {
                    receiptReportViewModel.shareReceiptLiveData.value?.let { receiptResponse ->
                        lifecycleScope.launch {
                            ioUtility.shareDownloadedFile(
                                context = requireContext(),
                                fileInformation = FileInformation(
                                    fileName = receiptResponse.name,
                                    contentType = "application/pdf",
                                    base64Data = receiptResponse.content
                                ),
                                failMessage = localizedText(StringR.file_save_fail),
                            )
                        }
                    }
                }
            }
        }

    //    endregion

    override fun getLayoutId() = R.layout.fragment_ria_order_detail
    /**
     * The getter creates a fresh Koin delegate each time it is read, so the instance comes from
     * Koin's view model lookup rather than from a stored field.
     */
    override val viewModel: Lazy<RiaOrderDetailViewModel>
        get() = viewModel<RiaOrderDetailViewModel>()

    /**
     * Both loads start before any observer is attached; the observers below still receive the
     * results, since LiveData also delivers a value that is already set when observation begins.
     */
    override fun bindViewModel(
        model: RiaOrderDetailViewModel,
        dataBinding: FragmentRiaOrderDetailBinding,
    ) {

//      region: Loading data
        model.getOrderDetails(orderDomain.id)
//      endregion: Loading data

//      region: Loading account
        model.getAccountDetail(orderDomain.accountNumber, orderDomain.branch)
//      endregion: Loading account

//      region: SetupUI
        dataBinding.ivProfile.setAccountImage(
            null,
            null,
            null,
            user = ProfileImageView.User(
                name = orderDomain.senderFullName,
                "",
                gender = ProfileImageView.Gender.UNDEFINED,
            ),
        )
        // The step comes from the processed status and is drawn against a fixed total of 4. The
        // description fills the "current" and "total" placeholders with bold HTML, so step 2
        // yields "<b>2</b>" and "<b>4</b>".
        val step = orderDomain.processedStatus.step
        dataBinding.stateProgressBar.setStepData(
            currentStep = step,
            maxStep = 4,
            description = localizedText(
                StringR.ria_money_steps_title,
                replacementList = listOf(
                    Pair(
                        "current",
                        "<b>$step</b>",
                    ),
                    Pair(
                        "total",
                        "<b>4</b>",
                    ),
                ),
            ),
        )
        // Save and share become visible only for a Success status; for any other status they keep
        // the visibility the layout gives them.
        if (orderDomain.processedStatus == RiaProcessedStatus.Success) {
            dataBinding.btnSave.visible()
            dataBinding.btnShare.visible()
        }
        val processedStatus = orderDomain.processedStatus
        // Type, title and description all come from the processed status, with title and text
        // looked up as localized resource keys.
        dataBinding.statusInfoView.setData(
            StatusInfoModel(
                type = processedStatus.status,
                title = localizedText(resKey = orderDomain.processedStatus.text),
                text = localizedText(
                    resKey = orderDomain.processedStatus.desc,
                ),
            ),
        )
        // Retry repeats the same account load, and the error observer then hides or shows the
        // account view according to the new result.
        dataBinding.layoutErrorAccount.ivTryAgain.click {
            model.getAccountDetail(orderDomain.accountNumber, orderDomain.branch)
        }
        // Saving goes through the permission check first, while sharing fetches directly with
        // action type 2.
        dataBinding.btnSave.click {
            checkStoragePermissionAndSave()
        }
        dataBinding.btnShare.click {
            fetchReceiptReport(2)
        }
//      endregion: SetupUI

//      region: Observe Account
        observe(model.accountDetailLiveData) { resource ->
            dataBinding.selectedAccountView.apply {
                // A missing description or icon URL falls back to an empty string.
                setAccountName(resource.description.orEmpty())
                setAccountImage(resource.mediumIconUrl.orEmpty())
                // The balance is formatted with the account currency and inserted into the
                // "amount" placeholder of the available-balance text.
                val availableBalance =
                    resource.availableBalance.toMoneyFormatWithEmpty(
                        requireContext(),
                        resource.currency.toString(),
                    )
                setAccountBalance(
                    localizedText(
                        StringR.text_available,
                        replacementList = listOf(Pair("amount", availableBalance)),
                    ),
                )
            }
        }
        observe(model.errorAccountDetailLiveData) { throwable ->
            dataBinding.apply {
                selectedAccountView.apply {
                    // The account view is hidden while the state reports an error and shown
                    // otherwise; the error layout receives the same state to set its own
                    // appearance.
                    visibility = if (throwable.isError()) View.GONE else View.VISIBLE
                }
                layoutErrorAccount.setErrorViewState(throwable)
            }
        }
        observe(model.riaOrderDetailLiveData) { order ->
            dataBinding.apply {
                setOrder(order)
                // Without a transfer reference, the title and value rows are hidden, and nothing
                // here shows them again if a later order has one.
                if (
                    order.transferReferenceId.isNullOrEmpty()
                ) {
                    tvTransrefIdTitle.gone()
                    tvTransrefIdValue.gone()
                }
            }
        }
//      endregion: Observe Account

//      region: Observe SaveReceipt
        observe(receiptReportViewModel.saveReceiptLiveData) { receiptResponse ->
            saveReceiptLauncher.launch(
                DocumentViewerActivity.callingIntent(
                    ctx = requireContext(),
                    dataModel = DocumentViewerData(
                        null,
                        null,
                        true,
                        false,
                        "",
                        receiptResponse.content,
                        Charsets.ISO_8859_1.name(),
                        receiptResponse.name,
                        false,
                        false,
                        localizedText(StringR.save_invoice),
                        title = localizedText(StringR.transaction_report),
                    ),
                ),
            )
        }
//        endregion: Observe receipt

//      region: Observe ShareReceipt
        observe(receiptReportViewModel.shareReceiptLiveData) { receiptResponse ->
            shareReceiptLauncher.launch(
                DocumentViewerActivity.callingIntent(
                    ctx = requireContext(),
                    dataModel = DocumentViewerData(
                        null,
                        null,
                        true,
                        false,
                        "",
                        receiptResponse.content,
                        Charsets.ISO_8859_1.name(),
                        receiptResponse.name,
                        false,
                        false,
                        localizedText(StringR.share_invoice),
                        title = localizedText(StringR.transaction_report),
                    ),
                ),
            )
        }
//        endregion: Observe receipt

//      region: Progress/Error
        observe(receiptReportViewModel.progressLiveData) {
            // Receipt progress and errors are pushed into this screen model's LiveData so the
            // receipt request reports through the same channels as the screen's own loads.
            model.progressLiveData.value = it
        }
        observe(receiptReportViewModel.errorLiveData) {
            model.errorLiveData.value = it
        }
//      endregion: Progress/Error
    }

    /**
     * The type is sent as the action type. In this file, 1 comes from the save path and 2 from the
     * share button, and the receipt model's matching LiveData then fires. The reference is taken
     * from the navigation argument, not from the loaded order.
     */
    private fun fetchReceiptReport(type: Int) {
        receiptReportViewModel.getReceiptReport(
            referenceNumber = orderDomain.transferReferenceId,
            actionType = type,
        )
    }

    private fun checkStoragePermissionAndSave() {
        // From Android 10 on, the fetch proceeds without asking for the write storage permission;
        // on older versions, an already held permission also fetches at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fetchReceiptReport(1)
        } else if (requireContext().hasWriteStoragePermission()) {
            fetchReceiptReport(1)
        } else {
            // When the system reports that a rationale should be shown, an explanatory bottom
            // sheet comes first, and only its confirm button launches the request; closing it
            // drops the save. Otherwise the request launches directly, and its result lands in the
            // permission launcher.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                BottomSheetConfirmDialog.newInstance(
                    localizedText(StringR.insurance_permission_needed_to_continue_title),
                    localizedText(StringR.insurance_permission_needed_to_continue_description),
                    localizedText(StringR.confirm),
                    buttonClickListener = { permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) },
                    closeClickListener = {},
                    animationAsset = Animation.MAINTENANCE.asset,
                ).show(childFragmentManager, null)
            } else {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }
}
