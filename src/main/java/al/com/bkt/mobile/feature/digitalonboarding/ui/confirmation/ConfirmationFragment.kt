/*
 * Shows the confirmation step of a digital onboarding application: a profile header plus key-value
 * rows built from the application details the view model loads, with buttons that confirm or lead
 * elsewhere. bindViewModel registers observers first, then copies the navigation argument's
 * domainData into the model, wires the buttons and back press, and only then starts the loads, so
 * every result arrives through an observer that already exists. bindApplicationDetail fills the
 * rows, and rows for conditional answers are made visible only when their answer is yes. This code
 * only ever calls visible() on those rows. It never hides them, so on a repeated emission a row
 * shown earlier stays shown. Every navigation out passes domainData along.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.confirmation

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.feature.digitalonboarding.data.extension.isYesSelected
import al.com.bkt.mobile.feature.digitalonboarding.data.model.ApplicationDetail
import al.com.bkt.mobile.feature.digitalonboarding.data.model.USCustomerType
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingConfirmationBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.setValueText
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmationFragment: BaseFragment<ConfirmationViewModel, FragmentDigitalOnboardingConfirmationBinding>() {

    /**
     * Supplies the domainData argument that the navigation graph passes to this screen.
     */
    private val navArgs by navArgs<ConfirmationFragmentArgs>()

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.feature.digitalonboarding.R.layout.fragment_digital_onboarding_confirmation
    }

    /**
     * Each read builds a new Koin Lazy delegate, but Koin resolves it through this fragment's
     * ViewModel store, so all reads reach the same ConfirmationViewModel.
     */
    override val viewModel: Lazy<ConfirmationViewModel> get() {
        return viewModel<ConfirmationViewModel>()
    }

    override fun bindViewModel(
        model: ConfirmationViewModel,
        dataBinding: FragmentDigitalOnboardingConfirmationBinding
    ) {
        // Lets layout expressions bound to LiveData update with the view's lifecycle rather than
        // the fragment's.
        dataBinding.lifecycleOwner = viewLifecycleOwner

        with(model) {
            // Any emission counts as a completed confirmation and moves to the waiting screen,
            // carrying the current domainData.
            observe(this@ConfirmationFragment, confirmedLiveData) {
                findNavController().navigate(ConfirmationFragmentDirections.actionConfirmationToWaiting(domainData))
            }

            observe(this@ConfirmationFragment, goToBranchInformativeMessage) {
                findNavController().navigate(
                    ConfirmationFragmentDirections.actionConfirmationToGoToBranchInformativeFragment(
                        it
                    )
                )
            }

            // A blank image falls back to setImageUrlWithDefault with the user's full name.
            // Otherwise the padding is cleared first so the decoded Base64 circle image fills the
            // whole icon view.
            observe(this@ConfirmationFragment, userImageLiveData) { imageUrl ->
                if (imageUrl.isBlank()) {
                    dataBinding.infoView.setImageUrlWithDefault("", getFullName())
                } else {
                    dataBinding.infoView.profileIconView.run {
                        setPadding(0, 0, 0, 0)
                        loadBase64CircleImage(imageUrl)
                    }
                }
            }

            observe(this@ConfirmationFragment, applicationDetailLiveData) {
                bindApplicationDetail(it)
            }

            // Set after the observers are registered but before the loads below, which rely on it.
            // The click and back-press lambdas read domainData when they run, not when they are
            // created.
            domainData = navArgs.domainData

            dataBinding.btnConfirm.click {
                confirmApplication()
            }

            dataBinding.btnWrongCustomerData.click {
                findNavController().navigate(
                    ConfirmationFragmentDirections.actionConfirmationToTryAgainEidByCustomerRequest(
                        domainData
                    )
                )
            }

            // Back press does not pop the stack. It navigates explicitly to the personal
            // information step with the same domainData.
            handleBackPressed(this@ConfirmationFragment) {
                findNavController().navigate(
                    ConfirmationFragmentDirections.actionConfirmationToPersonalInformation(
                        domainData
                    )
                )
            }

            // Fetches the face image only when the model holds none yet. If the view is recreated
            // while the model survives, the cached value is re-delivered to the observer and no
            // new request is made.
            if (userImageLiveData.value.isNullOrBlank()) {
                getUserFaceImage()
            }

            getApplicationDetail(true, true)
        }
    }

    /**
     * The header text comes from model state (currentApplicationDetail and getFullName), while
     * every row below reads the applicationDetail parameter. Both are expected to describe the
     * same application.
     */
    private fun bindApplicationDetail(applicationDetail: ApplicationDetail) {
        val dataBinding = binding
        val model = vModel()
        dataBinding.infoView.run {
            // setInfo must run first, because the two calls below look up the localized SSN and
            // name labels inside this text and insert bold values at the positions returned.
            setInfo(model.getWelleVexInformation())

            appendSpannableInfoValue(
                model.getIndexOfTextInWelleVexInformation(
                    localizedText(R.string.doc_ssn)
                ),
                model.getBoldSpannableText(model.currentApplicationDetail.ssn)
            )

            appendSpannableInfoValue(
                model.getIndexOfTextInWelleVexInformation(
                    localizedText(R.string.doc_name)
                ),
                model.getBoldSpannableText(model.getFullName())
            )
        }


        dataBinding.kvEmigrant.setValueText(
            if (applicationDetail.customerInformation.emigrant.isYesSelected())
                localizedText(R.string.yes)
            else
                localizedText(R.string.no)
        )

        // The residence country row appears only for emigrants. City, postal code, street, region
        // and branch are always written.
        if (applicationDetail.customerInformation.emigrant.isYesSelected()) {
            dataBinding.kvResidenceCountry.visible()
            dataBinding.kvResidenceCountry.setValueText(applicationDetail.customerInformation.country.name)
        }
        dataBinding.kvResidenceCity.setValueText(applicationDetail.customerInformation.city.name)
        dataBinding.kvPostalCode.setValueText(applicationDetail.customerInformation.postalCode.name)
        dataBinding.kvStreet.setValueText(applicationDetail.customerInformation.street)
        dataBinding.kvUnitVillageRegion.setValueText(applicationDetail.customerInformation.unitVillageRegion)
        dataBinding.kvBranch.setValueText(applicationDetail.customerInformation.branch.name)

        //KYC Information
        dataBinding.kvUsIndicia.setValueText(applicationDetail.kycInformation.usCitizen.text)

        // The KYC rows nest. The US customer row needs usCitizen set to yes, the FATCA type row
        // also needs usCustomer set to yes, the FATCA form row needs one of three customer types,
        // and the tax ID row needs fatcaForm set to yes.
        if (applicationDetail.kycInformation.usCitizen.isYesSelected()) {
            dataBinding.kvUsCustomer.visible()
            dataBinding.kvUsCustomer.setValueText(applicationDetail.kycInformation.usCustomer.text)

            if (applicationDetail.kycInformation.usCustomer.isYesSelected()) {
                dataBinding.kvUsFatcaType.visible()
                dataBinding.kvUsFatcaType.setValueText(applicationDetail.kycInformation.usCustomerFatcaFormType?.name ?: "")

                // A null code is replaced before valueOf runs. Any code that matches no enum
                // constant throws and maps to NONE, which hides the FATCA form and tax ID rows.
                val selectedFatcaFormType = try {
                    USCustomerType.valueOf(applicationDetail.kycInformation.usCustomerFatcaFormType?.code ?: "")
                } catch (e: Exception) {
                    USCustomerType.NONE
                }

                // Only the guarantor, proxy and shareholder types lead to the FATCA form question.
                // For every other type, including NONE, the nesting stops at the type row.
                if (selectedFatcaFormType == USCustomerType.US_CUSTOMER_GUARANTOR
                    || selectedFatcaFormType == USCustomerType.US_CUSTOMER_PROXY
                    || selectedFatcaFormType == USCustomerType.US_CUSTOMER_SHAREHOLDER) {
                    dataBinding.kvUsFatcaForm.visible()
                    dataBinding.kvUsFatcaForm.setValueText(applicationDetail.kycInformation.fatcaForm.text)

                    if (applicationDetail.kycInformation.fatcaForm.isYesSelected()) {
                        dataBinding.kvUsFatcaTaxId.visible()
                        dataBinding.kvUsFatcaTaxId.setValueText(applicationDetail.kycInformation.fatcaTaxId)
                    }
                }
            }
        }

        dataBinding.kvTaxPayer.setValueText(applicationDetail.kycInformation.taxpayerOfAnotherCountry.text)

        if (applicationDetail.kycInformation.taxpayerOfAnotherCountry.isYesSelected()) {
            // The three fiscal residences are checked independently, and each one needs both a
            // non-blank residence code and a non-blank tax ID. For example, a first residence with
            // a code but a null taxIdFirst produces a null check that goes through isTrue, and
            // neither of its rows is shown.
            when {
                (
                    applicationDetail.kycInformation.fiscalResidenceFirst?.code?.isNotBlank()
                ).isTrue() && (
                    applicationDetail.kycInformation.taxIdFirst?.isNotBlank()
                ).isTrue() -> {
                    dataBinding.kvFiscalResidenceFirst.visible()
                    dataBinding.kvFiscalResidenceFirstTaxId.visible()
                    dataBinding.kvFiscalResidenceFirst.setValueText(
                        applicationDetail.kycInformation.fiscalResidenceFirst?.name ?: ""
                    )
                    dataBinding.kvFiscalResidenceFirstTaxId.setValueText(applicationDetail.kycInformation.taxIdFirst ?: "")
                }
            }
            when {
                (
                    applicationDetail.kycInformation.fiscalResidenceSecond?.code?.isNotBlank()
                ).isTrue() && (
                    applicationDetail.kycInformation.taxIdSecond?.isNotBlank()
                ).isTrue() -> {
                    dataBinding.kvFiscalResidenceSecond.visible()
                    dataBinding.kvFiscalResidenceSecondTaxId.visible()
                    dataBinding.kvFiscalResidenceSecond.setValueText(applicationDetail.kycInformation.fiscalResidenceSecond?.name ?: "")
                    dataBinding.kvFiscalResidenceSecondTaxId.setValueText(applicationDetail.kycInformation.taxIdSecond ?: "")
                }
            }
            when {
                (
                    applicationDetail.kycInformation.fiscalResidenceThird?.code?.isNotBlank()
                ).isTrue() && (
                    applicationDetail.kycInformation.taxIdThird?.isNotBlank()
                ).isTrue() -> {
                    dataBinding.kvFiscalResidenceThird.visible()
                    dataBinding.kvFiscalResidenceThirdTaxId.visible()
                    dataBinding.kvFiscalResidenceThird.setValueText(applicationDetail.kycInformation.fiscalResidenceThird?.name ?: "")
                    dataBinding.kvFiscalResidenceThirdTaxId.setValueText(applicationDetail.kycInformation.taxIdThird ?: "")
                }
            }
        }

        dataBinding.kvHighestEducation.setValueText(applicationDetail.personalInformation.highestEducation.name)
        dataBinding.kvProfession.setValueText(applicationDetail.personalInformation.profession.name)

        // The NIPT row is shown only for a non-blank value, and the null fallback below only
        // satisfies the String parameter type.
        if (applicationDetail.personalInformation.nipt?.isNotBlank().isTrue()) {
            dataBinding.kvNipt.visible()
            dataBinding.kvNipt.setValueText(applicationDetail.personalInformation.nipt ?: "")
        }

        dataBinding.kvProfessionTitle.setValueText(applicationDetail.personalInformation.professionTitle.name)
        dataBinding.kvMaritalStatus.setValueText(applicationDetail.personalInformation.maritalStatus.name)
    }
}
