/*
 * Shows a landing screen whose apply button asks the view model for a document, opens it in
 * DocumentViewerActivity, and moves on to the address info screen once it is approved. Control
 * runs from the button click to the view model's document-retrieved event, then to the viewer,
 * whose result calls approveDocument, and finally to the approved event, which triggers
 * navigation. The view model's events are the only link between these steps.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.landing

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentLandingBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantPaymentLandingFragment : BaseFragment<InstantPaymentLandingViewModel, FragmentInstantPaymentLandingBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_instant_payment_landing

    override val viewModel: Lazy<InstantPaymentLandingViewModel>
        get() = viewModel()

    /**
     * Registered as a property initializer so it exists before the fragment starts, as
     * registerForActivityResult requires. A result with no data, or without a true KEY_APPROVED
     * extra, such as a back press, leaves the document unapproved.
     */
    private val documentViewerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data?.getBooleanExtra("KEY_APPROVED", false) == true) {
            vModel().approveDocument()
        }
    }

    override fun bindViewModel(model: InstantPaymentLandingViewModel, dataBinding: FragmentInstantPaymentLandingBinding) {
        dataBinding.btnApply.click {
            model.getDocument()
        }
        observe(model.getDocumentRetrievedEvent()) { document ->
            showDocument(document)
        }
        observe(model.getDocumentApprovedEvent()) {
            // Pops the landing screen inclusively, so pressing back on the address info screen
            // skips this screen instead of offering the document again.
            findNavController().navigate(
                InstantPaymentLandingFragmentDirections.actionInstantPaymentLandingFragment2ToInstantPaymentAddressInfoFragment(),
                NavOptions.Builder().setPopUpTo(R.id.instantPaymentLandingFragment, inclusive = true).build()
            )
        }
    }

    private fun showDocument(document: Document) {
        // The approve button title pairs with the KEY_APPROVED extra that documentViewerLauncher
        // reads back when the viewer closes.
        val data = DocumentViewerData(
            null,
            null,
            true,
            base64data = document.content,
            charset = Charsets.ISO_8859_1.name(),
            fileName = document.fileName,
            actionShare = true,
            actionSave = true,
            btnTitle = localizedText(al.com.bkt.localization.R.string.approve),
            title = localizedText(al.com.bkt.localization.R.string.terms_conditions),
            forceRead = true
        )
        val intent = DocumentViewerActivity.callingIntent(requireContext(), data)
        documentViewerLauncher.launch(intent)
    }
}
