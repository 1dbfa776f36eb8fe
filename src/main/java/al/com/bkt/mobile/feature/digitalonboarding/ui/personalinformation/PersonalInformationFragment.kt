/*
 * Runs the personal information step of digital onboarding. bindViewModel wires the layout to the
 * view model and starts observing it. It then copies domainData from the navigation arguments into
 * the view model, builds the inputs and asks it to check AKSHI. Drop-downs, text fields, the
 * switch and the checkbox are seeded from the view model's lookup data and saved values, and each
 * reports its changes back to it. The screen moves forward when personalInformationSavedLiveData
 * reports true, and goes back to the KYC step on Back.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.personalinformation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.common.bkteid.data.VideoVerificationStatus
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingPersonalInformationBinding
import al.com.bkt.mobile.feature.digitalonboarding.util.extension.generateCustomerFieldDropDown
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppCheckbox
import al.com.bkt.mobile.uicomponents.AppTextField
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Collects education, profession, profession title, marital status, NIPT and consents; while
 * AKSHI is down it also asks for the parents' names and the place of birth. Once the view model
 * reports the information saved, the flow goes on to confirmation when the video identification
 * was accepted, and to waiting for the eID otherwise.
 */
class PersonalInformationFragment :
    BaseFragment<PersonalInformationViewModel, FragmentDigitalOnboardingPersonalInformationBinding>() {

    /**
     * Parsed lazily on first access; the fragment's arguments must be present by then, or navArgs
     * throws.
     */
    private val navArgs by navArgs<PersonalInformationFragmentArgs>()

    override fun getLayoutId(): Int {
        // Fully qualified because the imported R belongs to the localization module and holds the
        // strings.
        return al.com.bkt.mobile.feature.digitalonboarding.R.layout.fragment_digital_onboarding_personal_information
    }

    /**
     * Resolved from Koin and kept in this fragment's view model store.
     */
    override val viewModel: Lazy<PersonalInformationViewModel> get() = viewModel()

    override fun bindViewModel(model: PersonalInformationViewModel, dataBinding: FragmentDigitalOnboardingPersonalInformationBinding) {
        // Lets the binding observe LiveData used by the layout, and stop when the view's lifecycle
        // ends.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        observeLiveData()

        // Must run before setViews and checkAkshiStatus, because both read the application id
        // from domainData.
        model.domainData = navArgs.domainData

        setViews()

        model.checkAkshiStatus()

        // Back goes to the KYC step and carries domainData along, as the KYC screen does for
        // customer details.
        handleBackPressed(this) {
            // Uses an action rather than popping the back stack, so KYC is opened with the model's
            // current domainData as its argument.
            findNavController().navigate(
                PersonalInformationFragmentDirections
                    .actionPersonalInformationToKycInformation(
                        model.domainData,
                    ),
            )
        }
    }

    private fun observeLiveData() = with(vModel()) {
        // A false value does nothing, so the screen stays as it is.
        observe(personalInformationSavedLiveData) { saved ->
            if (saved) {
                // The status is read from the view model's currentApplicationDetail at the moment
                // the save is reported, not when the screen opened.
                val directions =
                    if (currentApplicationDetail.videoVerificationStatus == VideoVerificationStatus.Accepted) {
                        PersonalInformationFragmentDirections.actionPersonalInformationToConfirmation(domainData)
                    } else {
                        PersonalInformationFragmentDirections.actionPersonalInformationToWaitingForEid(domainData)
                    }
                findNavController().navigate(directions)
            }
        }
    }

    private fun setViews() {
        val model = vModel()
        with(binding) {
            // Education, profession title and marital status restore their choice by index, while
            // profession and birth country restore it by item. Each choice goes straight to its
            // own view-model handler.
            dropDownEducation.generateCustomerFieldDropDown(
                fragmentManager = childFragmentManager,
                list = model.lookupData.educations,
                bottomSheetTitle = localizedText(R.string.doc_select_highest_education),
                initialSelectedIndex = model.selectedEducationIndex,
                hintText = localizedText(R.string.please_select),
                selectionListener = { model.onEducationSelected(it) },
            )

            dropDownProfession.generateCustomerFieldDropDown(
                fragmentManager = childFragmentManager,
                list = model.lookupData.professions,
                bottomSheetTitle = localizedText(R.string.doc_select_profession),
                initialSelectedItem = model.selectedProfession,
                hintText = localizedText(R.string.please_select),
                selectionListener = { model.onProfessionSelected(it) },
            )

            dropDownProfessionTitle.generateCustomerFieldDropDown(
                fragmentManager = childFragmentManager,
                list = model.lookupData.professionTitles,
                bottomSheetTitle = localizedText(R.string.doc_select_profession_title),
                initialSelectedIndex = model.selectedProfessionTitleIndex,
                hintText = localizedText(R.string.please_select),
                selectionListener = { model.onProfessionTitleSelected(it) },
            )

            dropDownMaritalStatus.generateCustomerFieldDropDown(
                fragmentManager = childFragmentManager,
                list = model.lookupData.maritalStatuses,
                bottomSheetTitle = localizedText(R.string.doc_select_marital_status),
                initialSelectedIndex = model.selectedMaritalStatusIndex,
                hintText = localizedText(R.string.please_select),
                selectionListener = { model.onMaritalStatusSelected(it) },
            )

            dropDownBirthCountry.generateCustomerFieldDropDown(
                fragmentManager = childFragmentManager,
                list = model.lookupData.counties,
                bottomSheetTitle = localizedText(R.string.doc_select_birth_country),
                initialSelectedItem = model.selectedBirthCountry,
                hintText = localizedText(R.string.please_select),
                selectionListener = { model.onBirthCountrySelected(it) },
            )

            // Each field reports its text on every change to its own handler, and the fragment
            // keeps no copy of the values.
            etNipt.appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) = model.onNiptEntered(input)
            }
            etFatherName.appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) = model.onFatherNameEntered(input)
            }
            etMotherMaidenName.appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) = model.onMotherMaidenNameEntered(input)
            }
            etBirthCity.appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) = model.onBirthPlaceEntered(input)
            }
            // Saved values are restored only when they have visible text, and the listener hears
            // them so the view model re-checks the Next button.
            if (model.nipt.isNotBlank()) etNipt.setInput(model.nipt, true)
            // These three values can be null, so each check goes through a safe call, unlike nipt.
            if (model.fatherName?.isNotBlank().isTrue()) etFatherName.setInput(model.fatherName, true)
            if (model.motherMaidenName?.isNotBlank().isTrue()) etMotherMaidenName.setInput(model.motherMaidenName, true)
            if (model.birthPlace?.isNotBlank().isTrue()) etBirthCity.setInput(model.birthPlace, true)

            // The saved value is set before the listener exists, so restoring it does not call
            // onAllowMarketingNotificationSwitched.
            swAllowNotifications.isChecked = model.allowMarketingNotifications
            swAllowNotifications.setOnCheckedChangeListener { _, isChecked ->
                model.onAllowMarketingNotificationSwitched(isChecked)
            }

            cbCreditConsent.setCheckboxText(localizedText(R.string.doc_credit_consent_text))
            // Restores the saved consent before the listener is attached, so the restored value
            // does not reach onCreditConsentChanged.
            cbCreditConsent.updateCheck(model.creditConsent, withListener = false)
            cbCreditConsent.checkedChangeListener = object : AppCheckbox.CheckedChangeListener {
                override fun onCheckedChange(check: Boolean) = model.onCreditConsentChanged(check)
            }

            // Only asks the view model to save; navigation waits for
            // personalInformationSavedLiveData to report true.
            btnNext.click { model.saveCustomer() }
        }
    }
}
