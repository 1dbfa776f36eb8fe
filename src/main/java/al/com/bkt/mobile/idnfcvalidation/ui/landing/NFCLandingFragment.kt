/*
 * Shows the NFC landing screen for ID validation. It passes the MRZ document type from the
 * navigation arguments into the view model, then reacts to four view-model LiveData streams. One
 * stream enables the scan button and one renders HTML instructions in a WebView. The other two
 * navigate either to the unsuccessful-attempt screen or to the NFC screen. The reference data from
 * the arguments is forwarded unchanged to whichever screen comes next.
 */
package al.com.bkt.mobile.idnfcvalidation.ui.landing

import al.com.bkt.localization.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.enable
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.idnfcvalidation.data.CustomerInformationData
import al.com.bkt.mobile.idnfcvalidation.data.FailureData
import al.com.bkt.mobile.idnfcvalidation.data.FailureType
import al.com.bkt.mobile.idnfcvalidation.databinding.FragmentNfcLandingBinding
import al.com.bkt.mobile.idnfcvalidation.ui.extensions.isNFCEnabled
import al.com.bkt.localization.localizedText
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class NFCLandingFragment : BaseFragment<NFCLandingViewModel, FragmentNfcLandingBinding>() {

    private val args: NFCLandingFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.idnfcvalidation.R.layout.fragment_nfc_landing

    override val viewModel: Lazy<NFCLandingViewModel>
        get() = viewModel<NFCLandingViewModel>()

    override fun bindViewModel(model: NFCLandingViewModel, dataBinding: FragmentNfcLandingBinding) {
        // This is set before the observers are attached; if mrzInfo or its docType is missing, the
        // safe calls leave documentType null.
        model.documentType = args.referenceData.mrzInfo?.docType?.value

        observe(model.documentTypeLiveData) { onDocumentType(dataBinding, this, model) }
        observe(model.nfcInstructionsLiveData) { showNfcInstructions(dataBinding, it) }
        // Any emission from this stream leads to the unsuccessful screen, and the emitted value
        // itself is ignored.
        observe(model.expiredDocumentOrInternationalLiveData) { navigateToUnsuccessful(this) }
        // The emitted CustomerInformationData is handed straight to the NFC screen.
        observe(model.customerInfoLiveData) { navigateToNfc(this, it) }
    }

    // The scan button becomes usable only once the document type is known
    private fun onDocumentType(
        binding: FragmentNfcLandingBinding,
        fragment: NFCLandingFragment,
        model: NFCLandingViewModel
    ) {
        binding.btnScan.click {
            // isNFCEnabled receives three callbacks. The first asks the view model to build
            // customer information from the MRZ data. The other two show an information message
            // for NFC that is switched off or not supported.
            fragment.requireContext().isNFCEnabled(
                { model.buildCustomerInformation(fragment.args.referenceData.mrzInfo) },
                { fragment.showNfcNotEnabled() },
                { fragment.showNfcNotSupported() }
            )
        }
        binding.btnScan.enable()
    }

    private fun showNfcNotEnabled() {
        information(R.string.nfc_not_enabled, R.string.nfc_enable_on_settings)
    }

    private fun showNfcNotSupported() {
        information(R.string.nfc_not_supported, R.string.nfc_not_supported_info)
    }

    private fun showNfcInstructions(binding: FragmentNfcLandingBinding, description: String) {
        // The base64 encoding argument means description must already be base64-encoded HTML,
        // which the WebView decodes before rendering.
        binding.webView.loadData(
            description,
            "text/html; charset=utf-8",
            "base64"
        )
    }

    private fun navigateToUnsuccessful(fragment: NFCLandingFragment) {
        // Both texts come from localization resources, and the failure type is always DOC_EXPIRED
        // here.
        val failureData = FailureData(
            header = fragment.localizedText(R.string.nfc_another_recovery_title),
            description = fragment.localizedText(R.string.nfc_another_recovery_description),
            type = FailureType.DOC_EXPIRED
        )

        fragment.findNavController().navigate(
            NFCLandingFragmentDirections.actionToUnsuccessfulAttemptFragment(
                failureData, fragment.args.referenceData
            )
        )
    }

    private fun navigateToNfc(fragment: NFCLandingFragment, info: CustomerInformationData) {
        // The reference data travels with the customer info so the NFC screen receives both.
        fragment.findNavController().navigate(
            NFCLandingFragmentDirections.actionToNfcFragment(info, fragment.args.referenceData)
        )
    }
}
