/*
 * Collects an onboarding customer's address, emigrant status and home branch, passes each entry to
 * CustomerDetailsInputViewModel, and moves to the KYC information step once the view model reports
 * the customer saved. bindViewModel wires the binding, starts the LiveData observers, copies
 * domainData from the navigation arguments into the view model, and then fills the views from
 * view-model state, so earlier entries reappear when the view is rebuilt. Observers rebuild the
 * city and postal code inputs as a drop-down or a text field, depending on the input type the view
 * model emits. Branch selection runs in a separate activity, and its result is written back to the
 * view model and shown on screen.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.customerdetails

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.navigator.NearestBKTNavigator
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldInputType
import al.com.bkt.mobile.feature.digitalonboarding.databinding.FragmentDigitalOnboardingCustomerDetailsInputBinding
import al.com.bkt.mobile.feature.digitalonboarding.util.extension.generateCustomerFieldDropDown
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerDetailsInputFragment :
    BaseFragment<CustomerDetailsInputViewModel, FragmentDigitalOnboardingCustomerDetailsInputBinding>() {

    private val args by navArgs<CustomerDetailsInputFragmentArgs>()

    /**
     * registerForActivityResult has to be called before the fragment is started, so the launcher
     * is created as a property rather than inside the click handler.
     */
    private val branchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onBranchResult(result)
    }

    override fun getLayoutId(): Int = al.com.bkt.mobile.feature.digitalonboarding.R.layout.fragment_digital_onboarding_customer_details_input

    override val viewModel: Lazy<CustomerDetailsInputViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: CustomerDetailsInputViewModel,
        dataBinding: FragmentDigitalOnboardingCustomerDetailsInputBinding
    ) = with(dataBinding) {
        lifecycleOwner = viewLifecycleOwner
        vm = model

        observeViewModel()

        // The view model receives domainData before setViews reads its fields, such as lookupData,
        // street and selectedBranch.
        model.domainData = args.domainData

        setViews()
    }

    private fun observeViewModel() {
        val viewModel = vModel()

        // Each new postal code list rebuilds the drop-down and preselects the index the view model
        // reports; a selection is sent back as an index, not as an object.
        observe(viewModel.currentPostalCodesLiveData) { postCodes ->
            binding.dropDownPostalCode.generateCustomerFieldDropDown(
                childFragmentManager,
                postCodes,
                localizedText(R.string.doc_select_postal_code),
                viewModel.getSelectedPostalCodeIndex(),
                localizedText(R.string.please_select)
            ) { selectedPostalCodeIndex ->
                viewModel.onPostalCodeSelected(selectedPostalCodeIndex)
            }
        }

        // Only a true emission navigates, and a false one is ignored; the view model's current
        // domainData is passed on to the KYC screen.
        observe(viewModel.customerSavedLiveData) { shouldNavigate ->
            if (shouldNavigate)
                findNavController().navigate(
                    CustomerDetailsInputFragmentDirections
                        .actionCustomerDetailToKycInformation(
                            vModel().domainData
                        )
                )
        }

        observe(viewModel.cityInputType) { inputType ->
            when (inputType) {
                // In drop-down mode the cities from lookupData are listed with cityField as the
                // current choice, and the callback passes back the chosen city object.
                CustomerFieldInputType.DropDown -> binding.dropDownCity.generateCustomerFieldDropDown(
                    childFragmentManager,
                    viewModel.lookupData.cities,
                    localizedText(R.string.doc_select_city),
                    viewModel.cityField,
                    localizedText(R.string.please_select)
                ) { city ->
                    viewModel.onCitySelected(city)
                }
                CustomerFieldInputType.TextField -> {
                    // In text mode the field is prefilled with the stored city name, or with an
                    // empty string when no city is set.
                    binding.etCity.setInput(viewModel.cityField?.name.orEmpty(), true)
                }
            }
        }

        observe(viewModel.postalCodeInputType) { inputType ->
            when (inputType) {
                // The postal code drop-down is built by the postal code list observer, so only the
                // text field case needs handling here.
                CustomerFieldInputType.TextField -> {
                    binding.etPostalCode.setInput(viewModel.postalCodeField?.name.orEmpty(), true)
                }
                else -> {}
            }
        }
    }

    private fun setViews() {
        val viewModel = vModel()

        with(binding) {
            rbgEmigrant.optionItems = viewModel.lookupData.yesNoOptions
            rbgEmigrant.onItemClickListener = { optionIndex ->
                viewModel.onEmigrantOptionSelected(optionIndex)
            }

            // Restores the emigrant answer the view model already holds.
            rbgEmigrant.selectItem(viewModel.getSelectedEmigrantOptionIndex())

            dropDownCountry.generateCustomerFieldDropDown(
                childFragmentManager,
                viewModel.lookupData.counties,
                localizedText(R.string.doc_select_country),
                viewModel.selectedCountry,
                localizedText(R.string.please_select)
            ) { country ->
                viewModel.onCountrySelected(country)
            }

            // Each text field checks for non-blank input and forwards every change to the view
            // model; street and unit/village are also prefilled from stored values.
            etCity.validationFunction = ::isCityValid
            etCity.appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    viewModel.onCityEntered(input)
                }
            }

            etPostalCode.validationFunction = ::isPostalCodeValid
            etPostalCode.appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    viewModel.onPostalCodeEntered(input)
                }
            }

            etStreet.validationFunction = ::isStreetValid
            etStreet.appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    viewModel.onStreetEntered(input)
                }
            }
            etStreet.setInput(viewModel.street, true)

            etUnitVillage.validationFunction = ::isUnitVillageValid
            etUnitVillage.appTextFieldListener = object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    viewModel.onUnitVillageRegionEntered(input)
                }
            }
            etUnitVillage.setInput(viewModel.unitVillageRegion, true)

            // Opens the nearest-branch screen in selection mode; the chosen branch comes back
            // through onBranchResult.
            cvBranch.click {
                branchLauncher.launch(
                    NearestBKTNavigator(
                        returnWithSelectedBranch = true,
                        branchFilteringMode = true,
                        header = localizedText(R.string.doc_branches)
                    ).getIntent(requireContext().packageName)
                )
            }

            // Shows the stored branch name, or the placeholder when none is chosen yet.
            showSelectedBranch(viewModel.selectedBranch.name)

            btnNext.click {
                // Saving does not navigate here; navigation waits for customerSavedLiveData to
                // emit true.
                viewModel.saveCustomer()
            }
        }
    }

    private fun onBranchResult(result: ActivityResult) {
        // Any result other than RESULT_OK leaves the branch unchanged. Missing extras become empty
        // strings, so the view model receives an empty id and the label falls back to the
        // placeholder.
        if (result.resultCode == RESULT_OK) {
            val branchId = result.data?.getStringExtra("selectedBranchId") ?: ""
            val branchName = result.data?.getStringExtra("selectedBranchName") ?: ""

            vModel().onBranchSelected(branchId, branchName)

            showSelectedBranch(branchName)
        }
    }

    private fun showSelectedBranch(
        selectedBranchName: String
    ) {
        // A name of "" or "   " shows the localized "please select" text instead.
        binding.tvSelectedBranch.text = selectedBranchName.ifBlank {
            localizedText(R.string.please_select)
        }
    }

    // validation methods

    private fun isCityValid(city: String): Boolean = city.isNotBlank()

    /**
     * Whitespace-only input such as "  " fails these checks, just like empty input.
     */
    private fun isPostalCodeValid(postalCode: String): Boolean = postalCode.isNotBlank()

    private fun isStreetValid(address: String): Boolean = address.isNotBlank()

    private fun isUnitVillageValid(unitVillageRegion: String): Boolean = unitVillageRegion.isNotBlank()
}
