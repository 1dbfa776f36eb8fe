/*
 * Shows the confirmation screen of a pension payment flow: it fills the layout from the
 * paymentDomain navigation argument, lets the user open the prospect link and view and approve the
 * contract, and then confirm. In bindViewModel, the confirmation view model receives flowMode from
 * the activity-scoped SmartPensionPaymentViewModel and paymentDomain from the arguments before
 * anything reads them. Contract approval is a round trip: tapping the checkbox asks the model for
 * the contract, its LiveData response opens DocumentViewerActivity through contractLauncher, and
 * the returned result sets both the checkbox and the confirm button. Confirming calls
 * createOrModifyPension, and either the create or the modify LiveData response navigates to the
 * success screen with different texts.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.logging.FirebaseNonFatalLogging
import al.com.bkt.mobile.bktutil.logging.Logging
import al.com.bkt.mobile.bktutil.logging.SystemPrintLogging
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.pension.modify.PensionModifyOrCloseResponse
import al.com.bkt.mobile.data.model.pension.newpension.ContractResponse
import al.com.bkt.mobile.data.model.pension.newpension.CreatePensionResponse
import al.com.bkt.mobile.databinding.FragmentPensionPaymentConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentFlowType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryImagePath
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppCheckboxWithoutClick
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textview.MaterialTextView
import kotlin.Lazy
import kotlin.collections.listOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PensionPaymentConfirmationFragment : BaseFragment<PensionPaymentConfirmationViewModel, FragmentPensionPaymentConfirmationBinding>() {

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_pension_payment_confirmation
    }

    override val viewModel: Lazy<PensionPaymentConfirmationViewModel> get() = viewModel()

    private val args: PensionPaymentConfirmationFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so flowMode and the profile image come from the same instance that
     * the earlier steps of the pension flow use.
     */
    private val smartPensionViewModel: SmartPensionPaymentViewModel by activityViewModel()

    private val tokenProvider: TokenProvider by inject()

    /**
     * Registered as a property initializer because androidx requires result launchers to be
     * registered before the fragment is started; registering later, for example inside a click
     * handler, throws.
     */
    private val contractLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActivityResult(it)
    }

    override fun bindViewModel(
        model: PensionPaymentConfirmationViewModel,
        dataBinding: FragmentPensionPaymentConfirmationBinding
    ) {
        // Both assignments must come first, because every later read of model.paymentDomain in
        // this method depends on them.
        model.flowMode = smartPensionViewModel.flowMode
        model.paymentDomain = args.paymentDomain
        dataBinding.selectedPlan = model.paymentDomain.pensionOffer

        // Picks one of two prospect texts: the isSigalOffer case fills the planName placeholder
        // with the offer name, and the other case fills companyName with the company name.
        val prospectText = if (model.isSigalOffer)
            localizedText(
                R.string.sigal_pension_prospect_text,
                null,
                listOf("planName" to args.paymentDomain.pensionOffer.offerName)
            )
        else
            localizedText(
                R.string.pension_prospect_text,
                null,
                listOf("companyName" to args.paymentDomain.pensionOffer.companyName)
            )

        val autoDepositInformation = args.paymentDomain.autoDepositInformation
        // Without auto-deposit information, all five auto-deposit rows are hidden. With it, only
        // the ending date row can still be hidden, when autoDepositEndDate is null.
        if (autoDepositInformation != null) {
            dataBinding.kvlPaymentMode.valueText = autoDepositInformation.autoDepositPaymentMode
            dataBinding.kvlPaymentPeriod.valueText = autoDepositInformation.autoDepositPaymentPeriod
            // Reparses the stored date from DEFAULT_FORMAT_WITHOUT_TIME into
            // PENSION_DETAILS_OUTPUT_FORMAT for display.
            dataBinding.kvlPaymentDay.valueText = autoDepositInformation.autoDepositPaymentDate.formatStringDate(
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                    DateFormats.PENSION_DETAILS_OUTPUT_FORMAT
                )
            // Inserts the frequency as text into a months string, so a frequency of 3 fills the
            // placeholder with "3".
            dataBinding.kvlFrequencyPeriod.valueText = localizedText(
                    R.string.int_with_months,
                    null,
                    listOf("months" to autoDepositInformation.autoDepositPaymentFrequency.toString())
                )
            val autoDepositEndDate = autoDepositInformation.autoDepositEndDate
            if (autoDepositEndDate != null) {
                dataBinding.kvlEndingDate.valueText = autoDepositEndDate.formatStringDate(
                        DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                        DateFormats.PENSION_DETAILS_OUTPUT_FORMAT
                    )
            } else {
                dataBinding.kvlEndingDate.gone()
            }
        } else {
            dataBinding.kvlPaymentMode.gone()
            dataBinding.kvlPaymentPeriod.gone()
            dataBinding.kvlPaymentDay.gone()
            dataBinding.kvlFrequencyPeriod.gone()
            dataBinding.kvlEndingDate.gone()
        }

        // In MODIFY mode the contract step is skipped: the checkbox is hidden and confirming is
        // allowed at once. In other modes, only onActivityResult enables or disables the button
        // here.
        if (smartPensionViewModel.flowMode == SmartPensionPaymentFlowType.MODIFY) {
            dataBinding.btnConfirm.isEnabled = true
            dataBinding.cbContract.gone()
        }

        dataBinding.tvProspectLink.text = prospectText

        // Each optional section is filled only when its part of paymentDomain is non-null;
        // otherwise the view keeps whatever the layout gives it.
        model.paymentDomain.customerInformation?.let { customerInformation ->
            dataBinding.infoView.setTitle(localizedText(R.string.pension_fund_owner))
            dataBinding.infoView.setInfo(model.getCustomerInformationList(customerInformation))
        }

        model.paymentDomain.selectedAccount?.let {
            dataBinding.selectedAccountView.setData(model.getSelectedAccountInformation(model.paymentDomain))
        }

        // Formats the amount value together with its currency, using the context for resources.
        model.paymentDomain.amount?.let {
            dataBinding.kvlAmount.valueText = it.value.toMoneyFormatExponentResize(
                    requireContext(),
                    it.currency
                )
        }

        dataBinding.cbContract.click { view ->
            onContractChecked(model, view)
        }

        dataBinding.tvProspectLink.click { view ->
            onProspectLinkClicked(dataBinding, model, view)
        }

        dataBinding.btnConfirm.click { view ->
            onConfirmClicked(model, view)
        }

        observeViewModel(
            dataBinding = dataBinding,
            model = model
        )
    }

    private fun onProspectLinkClicked(
        dataBinding: FragmentPensionPaymentConfirmationBinding,
        model: PensionPaymentConfirmationViewModel,
        view: MaterialTextView
    ) {
        // Any failure is sent to both loggers, console and Firebase non-fatal, before the user
        // sees an error message.
        val loggers = listOf<Logging>(SystemPrintLogging(), FirebaseNonFatalLogging())
        try {
            // The opened event is sent before the URL is resolved, so it is recorded even when
            // opening the link then fails.
            model.sendProspectOpenedEvent()
            // Uses the company id, not the display name, uppercased, so the lookup key becomes
            // pension_prospect_url_ followed by that id.
            val companyName = args.paymentDomain.pensionOffer.companyId.uppercase()
            // The localization key is built per company, e.g. pension_prospect_url_<COMPANY>
            val uri = Uri.parse(
                localizedText(
                    null,
                    "pension_prospect_url_\${companyName}".replace("\${companyName}", companyName)
                )
            )
            // Throws ActivityNotFoundException when no app can open the URI; the catch below
            // handles that case.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            loggers.forEach { it.log(e) }
            information(R.string.pension_prospect_url_error)
        }
    }

    private fun onConfirmClicked(model: PensionPaymentConfirmationViewModel, button: AppButton) {
        // Whether a pension is created or modified is decided inside the model; the result comes
        // back through one of the two LiveData observed below.
        model.createOrModifyPension()
    }

    private fun onContractChecked(model: PensionPaymentConfirmationViewModel, checkbox: AppCheckboxWithoutClick) {
        // Does not toggle the checkbox itself; the check state changes only after the viewer
        // returns its result.
        model.getContract()
    }

    private fun observeViewModel(
        dataBinding: FragmentPensionPaymentConfirmationBinding,
        model: PensionPaymentConfirmationViewModel
    ) {
        observe(model.createPensionLiveData, ::onCreatePensionResponse)
        observe(model.modifyPensionLiveData, ::onModifyPensionResponse)
        // Loads the owner's avatar with the current access token, for image URLs that need
        // authorization.
        observe(smartPensionViewModel.profileImageLiveData) { onProfileImage(dataBinding, it) }
        observe(model.contractLiveData) { onContractResponse(model, it) }
    }

    /**
     * Create responses carry contract and reference numbers, so the success description is built
     * from a template.
     */
    private fun onCreatePensionResponse(response: CreatePensionResponse) {
        navigateToSuccess(
            contractNumber = response.contractNumber,
            referenceNumber = response.referenceNumber
        )
    }

    private fun onModifyPensionResponse(response: PensionModifyOrCloseResponse) {
        // Modify responses supply a ready message, which replaces the default created-success
        // description.
        navigateToSuccess(description = response.message)
    }

    private fun onProfileImage(dataBinding: FragmentPensionPaymentConfirmationBinding, path: BeneficiaryImagePath) {
        dataBinding.infoView.profileIconView.setAccountImage(
            path.url,
            null,
            tokenProvider.accessToken,
            dataBinding.infoView.profileIconView.user
        )
    }

    private fun onContractResponse(model: PensionPaymentConfirmationViewModel, response: ContractResponse) {
        // Opens the contract content from the response as base64 HTML in the document viewer; the
        // viewer's result returns to onActivityResult through contractLauncher.
        contractLauncher.launch(
            DocumentViewerActivity.callingIntent(
                requireContext(),
                DocumentViewerData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    response.content,
                    "base64",
                    response.name,
                    false,
                    false,
                    null,
                    "text/html; charset=utf-8",
                    false
                )
            )
        )
        // Sent right after launching the viewer, so it records that the contract was opened, not
        // that it was approved.
        model.sendContractOpenedEvent()
    }

    private fun onActivityResult(result: ActivityResult) {
        // A missing result Intent, such as after the user leaves the viewer without approving,
        // gives false through the == true check, which also unchecks the box and disables
        // confirming.
        val approved = result.data?.getBooleanExtra("KEY_APPROVED", false) == true
        binding.cbContract.updateCheck(approved)
        binding.btnConfirm.isEnabled = approved
    }

    private fun navigateToSuccess(
        description: String? = null,
        contractNumber: String? = null,
        referenceNumber: String? = null
    ) {
        findNavController().navigate(
            PensionPaymentConfirmationFragmentDirections.actionPensionPaymentConfirmationFragmentToPensionPaymentSuccessFragment(
                SuccessArgs(
                    title = localizedText(R.string.success),
                    description = description ?: localizedText(
                        R.string.pension_created_success,
                        null,
                        listOf("referenceNumber" to (referenceNumber ?: ""))
                    ),
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.go_to_my_products),
                    txtTertiaryBtn = localizedText(R.string.return_to_smart_pension),
                    referenceNumber = contractNumber
                ),
                contractNumber.orEmpty()
            )
        )
    }

}
