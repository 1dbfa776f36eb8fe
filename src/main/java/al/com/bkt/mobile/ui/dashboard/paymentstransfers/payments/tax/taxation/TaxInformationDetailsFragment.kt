package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.databinding.FragmentTaxInformationDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.TaxAccountMapper
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.util.extensions.imageViewErrorAction

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaxInformationDetailsFragment :
    BaseFragment<TaxPaymentsViewModel, FragmentTaxInformationDetailsBinding>() {

    private val taxAccountMapper: TaxAccountMapper by inject()

    private var accountIcon = 0

    private val navArgs: TaxInformationDetailsFragmentArgs by navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_tax_information_details

    override val viewModel: Lazy<TaxPaymentsViewModel> get() = viewModel()

    override fun bindViewModel(
        model: TaxPaymentsViewModel,
        dataBinding: FragmentTaxInformationDetailsBinding
    ) = dataBinding.run {
        vm = model

        // Balance checks run in the view model's scope, so they outlive this view and are
        // cancelled with the view model.
        balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        kvTaxSerial.keyText = localizedText(R.string.tax_serial_number)
        kvTaxSerial.valueText = navArgs.barcode
        // Business customers see a company-id label; other customers see the personal-id label.
        kvCompanyId.keyText = if (CustomerInfoProviderFactory.isBusiness()) localizedText(R.string.company_id) else localizedText(R.string.personal_id_company_nipt)
        kvCompanyId.valueText = navArgs.ssn

        etDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDescriptionChanged(input)
            }
        })

        // Restores a description kept in the shared view model, so returning to this screen shows
        // the text typed before; it is skipped when empty, which leaves the field as it is.
        if (model.descriptionOnInformationDetails.isNotEmpty()) {
            etDescription.setInput(model.descriptionOnInformationDetails)
        }

        btnNext.click {
            // The event is sent before navigating, on every tap that reaches this handler.
            model.sendTaxPaymentDetailsEvent()
            val navController = findNavController()
            navController.navigate(
                TaxInformationDetailsFragmentDirections.actionToTaxInformationConfirmFragment(
                    model.run {
                        // With no selected account, the text fields fall back to empty strings and
                        // the balance stays null; the review model is built anyway.
                        TaxReviewModel(
                            navArgs.barcode,
                            navArgs.ssn,
                            selectedAccount?.number ?: "",
                            selectedAccount?.branch ?: "",
                            selectedAccount?.description ?: "",
                            accountIcon,
                            selectedAccount?.availableBalance,
                            selectedAccount?.currency ?: "",
                            amount,
                            descriptionOnInformationDetails
                        )
                    }
                )
            )
        }
        imageViewErrorAction?.click {
            // Clears the error view and shows the picker again before reloading, so the new result
            // drives which view is shown.
            layoutErrorAccounts.setErrorViewState(null)
            accountPicker.visible()
            model.getAccounts()
        }
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: TaxPaymentsViewModel,
        dataBinding: FragmentTaxInformationDetailsBinding
    ) {
        observe(model.accountsLiveData) {
            // An empty account list leaves the picker untouched, with no reset.
            if (it.accounts.isNotEmpty()) {
                dataBinding.accountPicker.setAccounts(
                    taxAccountMapper.listMap(it.accounts),
                    localizedText(R.string.account_selection),
                    childFragmentManager,
                    it.accounts.indexOf(model.selectedAccount)
                )
            }
        }
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            model.selectAccount(it.account.accountId)
            // The icon is held in the fragment rather than the view model, so it is only known
            // after the picker emits a selection and starts at 0 otherwise.
            accountIcon = it.account.icon
        }
        observe(model.errorAccountsLiveData) {
            dataBinding.setAccountsErrorViewState(it)
        }
        observe(model.isNextButtonActiveOnInformationDetail()) {
            dataBinding.btnNext.isEnabled = it
        }
        observe(model.dataForAutoCheckBalance) {
            dataBinding.balanceInputComponent.setCheckBalanceData(it)
        }
        observe(dataBinding.balanceInputComponent.amountLiveData) {
            model.onAmountChanged(it.toDouble())
        }
        observe(dataBinding.balanceInputComponent.checkBalanceStatusLiveData) {
            model.onCheckBalanceStatusChanged(it)
        }
    }
}
