/*
 * Shows the success screen that follows the investment questionnaire and drives the terms approval
 * and user registration that come after it. The score from the navigation arguments goes into the
 * view model. The primary button asks the view model for the terms document, which opens in a
 * document viewer through activityResultLauncher. A positive answer from the viewer triggers
 * registerUser. When the registration event reports registered, the host activity finishes with
 * RESULT_OK. The tertiary button opens a confirm sheet whose cancel action finishes the activity
 * without setting a result.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.success

import al.com.bkt.localization.R
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.model.investment.register.RegisterUserResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentQuestionnaireSuccessFragment :
    BaseSuccessFragment<InvestmentQuestionnaireSuccessViewModel, LayoutBaseSuccessBinding>() {

    private val args by navArgs<InvestmentQuestionnaireSuccessFragmentArgs>()

    /**
     * Registered as a property initializer so it exists before the fragment is started; the
     * Activity Result API throws IllegalStateException if registration happens after that point.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onApprovalResult(result)
    }

    /**
     * The result code is ignored and only the boolean extra is read. A viewer closed with no data
     * intent, or with the extra missing or false, leaves the user on this screen without
     * registering.
     */
    private fun onApprovalResult(result: ActivityResult) {
        result.data?.let {
            if (it.getBooleanExtra("KEY_APPROVED", false)) {
                vModel().registerUser()
            }
        }
    }

    private fun onPrimaryClick(model: InvestmentQuestionnaireSuccessViewModel) {
        model.getTermsAndConditions()
    }

    private fun onTertiaryClick() {
        showCancelDialog()
    }

    override val viewModel: Lazy<InvestmentQuestionnaireSuccessViewModel> get() {
        return viewModel()
    }

    override fun bindViewModel(model: InvestmentQuestionnaireSuccessViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // Runs on each bind, so the view model always holds the score from the current arguments,
        // which is 0f when none was passed.
        model.setScore(args.score)
        setAppButtonPrimary(this.args.successArgs.txtPrimaryBtn) { onPrimaryClick(model) }
        setTertiaryButton(this.args.successArgs.txtTertiaryBtn) { onTertiaryClick() }
        setSuccessArgs(this.args.successArgs, false)
        observeModel(model)
    }

    /**
     *
     * Observe the ViewModel.
     *
     */
    private fun observeModel(model: InvestmentQuestionnaireSuccessViewModel) {

        // The terms document loaded by onPrimaryClick comes back here and is shown for approval.
        observe(model.termsConditionsLiveData, ::showTermsDocument)

        observe(model.registerUserEvent, ::finishIfRegistered)

    }

    /**
     * Show document to be read.
     *
     */
    private fun showTermsDocument(document: Document) {
        // Document content and file name are passed along with localized approve and title texts;
        // the viewer's answer returns through activityResultLauncher to onApprovalResult.
        val intent = DocumentViewerActivity.callingIntent(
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
                false,
                false,
                localizedText(R.string.smart_invest_approve),
                "text/html; charset=utf-8",
                false,
                localizedText(R.string.terms_conditions),
                true
            )
        )
        activityResultLauncher.launch(intent)
    }

    private fun finishIfRegistered(response: RegisterUserResponse) {
        // A response with registered false does nothing, so the screen stays open.
        if (response.registered) {
            // The result is set before finish so that the calling activity receives RESULT_OK.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }


    /**
     * Only the tertiary action is wired here, and it closes the whole activity rather than just
     * the sheet.
     */
    private fun showCancelDialog() {
        BottomSheetConfirmDialog.newInstance(
            title = localizedText(R.string.cancel),
            message = localizedText(R.string.investment_register_cancel_warning_text),
            buttonText = localizedText(R.string.return_to_registration),
            tertiaryText = localizedText(R.string.cancel),
            animationAsset = Animation.CONFIRMATION_LOGOUT.asset,
            tertiaryClickListener = { finishActivity() }
        ).show(childFragmentManager, null)
    }

    /**
     * No result is set here, so the caller gets the default RESULT_CANCELED unless a result was
     * set earlier.
     */
    private fun finishActivity() = requireActivity().finish()

}
