/*
 * Drives a form for adding an international transfer beneficiary, either by IBAN or by account
 * number plus a bank country, and passes each field edit to AddBeneficiaryIbanViewModel.
 * bindViewModel first seeds the view model with the navigation arguments, then wires the inputs,
 * restores the saved beneficiary type, loads countries if none are cached, and finally starts the
 * observers. Pressing Next asks the view model to check the account. The IBAN-info and
 * no-IBAN-info results then decide whether to show an ID expiration error, open the address screen
 * with updated domain data, or jump to the bank-account transfer graph. The Next button's enabled
 * state follows the view model's nextButtonActive.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orText
import al.com.bkt.mobile.bktutil.extensions.removeSpaces
import al.com.bkt.mobile.databinding.FragmentNewTransferInternationalBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.isInternationalBeneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.isInternationalTransfer
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban.AddBeneficiaryIbanViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.IbanListener
import al.com.bkt.mobile.uicomponents.SearchableBottomSheetPickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewTransferInternationalFragment : BaseFragment<AddBeneficiaryIbanViewModel, FragmentNewTransferInternationalBinding>() {
    override val viewModel: Lazy<AddBeneficiaryIbanViewModel>
        get() = viewModel<AddBeneficiaryIbanViewModel>()
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_new_transfer_international
    private val navArgs by navArgs<NewTransferInternationalFragmentArgs>()

    override fun bindViewModel(model: AddBeneficiaryIbanViewModel, dataBinding: FragmentNewTransferInternationalBinding) {
        // Domain data from the navigation arguments goes to the view model before any of its state
        // is read below.
        model.setDomainData(navArgs.data)
        dataBinding.vm = model
        dataBinding.lifecycleOwner = viewLifecycleOwner
        val rbView = dataBinding.rbBeneficiaryType
        rbView.setDefaultSelectedItem(model.selectedOptionIndexOfBeneficiaryType)
        // The clicked item's index is converted with toInt and passed to the view model, which
        // owns the selected beneficiary type.
        rbView.setOnItemClickListener { model.onBeneficiaryTypeSelected(it.toInt()) }
        rbView.setItems(model.beneficiarySelectionTypeOptions.map { it.name })
        dataBinding.etName.setValidationFunction(::nameValidation)

        // Falls back to the localized "select" text while no country is chosen; the
        // selectedBankCountry observer keeps this label in sync afterwards.
        dataBinding.tvCountry.text = model.selectedBankCountry.value?.name.orText(localizedText(R.string.select))

        dataBinding.cvCountries.click {
            showCountryPicker()
        }

        dataBinding.btnNext.click {
            // In IBAN mode the space-stripped IBAN is sent with an empty country code. Otherwise
            // the account number is sent together with the selected country's code.
            if (model.beneficiarySelectionType.value?.type == AddBeneficiaryType.IBAN_ACCOUNT) {
                model.checkIbanMainAccount(
                    ibanCode = dataBinding.etIban.currentInput.removeSpaces(),
                    beneficiaryBankCountryCode = ""
                )
            } else {
                // With no selected country, or one without a code, only an information message is
                // shown and no check is started.
                model.selectedBankCountry.value?.code?.let { code ->
                    model.checkIbanMainAccount(
                        ibanCode = dataBinding.etAccountNo.currentInput.removeSpaces(),
                        beneficiaryBankCountryCode = code
                    )
                } ?: information(R.string.please_select_bank_country)
            }
        }

        dataBinding.layoutCountryPickerErrors.ivTryAgain.click {
            // The retry button on the country error layout reloads the list, passing true to
            // getCountries.
            model.getCountries(true)
        }

        dataBinding.etIban.setIbanListener(object : IbanListener {
            override fun onInvalidIbanInput(invalidIban: String) {
                model.onIbanEntered(invalidIban)
                // Once exactly two characters are entered, formatting is enabled only if the first
                // one is an uppercase A–Z letter. For example, "AL" turns it on, while "12" and
                // "aL" turn it off.
                if (invalidIban.length == 2) {
                    val hasLetter = "^[A-Z].*\$".toRegex().matches(invalidIban)
                    if (hasLetter) {
                        dataBinding.etIban.setTextShouldFormat(true)
                    } else {
                        dataBinding.etIban.setTextShouldFormat(false)
                    }
                }
            }

            override fun onValidIbanInput(iban: String) {
                model.onIbanEntered(iban)
            }
        })

        dataBinding.etName.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onBeneficiaryNameSurnameEntered(input)
            }
        })
        dataBinding.etAccountNo.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onAccountNumberEntered(input)
            }
        })
        dataBinding.etNickname.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onNicknameEntered(input)
            }
        })

        // Re-applies the stored beneficiary type so the view model's state matches the radio
        // group. For any other type, including null, this returns from bindViewModel, so countries
        // are not fetched and observeViewModel is not called.
        when (model.beneficiarySelectionType.value?.type) {
            AddBeneficiaryType.BANK_NAME -> model.onBeneficiaryTypeSelected(model.bankNameOptionIndex)
            AddBeneficiaryType.IBAN_ACCOUNT -> model.onBeneficiaryTypeSelected(model.ibanOptionIndex)
            else -> return
        }

        // Countries are fetched only when the cached list is null or empty, so a list that is
        // already loaded is reused.
        if (model.countriesLiveData.value.isNullOrEmpty()) {
            model.getCountries()
        }

        observeViewModel(model, dataBinding)
    }

    /**
     * Used as etName's validator; an empty name or one that is only whitespace is rejected.
     */
    fun nameValidation(name: String): Boolean {
        return name.isNotBlank()
    }

    private fun observeViewModel(viewModel: AddBeneficiaryIbanViewModel, binding: FragmentNewTransferInternationalBinding) {
        observe(viewModel.getIbanInfoLiveData()) {
            when {
                // For international transfers the ID expiration check comes first. Only when it
                // passes does the form go to the address screen and reset the type to the IBAN
                // option. Any other result opens the bank-account graph, provided
                // beneficiaryItemData is non-null.
                viewModel.getNewBeneficiary()?.isInternationalTransfer().isTrue() && viewModel.isIdExpired() -> viewModel.showInternationalExpirationError()
                viewModel.getNewBeneficiary()?.isInternationalTransfer().isTrue() -> {
                    navigateToAddress()
                    viewModel.onBeneficiaryTypeSelected(viewModel.ibanOptionIndex)
                }

                else -> {
                    viewModel.beneficiaryItemData?.let { navigateToBankAccount(it) }
                }
            }
        }
        // The bank name from the response is merged into the new beneficiary before the branches
        // below read it. A non-null response for a beneficiary that is not international goes to
        // the bank-account graph. An international beneficiary with an expired ID gets the error.
        // Everything else, including a null response, goes to the address screen with the
        // bank-name option.
        observe(viewModel.getNoIbanInfoLiveData()) { ibanResponse ->
            viewModel.updateNewBeneficiaryWithBankName(ibanResponse)
            when {
                ibanResponse != null && !viewModel.getNewBeneficiary()?.isInternationalTransfer().isTrue() -> {
                    viewModel.beneficiaryItemData?.let { navigateToBankAccount(it) }
                }

                viewModel.getNewBeneficiary()?.isInternationalBeneficiary().isTrue() && viewModel.isIdExpired() -> {
                    viewModel.showInternationalExpirationError()
                }

                else -> {
                    navigateToAddress()
                    viewModel.onBeneficiaryTypeSelected(viewModel.bankNameOptionIndex)
                }
            }
        }

        observe(viewModel.countriesLiveData) {
            // When countries arrive, the beneficiary's stored bank country code is resolved into
            // the selected country.
            viewModel.getNewBeneficiary()?.bankCountry?.let { bankCountryCode ->
                viewModel.updateBankSelectedCountryByCode(bankCountryCode)
            }
        }

        observe(viewModel.selectedBankCountry) { selectedCountry ->
            binding.tvCountry.text = selectedCountry?.name.orText(localizedText(R.string.select))
        }

        observe(viewModel.nextButtonActive) { needToActivateButton ->
            binding.btnNext.isEnabled = needToActivateButton
        }
    }

    /**
     * Does nothing unless the name field is VALID. The typed name is copied into the beneficiary
     * only when it has no name yet, so an existing name is kept.
     */
    private fun navigateToAddress() {
        val model = vModel()
        if (binding.etName.currentStatus == AppTextField.Status.VALID) {
            if (model.getNewBeneficiary()?.nameSurname.isNullOrEmpty()) {
                model.updateBeneficiaryNameSurname(binding.etName.currentInput)
            }
            findNavController().navigate(
                NewTransferInternationalFragmentDirections.actionToBeneficiaryAddressFragment(model.getUpdatedDomainData())
            )
        }
    }

    private fun navigateToBankAccount(beneficiaryItem: BeneficiaryItem) {
        findNavController().navigate(NewTransferInternationalFragmentDirections.actionToGraphTransferToBankAccount(beneficiaryItem))
    }

    /**
     * Uses the country's own name. If that name is null, it takes the name of the cached country
     * with the same code, or with a null code when the country itself is null.
     */
    private fun updateCountryText(country: Country?) {
        binding.tvCountry.text = country?.name ?: vModel().countriesLiveData.value
            ?.firstOrNull { it.code == country?.code }
            ?.name
    }

    private fun showCountryPicker() {
        val model = vModel()
        // The picker shows the currently cached countries, or an empty list if they are not loaded
        // yet. The search below filters the live list by name or code, ignoring case.
        val countries = model.countriesLiveData.value ?: emptyList()
        SearchableBottomSheetPickerDialog.newInstance(
            items = countries,
            itemInflater = { inflater: LayoutInflater, viewGroup: ViewGroup ->
                inflater.inflate(al.com.bkt.mobile.R.layout.item_bottom_sheet_country, viewGroup, false)
            },
            itemBinder = { item: Country, view: View, isSelected ->
                val tvName = view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_name)
                tvName.text = item.name
                tvName.alpha = if (isSelected) 1F else 0.5F
            },
            selectionListener = { item: Country ->
                updateCountryText(item)
                model.updateBankSelectedCountryByCode(
                    countryCode = item.code.orEmpty(),
                    selectedCounty = item
                )
            },
            selectedItem = model.selectedBankCountry.value,
            title = localizedText(R.string.select_country)
        ) { query: String ->
            model.countriesLiveData.value?.filter { country ->
                country.name.containsIgnoreCase(query) || country.code.containsIgnoreCase(query)
            } ?: emptyList()
        }.show(parentFragmentManager, null)
    }
}
