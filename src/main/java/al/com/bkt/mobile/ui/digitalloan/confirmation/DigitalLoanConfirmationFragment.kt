/*
 * Shows the confirmation step of a digital loan application, filling the loan type, tenor, amount
 * and customer details from the navigation arguments and the retail customer provider.
 * bindViewModel gives the domain data to the view model, requests the payment plan, wires the
 * click handlers, and then starts observeViewModel, which reacts to each LiveData the view model
 * exposes. Each terms checkbox requests a document, which opens DocumentViewerActivity through its
 * own result launcher. The returned KEY_APPROVED flag goes back into the view model, and its
 * selection LiveData then sets the checkbox. A successful execution navigates to the success
 * screen with the case id.
 */
package al.com.bkt.mobile.ui.digitalloan.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.getTodayDate
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.model.dashboard.DigitalLoanResponse
import al.com.bkt.mobile.data.model.dashboard.PaymentPlan
import al.com.bkt.mobile.databinding.FragmentDigitalLoanConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.digitalloan.DigitalLoanDomainData
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.setValueText
import al.com.bkt.mobile.util.extensions.setProfileImage

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DigitalLoanConfirmationFragment :
    NavigationFragment<DigitalLoanConfirmationViewModel, FragmentDigitalLoanConfirmationBinding>() {

    private val args by navArgs<DigitalLoanConfirmationFragmentArgs>()
    /**
     * Lazy, so the navigation arguments are read only on first use, when the fragment is already
     * attached.
     */
    private val domainData: DigitalLoanDomainData by lazy { args.digitalLoanDomainData }
    private val profileImageProvider by inject<ProfileImageProvider>()
    private val tokenProvider by inject<TokenProvider>()
    /**
     * Registered as a field initializer so it happens during fragment construction, as the
     * Activity Result API requires. Only RESULT_OK changes state; a missing intent or extra counts
     * as not approved (false).
     */
    private val termsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                vModel().updateTermsAndConditions(result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false)
            }
        }
    /**
     * Same contract as termsLauncher, but the approval result updates the CRK terms flag instead
     * of the general terms.
     */
    private val crkTermsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                vModel().updateCrkTerms(result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false)
            }
        }

    override fun getLayoutId(): Int =
        al.com.bkt.mobile.R.layout.fragment_digital_loan_confirmation

    override val viewModel: Lazy<DigitalLoanConfirmationViewModel> get() = viewModel()

    override fun bindViewModel(
        model: DigitalLoanConfirmationViewModel,
        dataBinding: FragmentDigitalLoanConfirmationBinding
    ) {
        dataBinding.vm = model

        // The domain data is passed to the view model before the payment plan request and the
        // other calls below it.
        model.setDigitalLoanDomainData(domainData)

        dataBinding.tvLoanTypeDesc.text = domainData.loanType.value
        dataBinding.tvPeriod.text = domainData.tenorInMonths.toString()

        dataBinding.tvValueAmount.setAmount(domainData.amount.value, domainData.amount.currency)

        // The name, personal number and phone are filled only when both the profile and its
        // personal information are non-null; otherwise those views keep their layout defaults.
        CustomerInfoProviderFactory.retailCustomerInfoProvider.profileInformation?.let { profileInformation ->
            profileInformation.personalInformation?.let {
                dataBinding.tvName.text = it.fullName
                dataBinding.kvPersonalNumber.setValueText(it.identityNumber)
                dataBinding.kvTelephone.setValueText(it.phoneNumber)
            }
        }

        // The plan is requested once per binding here. If it fails, the ivTryAgain handler below
        // repeats the same call.
        model.getPaymentPlan()

        dataBinding.btnConfirm.click {
            // The result is not handled here; it arrives through digitalLoanExecuteLiveData, which
            // triggers navigateToSuccess.
            model.executeDigitalLoan()
        }

        // Without a stored image, a placeholder user is built from the name and gender. A gender
        // of "F" maps to 2, and any other value, including null, maps to 1.
        if (profileImageProvider.image == null) {
            val personalInformation = CustomerInfoProviderFactory.retailCustomerInfoProvider
                .profileInformation?.personalInformation
            dataBinding.ivUser.user = ProfileImageView.User(
                personalInformation?.fullName.toString(),
                "",
                ProfileImageView.Gender.fromInt(if (personalInformation?.gender == "F") 2 else 1)
            )
        } else {
            dataBinding.ivUser.setProfileImage(profileImageProvider.image, tokenProvider.accessToken)
        }

        // Passes the payments currently held by paymentPlanLiveData, or an empty array if no plan
        // has arrived yet, together with the loan currency.
        dataBinding.tvPaymentPlan.click {
            findNavController().navigate(
                DigitalLoanConfirmationFragmentDirections
                    .actionDigitalLoanSummaryFragmentToDigitalLoanPaymentPlanFragment(
                        model.paymentPlanLiveData.value?.payments?.toTypedArray() ?: emptyList<PaymentPlan>().toTypedArray(),
                        domainData.amount.currency
                    )
            )
        }

        // When the box reads unchecked at click time, the terms document is fetched and shown, and
        // the box changes only after the viewer returns. Otherwise approval is cleared directly.
        dataBinding.cbTermsConditions.click {
            if (!dataBinding.cbTermsConditions.isChecked) {
                model.getTermsAndConditionsWithDomainData()
            } else {
                vModel().updateTermsAndConditions(false)
            }
        }

        // Same pattern as the general terms, but it fetches the document through
        // getTermsAndConditions and clears the CRK flag.
        dataBinding.cbCrkTerms.click {
            if (!dataBinding.cbCrkTerms.isChecked) {
                model.getTermsAndConditions()
            } else {
                vModel().updateCrkTerms(false)
            }
        }

        dataBinding.layoutErrorDetails.ivTryAgain.click {
            model.getPaymentPlan()
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: DigitalLoanConfirmationViewModel,
        dataBinding: FragmentDigitalLoanConfirmationBinding
    ) {
        // Each new plan rebuilds the details list from the view model. It also reformats the first
        // installment date from STATEMENT_FORMAT to the output format and shows today's date as
        // the start date.
        observe(model.paymentPlanLiveData) {
            dataBinding.kvlDetails.values = model.getInformation()
            dataBinding.tvFirstInstallmentDate.text = it.firstInstallmentDate.formatStringDate(
                DateFormats.STATEMENT_FORMAT,
                DateFormats.LOAN_NEXT_PAYMENT_OUTPUT_FORMAT
            )
            dataBinding.tvStartDate.text = getTodayDate(DateFormats.LOAN_NEXT_PAYMENT_OUTPUT_FORMAT)
        }

        // The error is stored in the binding variable named paymentPlan, where the layout's
        // expressions can read it.
        observe(model.paymentPlanErrorLiveData) {
            dataBinding.paymentPlan = it
        }

        // Each document emission launches the viewer, so the launcher it uses decides which
        // approval flag the result updates.
        observe(model.termsAndConditionsLiveData) {
            openDocumentViewer(it, termsLauncher)
        }

        observe(model.crkTermsLiveData) {
            openDocumentViewer(it, crkTermsLauncher)
        }

        observe(model.digitalLoanExecuteLiveData) {
            navigateToSuccess(it)
        }

        // Checkbox updates go through the fragment's current binding
        observe(model.selectionCrkTermsLiveData) {
            binding.cbCrkTerms.updateCheck(it)
        }

        observe(model.selectionTermsAndConditionsLiveData) {
            binding.cbTermsConditions.updateCheck(it)
        }
    }

    /**
     * The case id from the response is substituted into the localized success description under
     * the "caseId" key.
     */
    fun navigateToSuccess(response: DigitalLoanResponse) {
        findNavController().navigate(
            DigitalLoanConfirmationFragmentDirections
                .actionDigitalLoanConfirmationFragmentToDigitalLoanSuccessFragment(
                    SuccessArgs(
                        title = localizedText(R.string.success),
                        description = localizedText(
                            R.string.digital_loan_success,
                            replacementList = listOf("caseId" to response.caseId)
                        ),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(R.string.return_to_my_applications),
                        txtTertiaryBtn = localizedText(R.string.return_my_finance)
                    )
                )
        )
    }

    /**
     * The document content is forwarded unchanged with decodeData set to false and an HTML mime
     * type. forceRead is set to true, and the viewer's result goes back through the given
     * launcher.
     */
    private fun openDocumentViewer(
        termsAndConditionsResponse: Document,
        launcher: ActivityResultLauncher<Intent>
    ) {
        launcher.launch(
            DocumentViewerActivity.callingIntent(
                requireContext(),
                DocumentViewerData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    termsAndConditionsResponse.content,
                    "base64",
                    termsAndConditionsResponse.fileName,
                    true,
                    true,
                    mimeType = "text/html; charset=utf-8",
                    decodeData = false,
                    title = localizedText(R.string.terms_conditions),
                    forceRead = true
                )
            )
        )
    }
}
