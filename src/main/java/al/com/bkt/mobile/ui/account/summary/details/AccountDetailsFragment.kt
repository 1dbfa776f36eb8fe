/*
 * Shows an account's details from navigation arguments and lets the user download or share that
 * account's report. Download first makes sure write-storage permission is held. It asks through a
 * rationale sheet or the system prompt, then requests the report with flag 0. Share requests it at
 * once with flag 1. Each report arrives through its own LiveData and opens in the document viewer
 * through its own launcher. Only when the viewer returns KEY_APPROVED is the file saved or shared,
 * and the outcome is reported back to the view model.
 */
package al.com.bkt.mobile.ui.account.summary.details

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.databinding.FragmentAccountDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog

import android.Manifest
import android.net.Uri
import android.widget.ImageView

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AccountDetailsFragment : BaseFragment<AccountDetailsViewModel, FragmentAccountDetailsBinding>() {

    private val argsLazy: AccountDetailsFragmentArgs by navArgs()
    private val ioUtilityLazy: IOUtility by inject()

    /**
     * Plain getters over the delegates, so every read goes through the lazy navArgs and Koin
     * lookups rather than resolving at construction.
     */
    private val navArgs get() = argsLazy
    private val ioUtility get() = ioUtilityLazy

    /**
     * Launchers are registered as field initializers, before the fragment is created, which the
     * Activity Result API requires; each one routes its result to a different handler below.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onStoragePermissionResult)

    private val saveLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSaveResult)

    private val shareLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onShareResult)

    private fun onDownloadClicked(view: ImageView) = requestDownload()

    /**
     * Flag 1 here and flag 0 in the download path are the only difference between the two report
     * requests; the reply is handled by whichever LiveData the view model fills.
     */
    private fun onShareClicked(viewModel: AccountDetailsViewModel, view: ImageView) =
        viewModel.getAccountReport(
            navArgs.accountDetail.number,
            navArgs.accountDetail.accountType,
            1
        )

    /**
     * Builds the same viewer data as onShareReportReady; only the launcher differs, and that
     * launcher decides whether approval leads to a save or a share.
     */
    private fun onAccountReportReady(accountReport: FileInformation) =
        saveLauncher.launch(
            DocumentViewerActivity.callingIntent(
                requireContext(),
                DocumentViewerData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    accountReport.base64Data,
                    Charsets.ISO_8859_1.name(),
                    accountReport.fileName,
                    false,
                    false,
                    localizedText(R.string.account_preview_button),
                    title = localizedText(R.string.account_preview_title)
                )
            )
        )

    private fun onShareReportReady(accountReport: FileInformation) =
        shareLauncher.launch(
            DocumentViewerActivity.callingIntent(
                requireContext(),
                DocumentViewerData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    accountReport.base64Data,
                    Charsets.ISO_8859_1.name(),
                    accountReport.fileName,
                    false,
                    false,
                    localizedText(R.string.account_preview_button),
                    title = localizedText(R.string.account_preview_title)
                )
            )
        )

    /**
     * Saves the report currently held in accountReportLiveData, not the one shown at launch; if
     * that value is null nothing is saved and no event is sent.
     */
    private fun onSaveResult(activityResult: ActivityResult) {
        if (activityResult.data?.getBooleanExtra("KEY_APPROVED", false) == true) {
            vModel().accountReportLiveData.value?.let {
                // Runs in lifecycleScope, so the save is cancelled if the fragment is destroyed;
                // the outcome arrives through onSaveSuccess or onSaveFailure.
                lifecycleScope.launch {
                    ioUtility.saveFile(
                        requireContext(),
                        it,
                        ::onSaveSuccess,
                        ::onSaveFailure
                    )
                }
            }
        }
    }

    private fun onShareResult(activityResult: ActivityResult) {
        if (activityResult.data?.getBooleanExtra("KEY_APPROVED", false) == true) {
            vModel().shareReportLiveData.value?.let {
                lifecycleScope.launch {
                    // The localized failure text is passed in for the utility to show if sharing
                    // fails.
                    ioUtility.shareDownloadedFile(
                        requireContext(),
                        it,
                        this@AccountDetailsFragment.localizedText(R.string.file_save_fail)
                    )
                }
            }
            // Sent on every approval, even when shareReportLiveData is null and nothing was
            // shared.
            vModel().sendShareReportEvent()
        }
    }

    /**
     * The success and failure callbacks each show a message and record the outcome as true or
     * false; the Uri and exception are not used.
     */
    private fun onSaveSuccess(uri: Uri) =
        information(R.string.file_save_success).also {
            vModel().sendSaveReportEvent(true)
        }

    private fun onSaveFailure(e: Exception) =
        information(R.string.file_save_fail).also {
            vModel().sendSaveReportEvent(false)
        }

    /* region Permissions */

    private fun requestDownload() =
        if (requireContext().hasWriteStoragePermission())
            /**
             * Permission already held, so the report is fetched straight away with flag 0.
             */
            vModel().getAccountReport(navArgs.accountDetail.number, navArgs.accountDetail.accountType, 0)
        else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            /**
             * The rationale sheet appears after an earlier denial. Confirming repeats the system
             * request, and closing it does nothing.
             */
            BottomSheetConfirmDialog.newInstance(
                title = localizedText(R.string.account_detail_permission_needed_to_continue_title),
                message = localizedText(R.string.account_detail_permission_needed_to_continue_description),
                buttonText = localizedText(R.string.confirm),
                buttonClickListener = ::launchStoragePermission,
                closeClickListener = ::onDialogCancel,
                animationAsset = Animation.MAINTENANCE.asset
            ).show(childFragmentManager, null)
        else permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun launchStoragePermission() =
        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun onDialogCancel() = Unit

    /**
     * A grant leads to the same fetch as an up-front grant. A denial only shows a message, so the
     * user must tap download again.
     */
    private fun onStoragePermissionResult(granted: Boolean) {
        if (granted) {
            vModel().getAccountReport(navArgs.accountDetail.number, navArgs.accountDetail.accountType, 0)
        } else {
            information(R.string.permission_needed_to_save)
        }
    }

    /* endregion */

    /* region ViewModel settings */

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_account_details
    /**
     * Scoped to the hosting activity, so report LiveData values outlive this fragment's view and
     * are shared with other fragments there.
     */
    override val viewModel get() = activityViewModel<AccountDetailsViewModel>()
    override fun bindViewModel(model: AccountDetailsViewModel, dataBinding: FragmentAccountDetailsBinding) {

        dataBinding.accountDetails = navArgs.accountDetail
        // Fires on every binding, so recreating the view sends the details event again.
        model.sendAccountDetailsEvent()
        dataBinding.ivDownload.click { onDownloadClicked(it) }
        // The title label switches between subject name and name-surname depending on whether the
        // customer is a business.
        dataBinding.tvNameSurnameTitle.text =
            localizedText(
                if (CustomerInfoProviderFactory.isBusiness()) R.string.subject_name else R.string.name_surname
            )

        dataBinding.ivShare.click {
            onShareClicked(model, it)
        }

        // Each observer hands the new report to its own viewer launcher, which keeps the save and
        // share flows apart.
        observe(model.accountReportLiveData, ::onAccountReportReady)
        observe(model.shareReportLiveData, ::onShareReportReady)
    }

    /* endregion */
}
