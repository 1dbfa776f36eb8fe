/*
 * Runs the onboarding step before invoice payment settings: tapping Get Started asks the view
 * model for the terms and conditions, the returned document opens in the document viewer, and an
 * approved result there makes the view model approve the consent. The consent event then navigates
 * on to the settings screen. Each step waits for the previous one to emit, so navigation happens
 * only after the viewer reports approval.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.onboarding

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.databinding.FragmentInvoicePaymentSettingsOnboardingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe

import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class InvoicePaymentSettingsOnboardingFragment : BaseFragment<InvoicePaymentSettingsOnboardingViewModel, FragmentInvoicePaymentSettingsOnboardingBinding>() {
    /**
     * Fully qualified because the imported R points to the localization module, which holds the
     * strings, not this layout.
     */
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_invoice_payment_settings_onboarding

    override val viewModel: Lazy<InvoicePaymentSettingsOnboardingViewModel>
        get() = viewModel<InvoicePaymentSettingsOnboardingViewModel>()

    override fun bindViewModel(model: InvoicePaymentSettingsOnboardingViewModel, dataBinding: FragmentInvoicePaymentSettingsOnboardingBinding) {
        dataBinding.btnGetStarted.click { model.getTermsConditions() }
        observe(model.consentApprovedEvent, ::navigateToInvoicePaymentSettings)
        observe(model.termsConditionsLiveData, ::openTermsDocument)
    }

    /**
     * Takes Unit only to match the observer callback for consentApprovedEvent.
     */
    private fun navigateToInvoicePaymentSettings(unit: Unit) = findNavController()
        .navigate(InvoicePaymentSettingsOnboardingFragmentDirections.actionInvoicePaymentSettingsOnboardingFragmentToInvoicePaymentSettingsFragment())

    private fun openTermsDocument(document: Document) {
        // The document content is handed over as base64 and shown as HTML in UTF-8, titled with
        // the localized terms text.
        documentViewerLauncher.launch(
            DocumentViewerActivity.callingIntent(
                requireContext(),
                DocumentViewerData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    document.content,
                    "base64",
                    document.fileName,
                    true,
                    true,
                    null,
                    "text/html; charset=utf-8",
                    false,
                    localizedText(R.string.terms_conditions),
                    true
                )
            )
        )
    }

    // Approves the consent once the user accepted the terms in the document viewer
    private val documentViewerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Safe calls make a cancelled viewer or a result without data count as not approved, so
        // consent is left untouched.
        if (it?.data?.getBooleanExtra("KEY_APPROVED", false) == true) vModel().approveConsent()
    }
}
