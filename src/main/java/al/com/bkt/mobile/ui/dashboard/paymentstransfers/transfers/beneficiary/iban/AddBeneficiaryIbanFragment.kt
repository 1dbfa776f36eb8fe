/*
 * Drives the screen where a beneficiary is entered either as an IBAN or as a bank country plus
 * account number, with a search that can find a BKT customer and fill in one of their accounts.
 * bindViewModel passes the navigation arguments to AddBeneficiaryIbanViewModel, wires each input
 * and click to it, refills fields from state the model already holds, loads countries if needed
 * and then starts observing. The Next button asks the model to check the IBAN or account number.
 * The observers for the IBAN-info and no-IBAN-info results then apply the flow rules and either
 * open the address step, jump to the transfer-to-bank-account graph, or ask the model to show an
 * error.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orText
import al.com.bkt.mobile.bktutil.extensions.removeSpaces
import al.com.bkt.mobile.data.model.dashboard.BeneficiaryAccount
import al.com.bkt.mobile.data.model.dashboard.IbanResponse
import al.com.bkt.mobile.databinding.FragmentAddBeneficiaryIbanBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.NewBeneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.isBKTBeneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.isDomesticOtherThanBKTBeneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.isInternationalBeneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Country
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.IbanListener
import al.com.bkt.mobile.uicomponents.SearchableBottomSheetPickerDialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.textview.MaterialTextView

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddBeneficiaryIbanFragment :
    BaseFragment<AddBeneficiaryIbanViewModel, FragmentAddBeneficiaryIbanBinding>() {

    /**
     * Carries the domain data (including beneficiaryFlow) and an optional BeneficiaryItem; both
     * are read only in bindViewModel.
     */
    private val navArgs by navArgs<AddBeneficiaryIbanFragmentArgs>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_add_beneficiary_iban

    /**
     * Resolved through Koin's viewModel() delegate, which scopes the instance to this fragment.
     */
    override val viewModel: Lazy<AddBeneficiaryIbanViewModel> get() = viewModel()

    override fun onResume() {
        super.onResume()
        // Clears any progress indicator left on the search field when the screen comes back into
        // view.
        binding.svSearch.showProgress(false)
    }

    override fun bindViewModel(
        model: AddBeneficiaryIbanViewModel,
        dataBinding: FragmentAddBeneficiaryIbanBinding
    ) {
        // Runs before anything below reads model state, so the flow, the domain data and any
        // existing beneficiary are in place first.
        model.sendBeneficiaryEvents(navArgs.data.beneficiaryFlow)
        model.setDomainData(navArgs.data)
        navArgs.beneficiaryItem?.let { model.setExistingBeneficiaryData(it) }
        dataBinding.vm = model
        dataBinding.lifecycleOwner = viewLifecycleOwner

        dataBinding.rbBeneficiaryType.apply {
            // The default index and click listener are set before setItems, so the initial
            // selection follows the model's current type.
            setDefaultSelectedItem(model.selectedOptionIndexOfBeneficiaryType)
            setOnItemClickListener {
                selectBeneficiaryType(model, it)
            }
            setItems(model.beneficiarySelectionTypeOptions.map { it.name })
        }

        // nameValidation treats any non-blank text as valid; navigateToAddress only proceeds when
        // this field reports VALID.
        dataBinding.etName.setValidationFunction(::nameValidation)

        // Shows the selected country name, or the localized placeholder when no country or no name
        // is set; the observer on selectedBankCountry keeps it current afterwards.
        dataBinding.tvCountry.text =
            model.selectedBankCountry.value?.name.orText(localizedText(R.string.select))

        dataBinding.cvCountries.click { onCountriesClicked(model, dataBinding, it) }

        dataBinding.btnNext.click {
            // In IBAN mode the typed IBAN is sent with spaces removed, e.g. "1234 5678" becomes
            // "12345678". In the other mode a selected country code is required and is sent with
            // the stripped account number. When no country or no code is set, only an information
            // message is shown and nothing is checked.
            if (model.beneficiarySelectionType.value?.type == AddBeneficiaryType.IBAN_ACCOUNT) {
                val iban = dataBinding.etIban.currentInput.removeSpaces()
                model.checkIban(iban)
            } else {
                model.selectedBankCountry.value?.code?.let { code ->
                    val number = dataBinding.etAccountNo.currentInput.removeSpaces()
                    model.checkIban(number, code)
                } ?: information(R.string.please_select_bank_country)
            }
        }

        // Each search query goes to searchBKTCustomer; its outcome arrives through the
        // foundBKTCustomer observer.
        dataBinding.svSearch.setSearchListener(model::searchBKTCustomer)

        dataBinding.layoutCountryPickerErrors.ivTryAgain.click {
            onRetryCountriesClicked(
                model,
                it
            )
        }

        // Every change reported by the IBAN field reaches the model, valid or not, so the model
        // always holds the latest text.
        dataBinding.etIban.setIbanListener(object : IbanListener {
            override fun onValidIbanInput(iban: String) {
                model.onIbanEntered(iban)
            }

            override fun onInvalidIbanInput(invalidIban: String) {
                model.onIbanEntered(invalidIban)
                // Decided once, when exactly two characters are present. The regex checks only the
                // first character, so "AB" and "A1" turn formatting on, while "12" turns it off.
                if (invalidIban.length == 2) {
                    if ("^[A-Z].*\$".toRegex().matches(invalidIban)) {
                        dataBinding.etIban.setTextShouldFormat(true)
                    } else {
                        dataBinding.etIban.setTextShouldFormat(false)
                    }
                }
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

        // Re-applies the current type through its option index. When the type is neither value,
        // bindViewModel returns here, so the restoring, country loading and observers below are
        // not set up.
        when (model.beneficiarySelectionType.value?.type) {
            AddBeneficiaryType.IBAN_ACCOUNT -> {
                model.onBeneficiaryTypeSelected(model.ibanOptionIndex)
            }

            AddBeneficiaryType.BANK_NAME -> {
                model.onBeneficiaryTypeSelected(model.bankNameOptionIndex)
            }

            else -> return
        }

        // Refills fields from a beneficiary the model already holds. The IBAN or account field is
        // set through post, so the call runs after work already queued on that view. An unknown
        // type returns early, just as above.
        model.getNewBeneficiary()?.let { beneficiary ->
            dataBinding.etName.setInput(beneficiary.nameSurname, true)
            dataBinding.etNickname.setInput(beneficiary.nickname, true)
            when (model.beneficiarySelectionType.value?.type) {
                AddBeneficiaryType.IBAN_ACCOUNT -> {
                    dataBinding.etIban.post {
                        bindIbanInput(dataBinding, model, beneficiary)
                    }
                }

                AddBeneficiaryType.BANK_NAME -> {
                    dataBinding.etAccountNo.post {
                        bindAccountNoInput(dataBinding, model, beneficiary)
                    }
                }

                else -> return
            }
        }

        // These run after the block above, so the name and nickname typed into the model win over
        // the beneficiary's values.
        dataBinding.etName.setInput(model.beneficiaryNameSurnameEntered, true)
        dataBinding.etNickname.setInput(model.nicknameEntered, true)

        // Countries are fetched only when none are loaded yet, so returning to the screen reuses
        // the existing list.
        if (model.countriesLiveData.value.isNullOrEmpty()) {
            model.getCountries()
        }

        observeViewModel(model, dataBinding)
    }

    private fun bindIbanInput(
        binding: FragmentAddBeneficiaryIbanBinding,
        model: AddBeneficiaryIbanViewModel,
        beneficiary: NewBeneficiary
    ) {
        // Prefers the last value the model checked. When that is blank (empty or whitespace only),
        // it falls back to the beneficiary's accountOrIban, or to an empty string when that is
        // null.
        binding.etIban.setInput(
            model.lastCheckedIbanOrAccountNumber.ifBlank {
                beneficiary.accountOrIban ?: ""
            },
            true
        )
    }

    private fun bindAccountNoInput(
        binding: FragmentAddBeneficiaryIbanBinding,
        model: AddBeneficiaryIbanViewModel,
        beneficiary: NewBeneficiary
    ) {
        // Same fallback as bindIbanInput, applied to the account number field.
        binding.etAccountNo.setInput(
            model.lastCheckedIbanOrAccountNumber.ifBlank {
                beneficiary.accountOrIban ?: ""
            },
            true
        )
    }

    private fun selectBeneficiaryType(
        model: AddBeneficiaryIbanViewModel,
        index: Int
    ) {
        model.onBeneficiaryTypeSelected(index)
    }

    private fun onCountriesClicked(
        model: AddBeneficiaryIbanViewModel,
        binding: FragmentAddBeneficiaryIbanBinding,
        layout: FrameLayout
    ) {
        showCountryPicker(model, binding)
    }

    private fun onRetryCountriesClicked(model: AddBeneficiaryIbanViewModel, view: ImageView) {
        // Passing true forces a new fetch; the clicked view is not used.
        model.getCountries(true)
    }

    /**
     * Subscribes all screen reactions at once; this is reached only when bindViewModel did not
     * return early.
     */
    private fun observeViewModel(
        model: AddBeneficiaryIbanViewModel,
        binding: FragmentAddBeneficiaryIbanBinding
    ) {
        observe(model.foundBKTCustomer) {
            onCustomerFound(model, binding, it)
        }

        observe(model.getExistedBeneficiaryForTransferFlow()) {
            onExistingBeneficiary(model, it)
        }

        observe(model.getIbanInfoLiveData()) {
            onIbanInfoLoaded(model, it)
        }

        observe(model.getNoIbanInfoLiveData()) {
            onNoIbanInfoLoaded(model, it)
        }

        observe(model.countriesLiveData) {
            onCountriesLoaded(model, it)
        }

        observe(model.selectedBankCountry) {
            showSelectedCountry(binding, it)
        }

        observe(model.nextButtonActive) {
            setNextEnabled(binding, it)
        }
    }

    private fun onCustomerFound(
        model: AddBeneficiaryIbanViewModel,
        binding: FragmentAddBeneficiaryIbanBinding,
        found: Boolean
    ) {
        // The drop-down lists the beneficiary's accounts. Both the beneficiary and its accounts
        // must be non-null here, because the !! turns either null into an exception.
        if (found) {
            model.getNewBeneficiary().let { beneficiary ->
                binding.svSearch.attachDropDown(
                    al.com.bkt.mobile.R.layout.item_customer_account_selection,
                    { item, view -> bindAccountItem(beneficiary, item, view) }
                ) { item, position ->
                    onAccountSelected(binding, beneficiary, model, item, position)
                }
                binding.svSearch.dropDownItems = beneficiary?.accounts!!
            }
        }
    }

    /**
     * Every row shows the same beneficiary name next to that row's IBAN; item must be a
     * BeneficiaryAccount or the cast throws.
     */
    private fun bindAccountItem(beneficiary: NewBeneficiary?, item: Any?, root: View) {
        val name = root.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_name)
        val account = root.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_account_no)

        name.text = beneficiary?.nameSurname
        account.text = (item as BeneficiaryAccount).iban
    }

    private fun onAccountSelected(
        binding: FragmentAddBeneficiaryIbanBinding,
        beneficiary: NewBeneficiary?,
        model: AddBeneficiaryIbanViewModel,
        item: Any,
        position: Int
    ) {
        binding.etName.setInput(beneficiary?.nameSurname, true)
        binding.etNickname.setInput(beneficiary?.nickname, true)

        // position indexes the same accounts list that was given to dropDownItems, so it picks the
        // tapped account.
        val iban = beneficiary?.accounts!![position].iban
        binding.etIban.setInput(iban, true)
        model.updateBeneficiaryAccountOrIban(iban)
        binding.svSearch.unAttachDropDown()
        // Switches the selector and the model to IBAN mode only when the index is non-negative, so
        // a negative index never reaches selectItem.
        if (model.ibanOptionIndex >= 0) {
            binding.rbBeneficiaryType.selectItem(model.ibanOptionIndex)
            model.onBeneficiaryTypeSelected(model.ibanOptionIndex)
        }
    }

    private fun onExistingBeneficiary(
        model: AddBeneficiaryIbanViewModel,
        beneficiaryItem: BeneficiaryItem
    ) {
        // An existing beneficiary goes straight to the transfer graph unless the model reports an
        // expired international one, in which case only the error is shown.
        if (model.isExistedBeneficiaryInternationalExpired()) {
            model.showInternationalExpirationError()
        } else {
            navigateToBankAccount(beneficiaryItem)
        }
    }

    /**
     * Rules are checked in order and the first match wins. In the transfer flow, a
     * non-international beneficiary navigates with beneficiaryItemData when present, and an
     * international one with an expired ID shows an error. Adding for domestic needs a
     * domestic-other-than-BKT beneficiary, adding for BKT internal needs a BKT one, and adding for
     * international needs an international one. Anything else continues to the address step.
     */
    private fun onIbanInfoLoaded(model: AddBeneficiaryIbanViewModel, unit: Unit) {
        if (model.isTransferFlow() && !model.getNewBeneficiary()?.isInternationalBeneficiary().isTrue()) {
            model.beneficiaryItemData?.let { navigateToBankAccount(it) }
            return
        } else if (model.isTransferFlow() && model.getNewBeneficiary()?.isInternationalBeneficiary().isTrue()) {
            if (model.isIdExpired()) {
                model.showInternationalExpirationError()
                return
            }
        }

        if (model.willBeneficiaryToBeAddedForDomestic() && !model.getNewBeneficiary()?.isDomesticOtherThanBKTBeneficiary().isTrue()) {
            model.showErrorCantContinueWithDomestic()
            return
        }

        // if iban belongs to BKT and flow is beneficiary internal
        if (model.willBeneficiaryToBeAddedForBKTInternal()) {
            if (!model.getNewBeneficiary()?.isBKTBeneficiary().isTrue()) {
                model.showErrorCantContinueWithBKTInternal()
                return
            }
        }

        if (model.willBeneficiaryToBeAddedForInternational()) {
            if (!model.getNewBeneficiary()?.isInternationalBeneficiary().isTrue()) {
                model.showErrorCantContinueWithInternational()
            } else {
                navigateToAddress()
                // The IBAN option is re-applied after the navigation request, so the model's type
                // stays on IBAN.
                model.onBeneficiaryTypeSelected(model.ibanOptionIndex)
            }
        } else {
            navigateToAddress()
            model.onBeneficiaryTypeSelected(model.ibanOptionIndex)
        }
    }

    /**
     * The model first stores the bank name from the response. A null response skips the
     * transfer-flow shortcut and falls through to the add-flow checks.
     */
    private fun onNoIbanInfoLoaded(model: AddBeneficiaryIbanViewModel, response: IbanResponse?) {
        model.updateNewBeneficiaryWithBankName(response)
        // The only difference from onIbanInfoLoaded in the rules is the non-null response
        // requirement on this first branch.
        if (response != null && model.isTransferFlow() && !model.getNewBeneficiary()?.isInternationalBeneficiary().isTrue()) {
            model.beneficiaryItemData?.let { navigateToBankAccount(it) }
            return
        } else if (model.isTransferFlow() && model.getNewBeneficiary()?.isInternationalBeneficiary().isTrue()) {
            if (model.isIdExpired()) {
                model.showInternationalExpirationError()
                return
            }
        }

        if (model.willBeneficiaryToBeAddedForDomestic() && !model.getNewBeneficiary()?.isDomesticOtherThanBKTBeneficiary().isTrue()) {
            model.showErrorCantContinueWithDomestic()
            return
        }

        // if iban belongs to BKT and flow is beneficiary internal
        if (model.willBeneficiaryToBeAddedForBKTInternal()) {
            if (!model.getNewBeneficiary()?.isBKTBeneficiary().isTrue()) {
                model.showErrorCantContinueWithBKTInternal()
                return
            }
        }

        if (model.willBeneficiaryToBeAddedForInternational()) {
            if (!model.getNewBeneficiary()?.isInternationalBeneficiary().isTrue()) {
                model.showErrorCantContinueWithInternational()
            } else {
                navigateToAddress()
                // Unlike onIbanInfoLoaded, this re-applies the bank name option, matching the
                // account number mode that produced this result.
                model.onBeneficiaryTypeSelected(model.bankNameOptionIndex)
            }
        } else {
            navigateToAddress()
            model.onBeneficiaryTypeSelected(model.bankNameOptionIndex)
        }
    }

    /**
     * The countries argument is not used. Once countries arrive, the beneficiary's stored
     * bankCountry, if any, is passed to the model, so a restored beneficiary gets its country
     * selected.
     */
    private fun onCountriesLoaded(model: AddBeneficiaryIbanViewModel, countries: List<Country>) {
        model.getNewBeneficiary()?.bankCountry?.apply {
            model.updateBankSelectedCountryByCode(this)
        }
    }

    private fun showSelectedCountry(binding: FragmentAddBeneficiaryIbanBinding, country: Country?) {
        binding.tvCountry.text = country?.name.orText(localizedText(R.string.select))
    }

    private fun setNextEnabled(binding: FragmentAddBeneficiaryIbanBinding, enabled: Boolean) {
        // The Next button follows the model's nextButtonActive value.
        binding.btnNext.isEnabled = enabled
    }

    private fun nameValidation(name: String): Boolean {
        return name.isNotBlank()
    }

    /**
     * Reads the fragment's own view model and binding instead of taking them as parameters.
     */
    private fun navigateToAddress() {
        val model = vModel()
        val binding = binding
        // Navigation happens only when the name field is VALID; otherwise this call does nothing
        // and shows no message.
        if (binding.etName.currentStatus == AppTextField.Status.VALID) {
            // The typed name is copied into the beneficiary only when the beneficiary has no name
            // yet, so an existing name is kept.
            if (model.getNewBeneficiary()?.nameSurname.isNullOrEmpty().isTrue()) {
                model.updateBeneficiaryNameSurname(binding.etName.currentInput)
            }
            // The arguments for the next step come from getUpdatedDomainData, so changes made in
            // the model up to this point are carried forward.
            findNavController().navigate(
                AddBeneficiaryIbanFragmentDirections.actionIbanToAddress(
                    model.getUpdatedDomainData()
                )
            )
        }
    }

    private fun navigateToBankAccount(beneficiaryItem: BeneficiaryItem) {
        findNavController().navigate(
            AddBeneficiaryIbanFragmentDirections.actionIbanToGraphTransferToBankAccount(
                beneficiaryItem
            )
        )
    }

    /**
     * Prefers the country's own name. Otherwise it looks up the loaded list for an entry whose
     * code equals the given code, compared with String?.equals, so two null codes count as equal.
     * When nothing matches, the text becomes null.
     */
    private fun updateCountryText(
        model: AddBeneficiaryIbanViewModel,
        binding: FragmentAddBeneficiaryIbanBinding,
        country: Country?
    ) {
        if (country?.name != null) {
            binding.tvCountry.text = country.name
        } else {
            val countryCode =
                (model.countriesLiveData.value ?: mutableListOf()).firstOrNull { it.code.equals(country?.code) }
            binding.tvCountry.text = countryCode?.name
        }
    }

    private fun showCountryPicker(
        model: AddBeneficiaryIbanViewModel,
        binding: FragmentAddBeneficiaryIbanBinding
    ) {
        // An empty list is used when countries have not loaded, so the picker still opens. The
        // current selection is preselected, and searches go through filterCountries.
        val countries = model.countriesLiveData.value ?: listOf()
        SearchableBottomSheetPickerDialog.newInstance(
            items = countries,
            itemInflater = ::inflateCountryItem,
            itemBinder = ::bindCountryItem,
            selectionListener = { country ->
                onCountryPicked(model, binding, country)
            },
            selectedItem = model.selectedBankCountry.value,
            title = localizedText(R.string.select_country),
            searchListener = { query ->
                filterCountries(model, query)
            }
        ).show(parentFragmentManager, null)
    }

    private fun inflateCountryItem(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(al.com.bkt.mobile.R.layout.item_bottom_sheet_country, container, false)
    }

    private fun bindCountryItem(country: Country, view: View, enabled: Boolean) {
        val name = view.findViewById<MaterialTextView>(al.com.bkt.mobile.R.id.tv_name)

        name.text = country.name
        // Items reported as disabled are drawn at half opacity.
        name.alpha = if (enabled) 1F else 0.5F
    }

    private fun onCountryPicked(
        model: AddBeneficiaryIbanViewModel,
        binding: FragmentAddBeneficiaryIbanBinding,
        country: Country
    ) {
        // The text is set directly here, and the selectedBankCountry observer sets it again once
        // the model updates. A null code is sent to the model as an empty string, together with
        // the whole country.
        updateCountryText(model, binding, country)
        model.updateBankSelectedCountryByCode(country.code ?: "", country)
    }

    private fun filterCountries(model: AddBeneficiaryIbanViewModel, query: String): List<Country> {
        // Matches when the query appears in either the name or the code, ignoring case; for
        // example, "al" matches a code "AL" and any name containing "al".
        return (model.countriesLiveData.value ?: listOf()).filter {
            it.name.containsIgnoreCase(query) || it.code.containsIgnoreCase(query)
        }
    }
}
