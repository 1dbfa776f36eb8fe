/*
 * Lets the user answer a pending money request by choosing a debit account, entering details and a
 * date, and then moving on to confirmation. The transaction being answered comes from an
 * activity-scoped PendingMoneyRequestViewModel. State for this screen lives in
 * CustomerInsightMoneyRequestViewModel, and bindViewModel wires each of its LiveData streams to a
 * small private handler. On Next, the details, date and local amount are copied into the shared
 * model, and navigation carries the selected account as an argument.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.customerinsightdetail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.common.smartviews.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.databinding.FragmentMoneyRequestBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import al.com.bkt.mobile.uicomponents.balanceinputview.BalanceInputViewState
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.widget.ImageView

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerInsightMoneyRequestFragment :
    NavigationFragment<CustomerInsightMoneyRequestViewModel, FragmentMoneyRequestBinding>() {

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_money_request
    override val viewModel: Lazy<CustomerInsightMoneyRequestViewModel>
        get() = viewModel()

    private val accountMapper: AccountMapper by inject()
    private val beneficiaryIconUtil: BeneficiaryIconUtil by inject()
    private val tokenProvider: TokenProvider by inject()
    /**
     * Activity-scoped, so it is the same instance other fragments in this activity use: it
     * supplies transactionItem to this screen and receives description, transferDate and
     * localAmount from it.
     */
    private val pendingMoneyRequestViewModel: PendingMoneyRequestViewModel by activityViewModel()

    override fun bindViewModel(model: CustomerInsightMoneyRequestViewModel, dataBinding: FragmentMoneyRequestBinding) {
        dataBinding.apply {
            // Balance checks run in the view model's scope, so any check still in flight is
            // cancelled when that view model is cleared rather than when this view is destroyed.
            balanceLabelComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
            edtDetails.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                override fun onAppTextFieldTextChanged(input: String) {
                    model.onDetailsChanged(input)
                }
            })
            // Puts back details text the view model kept when the view is rebuilt; skipped when
            // empty so the field is not overwritten with nothing.
            if (model.detailsText.isNotEmpty()) {
                edtDetails.setInput(model.detailsText)
            }

            with(model) {
                observe(accountsLiveData) { response ->
                    showAccounts(dataBinding, this@CustomerInsightMoneyRequestFragment, model, response)
                }
                observe(accountPicker.selectedAccountLiveData) { selectedAccount ->
                    onSelectedAccountChanged(this@CustomerInsightMoneyRequestFragment, model, selectedAccount)
                }
                // The non-null assertion throws if dataForAutoCheckBalance ever emits null.
                observe(dataForAutoCheckBalance) { data ->
                    bindBalanceCheckData(this@apply, data!!)
                }
                observe(balanceLabelComponent.checkBalanceStatusLiveData) { status ->
                    onCheckBalanceStatusChanged(this, status)
                }
                observe(localAmountLiveData) { amount ->
                    onLocalAmountChanged(this, dataBinding, this@CustomerInsightMoneyRequestFragment, amount)
                }
                observe(errorAccountsLiveData) { errorState ->
                    showAccountsError(dataBinding, errorState)
                }
                observe(isNextButtonActive) { isActive ->
                    setNextButtonEnabled(dataBinding, isActive)
                }
            }

            //Display beneficiary info for selected transaction
            pendingMoneyRequestViewModel.transactionItem?.let {
                // Every beneficiary field below is filled only when a transaction item exists;
                // without one, the header stays empty and the date picker keeps its default
                // selection.
                val beneficiaryImagePath = beneficiaryIconUtil.toBeneficiaryImagePath(it.imagePathItem)
                imgProfile.setBeneficiaryImagePath(
                    beneficiaryImagePath,
                    tokenProvider.accessToken,
                    it.user
                )
                tvBeneficiaryName.text = it.user?.name
                tvCustomerNumber.text = it.customerNumber
                // Presets the date picker to the start and end of the Today quick selection.
                val today = Today(requireContext())
                datepicker.setDateSelection(today.startDate, today.endDate)
            }

            btnNext.click { onNextClicked(this@CustomerInsightMoneyRequestFragment, this, model, it) }
            layoutErrorAccounts.ivTryAgain.click { retryLoadAccounts(model, it) }
        }
    }

    /**
     * Only reloads the accounts; the error view is updated through errorAccountsLiveData, not
     * here.
     */
    private fun retryLoadAccounts(model: CustomerInsightMoneyRequestViewModel, @Suppress("UNUSED_PARAMETER") it: ImageView) {
        model.getAccounts()
    }

    private fun showAccounts(
        binding: FragmentMoneyRequestBinding,
        fragment: CustomerInsightMoneyRequestFragment,
        model: CustomerInsightMoneyRequestViewModel,
        response: AccountResponse
    ) {
        // An empty account list leaves the picker as it was. The preselected index is the position
        // of the view model's selected account in the raw list, or -1 when that account is null or
        // not in it.
        if (response.accounts.isNotEmpty()) {
            binding.accountPicker.setAccounts(
                fragment.accountMapper.listMap(response.accounts).toMutableList(),
                fragment.localizedText(R.string.account_selection),
                fragment.childFragmentManager,
                response.accounts.indexOf(model.getSelectedAccount())
            )
        }
    }

    /**
     * Account changes are dropped when the shared model has no transaction item, because
     * selectedAccountChanged needs one.
     */
    private fun onSelectedAccountChanged(fragment: CustomerInsightMoneyRequestFragment, model: CustomerInsightMoneyRequestViewModel, selectedAccount: SelectedAccount) {
        val transactionItem = fragment.pendingMoneyRequestViewModel.transactionItem
        if (transactionItem != null) {
            model.selectedAccountChanged(selectedAccount.account, transactionItem)
        }
    }

    private fun bindBalanceCheckData(binding: FragmentMoneyRequestBinding, data: LabelCheckBalanceData) {
        binding.balanceLabelComponent.setCheckBalanceData(data)
    }

    private fun onCheckBalanceStatusChanged(model: CustomerInsightMoneyRequestViewModel, checkBalanceStatus: CheckBalanceStatus) {
        model.onCheckBalanceStatusChanged(checkBalanceStatus)
    }

    private fun onLocalAmountChanged(model: CustomerInsightMoneyRequestViewModel, binding: FragmentMoneyRequestBinding, fragment: CustomerInsightMoneyRequestFragment, amount: Double?) {
        // Shows the warning only for a non-null amount that fails isLocalAmountValid. No branch
        // here clears it when the amount becomes valid, so any reset has to come from elsewhere.
        if (amount != null && model.isLocalAmountValid().not()) {
            binding.balanceLabelComponent.setState(
                BalanceInputViewState.Information(fragment.localizedText(R.string.money_request_debited_amount_warning_message), null)
            )
        }
    }

    private fun showAccountsError(binding: FragmentMoneyRequestBinding, errorState: ErrorViewState) {
        // Goes through the data-binding variable, so the layout decides how the error is shown.
        binding.accountsErrorViewState = errorState
    }

    private fun setNextButtonEnabled(binding: FragmentMoneyRequestBinding, isActive: Boolean) {
        binding.btnNext.isEnabled = isActive
    }

    private fun onNextClicked(
        fragment: CustomerInsightMoneyRequestFragment,
        binding: FragmentMoneyRequestBinding,
        model: CustomerInsightMoneyRequestViewModel,
        @Suppress("UNUSED_PARAMETER") it: AppButton
    ) {
        // All three values are written to the shared model before navigating, so they are already
        // there when the next screen opens.
        fragment.pendingMoneyRequestViewModel.description = binding.edtDetails.currentInput
        fragment.pendingMoneyRequestViewModel.transferDate = binding.datepicker.date
        // Reads the LiveData value directly, so it is null if no amount has been posted yet.
        fragment.pendingMoneyRequestViewModel.localAmount = model.localAmountLiveData.value
        fragment.navigateToConfirmation()
    }

    /**
     * Navigates only when the view model has a selected account. Otherwise the click still stores
     * the values above but stays on this screen.
     */
    private fun navigateToConfirmation() {
        vModel().getSelectedAccount()?.also {
            findNavController().navigate(
                CustomerInsightMoneyRequestFragmentDirections.actionCustomerInsightMoneyRequestFragmentToMoneyRequestConfirmationFragment(it)
            )
        }
    }
}
