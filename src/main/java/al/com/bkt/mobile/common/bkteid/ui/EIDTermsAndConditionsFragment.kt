/*
 * Shows the eID terms document and runs the identity video flow that follows approval. If no
 * document is loaded yet it is fetched, and approving sends an approval. A sent approval starts
 * the camera and microphone check, and granted permissions ask the view model for a VideoID
 * authorization. Each authorization launches VideoIDActivity, and its result goes back to the view
 * model as a basic-info save, a consolidation or an error record. The view model's finish events
 * close the host activity with RESULT_OK. Throughout, navArgs.sourceData supplies workflowId,
 * applicationId and referenceType.
 */
package al.com.bkt.mobile.common.bkteid.ui

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.model.ReferenceType
import al.com.bkt.mobile.common.bkteid.databinding.FragmentEidDocumentViewerBinding
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.setLocalizedText

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.seldalia.localizeit.LocalizeIt

import eu.wellevex.sdk.base.model.Environment
import eu.wellevex.sdk.ui.videoid.VideoIDActivity

import java.net.URL

class EIDTermsAndConditionsFragment : DocumentViewerFragment() {

    /**
     * Read lazily from the fragment arguments through
     * EIDTermsAndConditionsFragmentArgs.fromBundle, so a missing or null sourceData throws
     * IllegalArgumentException on first access.
     */
    private val navArgs: EIDTermsAndConditionsFragmentArgs by navArgs()

    /**
     * Assigned in bindViewModel before the approval observer is registered, so it is set by the
     * time checkCameraPermissionAndStart can reach its launch branch.
     */
    private lateinit var requestCameraPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Camera and microphone permissions gate the video session: granted fetches a VideoID authorization, a prior
     * denial only shows a message, and otherwise the system prompt is shown.
     */
    private fun checkCameraPermissionAndStart() {
        val cameraGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        val micGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

        when {
            cameraGranted && micGranted -> {
                // ReferenceType.valueOf throws IllegalArgumentException when the referenceType
                // string is not exactly the name of an enum constant; the same holds at every
                // valueOf call below.
                vModel().getVideoIDAuth(navArgs.sourceData.workflowId, ReferenceType.valueOf(navArgs.sourceData.referenceType))
            }

            // This flag is true once the user has denied the camera but has not chosen to stop
            // being asked; in that case the message replaces a new prompt.
            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                information(R.string.profile_camera_permission_needed)
            }

            else -> {
                // Camera and microphone are requested together, matching the granted branch above.
                requestCameraPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                    )
                )
            }
        }
    }

    override fun bindViewModel(
        model: DocumentViewerViewModel,
        dataBinding: FragmentEidDocumentViewerBinding
    ) {
        super.bindViewModel(model, dataBinding)

        dataBinding.showStepView = navArgs.sourceData.showStepView
        // Step data is set only when the step view is shown; otherwise the bar keeps its default
        // state.
        if (navArgs.sourceData.showStepView) {
            dataBinding.stateProgressBar.setStepData(2, 6)
        }

        // The fetch runs only when the view model holds no text, so a rebuilt view reuses a
        // document that is already loaded; both null and blank count as empty.
        model.documentLiveData.value.let {
            if (it.isNullOrBlank()) {
                // The file name is assigned before getDocument starts, so the fetch sees it.
                model.fileName = "TERMS_AND_CONDITIONS.pdf"
                model.getDocument(DocumentType.EID_TERMS)
            }
        }

        dataBinding.cbTermsConditions.setLocalizedText(R.string.doc_terms_check_title)

        dataBinding.btnAgreementApprove.click {
            // The approval carries a fixed document key and the raw referenceType string, not the
            // parsed enum.
            model.sendApproval("TERMS_AND_CONDITIONS", navArgs.sourceData.applicationId, navArgs.sourceData.referenceType)
        }

        // The permission launcher must be registered before it can be launched.
        requestCameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->

            val allGranted = permissions[Manifest.permission.CAMERA] == true &&
                    permissions[Manifest.permission.RECORD_AUDIO] == true

            if (allGranted) {
                model.getVideoIDAuth(navArgs.sourceData.workflowId, ReferenceType.valueOf(navArgs.sourceData.referenceType))
            }
        }

        observe(model.receivedApproval) {
            // Only a sent approval moves on; an emission with sent false leaves the screen as it
            // is.
            if (it.sent) {
                checkCameraPermissionAndStart()
            }
        }

        observe(model.authorization) {
            // Every authorization emission starts a new VideoID activity. When idTypes is null,
            // the defaults are used instead.
            startVideoIdActivity(
                authorizationToken = it.authorization,
                url = it.url,
                idTypes = it.idTypes
            )
        }

        observe(model.consolidationLiveData) {
            requireActivity().run {
                // Consolidation ends the flow with RESULT_OK whatever value was emitted.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        observe(model.userInfoSavedEvent) {
            requireActivity().run {
                // The basic-info save ends the flow the same way, using the same RESULT_OK close
                // as consolidation.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        observe(model.phoneNumberInvalidError){
            // The same sourceData is passed on to the invalid phone number destination.
            val toInvalidPhoneNumberFragment = EIDTermsAndConditionsFragmentDirections.actionToInvalidPhoneNumberFragment(navArgs.sourceData)
            findNavController().navigate(toInvalidPhoneNumberFragment)
        }

    }

    private fun startVideoIdActivity(authorizationToken: String, url: String, idTypes: IntArray?) {
        val intent = Intent(requireActivity(), VideoIDActivity::class.java)
        intent.putExtra(
            "environment",
            Environment(URL("$url/"), authorizationToken)
        )
        intent.putExtra(
            "language",
            LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage
        )
        if (idTypes != null) {
            intent.putExtra("id.documents", idTypes)
        } else {
            intent.putExtra("id.documents", defaultIdTypes)
        }
        // The default id type is fixed here and is also one of the entries in defaultIdTypes.
        intent.putExtra("id.default", 265)

        // The request code must match the check in onActivityResult, or the result is ignored.
        startActivityForResult(intent, 1001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1001) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // An OK result without data triggers nothing.
                    if (data != null) {
                        // The referenceType is compared as a plain string. ONBOARDING saves basic
                        // info; any other value consolidates using the session id, which is empty
                        // when the extra is absent.
                        if (navArgs.sourceData.referenceType == "ONBOARDING") {
                            vModel().sendSaveUserBasicInfo(navArgs.sourceData.applicationId)
                        } else {
                            val videoIdSessionId =
                                data.getStringExtra("videoid.ok").orEmpty()
                            vModel().sendConsolidation(navArgs.sourceData.workflowId, videoIdSessionId)
                        }
                    }
                }
                Activity.RESULT_CANCELED -> {
                    if (data != null) {
                        // A missing error code becomes an empty string before it is saved against
                        // the workflow.
                        val errorCode =
                            data.getStringExtra("videoid.error.code")
                                .orEmpty()
                        data.getStringExtra("videoid.error.message")
                        vModel().saveEIDError(navArgs.sourceData.workflowId, errorCode,  ReferenceType.valueOf(navArgs.sourceData.referenceType))
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Sent as the id.documents extra whenever the authorization has no idTypes.
         */
        private val defaultIdTypes = intArrayOf(4, 265)
    }
}
