/*
 * Drives the loyalty card onboarding screen: tapping Apply asks the view model for the terms
 * document, and the retrieved document is opened in a viewer activity started for a result. The
 * fragment calls authenticate on the view model only when the viewer reports approval, and the
 * resulting authentication event moves the user to the add-card screen. Each step waits on an
 * event from the view model or the viewer, so the order is fixed: fetch, show, approve,
 * authenticate, navigate.
 */
package al.com.bkt.mobile.feature.loyalty.ui.onboarding

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.loyalty.R
import al.com.bkt.mobile.feature.loyalty.databinding.FragmentLoyaltyOnboardingBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class LoyaltyCardsOnboardingFragment : BaseFragment<LoyaltyCardsOnboardingViewModel, FragmentLoyaltyOnboardingBinding>() {

    // Authenticates once the terms document has been approved in the viewer.
    private val documentViewerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled viewer, a result with no data, or a missing flag all default to false and
        // leave the screen unchanged.
        if (it.data?.getBooleanExtra("KEY_APPROVED", false) == true) {
            vModel().authenticate()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_loyalty_onboarding
    }

    override val viewModel: Lazy<LoyaltyCardsOnboardingViewModel> get() {
        return viewModel<LoyaltyCardsOnboardingViewModel>()
    }

    override fun bindViewModel(model: LoyaltyCardsOnboardingViewModel, dataBinding: FragmentLoyaltyOnboardingBinding) {
        observeViewModel(model, dataBinding)
        dataBinding.btnApply.click { onApplyClicked(model) }
    }

    private fun observeViewModel(model: LoyaltyCardsOnboardingViewModel, dataBinding: FragmentLoyaltyOnboardingBinding) {
        // The authentication event is the only path to navigation, and it is reached only after
        // the document event has led to an approved viewer result.
        observe(model.authenticationEvent) { navigateToAddLoyaltyCard() }
        observe(model.documentRetrievedEvent) { openDocumentViewer(it) }
    }

    private fun openDocumentViewer(document: Document) {
        // The approve label and terms title are localized when the viewer is launched, and the
        // document content is passed along with the ISO-8859-1 charset name rather than decoded
        // here.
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
                    Charsets.ISO_8859_1.name(),
                    document.fileName,
                    true,
                    true,
                    localizedText(LocalizationR.string.approve),
                    null,
                    false,
                    localizedText(LocalizationR.string.terms_conditions),
                    true
                )
            )
        )
    }

    private fun onApplyClicked(model: LoyaltyCardsOnboardingViewModel) {
        model.getTermsConditions()
    }

    private fun navigateToAddLoyaltyCard() {
        // Popping up to this fragment inclusively removes onboarding from the back stack, so Back
        // from the add-card screen does not return here.
        findNavController().navigate(
            LoyaltyCardsOnboardingFragmentDirections.actionLoyaltyCardsOnboardingFragmentToAddLoyaltyCardFragment(),
            NavOptions.Builder().setPopUpTo(R.id.loyaltyCardsOnboardingFragment, true).build()
        )
    }
}
