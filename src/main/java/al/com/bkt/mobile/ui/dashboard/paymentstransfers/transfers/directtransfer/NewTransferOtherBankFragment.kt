package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.removeSpaces
import al.com.bkt.mobile.databinding.FragmentNewTransferOtherBankBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.isInternationalTransfer
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban.AddBeneficiaryIbanViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.IbanListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewTransferOtherBankFragment : BaseFragment<AddBeneficiaryIbanViewModel, FragmentNewTransferOtherBankBinding>() {
    
    private val navArgs: NewTransferOtherBankFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_new_transfer_other_bank

    override val viewModel: Lazy<AddBeneficiaryIbanViewModel> get() {
        return viewModel()
    }

    override fun bindViewModel(model: AddBeneficiaryIbanViewModel, dataBinding: FragmentNewTransferOtherBankBinding) {
        model.setDomainData(navArgs.data)
        dataBinding.vm = model
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.etName.setValidationFunction(::nameValidation)
        dataBinding.btnNext.click { onNextButtonClicked(model, dataBinding, it) }
        dataBinding.etIban.setIbanListener(object: IbanListener {
            override fun onInvalidIbanInput(invalidIban: String) {
                model.onIbanEntered(invalidIban)
               // Formatting is enabled only when the input starts with an uppercase letter
               if(invalidIban.length == 2) {
                   if(invalidIban.matches("^[A-Z].*$".toRegex())) {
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
        dataBinding.etNickname.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onNicknameEntered(input)
            }
        })
        // Restores the inputs kept in the view model, so they survive the view being recreated.
        dataBinding.etName.setInput(model.beneficiaryNameSurnameEntered, true)
        dataBinding.etNickname.setInput(model.nicknameEntered, true)
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        vModel: AddBeneficiaryIbanViewModel,
        viewBinding: FragmentNewTransferOtherBankBinding
    ) {
        // Only the arrival of IBAN info matters here; the value is ignored and the routing reads
        // the view model state instead.
        observe(vModel.getIbanInfoLiveData()) { handleIbanInfo(vModel) }
        observe(vModel.nextButtonActive) { enabled -> setNextButtonEnabled(viewBinding, enabled = enabled) }
    }

    private fun handleIbanInfo(
        vModel: AddBeneficiaryIbanViewModel
    ) {
        // The expired-ID check is only made for international beneficiaries; when both hold, the
        // error is shown and no navigation happens.
        if (vModel.getNewBeneficiary()?.isInternationalTransfer().isTrue() && vModel.isIdExpired()) {
            vModel.showInternationalExpirationError()
        } else if (vModel.getNewBeneficiary()?.isInternationalTransfer().isTrue()) {
            // Navigation runs before the beneficiary type is set, so the domain data passed to the
            // address screen is built before that update.
            navigateToBeneficiaryAddress()
            vModel.onBeneficiaryTypeSelected(vModel.getIbanOptionIndex())
        } else {
            // With no beneficiary item yet, nothing happens and the user stays on this screen.
            vModel.beneficiaryItemData?.let { navigateToBankAccount(it) }
        }
    }

    private fun setNextButtonEnabled(
        viewBinding: FragmentNewTransferOtherBankBinding,
        enabled: Boolean
    ) {
        viewBinding.btnNext.isEnabled = enabled
    }

    private fun nameValidation(input: String): Boolean {
        // A name of only whitespace counts as invalid.
        return input.isNotBlank()
    }


    private fun navigateToBeneficiaryAddress() {
        val vModel = vModel()
        val binding = getBinding()

        // Navigation is silently skipped while the name field is not valid, even though IBAN info
        // has arrived.
        if(binding.etName.currentStatus == AppTextField.Status.VALID) {
            // An existing name on the beneficiary is kept; the typed name fills in only a null or
            // empty one.
            if (vModel.getNewBeneficiary()?.nameSurname.isNullOrEmpty().isTrue()) {
                vModel.updateBeneficiaryNameSurname(binding.etName.currentInput)
            }

            val action = NewTransferInternationalFragmentDirections.actionToBeneficiaryAddressFragment(
                vModel.getUpdatedDomainData()
            )
            findNavController().navigate(action)
        }
    }

    private fun navigateToBankAccount(beneficiaryItem: BeneficiaryItem) {
        val action = NewTransferOtherBankFragmentDirections.actionToGraphTransferToBankAccount(beneficiaryItem)
        findNavController().navigate(action)
    }


    private fun onNextButtonClicked(
        vModel: AddBeneficiaryIbanViewModel,
        binding: FragmentNewTransferOtherBankBinding,
        view: AppButton
    ) {
        // Spaces added by IBAN formatting are stripped before the check; navigation follows from
        // the IBAN info observer, not from this call.
        vModel.checkIbanMainAccount(binding.etIban.currentInput.removeSpaces(), "")
    }
}
