/*
 * Shows a Base64-encoded PDF that the view model supplies, tracks whether the reader has reached
 * its end and ticked the terms checkbox, and lets the user save the document to storage.
 * bindViewModel wires the binding, sends an opened event and observes documentLiveData, and each
 * emission decodes and loads the PDF and attaches the scroll and download handlers. The shared
 * flag lastPageReached, set by the scroll callback, is combined with the checkbox state so the
 * view model hears "read" only when both hold. Saving first passes a write-permission check, an
 * optional rationale dialog and the permission launcher, and then IOUtility writes the file.
 */
package al.com.bkt.mobile.common.bkteid.ui

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.common.bkteid.R
import al.com.bkt.mobile.common.bkteid.databinding.FragmentEidDocumentViewerBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppCheckbox
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import android.Manifest
import android.util.Base64
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

open class DocumentViewerFragment : BaseFragment<DocumentViewerViewModel, FragmentEidDocumentViewerBinding>() {

    private val ioUtility by lazy {
        getKoinScope().get<IOUtility>()
    }

    /**
     * Set once the end of the document is reached and never cleared again for this fragment
     * instance, so any later checkbox change counts the end as reached.
     */
    private var lastPageReached = false

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires; the grant result goes to onPermissionResult.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onPermissionResult(isGranted)
        }

    override fun getLayoutId(): Int = R.layout.fragment_eid_document_viewer
    override val viewModel: Lazy<DocumentViewerViewModel> get() = viewModel()

    override fun bindViewModel(
        model: DocumentViewerViewModel,
        dataBinding: FragmentEidDocumentViewerBinding
    ) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        model.sendDocumentViewerOpenedEvent()

        dataBinding.cbTermsConditions.checkedChangeListener = object : AppCheckbox.CheckedChangeListener {
            override fun onCheckedChange(isChecked: Boolean) {
                // For example, ticking the box while on page 1 of 3 sends false, while unticking
                // it after the end is reached sends false because isChecked is false.
                model.setDocumentRead(isChecked && lastPageReached)
            }
        }

        // Every new document string reloads the PDF view and sets the download click handler
        // again.
        observe(model.documentLiveData) { documentData ->
            loadDocument(dataBinding, model, dataBinding, documentData)
        }
    }

    private fun loadDocument(
        binding: FragmentEidDocumentViewerBinding,
        viewModel: DocumentViewerViewModel,
        bindingInstance: FragmentEidDocumentViewerBinding,
        documentData: String
    ) {
        // DEFAULT flags tolerate line breaks in the encoded text, and a string that is not valid
        // Base64 makes decode throw IllegalArgumentException.
        val bytes = Base64.decode(documentData, Base64.DEFAULT)
        binding.pdfView.fromBytes(bytes)
            .onPageScroll { page, positionOffset ->
                onPageScrolled(bindingInstance, viewModel, binding, page, positionOffset)
            }
            .load()

        bindingInstance.imgDownload.click {
            ensureWritePermission()
        }
    }

    private fun onPageScrolled(
        bindingInstance: FragmentEidDocumentViewerBinding,
        viewModel: DocumentViewerViewModel,
        binding: FragmentEidDocumentViewerBinding,
        currentPage: Int,
        positionOffset: Float
    ) {
        // A single-page document or a scroll to the very end counts as read
        if (bindingInstance.pdfView.pageCount <= 1 || positionOffset == 1f) {
            lastPageReached = true
            // Reports the checkbox's current value, so reaching the end with the box unticked
            // sends false, and the later tick sends true through the checkbox listener.
            vModel().setDocumentRead(binding.cbTermsConditions.isChecked)
        }
    }

    private fun ensureWritePermission() {
        val context = requireContext()
        when {
            // When permission is already held, the file is saved at once with no prompt.
            context.hasWriteStoragePermission() -> saveFile()
            // True when the user denied the permission before without choosing never to be asked
            // again; the dialog's confirm button then starts the system request.
            shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                BottomSheetConfirmDialog.newInstance(
                    title = localizedText(LocalizationR.string.account_detail_permission_needed_to_continue_title),
                    message = localizedText(LocalizationR.string.account_detail_permission_needed_to_continue_description),
                    buttonText = localizedText(LocalizationR.string.confirm),
                    buttonClickListener = { requestWritePermission() },
                    closeClickListener = { onPermissionDialogCancelled() },
                    animationAsset = Animation.MAINTENANCE.asset
                ).show(childFragmentManager, null)
            }
            else -> requestWritePermission()
        }
    }

    private fun requestWritePermission() {
        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun onPermissionDialogCancelled() {
        // Declining the rationale dialog needs no action
    }

    private fun onPermissionResult(granted: Boolean) {
        // A denial only shows a message and does not ask again; the user must tap download to
        // retry.
        if (granted) {
            saveFile()
        } else {
            information(LocalizationR.string.permission_needed_to_save)
        }
    }

    private fun saveFile() {
        // lifecycleScope belongs to the fragment, so the save coroutine is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            ioUtility.saveFile(
                context = requireContext(),
                fileInformation = FileInformation(
                    fileName = vModel().fileName.orEmpty(),
                    contentType = "application/pdf",
                    base64Data = vModel().base64Data.orEmpty()
                ),
                successListener = { information(LocalizationR.string.file_save_success) },
                failListener = { information(LocalizationR.string.file_save_fail) }
            )
        }
    }
}
