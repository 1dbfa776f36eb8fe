/*
 * Lets the user create or update an instant-payment address by choosing an account and an
 * identifier type (national ID, phone number or email), then sends the result to a success or OTP
 * screen. bindViewModel sets up the views from the navigation args and the view model, and then
 * calls observeViewModel to subscribe to the view model's LiveData. Changing the identifier type
 * reconfigures the shared edtInfo field, and prefills it from customer data when creating or from
 * the stored address when updating. The save and update results each choose their own next screen
 * and how much of the back stack to pop. The args selectedAccount, operation and easyAddress
 * decide visibility, prefill and which view model call the Next button makes.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.info

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.isFragmentInBackStack
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.databinding.FragmentInstantPaymentAddressInfoBinding
import al.com.bkt.mobile.feature.transfers.ips.data.model.MailRegistrationValue
import al.com.bkt.mobile.feature.transfers.ips.data.model.NationalIdRegistrationValue
import al.com.bkt.mobile.feature.transfers.ips.data.model.PhoneNumberRegistrationValue
import al.com.bkt.mobile.feature.transfers.ips.data.model.SaveAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.model.VerificationStatus
import al.com.bkt.mobile.feature.transfers.ips.ui.address.AddressOperation
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel

import android.view.View

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantPaymentAddressInfoFragment :
    BaseFragment<InstantPaymentAddressInfoViewModel, FragmentInstantPaymentAddressInfoBinding>() {

    private val args: InstantPaymentAddressInfoFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_instant_payment_address_info

    override val viewModel: Lazy<InstantPaymentAddressInfoViewModel> get() = viewModel()

    override fun bindViewModel(
        model: InstantPaymentAddressInfoViewModel,
        dataBinding: FragmentInstantPaymentAddressInfoBinding
    ) {
        // Runs on every bind, so it fires again each time the view is recreated.
        model.sendEasyTransferInfoEvent()

        // A passed-in account fixes the account choice. Its ID goes to the model, and its details
        // fill the read-only summary view, with empty strings in place of missing fields.
        args.selectedAccount?.let {
            model.setSelectedAccountNumber(it.accountId)
            dataBinding.selectedAccountView.setAccountData(
                SelectedAccountModel(
                    args.selectedAccount?.description ?: "",
                    args.selectedAccount?.availableBalance ?: "",
                    null,
                    args.selectedAccount?.iconUrl ?: ""
                )
            )
        }

        // The picker and its error panel show only when no account was passed in, and the summary
        // view shows only when one was. The error panel's visibility is set only here, while
        // accountsErrorLiveData later toggles just the picker.
        dataBinding.accountPicker.isVisible(args.selectedAccount == null)
        dataBinding.errorAccounts.root.isVisible(args.selectedAccount == null)
        dataBinding.selectedAccountView.isVisible(args.selectedAccount != null)

        // Try again reloads the accounts, which feed back through accountsLiveData and
        // accountsErrorLiveData.
        dataBinding.errorAccounts.ivTryAgain.click { model.getLinkableAccounts() }

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        // Sets the initial title from the model's current option, because the title otherwise
        // changes only through selectedOptionChangeEvent.
        dataBinding.edtInfo.setTitleText(model.selectedOption.text)

        // The clicked item's ID is converted to an Int and used as an index into model.options, so
        // IDs must match list positions. For example, ID 2 selects options[2].
        dataBinding.rbgInfoType.setOnItemClickListener { model.setSelectedOption(model.options[it.toInt()]) }
        model.getLinkableAccounts()

        dataBinding.edtInfo.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onSearchValueChanged(input)
            }
        })

        dataBinding.edtCountryCode.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onPhoneCountryCodeChanged(input)
            }
        })

        // CREATE makes a new address. Any other operation updates the existing one by its ref
        // code, and sends an empty string when no easyAddress was passed.
        dataBinding.btnNext.click {
            if (args.operation == AddressOperation.CREATE) {
                model.createEasyAddress()
            } else {
                model.updateAddress(args.easyAddress?.easyAddressRefCode ?: "")
            }
        }

        // Options must be set before selectItem, because the index from getSelectedOptionIndex
        // points into this list.
        dataBinding.rbgInfoType.setOptionItems(model.options)
        dataBinding.rbgInfoType.selectItem(model.getSelectedOptionIndex(args.easyAddress))

        // For an existing address, its IBAN is given to the model, with an empty string when it is
        // null.
        args.easyAddress?.let {
            model.setSelectedIban(it.iban.orEmpty())
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: InstantPaymentAddressInfoViewModel,
        dataBinding: FragmentInstantPaymentAddressInfoBinding
    ) {
        observe(model.validationEvent) {
            setNextButtonEnabled(dataBinding, it)
        }

        observe(model.selectedOptionChangeEvent) {
            onSelectedOptionChanged(dataBinding, model, it)
        }

        observe(model.accountsLiveData) {
            showAccounts(dataBinding, model, it)
        }

        observe(model.accountsErrorLiveData) {
            updateAccountPickerVisibility(dataBinding, it)
        }

        // The picker's own selection LiveData is forwarded to the model as an account ID, so the
        // model always holds the last chosen account.
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            onAccountSelected(model, it)
        }

        observe(model.accountSaveEvent) {
            onSaveAddressResult(model, it)
        }

        observe(model.accountUpdateEvent) {
            onUpdateAddressResult(model, it)
        }
    }

    private fun updateAccountPickerVisibility(
        binding: FragmentInstantPaymentAddressInfoBinding,
        errorViewState: ErrorViewState
    ) {
        // An error or a fixed account hides the picker. Otherwise it is shown again, for example
        // after a retry succeeds.
        if (errorViewState.isError() || args.selectedAccount != null) {
            binding.accountPicker.visibility = View.GONE
        } else {
            binding.accountPicker.visibility = View.VISIBLE
        }
    }

    private fun onAccountSelected(
        viewModel: InstantPaymentAddressInfoViewModel,
        selectedAccount: SelectedAccount
    ) {
        viewModel.onAccountChanged(selectedAccount.account.accountId)
    }

    private fun onSaveAddressResult(
        viewModel: InstantPaymentAddressInfoViewModel,
        result: SaveAddressResult
    ) {
        // Without OTP the flow goes straight to success. If the entry just below is the landing
        // screen, popping inclusive to it removes the landing screen and this screen. Otherwise
        // only this screen and anything above it are popped.
        if (result.verificationStatus == VerificationStatus.OTP_NOT_REQUIRED) {
            val destinationId =
                findNavController().previousBackStackEntry?.destination?.id
            val popUpTo = if (destinationId == R.id.instantPaymentLandingFragment) {
                R.id.instantPaymentLandingFragment
            } else {
                R.id.instantPaymentAddressInfoFragment
            }

            findNavController().navigate(
                InstantPaymentAddressInfoFragmentDirections.actionInstantPaymentAddressInfoFragmentToInstantPaymentRegisterSuccessFragment2(
                    SuccessArgs(
                        localizedText(LocalizationR.string.success),
                        localizedText(
                            LocalizationR.string.insant_payment_register_success_message,
                            replacementList = listOf(
                                "accountValue" to (viewModel.selectedAccount?.number
                                    ?: ""),
                                "registrationValue" to viewModel.searchValue
                            )
                        ),
                        Animation.SUCCESS,
                        localizedText(LocalizationR.string.go_to_instant_payment),
                        localizedText(LocalizationR.string.return_to_products)
                    )
                ),
                NavOptions.Builder()
                    .setPopUpTo(popUpTo, true)
                    .build()
            )
        } else {
            // Any status other than OTP_NOT_REQUIRED leads to OTP validation, which receives the
            // result, the entered value, the account number (empty if none) and the operation.
            findNavController().navigate(
                InstantPaymentAddressInfoFragmentDirections.actionInstantPaymentAddressInfoFragmentToInstantPaymentOtpValidationFragment(
                    result, viewModel.searchValue,
                    viewModel.selectedAccount?.number ?: "", args.operation
                )
            )
        }
    }

    private fun onUpdateAddressResult(
        viewModel: InstantPaymentAddressInfoViewModel,
        result: SaveAddressResult
    ) {
        // Pops to the landing screen if it is anywhere in the back stack, not only directly below.
        // Otherwise it pops this screen inclusively.
        val entryId =
            findNavController().isFragmentInBackStack(R.id.instantPaymentLandingFragment).takeIf {
                it
            }?.let { R.id.instantPaymentLandingFragment }
                ?: R.id.instantPaymentAddressInfoFragment
        // This check is the opposite of the save path: only OTP_REQUIRED goes to OTP, and every
        // other status is treated as success.
        if (result.verificationStatus == VerificationStatus.OTP_REQUIRED) {
            findNavController().navigate(
                InstantPaymentAddressInfoFragmentDirections.actionInstantPaymentAddressInfoFragmentToInstantPaymentOtpValidationFragment(
                    result, viewModel.searchValue,
                    viewModel.selectedAccount?.number ?: "", args.operation
                )
            )
        } else {
            findNavController().navigate(
                InstantPaymentAddressInfoFragmentDirections.actionInstantPaymentAddressInfoFragmentToInstantPaymentRegisterSuccessFragment2(
                    SuccessArgs(
                        localizedText(LocalizationR.string.success),
                        localizedText(
                            LocalizationR.string.insant_payment_update_success_message,
                            replacementList = listOf(
                                "accountValue" to (viewModel.selectedAccount?.number
                                    ?: ""),
                                "registrationValue" to viewModel.searchValue
                            )
                        ),
                        Animation.SUCCESS,
                        localizedText(LocalizationR.string.go_to_instant_payment),
                        localizedText(LocalizationR.string.return_to_products)
                    )
                ),
                NavOptions.Builder().setPopUpTo(entryId, true).build()
            )
        }
    }

    /**
     * Driven by validationEvent, so the model alone decides when Next can be pressed.
     */
    private fun setNextButtonEnabled(
        binding: FragmentInstantPaymentAddressInfoBinding,
        enabled: Boolean
    ) {
        binding.btnNext.isEnabled = enabled
    }

    private fun onSelectedOptionChanged(
        binding: FragmentInstantPaymentAddressInfoBinding,
        model: InstantPaymentAddressInfoViewModel,
        option: Option
    ) {
        // Switching the type clears the text and filters so a value of one type never carries over
        // into another. The country code field is visible only for phone numbers.
        binding.edtInfo.setTitleText(option.text)
        binding.edtInfo.clear()
        binding.edtInfo.clearFilters()
        binding.edtCountryCode.isVisible(model.isSelectedOptionPhoneNumber())

        val inputType = if (model.isSelectedOptionPhoneNumber()) {
            AppTextField.InputTypes.PHONE_NUMBER
        } else {
            AppTextField.InputTypes.PLAIN_TEXT
        }

        // Special characters are allowed only in phone mode, which is also the only mode that uses
        // the phone input type.
        val allowSpecialCharacters = model.isSelectedOptionPhoneNumber()

        binding.edtInfo.setInputType(inputType)
        binding.edtInfo.setAllowSpecialCharacters(allowSpecialCharacters)

        // When creating, the field is prefilled from the customer's own data. The national ID is
        // locked, and phone and email stay editable. For an unknown code the field stays cleared.
        if (args.operation == AddressOperation.CREATE) {
            when (option.code) {
                "NATIONAL_ID" -> {
                    binding.edtInfo.setInput(model.customerSSN, true)
                    binding.edtInfo.enable(false)
                }

                "PHONE_NUMBER" -> {
                    binding.edtInfo.enable(true)

                    binding.edtCountryCode.setInput(model.phoneCode)
                    binding.edtInfo.setInput(model.phoneNumberOfCustomer, true)
                }

                "EMAIL" -> {
                    binding.edtInfo.enable(true)
                    binding.edtInfo.setInput(model.mailOfCustomer, true)
                }
            }
        } else {
            // When updating, the stored value is restored only when the stored type matches the
            // model's selected option. The comparison uses model.selectedOption, not the option
            // parameter.
            if (args.easyAddress?.accountType?.code == model.selectedOption.code) {
                binding.edtInfo.clear()
                // Mail and national ID store a single value, while phone fills the country code
                // and number separately. Any other type makes error() throw an
                // IllegalStateException.
                when (val registrationValue = args.easyAddress?.registrationValueType) {
                    is MailRegistrationValue,
                    is NationalIdRegistrationValue -> {
                        binding.edtInfo.setInputForce(args.easyAddress?.registrationValue, true)
                    }

                    is PhoneNumberRegistrationValue -> {
                        binding.edtCountryCode.setInputForce(registrationValue.countryCode, true)
                        binding.edtInfo.setInputForce(registrationValue.phoneNumber, true)
                    }

                    else -> error("This registration value type can not be found")
                }
            }

            // This runs after the restore, so for NATIONAL_ID the customer's SSN replaces any
            // restored value and the field is locked. Phone and email only switch editing back on.
            when (option.code) {
                "NATIONAL_ID" -> {
                    binding.edtInfo.setInputForce(model.customerSSN, true)
                    binding.edtInfo.enable(false)
                }

                "PHONE_NUMBER" -> {
                    binding.edtInfo.enable(true)
                }

                "EMAIL" -> {
                    binding.edtInfo.enable(true)
                }
            }
        }
    }

    /**
     * The picker gets a mutable copy of the list, a localized title, the child fragment manager
     * for its dialog and the model's preselected index.
     */
    private fun showAccounts(
        binding: FragmentInstantPaymentAddressInfoBinding,
        model: InstantPaymentAddressInfoViewModel,
        accounts: List<AccountModel>
    ) {
        binding.accountPicker.setAccounts(
            accounts.toMutableList(),
            localizedText(LocalizationR.string.account_selection),
            childFragmentManager,
            model.selectedAccountIndex,
        )
    }
}
