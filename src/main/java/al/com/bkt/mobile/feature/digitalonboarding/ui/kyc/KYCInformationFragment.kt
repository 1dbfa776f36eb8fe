/*
 * Runs the KYC and tax-residency step of digital onboarding. It binds several yes/no radio groups,
 * a US customer dropdown, a FATCA tax id field and a list of TIN residences to
 * KYCInformationViewModel. Each user choice is passed to the view model, and each control is
 * preselected from the view model's stored index or value. Adding or editing a TIN residence opens
 * a bottom sheet whose result goes to checkTINResidence; the updated list then returns through
 * tinResidencesLiveData into the adapter. Forward navigation happens only after saveKYCInformation
 * reports success through customerSavedLiveData, and both forward and back navigation carry the
 * view model's domainData.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.kyc

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.digitalonboarding.data.model.TINResidence
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingKycInformationBinding
import al.com.bkt.mobile.feature.digitalonboarding.util.extension.generateCustomerFieldDropDown
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class KYCInformationFragment : BaseFragment<KYCInformationViewModel, FragmentDigitalOnboardingKycInformationBinding>() {

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.feature.digitalonboarding.R.layout.fragment_digital_onboarding_kyc_information
    }

    override val viewModel: Lazy<KYCInformationViewModel> get() = viewModel()

    override fun bindViewModel(model: KYCInformationViewModel, dataBinding: FragmentDigitalOnboardingKycInformationBinding) {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        observeLiveData()

        // Each bind overwrites the view model's domainData with the navigation argument. The back
        // handler and the forward navigation both read domainData from the model, so whatever it
        // holds at that moment is what the next screen receives.
        model.domainData = navArgs.domainData

        setViews()

        // Back does not just pop the stack. It navigates to customer details input and passes the
        // current domainData along.
        handleBackPressed(this) {
            findNavController().navigate(
                KYCInformationFragmentDirections
                    .actionKycInformationToCustomerDetailsInput(
                        model.domainData,
                    ),
            )
        }
    }

    private val navArgs by navArgs<KYCInformationFragmentArgs>()
    private val tinResidenceAdapter by inject<TINResidenceAdapter>()

    private fun observeLiveData() = with(vModel()) {
        // Only a true emission navigates; false is ignored and the user stays on this screen.
        observe(customerSavedLiveData) { saved ->
            if (saved) {
                findNavController().navigate(
                    KYCInformationFragmentDirections
                        .actionKycInformationToPersonalInformation(
                            domainData,
                        ),
                )
            }
        }
        // The list is copied, so the adapter gets a separate list object on each emission.
        observe(tinResidencesLiveData) { tinResidences ->
            tinResidenceAdapter.submitList(tinResidences.toMutableList())
        }
    }

    private fun setViews() {
        val model = vModel()
        with(binding) {
            rbgUsIndiciaQuestion.setOptionItems(model.lookupData.yesNoOptions)
            // The clicked item is converted with toInt and passed as the selected option.
            // selectItem then reapplies the stored index, so a recreated view shows the earlier
            // answer. The three groups below follow the same pattern.
            rbgUsIndiciaQuestion.setOnItemClickListener { model.onUSIndiciaSelected(it.toInt()) }
            rbgUsIndiciaQuestion.selectItem(model.indexOfSelectedUSIndiciaYesOrNo)

            rbgTaxpayerAnotherCountry.setOptionItems(model.lookupData.yesNoOptions)
            rbgTaxpayerAnotherCountry.setOnItemClickListener { model.onTaxpayerForAnotherCountrySelected(it.toInt()) }
            rbgTaxpayerAnotherCountry.selectItem(model.indexOfSelectedTaxpayerYesOrNo)

            // Visibility is read once, when the view is bound. Later changes to
            // forceEnableTaxpayerMode are not observed here.
            helperViewToPreventTaxpayerClick.isVisible = model.forceEnableTaxpayerMode

            rbgUsCustomerQuestion.setOptionItems(model.lookupData.yesNoOptions)
            rbgUsCustomerQuestion.setOnItemClickListener { model.onUSCustomerAnswerSelected(it.toInt()) }
            rbgUsCustomerQuestion.selectItem(model.indexOfSelectedUSCustomerYesOrNo)

            rbgUsFatcaFormQuestion.setOptionItems(model.lookupData.yesNoOptions)
            rbgUsFatcaFormQuestion.setOnItemClickListener { model.onFatcaFormAnswerSelected(it.toInt()) }
            rbgUsFatcaFormQuestion.selectItem(model.indexOfSelectedUSFatcaFormYesOrNo)

            dropDownUsCustomerOptions.generateCustomerFieldDropDown(
                fragmentManager = childFragmentManager,
                list = model.lookupData.uSCustomerFatcaForms,
                bottomSheetTitle = localizedText(R.string.doc_us_customer_option_selection_title),
                initialSelectedIndex = model.indexOfSelectedUSCustomerType,
                hintText = localizedText(R.string.please_select),
                selectionListener = { model.onUSCustomerOptionSelected(it.toInt()) },
            )

            edtFatcaTaxId.appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(text: String) = model.onFatcaTaxIdChanged(text)
            }
            // isTrue turns the nullable result into false when fatcaTaxId is null, so the field is
            // prefilled only when a non-blank id exists.
            if (model.fatcaTaxId?.isNotBlank().isTrue()) {
                edtFatcaTaxId.setInput(model.fatcaTaxId, true)
            }

            btnAddAnotherResidence.click { showAddTinResidenceSheet() }
            // A sheet restored after recreation has lost its listener, so it is given it again.
            (childFragmentManager.findFragmentByTag("AddTINResidenceBottomSheet") as? AddTINResidenceBottomSheet)?.let { sheet ->
                sheet.setAddButtonClickListener { newTinResidence ->
                    vModel().checkTINResidence(newTinResidence)
                    // Dismissing with state loss allowed avoids an exception if the fragment's
                    // state has already been saved.
                    sheet.dismissAllowingStateLoss()
                }
            }

            // Deletion needs confirmation: removeTINResidence runs with the residence id only when
            // the button is pressed. Dismissing the dialog does nothing.
            tinResidenceAdapter.setOnDeleteButtonClickListener { tinResidence ->
                BottomSheetConfirmDialog.newInstance(
                    title = localizedText(R.string.doc_tin_delete_dialog_title),
                    message = localizedText(R.string.doc_tin_delete_dialog_message),
                    buttonText = localizedText(R.string.confirm),
                    buttonClickListener = { model.removeTINResidence(tinResidence.id) },
                    dismissListener = { },
                ).apply { isCancelable = true }.show(childFragmentManager, "DeleteTINResidence")
            }
            // Editing reuses the add sheet, prefilled with the chosen residence's values.
            tinResidenceAdapter.setOnEditButtonClickListener { tinResidence ->
                showAddTinResidenceSheet(tinResidence)
            }
            rvTinResidences.adapter = tinResidenceAdapter

            // This only starts the save; navigation waits for customerSavedLiveData.
            btnNext.click { model.saveKYCInformation() }
        }
    }

    /**
     * With no argument, every prefilled value is null and the sheet opens empty for a new entry.
     * The show tag must match the tag looked up in setViews, or a restored sheet would never get
     * its listener back.
     */
    private fun showAddTinResidenceSheet(tinResidence: TINResidence? = null) {
        val addTINResidenceBottomSheet = AddTINResidenceBottomSheet.newInstance(
            countries = vModel().lookupData.counties,
            selectedCountry = tinResidence?.selectedCountry,
            taxId = tinResidence?.taxId,
            returnId = tinResidence?.id,
        )
        // The listener lives only on this instance, which is why setViews sets it again on a
        // recreated sheet.
        addTINResidenceBottomSheet.setAddButtonClickListener { newTinResidence ->
            vModel().checkTINResidence(newTinResidence)
            addTINResidenceBottomSheet.dismissAllowingStateLoss()
        }
        addTINResidenceBottomSheet.show(childFragmentManager, "AddTINResidenceBottomSheet")
    }
}
