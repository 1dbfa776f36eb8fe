package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.FragmentTransferToMobileDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.formatAsMobileNo
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferToMobileInformationFragment :
    NavigationFragment<TransferToMobileViewModel, FragmentTransferToMobileDetailsBinding>() {

    private val navArgs: TransferToMobileInformationFragmentArgs by navArgs()

    private val accountMapper: AccountMapper by inject()
    private val beneficiaryIconUtil: BeneficiaryIconUtil by inject()
    private val tokenProvider: TokenProvider by inject()
    private var successDescription: String? = null

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_details
    }

    override val viewModel: Lazy<TransferToMobileViewModel> get() {
        return viewModel()
    }

    override fun bindViewModel(model: TransferToMobileViewModel, dataBinding: FragmentTransferToMobileDetailsBinding) {
        dataBinding.vm = model
        // The flow must be set before the checks below, which branch on model.transferFlow.
        model.initTransferFlow(navArgs.transferFlow)
        // Balance checks run in the view model's scope, so they are cancelled with the view model
        // rather than with this view.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        val beneficiaryItem = navArgs.beneficiaryItem
        model.setSelectedBeneficiary(beneficiaryItem)

        dataBinding.tvBeneficiaryName.text = beneficiaryItem.user.name

        dataBinding.tvBeneficiaryMobileNo.formatAsMobileNo(beneficiaryItem.phoneNumber.orEmpty())

        val beneficiaryImagePath = beneficiaryIconUtil.toBeneficiaryImagePath(beneficiaryItem.imagePath)
        dataBinding.imgProfile.setBeneficiaryImagePath(beneficiaryImagePath, tokenProvider.accessToken, beneficiaryItem.user)

        val todayDateSelection = Today(requireContext())
        dataBinding.datepicker.setDateSelection(todayDateSelection.startDate, todayDateSelection.endDate)

        // Details are marked optional only when requesting money; for other flows no secondary
        // title is shown.
        if (model.transferFlow == TransferFlow.MONEY_REQUEST) {
            dataBinding.edtDetails.setSecondaryTitleVisibility(true)
            dataBinding.edtDetails.setSecondaryTitleText(localizedText(R.string.optional))
        } else {
            dataBinding.edtDetails.setSecondaryTitleVisibility(false)
        }

        dataBinding.edtDetails.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.onDetailsChanged(input)
            }
        })
        // Restores details the view model kept across view recreation; an empty value is skipped
        // so the field keeps its own default.
        if (model.details.isNotEmpty()) {
            dataBinding.edtDetails.setInput(model.details)
        }

        // Pre-fill details and amount from the given transfer item
        if (navArgs.transferItem != null) {
            // The transfer item's name and amount overwrite any details restored from the view
            // model above, so a pre-filled item wins over earlier input.
            dataBinding.edtDetails.setInput(navArgs.transferItem!!.name, true)
            // The amount goes through its string form into BigDecimal, so the decimal digits shown
            // match the printed value rather than the binary double (for example 0.1 stays 0.1).
            dataBinding.balanceInputComponent.setAmount(navArgs.transferItem!!.amount.value.toString().toBigDecimal(), true)
        }

        dataBinding.btnNext.click {
            // Navigation needs a selected account and currency; without a selected account the
            // click does nothing, and the currency is asserted non-null, so an entered amount is
            // assumed to come with a chosen currency.
            if (model.isAmountEntered()) {
                findNavController().navigate(
                    TransferToMobileInformationFragmentDirections.actionTransferMobileToTransferMobileReview(
                        transferFlow = navArgs.transferFlow, reviewItem = TransferToMobileReviewItem(
                            selectedFromAccount = model.selectedAccount ?: return@click,
                            selectedToBeneficiary = navArgs.beneficiaryItem,
                            transferAmount = model.amount,
                            selectedCurrency = model.selectedCurrency!!,
                            transferDate = dataBinding.datepicker.getDate(),
                            details = model.details
                        )
                    )
                )
            } else {
                information(R.string.error_amount_field_is_required)
            }
        }

        // In a money request the account receives money, so the labels are swapped: "from" names
        // the other party and the account row reads "to".
        if (navArgs.transferFlow == TransferFlow.MONEY_REQUEST) {
            successDescription = localizedText(R.string.money_request_success_description)
            dataBinding.tvTo.text = localizedText(R.string.request_money_from)
            dataBinding.tvFrom.text = localizedText(R.string.text_to)
        } else {
            successDescription = localizedText(R.string.transfer_to_bank_account_success_description)
            dataBinding.tvTo.text = localizedText(R.string.send_money_to)
            dataBinding.tvFrom.text = localizedText(R.string.text_from)
        }

        // Clears the error state and shows the picker again before reloading, so the retry
        // replaces the error view.
        dataBinding.layoutfromAccountError.tvTryAgain.click {
            dataBinding.layoutfromAccountError.errorViewState = null
            dataBinding.accountPicker.visible()
            model.getAccounts()
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(model: TransferToMobileViewModel, dataBinding: FragmentTransferToMobileDetailsBinding) {
        observe(model.accountsLiveData) { response ->
            if (response.accounts.isNotEmpty()) {
                dataBinding.accountPicker.setAccounts(
                    accountMapper.listMap(response.accounts),
                    title = localizedText(R.string.account_selection),
                    fragmentManager = childFragmentManager,
                    initialIndex = response.accounts.indexOf(model.selectedAccount)
                )
            }
        }
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            model.selectedAccountChanged(it.account)
        }
        observe(model.fromAccountLiveData) {
            dataBinding.setFromAccountErrorViewState(it)
        }

        // Only outgoing transfers check the balance; a money request takes just the currency, with
        // an empty string when none is set.
        observe(model.dataForAutoCheckBalance) {
            if(navArgs.transferFlow != TransferFlow.MONEY_REQUEST){
                dataBinding.balanceInputComponent.setCheckBalanceData(it)
            }else{
                dataBinding.balanceInputComponent.setCurrency(it.currency.orEmpty())
            }
        }
        observe(dataBinding.balanceInputComponent.amountLiveData) {
            // The amount reaches the model as a Double.
            model.onAmountChanged(it.toDouble())
        }

        observe(dataBinding.balanceInputComponent.checkBalanceStatusLiveData) {
            model.onCheckBalanceStatusChanged(it)
        }
    }
}
