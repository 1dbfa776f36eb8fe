/*
 * Collects a beneficiary's bank details (city, name, address, code and country) on a form, then
 * either continues into a transfer or saves the beneficiary. bindViewModel first passes the
 * navigation data to the view model, then fills the fields from its new beneficiary, installs the
 * validators and wires the country card and Next button. The country picker reads the view model's
 * loaded country list for its items and search, and writes the chosen country to
 * selectedBankCountry. saveBeneficiaryBankInfo later copies that country along with the field
 * inputs. On Next with all fields valid, the TRANSFER flow navigates to the bank-account transfer
 * graph; otherwise the view model creates or updates the beneficiary, and the observed result
 * opens a success screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.bankdetail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.bktutil.extensions.orText
import al.com.bkt.mobile.data.model.dashboard.CreatedBeneficiaryResponse
import al.com.bkt.mobile.databinding.FragmentBeneficiaryToBankDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.BeneficiaryFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.mapToBeneficiaryItem
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.SearchableBottomSheetPickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddBeneficiaryByBankNameBankDetailFragment :
    BaseFragment<AddBeneficiaryBankDetailViewModel, FragmentBeneficiaryToBankDetailsBinding>() {

    private val navArgs by navArgs<AddBeneficiaryByBankNameBankDetailFragmentArgs>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_beneficiary_to_bank_details

    override val viewModel get() = viewModel<AddBeneficiaryBankDetailViewModel>()

    override fun bindViewModel(model: AddBeneficiaryBankDetailViewModel, dataBinding: FragmentBeneficiaryToBankDetailsBinding) {
        // Hands the navigation data to the view model before any of its state is read below.
        model.setDomainData(navArgs.data)
        
        // Shows the selected country's name, with the localized "select" text given to orText as
        // the fallback.
        dataBinding.tvCountry.setText(model.selectedBankCountry.name.orText(localizedText(R.string.select)))
        
        // Every validator only rejects blank input, so "   " fails and "Tirana" passes;
        // onNextClick relies on the status these produce.
        dataBinding.etBankCity.setValidationFunction { input -> isBankCityValid(input) }
        dataBinding.etBankName.setValidationFunction { input -> isBankNameValid(input) }
        dataBinding.etBankAddress.setValidationFunction { input -> isBankAddressValid(input) }
        dataBinding.etBankCode.setValidationFunction { input -> isBankCodeValid(input) }

        with(model) {
            // getNewBeneficiary may return null, in which case each field starts empty.
            val beneficiary = getNewBeneficiary()
            dataBinding.etBankCity.setInput(beneficiary?.bankCity ?: "")
            dataBinding.etBankName.setInput(beneficiary?.bankName ?: "")
            dataBinding.etBankAddress.setInput(beneficiary?.bankAddress ?: "")
            dataBinding.etBankCode.setInput(beneficiary?.bankCode ?: "")
        }

        // This observer is the only route to the success screen, reached after
        // createOrUpdateBeneficiary in the non-transfer branch of onNextClick.
        observe(model.createdOrUpdatedBeneficiaryLiveAction) { onBeneficiaryCreated(it) }

        dataBinding.cvCountries.click { onCountriesCardClick(dataBinding, model) }
        // The same view model is passed twice, so model and viewModel inside onNextClick are one
        // instance.
        dataBinding.btnNext.click { onNextClick(dataBinding, model, model) }
    }

    private fun onBeneficiaryCreated(response: CreatedBeneficiaryResponse) {
        navigateToSuccess(response.beneficiary.mapToBeneficiaryItem())
    }

    private fun onCountriesCardClick(dataBinding: FragmentBeneficiaryToBankDetailsBinding, model: AddBeneficiaryBankDetailViewModel) {
        showCountryPicker(model, dataBinding)
    }

    private fun onNextClick(
        dataBinding: FragmentBeneficiaryToBankDetailsBinding,
        model: AddBeneficiaryBankDetailViewModel,
        viewModel: AddBeneficiaryBankDetailViewModel
    ) {
        with(dataBinding) {
            // Reads each field's stored status instead of re-running the validators; any field not
            // VALID shows the fill-required message and nothing is saved.
            if (etBankCity.currentStatus == AppTextField.Status.VALID
                && etBankName.currentStatus == AppTextField.Status.VALID
                && etBankAddress.currentStatus == AppTextField.Status.VALID
                && etBankCode.currentStatus == AppTextField.Status.VALID) {

                // Runs before either branch, so both the transfer item and the create or update
                // request see the current inputs and country.
                saveBeneficiaryBankInfo(this, model)

                if (model.beneficiaryFlow == BeneficiaryFlow.TRANSFER) {
                    // If no item data is available, the click does nothing further.
                    viewModel.getBeneficiaryItemData()?.let {
                        val direction = AddBeneficiaryByBankNameBankDetailFragmentDirections
                            .actionBeneficiaryBankDetailFragmentToGraphTransferToBankAccount(it)
                        findNavController().navigate(direction)
                    }
                } else {
                    model.createOrUpdateBeneficiary()
                }
            } else {
                information(R.string.fill_required_fields)
            }
        }
    }

    /**
     * The beneficiary's name fills the beneficiaryName placeholder, with an empty string when the
     * name is null; the item itself is also passed on to the success destination.
     */
    private fun navigateToSuccess(beneficiaryItem: BeneficiaryItem) {
        findNavController().navigate(
            AddBeneficiaryByBankNameBankDetailFragmentDirections.actionBankDetailToSuccess(
                successArgs = SuccessArgs(
                    title = localizedText(R.string.success),
                    description = localizedText(
                        R.string.beneficiary_saved_format,
                        replacementList = listOf("beneficiaryName" to (beneficiaryItem.nameSurname ?: ""))
                    ),
                    animationAsset = Animation.SUCCESS_BENEFICIARY,
                    txtPrimaryBtn = localizedText(R.string.transfer_to_this_beneficiary),
                    txtTertiaryBtn = localizedText(R.string.return_to_payments_transfers)
                ),
                beneficiaryItem = beneficiaryItem
            )
        )
    }

    private fun isBankCityValid(input: String): Boolean = input.isNotBlank()
    private fun isBankNameValid(input: String): Boolean = input.isNotBlank()
    private fun isBankAddressValid(input: String): Boolean = input.isNotBlank()
    private fun isBankCodeValid(input: String): Boolean = input.isNotBlank()

    private fun FragmentBeneficiaryToBankDetailsBinding.updateCountryText(
        model: AddBeneficiaryBankDetailViewModel,
        country: Country?
    ) {
        // Uses the country's own name when present; otherwise looks the code up in the loaded
        // list. If the list is not loaded or has no match, setText receives null.
        val countryName = country?.name
        if (countryName != null) {
            tvCountry.setText(countryName)
        } else {
            // Fall back to the name of the loaded country with the same code
            val selectedCountry =
                model.countriesLiveData.value?.firstOrNull { it.code == country?.code }
            tvCountry.setText(selectedCountry?.name)
        }
    }

    private fun showCountryPicker(
        model: AddBeneficiaryBankDetailViewModel,
        dataBinding: FragmentBeneficiaryToBankDetailsBinding
    ) {
        // Items are a snapshot of the list's current value, or an empty list if nothing is loaded
        // yet.
        SearchableBottomSheetPickerDialog.newInstance(
            items = model.countriesLiveData.value.orEmpty(),
            itemInflater = ::inflateCountryItem,
            itemBinder = ::bindCountryItem,
            selectionListener = { country ->
                onCountrySelected(model, dataBinding, country)
            },
            selectedItem = model.selectedBankCountry,
            title = localizedText(R.string.select_country),
            searchListener = { query -> filterCountries(model, query) }
        ).show(parentFragmentManager, null)
    }

    private fun onCountrySelected(
        model: AddBeneficiaryBankDetailViewModel,
        dataBinding: FragmentBeneficiaryToBankDetailsBinding,
        country: Country
    ) {
        // The label is updated before the selection is stored; saveBeneficiaryBankInfo later reads
        // selectedBankCountry to build the saved country.
        dataBinding.updateCountryText(model, country)
        model.selectedBankCountry = country
    }


    private fun bindCountryItem(item: Country, view: View, selected: Boolean) {
        view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_name).apply {
            text = item.name
            // The selected country is drawn at full opacity and every other one at half opacity.
            alpha = if (selected) 1f else 0.5f
        }
    }

    private fun inflateCountryItem(inflater: LayoutInflater, parent: ViewGroup): View {
        // Passes false so the dialog decides where the row is attached.
        return inflater.inflate(al.com.bkt.mobile.R.layout.item_bottom_sheet_country, parent, false)
    }

    private fun filterCountries(
        model: AddBeneficiaryBankDetailViewModel,
        query: String
    ): List<Country> {
        // A country matches when the query occurs in its name or its code, ignoring case; a null
        // list yields an empty result.
        return model.countriesLiveData.value?.filter {
            it.name.containsIgnoreCase(query) || it.code.containsIgnoreCase(query)
        }.orEmpty()
    }

    private fun saveBeneficiaryBankInfo(
        dataBinding: FragmentBeneficiaryToBankDetailsBinding,
        model: AddBeneficiaryBankDetailViewModel
    ) {
        with(dataBinding) {
            // The bank code input is sent both as swiftCode and as code. The country is rebuilt as
            // a new Country from the selected one's name, drawable and code.
            model.updateBeneficiaryBankInfo(
                city = etBankCity.currentInput,
                name = etBankName.currentInput,
                address = etBankAddress.currentInput,
                swiftCode = etBankCode.currentInput,
                code = etBankCode.currentInput,
                country = Country(
                    model.selectedBankCountry.name,
                    model.selectedBankCountry.drawable,
                    model.selectedBankCountry.code
                )
            )
        }
    }
}
