/*
 * Shows the order-confirmation step of a credit card application and turns the user's approvals
 * into a submit. bindViewModel hands the navigation data to the view model, fills the delivery
 * address, wires the confirm button and the two terms checkboxes, and then starts observing. An
 * unchecked box asks the view model for a document. The document LiveData opens a viewer through a
 * dedicated launcher. The viewer's KEY_APPROVED result goes back to the view model, and its
 * approval LiveData then sets the box. Confirm calls createCardApplication, and the resulting
 * event moves to the success screen.
 */
package al.com.bkt.mobile.cards.credit.ui.application.orderconfirmation

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.application.CreateCardApplicationResult
import al.com.bkt.mobile.cards.databinding.FragmentCardApplicationOrderConfirmationBinding
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.mobile.util.setValueText

class CardApplicationOrderConfirmationFragment() :
    BaseFragment<CardApplicationOrderConfirmationViewModel, FragmentCardApplicationOrderConfirmationBinding>() {

    /**
     * Built from the fragment's arguments through
     * CardApplicationOrderConfirmationFragmentArgs.fromBundle, which throws if the required data
     * argument is absent or null.
     */
    private val navArgs: CardApplicationOrderConfirmationFragmentArgs by navArgs()

    /**
     * The launchers are registered at property initialisation because registerForActivityResult
     * must run before the fragment is started. There is one launcher per document, so each viewer
     * result reaches only the handler for its own approval flag.
     */
    private val termsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onTermsResult(result)
        }

    private val crkTermsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onCrkTermsResult(result)
        }

    /**
     * This only starts the request. Navigation happens later, when createCardApplicationEvent
     * emits in observeViewModel.
     */
    private fun onConfirmClick(model: CardApplicationOrderConfirmationViewModel, button: AppButton) {
        model.createCardApplication()
    }

    private fun onTermsCheckboxClick(
        dataBinding: FragmentCardApplicationOrderConfirmationBinding,
        model: CardApplicationOrderConfirmationViewModel,
        checkbox: AppCheckboxWithoutClick
    ) {
        // The click does not toggle the box itself. An unchecked box fetches the document, and it
        // becomes checked only after approval in the viewer. A checked box clears the approval
        // directly without opening anything. The visible state follows
        // termsAndConditionApprovedLiveData.
        if (!dataBinding.tvTermsConditions.isChecked) {
            model.getTermsAndConditionsKS()
        } else {
            model.changeApprovalStatusOfTermsAndConditions(false)
        }
    }

    private fun onCrkTermsCheckboxClick(
        dataBinding: FragmentCardApplicationOrderConfirmationBinding,
        model: CardApplicationOrderConfirmationViewModel,
        checkbox: AppCheckboxWithoutClick
    ) {
        // This follows the same rule as the main terms box, using the CRK document and
        // crkTermsApprovedLiveData.
        if (!dataBinding.tvCrkTerms.isChecked) {
            model.getCrkTerms()
        } else {
            model.changeApprovalStatusCrkTerms(false)
        }
    }

    private fun onCrkTermsResult(result: ActivityResult) {
        val resultIntent = result.data
        // If the viewer closes without a result intent, for example on back, data is null and
        // approved falls back to false, so the box ends unchecked.
        val approved = resultIntent?.getBooleanExtra("KEY_APPROVED", false) ?: false
        vModel().changeApprovalStatusCrkTerms(approved)
    }

    private fun observeViewModel(
        model: CardApplicationOrderConfirmationViewModel,
        dataBinding: FragmentCardApplicationOrderConfirmationBinding
    ) {
        // The event value is dereferenced with !!, so a null emission throws here.
        observe(model.createCardApplicationEvent) { onApplicationCreated(it!!) }
        observe(model.termsAndConditionApprovedLiveData) { updateTermsApproval(dataBinding,it) }
        // Each document emission launches the viewer. Passing the matching launcher means the
        // result updates the right approval flag.
        observe(model.termsConditionsLiveData, ::onTermsDocument)
        observe(model.crkTermsApprovedLiveData) { updateCrkTermsApproval(dataBinding,it) }
        observe(model.crkTermsLiveData, ::onCrkTermsDocument)
    }

    private fun updateCrkTermsApproval(dataBinding: FragmentCardApplicationOrderConfirmationBinding, approved: Boolean) {
        dataBinding.tvCrkTerms.updateCheck(approved)
    }

    private fun onCrkTermsDocument(data: DocumentViewerData) {
        navigateToTermsConditions(data, crkTermsLauncher)
    }

    private fun onApplicationCreated(result: CreateCardApplicationResult) {
        navigateToSuccess(result)
    }

    private fun updateTermsApproval(
        dataBinding: FragmentCardApplicationOrderConfirmationBinding,
        approved: Boolean
    ) {
        dataBinding.tvTermsConditions.updateCheck(approved)
    }

    private fun onTermsDocument(data: DocumentViewerData) {
        navigateToTermsConditions(data, termsLauncher)
    }

    private fun onTermsResult(result: ActivityResult) {
        val resultIntent = result.data
        val approved = resultIntent?.getBooleanExtra("KEY_APPROVED", false) ?: false
        vModel().changeApprovalStatusOfTermsAndConditions(approved)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_card_application_order_confirmation
    }

    override val viewModel: Lazy<CardApplicationOrderConfirmationViewModel> get() =
        viewModel<CardApplicationOrderConfirmationViewModel>()

    override fun bindViewModel(
        model: CardApplicationOrderConfirmationViewModel,
        dataBinding: FragmentCardApplicationOrderConfirmationBinding
    ) {
        // domainData is set before the binding receives the view model because the layout and the
        // address line read it. The branch's address1 and address2 are joined by a space, and
        // missing parts become empty. For example, "Rr. A" with a null address2 gives "Rr. A ",
        // and a null branch gives a single space.
        model.domainData = navArgs.data
        dataBinding.vm = model
        dataBinding.kvlDeliveryAddress.setValueText(
            "${model.domainData.selectedBranch?.address1 ?: ""} ${model.domainData.selectedBranch?.address2 ?: ""}"
        )
        dataBinding.btnConfirm.click {
            onConfirmClick(model, it)
        }
        dataBinding.tvTermsConditions.click {
            onTermsCheckboxClick(dataBinding, model, it)
        }
        dataBinding.tvCrkTerms.click {
            onCrkTermsCheckboxClick(dataBinding, model, it)
        }
        // Observers are attached after the click handlers are in place.
        observeViewModel(model,dataBinding)
    }

    /**
     * The case id from the result replaces the caseId placeholder in the info text. requestJson is
     * read from the view model at the moment of navigation.
     */
    fun navigateToSuccess(
        response : CreateCardApplicationResult
    ) {
        findNavController().navigate(
            CardApplicationOrderConfirmationFragmentDirections.actionCardApplicationOrderConfirmationFragmentToCardApplicationSuccessFragment(
                SuccessArgs(
                    title = localizedText(al.com.bkt.localization.R.string.success),
                    description = localizedText(al.com.bkt.localization.R.string.credit_card_application_success_description),
                    infoText = localizedText(
                        al.com.bkt.localization.R.string.credit_card_application_success_case_id,
                        replacementList = listOf("caseId" to response.caseId)
                    ),
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.go_to_my_applications),
                    txtTertiaryBtn = localizedText(al.com.bkt.localization.R.string.go_to_my_finance),
                    requestJson = vModel().requestJson
                )
            )
        )
    }

    /**
     * The launched activity's result returns to the callback registered with this specific
     * launcher, not to a shared handler.
     */
    fun navigateToTermsConditions(data: DocumentViewerData, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(
            DocumentViewerActivity.callingIntent(
                requireContext(), data
            )
        )
    }
}
