/*
 * Shows the privacy policy document as the first consent step and records the user's approval.
 * When the approval result reports it was sent, the fragment moves to the terms screen and passes
 * on the same SourceData it received.
 */
package al.com.bkt.mobile.common.bkteid.ui

import al.com.bkt.localization.R as localizationR
import al.com.bkt.mobile.common.bkteid.databinding.FragmentEidDocumentViewerBinding
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.setLocalizedText
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

class EIDPrivacyPolicyFragment : DocumentViewerFragment() {

    private val args: EIDPrivacyPolicyFragmentArgs by navArgs()

    override fun bindViewModel(model: DocumentViewerViewModel, dataBinding: FragmentEidDocumentViewerBinding) {
        super.bindViewModel(model, dataBinding)

        val sourceData = args.sourceData

        with(dataBinding) {

            showStepView = sourceData.showStepView
            if(sourceData.showStepView) {
                stateProgressBar.setStepData(2, 6)
            }

            // The document is requested only when no non-blank one is loaded yet, so binding again
            // after a load does not fetch it twice.
            if(model.documentLiveData.value.isNullOrBlank()) {
                model.fileName = "PRIVACY_POLICY.pdf"
                model.getDocument(DocumentType.EID_PRIVACY_POLICY)
            }

            cbTermsConditions.setLocalizedText(localizationR.string.doc_privacy_policy_check_title)
            btnAgreementApprove.click {
                model.sendApproval("PRIVACY_POLICY", sourceData.applicationId, sourceData.referenceType)
            }
        }

        // Navigation happens only on a result whose sent flag is true. Any other result leaves the
        // user on this screen.
        observe(model.receivedApproval) {
            if(it.sent) {
                findNavController().navigate(EIDPrivacyPolicyFragmentDirections.actionToEidTerms(sourceData))
            }
        }
    }
}
