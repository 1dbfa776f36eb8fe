/*
 * Runs the screen where the user picks a search type, enters a value, and looks up an address to
 * pay. bindViewModel attaches the observers, sends the info event, and wires the country-code
 * field, the radio group, the value field and the Next button to the model. Picking an option only
 * updates model.selectedOption. The field changes happen when selectedOptionChangeEvent arrives.
 * Next calls searchAddress with the typed text. A searchAddressEvent result then opens the amount
 * screen. The validation event alone decides whether Next is enabled.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.information

import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentInformationBinding
import al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import al.com.bkt.mobile.uicomponents.setUppercase
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantPaymentInfoFragment : BaseFragment<InstantPaymentInfoViewModel, FragmentInstantPaymentInformationBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_instant_payment_information
    }

    override val viewModel: Lazy<InstantPaymentInfoViewModel> get() = viewModel<InstantPaymentInfoViewModel>()

    override fun bindViewModel(model: InstantPaymentInfoViewModel, dataBinding: FragmentInstantPaymentInformationBinding) {
        // Observers are attached before any model call below, so an event those calls emit already
        // has a handler.
        observeEvents(model, dataBinding)

        model.sendInstantPaymentInfoEvent()

        dataBinding.edtCountryCode.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onCountryPhoneCodeChanged(input)
            }
        })

        dataBinding.rbgInfoType.apply {
            setOptionItems(model.options)
            // The default index is looked up from the selected option's code, so it depends on
            // model.options holding an option with that code.
            setDefaultSelectedItem(model.getSelectedOptionIndex(model.selectedOption.code))
            // The click handler only assigns the option. The title, input type and country-code
            // visibility are updated later in onSelectedOptionChanged.
            setOnItemClickListener { index -> onOptionIndexSelected(model, index) }
        }
        dataBinding.edtInfo.apply {
            titleText = model.selectedOption.text
            setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onSearchValueChanged(input)
                }
            })
        }
        dataBinding.btnNext.click { button -> onNextClicked(model, dataBinding, button) }
    }

    /**
     * Only the edtInfo text is searched here. The phone country code is combined with it later, in
     * navigateToAmount.
     */
    private fun onNextClicked(model: InstantPaymentInfoViewModel, dataBinding: FragmentInstantPaymentInformationBinding, button: AppButton) {
        model.searchAddress(dataBinding.edtInfo.getCurrentInput())
    }

    private fun observeEvents(model: InstantPaymentInfoViewModel, dataBinding: FragmentInstantPaymentInformationBinding) {
        observe(model.validationEvent) { validationResult -> setNextButtonEnabled(dataBinding, validationResult) }
        observe(model.selectedOptionChangeEvent) { selectedOption -> onSelectedOptionChanged(dataBinding, model, selectedOption) }
        // Each searchAddressEvent result opens the amount screen at once, with no further check.
        observe(model.searchAddressEvent) { easyAddressResult -> navigateToAmount(easyAddressResult, model, dataBinding) }
    }

    private fun setNextButtonEnabled(dataBinding: FragmentInstantPaymentInformationBinding, isEnabled: Boolean) {
        dataBinding.btnNext.isEnabled = isEnabled
    }

    /**
     * Clearing the text and filters first keeps the previous option's value and input filters out
     * of the newly selected type.
     */
    private fun onSelectedOptionChanged(dataBinding: FragmentInstantPaymentInformationBinding, model: InstantPaymentInfoViewModel, option: Option) {
        dataBinding.edtInfo.apply {
            titleText = option.text
            clear()
            clearFilters()
        }

        // The country-code field is shown only for the phone option and hidden for every other
        // option.
        dataBinding.edtCountryCode.isVisible(model.isSelectedOptionPhoneNumber())

        val types = if (model.isSelectedOptionPhoneNumber()) AppTextField.InputTypes.PHONE_NUMBER else AppTextField.InputTypes.PLAIN_TEXT
        // Special characters are allowed only for phone input, so the same flag drives both the
        // input type and this setting.
        val allowSpecialCharacters = model.isSelectedOptionPhoneNumber()

        dataBinding.edtInfo.apply {
            inputType = types
            setAllowSpecialCharacters(allowSpecialCharacters)
        }

        if (model.isSelectedOptionPhoneNumber()) {
            // The country code is refilled from model.phoneCode each time the phone option is
            // chosen.
            dataBinding.edtCountryCode.setInput(model.phoneCode)
        }

        // Uppercase is switched on only for the SSN option and is turned off again for the others.
        dataBinding.edtInfo.setUppercase(model.isSelectedOptionSSN())
    }

    private fun navigateToAmount(
        easyAddresses: EasyAddressResult,
        model: InstantPaymentInfoViewModel,
        dataBinding: FragmentInstantPaymentInformationBinding
    ) {
        // The search value is rebuilt from the field's current text when the result arrives, not
        // from the text passed to searchAddress.
        val direction = InstantPaymentInfoFragmentDirections.actionInstantPaymentInfoFragmentToInstantPaymentAmountFragment(
            easyAddresses,
            model.selectedOption,
            model.getSearchValue(dataBinding.edtInfo.getCurrentInput(), model.phoneCountryCode)
        )
        findNavController().navigate(direction)
    }

    private fun onOptionIndexSelected(model: InstantPaymentInfoViewModel, index: Int) {
        // The index comes from the radio group filled from this same model.options list, so
        // positions line up.
        model.selectedOption = model.options[index]
    }


}
