/*
 * Shows a consent document as a PDF and lets the user save or share it. The activity-scoped view
 * model supplies the Base64 content, product name, loading state and errors. Observing the content
 * decodes it into the PDF view, and reaching the end of the document sets the view model's button
 * flag. Saving checks write-storage permission first, and both the already-granted path and the
 * granted callback end in saveToDownloads. Sharing skips the permission check and passes the same
 * kind of file description straight to IOUtility.
 */
package al.com.bkt.mobile.consent.ui.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.consent.R
import al.com.bkt.mobile.consent.databinding.FragmentConsentPdfDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import android.Manifest
import android.net.Uri
import android.util.Base64
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import al.com.bkt.localization.R as LocalizationR

class ConsentPdfDetailFragment : BaseFragment<ConsentDetailViewModel, FragmentConsentPdfDetailBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_consent_pdf_detail

    /**
     * Resolved from the activity, so this fragment shares one view model instance with any other
     * fragment of the same activity that asks for it.
     */
    override val viewModel: Lazy<ConsentDetailViewModel>
        get() = activityViewModel()

    private val ioUtility: IOUtility by inject()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment starts. Launching it later from click handlers is allowed.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                saveToDownloads()
            } else {
                information(LocalizationR.string.permission_needed_to_save)
            }
        }

    override fun bindViewModel(model: ConsentDetailViewModel, dataBinding: FragmentConsentPdfDetailBinding) {
        dataBinding.loadingState = model.loadingState

        dataBinding.ivDownload.click { checkAndStartSavingFileTask() }
        dataBinding.ivShare.click {
            model.coroutineScope.launch {
                // A null productName yields the name ".pdf", and missing content is sent as an
                // empty string rather than null. This runs in the view model's scope, not the
                // fragment's lifecycle scope.
                ioUtility.shareDownloadedFile(
                    context = requireContext(),
                    fileInformation = FileInformation(
                        fileName = "${model.productName ?: ""}.pdf",
                        contentType = "application/pdf",
                        base64Data = model.contentLiveData.value?.content.orEmpty()
                    ),
                    failMessage = localizedText(LocalizationR.string.file_save_fail)
                )
            }
        }

        // Tapping the error layout retries by reloading the consent detail.
        dataBinding.layoutErrorConsentDetail.root.click { model.getConsentDetail() }

        observeData(dataBinding, model)
    }

    private fun saveToDownloads() {
        val fileInformation = FileInformation(
            fileName = "${vModel().productName ?: ""}.pdf",
            contentType = "application/pdf",
            base64Data = vModel().contentLiveData.value?.content.orEmpty()
        )

        // On failure the stack trace is printed and a message is shown. On success the returned
        // Uri is ignored and only a message is shown.
        val saveFail: (Exception) -> Unit = { exception ->
            exception.printStackTrace()
            information(LocalizationR.string.file_save_fail)
        }
        val saveSuccess: (Uri) -> Unit = {
            information(LocalizationR.string.file_save_success)
        }

        // Using lifecycleScope cancels the save if the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            ioUtility.saveFile(
                    context = requireContext(),
                    fileInformation = fileInformation,
                    successListener = saveSuccess,
                    failListener = saveFail
            )
        }
    }

    private fun observeData(dataBinding: FragmentConsentPdfDetailBinding, model: ConsentDetailViewModel) {
        // Null emissions are skipped, so the previously shown document stays in place.
        observe(model.contentLiveData) { content ->
            content?.let {
                with(dataBinding.pdfView) {
                    // Clears the earlier document before loading, so a repeated emission replaces
                    // it rather than loading on top of it.
                    recycle()

                    content.content?.let {
                        // Base64.decode throws IllegalArgumentException on malformed input, which
                        // would happen before the PDF view's error callback exists.
                        fromBytes(Base64.decode(it, Base64.DEFAULT))
                            .onPageScroll { page, progress ->
                                // Enable the button for single-page documents or once scrolled to the end
                                if (pageCount <= 1 || progress == 1.0f) {
                                    // The flag is only ever set to true here and never reset. For
                                    // a 5-page document, it turns on only when the scroll progress
                                    // reaches exactly 1.0f.
                                    model.buttonEnabled.set(true)
                                }
                            }
                            .onError { error ->
                                error.printStackTrace()
                                // A load failure is shown through the same error view state that
                                // consentErrorLiveData drives, so whichever emits last is
                                // displayed.
                                dataBinding.errorViewState = ErrorViewState(null, Exception(error.message))
                            }
                            .enableAnnotationRendering(true)
                            .load()
                    }
                }
            }
        }

        observe(model.consentErrorLiveData) { errorViewState ->
            dataBinding.errorViewState = errorViewState
        }
    }

    private fun checkAndStartSavingFileTask() {
        // Three cases apply. If permission is already held, the file is saved at once. If it was
        // denied before and a rationale is due, an explanation sheet comes first. Otherwise the
        // system prompt is shown directly.
        if (requireContext().hasWriteStoragePermission()) {
            saveToDownloads()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val newInstance = BottomSheetConfirmDialog.newInstance(
                title = localizedText(LocalizationR.string.account_detail_permission_needed_to_continue_title),
                message = localizedText(LocalizationR.string.account_detail_permission_needed_to_continue_description),
                buttonText = localizedText(LocalizationR.string.confirm),
                animationAsset = Animation.MAINTENANCE.asset,
                buttonClickListener = { requestWritePermission() },
                closeClickListener = {}
            )
            // The close listener does nothing, so dismissing the sheet ends the flow without
            // asking for permission.
            newInstance.show(childFragmentManager, null)
        } else {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Called from the rationale sheet's confirm button, and it leads to the same launcher callback
     * as the direct request.
     */
    private fun requestWritePermission() {
        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
