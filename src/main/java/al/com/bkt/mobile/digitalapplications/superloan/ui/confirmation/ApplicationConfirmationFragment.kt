/*
 * Shows the last confirmation step of a super loan application. It takes the application values
 * from the navigation arguments, hands them to the view model, and fills the summary views from
 * that model. Tapping the terms checkbox either asks the view model to load the terms document or,
 * if it is already loaded, opens it in a document viewer activity. The viewer's result then sets
 * the checkbox and enables the confirm button only when approval came back. Confirming sends the
 * loan request, and the view model's success event carries a case id that leads to the offer
 * waiting screen.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.confirmation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.digitalapplications.R
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanApplicationConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.setKeyText
import al.com.bkt.mobile.util.toMoneyFormatWithExponentResize

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplicationConfirmationFragment :
    BaseFragment<ApplicationConfirmationViewModel, FragmentSuperLoanApplicationConfirmationBinding>() {

    private val args: ApplicationConfirmationFragmentArgs by navArgs()

    /**
     * This is created as a property initializer so the launcher is registered before the fragment
     * starts, which the activity result API requires. Every result from the viewer goes to
     * onDocumentViewerResult.
     */
    private val documentViewerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onDocumentViewerResult(result)
        }

    override fun getLayoutId(): Int {
        return R.layout.fragment_super_loan_application_confirmation
    }

    override val viewModel: Lazy<ApplicationConfirmationViewModel>
        get() = viewModel<ApplicationConfirmationViewModel>()

    override fun bindViewModel(
        model: ApplicationConfirmationViewModel,
        dataBinding: FragmentSuperLoanApplicationConfirmationBinding
    ) {
        observe(model.applicationSuccessEvent, ::navigateToOfferWaiting)
        observe(model.termsAndConditionsEvent, ::openTermsDocument)
        // This must run before the lines below read superLoanApplicationDomain and the information
        // lists from the model.
        model.setApplicationDomain(args.applicationValues)

        // The "current" and "total" placeholders are both replaced with a bold 4, so the header
        // reads as step 4 of 4.
        dataBinding.stageStepView.setStepDescription(
            localizedText(
                al.com.bkt.localization.R.string.super_loan_application_step_description,
                replacementList = listOf("current" to "<b>4</b>", "total" to "<b>4</b>")
            )
        )

        dataBinding.kvlLoanAmount.apply {
            setKeyText(localizedText(al.com.bkt.localization.R.string.loan_amount))
            // A missing loan amount is shown as zero through orZero rather than failing.
            toMoneyFormatWithExponentResize(
                model.superLoanApplicationDomain.loanAmount.orZero(),
                model.localCurrency
            )
        }

        dataBinding.kvlLoanInfo.values = model.loanInformation
        dataBinding.kvlIncome.values = model.incomeInformation
        dataBinding.kvlPersonalInfo.values = model.personalInformation

        // On the first tap the event has no value yet, so the document is requested and the
        // observer above opens the viewer when it arrives. Later taps reuse the held value and
        // open the viewer straight away, with no new request.
        dataBinding.cbTermsConditions.click {
            if (model.termsAndConditionsEvent.value == null)
                model.getTermsAndConditions()
            else
                launchDocumentViewer(model.termsAndConditionsEvent.value!!)
        }

        dataBinding.btnConfirm.click {
            model.applyForLoan()
        }
    }

    private fun navigateToOfferWaiting(caseId: String) {
        findNavController().navigate(
            ApplicationConfirmationFragmentDirections.actionApplicationConfirmationFragmentToOfferWaitingFragment(
                caseId = caseId
            )
        )
    }

    private fun openTermsDocument(documentViewerData: DocumentViewerData) {
        launchDocumentViewer(documentViewerData)
    }

    private fun launchDocumentViewer(documentViewerData: DocumentViewerData) {
        documentViewerLauncher.launch(
            DocumentViewerActivity.callingIntent(
                requireContext(),
                documentViewerData
            )
        )
    }

    /**
     * Approval counts only if the result intent exists and carries KEY_APPROVED as true. A
     * cancelled viewer or a missing extra gives false, which unchecks the box and disables
     * confirm. As a result, the confirm button always follows the most recent viewer outcome.
     */
    private fun onDocumentViewerResult(result: ActivityResult) {
        val approved =
            result.data?.getBooleanExtra("KEY_APPROVED", false) == true

        binding.cbTermsConditions.updateCheck(approved)
        binding.btnConfirm.isEnabled = approved
    }
}
