package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.address

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orText
import al.com.bkt.mobile.databinding.FragmentBeneficiaryAddressBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.isInternationalBeneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Address
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.SearchableBottomSheetPickerDialog

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.textview.MaterialTextView

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddBeneficiaryAddressFragment :
    BaseFragment<AddBeneficiaryAddressViewModel, FragmentBeneficiaryAddressBinding>() {
    private val args: AddBeneficiaryAddressFragmentArgs by navArgs()
    override val viewModel: Lazy<AddBeneficiaryAddressViewModel>
        get() = viewModel<AddBeneficiaryAddressViewModel>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_beneficiary_address

    override fun bindViewModel(
        model: AddBeneficiaryAddressViewModel,
        dataBinding: FragmentBeneficiaryAddressBinding
    ) {
        // Beneficiary events are sent before the domain data is set from the navigation arguments,
        // and both run before any field is filled from newBeneficiary.
        model.sendBeneficiaryEvents(args.data.beneficiaryFlow)
        model.setDomainData(args.data)
        dataBinding.apply {
            vm = model
            lifecycleOwner = viewLifecycleOwner
        }

        // Only international beneficiaries get non-blank validators; the others show an "optional"
        // secondary title on the same four fields.
        if (model.getNewBeneficiary()?.isInternationalBeneficiary().isTrue()) {
            dataBinding.etStreet.setValidationFunction {
                it.isNotBlank()
            }
            dataBinding.etCity.setValidationFunction {
                it.isNotBlank()
            }
            dataBinding.etZipCode.setValidationFunction {
                it.isNotBlank()
            }
            dataBinding.etMobileNo.setValidationFunction {
                it.isNotBlank()
            }
        } else {
            dataBinding.etStreet.setOptionalTitle()
            dataBinding.etCity.setOptionalTitle()
            dataBinding.etZipCode.setOptionalTitle()
            dataBinding.etMobileNo.setOptionalTitle()
        }

        dataBinding.cvCountries.click {
            showCountryPicker()
        }

        model.getNewBeneficiary()?.address?.let { address ->
            dataBinding.etStreet.setInput(address.street.orEmpty())
            dataBinding.etCity.setInput(address.city.orEmpty())
            dataBinding.etZipCode.setInput(address.zipCode.orEmpty())
            showCountry(address.country)
        }

        // With no saved address, showCountry is never called, so the label is set to the "select"
        // text here.
        if (model.getNewBeneficiary()?.address == null) {
            dataBinding.tvCountry.text = localizedText(R.string.select)
        }

        dataBinding.etMobileNo.setInput(model.getNewBeneficiary()?.mobileNumber.orEmpty())

        dataBinding.btnNext.click {
            // International beneficiaries must pass every field validator and have a non-empty
            // country code before moving on; for any other beneficiary the fields are optional and
            // the check is skipped entirely.
            if (model.getNewBeneficiary()?.isInternationalBeneficiary().isTrue() && !isAddressValid()) {
                information(R.string.fill_required_fields)
            } else {
                // The address and mobile number are written into the view model first, so
                // getUpdatedDomainData carries the typed values into the next screen.
                saveAddress()

                // IBAN_ACCOUNT beneficiaries go to the IBAN bank-detail screen; every other type
                // goes to the generic bank-detail screen.
                if (model.getSelectedAddBeneficiaryOption()?.type == AddBeneficiaryType.IBAN_ACCOUNT) {
                    findNavController().navigate(
                        AddBeneficiaryAddressFragmentDirections.actionAddressToIbanBankDetail(
                            model.getUpdatedDomainData()
                        )
                    )
                } else {
                    findNavController().navigate(
                        AddBeneficiaryAddressFragmentDirections.actionAddressToBankDetail(
                            model.getUpdatedDomainData()
                        )
                    )
                }
            }
        }

        dataBinding.layoutCountryPickerErrors.ivTryAgain.click {
            // Retry after a failed country load passes true to getCountries.
            model.getCountries(true)
        }

        // Countries are fetched only when none are loaded yet, so coming back to this screen does
        // not refetch an existing list.
        if(model.countriesLiveData.value.isNullOrEmpty()) model.getCountries()
    }

    private fun AppTextField.setOptionalTitle() {
        setSecondaryTitleVisibility(true)
        setSecondaryTitleText(localizedText(R.string.optional))
    }

    private fun showCountry(country: Country?) {
        val vModel = vModel()
        with(binding) {
            // A country with a code but no name is looked up by code in the loaded list; if the
            // list is not loaded yet or has no match, the label falls back to the "select" text
            // and the beneficiary's country is left unchanged.
            if(country?.code != null) {
                if (country.name != null) {
                    tvCountry.text = country.name
                } else {
                    val selectedCountry =
                        vModel.countriesLiveData.value?.firstOrNull { it.code == country.code }

                    tvCountry.text = selectedCountry?.name.orText(localizedText(R.string.select))

                    // Replaces the name-less country with the full entry from the list so later
                    // reads see its name.
                    selectedCountry?.let { vModel.updateBeneficiaryCountry(it) }
                }
            } else tvCountry.text = localizedText(R.string.select)
        }
    }

    private fun showCountryPicker(){
        val vModel = vModel()
        SearchableBottomSheetPickerDialog.newInstance(
            // Items
            vModel.countriesLiveData.value ?: listOf(),

            // Inflates the country item layout
            itemInflater = { inflater, parent ->
                inflater.inflate(
                    al.com.bkt.mobile.R.layout.item_bottom_sheet_country,
                    parent,
                    false
                )
            },

            // Sets the country name and dims disabled items
            itemBinder = { country, view, isEnabled ->
                view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_name).apply {
                    text = country.name
                    // Disabled countries are drawn at half opacity.
                    alpha = if (isEnabled) 1f else 0.5f
                }
            },

            // Selection callback
            selectionListener = { selectedCountry ->
                showCountry(selectedCountry)
                vModel.updateBeneficiaryCountry(selectedCountry)
            },

            // Default selection
            selectedItem = vModel.getSelectedBeneficiaryCountryDefault(),
            title = localizedText(R.string.select_country),
            searchListener = { query: String ->
                vModel.countriesLiveData.value?.filter {
                    // Search matches name or code without regard to case; an empty list is shown
                    // if the countries are not loaded.
                    it.name.containsIgnoreCase(query) || it.code.containsIgnoreCase(query)
                }.orEmpty()
            }
        ).show(parentFragmentManager, null)
    }

    /**
     * The country is taken from the view model rather than a field, because the picker stores it
     * there through updateBeneficiaryCountry.
     */
    private fun saveAddress() {
        val vModel = vModel()
        binding.apply {
            vModel.updateBeneficiaryAddress(
                Address(
                    street = etStreet.getCurrentInput(),
                    city = etCity.getCurrentInput(),
                    zipCode = etZipCode.getCurrentInput(),
                    country = vModel.getNewBeneficiary()?.address?.country
                )
            )
            vModel.updateBeneficiaryMobileNumber(etMobileNo.getCurrentInput())
        }
    }

    /**
     * Every field status must be VALID; a field still in any other status, such as one never
     * validated, fails the check.
     */
    private fun isAddressValid() =
        binding.etStreet.getCurrentStatus() == AppTextField.Status.VALID
                && binding.etCity.getCurrentStatus() == AppTextField.Status.VALID
                && binding.etZipCode.getCurrentStatus() == AppTextField.Status.VALID
                && binding.etMobileNo.getCurrentStatus() == AppTextField.Status.VALID
                && vModel().getNewBeneficiary()?.address?.country?.code.isNullOrEmpty().not()
}
