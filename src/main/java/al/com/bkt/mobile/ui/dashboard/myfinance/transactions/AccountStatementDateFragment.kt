/*
 * Lets the user pick a date range for an account statement, then either emails the statement or
 * downloads a PDF report, previews it and saves it. Picks on the two date pickers write formatted
 * strings into startDate and endDate, and each pick or text change passes both to the view model's
 * validate. Download first checks write-storage permission: it shows a rationale sheet or asks
 * directly, and a grant sends the same report request. The report arrives through
 * accountStatementReportLiveData and opens the preview. When the viewer returns approved, the
 * fragment reads that same LiveData value again to save the file.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.CalendarType
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.addTimeToDate
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.formatToViewTime
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.extensions.setTimeToEndOfDay
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.model.account.ReportResponse
import al.com.bkt.mobile.databinding.FragmentAccountStatementSelectDateBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today

import android.Manifest
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import java.util.Date

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountStatementDateFragment :
    BaseFragment<TransactionsViewModel, FragmentAccountStatementSelectDateBinding>(),
    AppTextField.AppTextFieldListener {

    /**
     * Both fields hold TRANSACTION_FILTER_FORMAT strings and stay empty until the matching picker
     * reports a date. Download sends them as they are, while email reformats them to
     * DEFAULT_FORMAT_WITHOUT_TIME.
     */
    var startDate: String = ""
    var endDate: String = ""

    private val args by navArgs<AccountStatementDateFragmentArgs>()
    private val ioUtility: IOUtility by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_account_statement_select_date

    override val viewModel: Lazy<TransactionsViewModel> get() = viewModel()

    override fun bindViewModel(model: TransactionsViewModel, dataBinding: FragmentAccountStatementSelectDateBinding) {
        dataBinding.vm = model

        // Sent on every bindViewModel call, before any pickers or listeners are set up.
        model.sendAccountStatementEvent()

        dataBinding.datePickerStartDate.manager = childFragmentManager
        dataBinding.datePickerEndDate.manager = childFragmentManager
        // A start of 0L leaves no lower limit, so any date back to the epoch is allowed. The upper
        // limit is the startDate of the Today quick selection.
        dataBinding.datePickerStartDate.setRangeOfSelectableDate(
            startRange = 0L,
            endRange = Today(requireContext()).startDate,
            outOfRangeMessage = localizedText(R.string.start_date_later_today_error),
        )
        // The upper limit here is the current time plus 7 added through addTimeToDate with
        // CalendarType.DATE, so it differs from the start picker's limit.
        dataBinding.datePickerEndDate.setRangeOfSelectableDate(
            startRange = 0L,
            endRange = Date().addTimeToDate(CalendarType.DATE.type, 7).time,
            outOfRangeMessage = localizedText(R.string.end_date_later_today_error),
        )
        // The email path asks for no storage permission, since it only calls sendStatement with
        // the account arguments and reformatted dates.
        dataBinding.btnSendWithEmail.click { model.sendStatement(
            accountNumber = args.accountNumber,
            branchCode = args.accountBranch,
            startDate = startDate.formatStringDate(DateFormats.TRANSACTION_FILTER_FORMAT, DateFormats.DEFAULT_FORMAT_WITHOUT_TIME),
            endDate = endDate.formatStringDate(DateFormats.TRANSACTION_FILTER_FORMAT, DateFormats.DEFAULT_FORMAT_WITHOUT_TIME),
        ) }
        dataBinding.btnNext.setOnClickListener {
            // With permission held, the report is requested at once. Otherwise the sheet appears
            // only when the system says a rationale should be shown, and in every other case the
            // request is made directly.
            if (requireContext().hasWriteStoragePermission()) {
                model.getAccountStatementReport(args.accountNumber, args.accountBranch, startDate, endDate)
            } else if (shouldShowRequestPermissionRationale(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
               // Confirming asks for the permission again. Closing the sheet does nothing, so no
               // report is requested.
               BottomSheetConfirmDialog.newInstance(
                    title = localizedText(R.string.account_detail_permission_needed_to_continue_title),
                    message = localizedText(R.string.account_detail_permission_needed_to_continue_description),
                    buttonText = localizedText(R.string.confirm),
                    buttonClickListener = { requestStoragePermission() },
                    closeClickListener = { },
                    animationAsset = Animation.MAINTENANCE.asset
                ).show(childFragmentManager, null)
            } else {
                requestStoragePermission()
            }
        }

        observeViewModel(model, dataBinding)
    }

    private fun requestStoragePermission() {
        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * The launcher is registered in a property initializer because the Activity Result API needs
     * registration before the fragment reaches STARTED; registering it inside a click handler
     * would throw.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // The callback gets the view model through vModel(), because the model passed to
                // bindViewModel is out of scope here.
                val vModel = this.vModel()
                vModel.getAccountStatementReport(args.accountNumber, args.accountBranch, startDate, endDate)
            } else {
                information(R.string.permission_needed_to_save)
            }
        }

    /**
     * The input argument is ignored. Every text change re-validates the stored startDate and
     * endDate.
     */
    override fun onAppTextFieldTextChanged(input: String) {
        vModel().validate(startDate, endDate)
    }

    private val documentViewerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only a KEY_APPROVED extra that is explicitly true counts. Missing intent data or a
        // missing extra falls back to false, and then nothing is saved.
        val approved = it.data?.getBooleanExtra("KEY_APPROVED", false) == true
        if (approved) {
            (vModel().accountStatementReportLiveData.value)?.let { reportResponse ->
                lifecycleScope.launch {
                    ioUtility.saveFile(
                        requireContext(),
                        FileInformation(
                            fileName = reportResponse.name,
                            base64Data = reportResponse.content,
                            contentType = CONTENT_TYPE
                        ),
                        successListener = ::onSaveSuccess,
                        failListener = ::onSaveFailure
                    )
                }
            }
        }
    }

    /**
     * The run block only scopes the calls. The four observers feed date picks into validation and
     * view-model results into messages or the preview.
     */
    private fun observeViewModel(vModel: TransactionsViewModel, binding: FragmentAccountStatementSelectDateBinding) {
        vModel.run {
            observe(binding.datePickerStartDate.dateSelectionLiveData) {
                onStartDateSelected(binding, vModel, it)
            }
            observe(binding.datePickerEndDate.dateSelectionLiveData) {
                onEndDateSelected(binding, vModel, it)
            }
            observe(vModel.sendToNotifyLiveData, ::showSendToNotifyMessage)
            // Each new report value opens the viewer. The viewer's result then goes to
            // documentViewerLauncher above.
            observe(vModel.accountStatementReportLiveData, ::openStatementPreview)
        }
    }


    /**
     * The outcome is reported to the view model as true here and false in onSaveFailure, each
     * after a message to the user.
     */
    private fun onSaveSuccess(uri: Uri) {
        information(R.string.file_save_success)
        vModel().sendSaveAccountStatementEvent(true)
    }

    private fun onSaveFailure(error: Exception) {
        information(R.string.file_save_fail)
        vModel().sendSaveAccountStatementEvent(false)
    }

    /**
     * True and false each map to their own information string.
     */
    private fun showSendToNotifyMessage(sendToNotify: Boolean) {
        if (sendToNotify) {
            information(R.string.send_to_notify_true)
        } else {
            information(R.string.send_to_notify_false)
        }
    }



    /**
     * The viewer gets no url or raw data, only the base64 content, the file name and the
     * ISO_8859_1 charset name, with agreementNeeded set. Its result is handled by
     * documentViewerLauncher.
     */
    private fun openStatementPreview(reportResponse: ReportResponse) {
        val data = reportResponse.run {
            DocumentViewerData(
                url = null, data = null,
                agreementNeeded = true,
                base64data = content,
                charset = Charsets.ISO_8859_1.name(),
                fileName = name,
                btnTitle = localizedText(R.string.statement_preview_button),
                title = localizedText(R.string.statement_preview_title),
                forceRead = false,
            )
        }
        documentViewerLauncher.launch(
            DocumentViewerActivity.callingIntent(requireContext(), data)
        )
    }

    private fun onStartDateSelected(binding: FragmentAccountStatementSelectDateBinding, vModel: TransactionsViewModel, date: String) {
        // Only the first entry of unformattedDate is used. If it is absent, startDate becomes an
        // empty string, which is then passed to validate.
        startDate = binding.datePickerStartDate.unformattedDate.getOrNull(0)
            ?.formatToViewTime(DateFormats.TRANSACTION_FILTER_FORMAT).orEmpty()
        // The field shows the date in the dotted day-month-year format, while startDate keeps the
        // filter format.
        binding.datePickerStartDate.setValueText(
            binding.datePickerStartDate.unformattedDate.getOrNull(0)?.formatToViewTime(
                DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT
            ).orEmpty())
        vModel.validate(startDate, endDate)
    }

    private fun onEndDateSelected(binding: FragmentAccountStatementSelectDateBinding, vModel: TransactionsViewModel, date: String) {
        // The date is moved to the end of its day before formatting, so the stored end time falls
        // at the close of the chosen day rather than at its start.
        endDate = binding.datePickerEndDate.unformattedDate.getOrNull(0)
            ?.setTimeToEndOfDay()
            ?.formatToViewTime(DateFormats.TRANSACTION_FILTER_FORMAT).orEmpty()
        // The display uses the unshifted date, so only the stored value carries the end-of-day
        // time.
        binding.datePickerEndDate.setValueText(
            binding.datePickerEndDate.unformattedDate.getOrNull(0)?.formatToViewTime(
                DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT
            ).orEmpty())
        vModel.validate(startDate, endDate)
    }

    companion object {
        /**
         * Given to saveFile as the content type of the saved report.
         */
        private const val CONTENT_TYPE = "application/pdf"
    }
}
