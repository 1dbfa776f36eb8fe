/*
 * Shows the details step of a treasury payment: it copies the navigation argument into the view
 * model, renders its liabilities in an expandable list, lets the user pick a debit account and
 * type a description, and navigates to the summary on Next. The view model, the account picker and
 * the balance label pass data in a loop through LiveData. The view model publishes accounts for
 * the picker, and the picker's selection goes back as an index. The view model then emits
 * balance-check data for the label, and the label's resulting status is passed back to the view
 * model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.common.smartviews.balanceinput.LabelCheckBalanceData
import al.com.bkt.mobile.databinding.FragmentTreasuryPaymentDetailsBinding
import al.com.bkt.mobile.databinding.ItemUnpaidLiabilitiesBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model.EconomicAccountItem
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBinding

import android.view.ViewGroup

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

class TreasuryPaymentDetailsFragment : BaseFragment<TreasuryPaymentDetailsViewModel, FragmentTreasuryPaymentDetailsBinding>() {

    /**
     * Filled lazily from the fragment's arguments bundle through
     * TreasuryPaymentDetailsFragmentArgs.fromBundle, so reading it throws if the required payment
     * details are missing.
     */
    private val args: TreasuryPaymentDetailsFragmentArgs by navArgs()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_treasury_payment_details

    override val viewModel: Lazy<TreasuryPaymentDetailsViewModel> get() = viewModel()

    override fun bindViewModel(
        model: TreasuryPaymentDetailsViewModel,
        dataBinding: FragmentTreasuryPaymentDetailsBinding
    ) {
        dataBinding.vm = model
        // Hands the label the view model's scope, which is cancelled when the view model is
        // cleared rather than when this view is destroyed.
        dataBinding.balanceLabelComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        // Must run before setData below, which reads treasuryPaymentDetails back to build both the
        // header count and the list rows.
        model.treasuryPaymentDetails.set(args.paymentDetails)

        dataBinding.appBtnNext.click { onNextClick(model) }
        dataBinding.layoutErrorAccounts.ivTryAgain.click { onTryAgainClick(model) }
        dataBinding.etDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.setDescription(input)
            }
        })

        // The header row pairs a localized label with liabilitiesNr. The rows are the economic
        // accounts, or an empty list if the details are null.
        dataBinding.expandableLiabilities.setData(
            displayItem = Pair(
                localizedText(R.string.number_of_liabilities_to_paid),
                model.treasuryPaymentDetails.get()?.liabilitiesNr
            ), listItems = model.treasuryPaymentDetails.get()?.economicAccounts ?: emptyList(),
            displayItemBinder = { topKeyValue, parent ->
                createKeyValueView(topKeyValue, parent)
            }, listItemBinder = { item, parent ->
                createLiabilityView(item, parent)
            })

        // Focus goes to the description field once the rest of the screen is bound.
        dataBinding.etDescription.requestEditTextFocus()

        observeViewModel(model, dataBinding)
    }

    /**
     * Sends the details event to the view model first, then navigates with the detailsItem held by
     * the view model.
     */
    private fun onNextClick(viewModel: TreasuryPaymentDetailsViewModel) {
        viewModel.sendTreasuryPaymentDetailsEvent()
        navigateToSummary()
    }

    private fun onTryAgainClick(viewModel: TreasuryPaymentDetailsViewModel) {
        viewModel.getAccounts()
    }

    /**
     * Builds the header row; the value is shown through toString, so any type can sit in the
     * pair's second slot.
     */
    private fun createKeyValueView(keyValue: Pair<String, Any?>, parent: ViewGroup) =
        ItemDropDownKeyValueBinding.inflate(layoutInflater, parent, false)
            .apply {
                txtKey.text = keyValue.first
                txtValue.text = keyValue.second.toString()
            }
            .root

    /**
     * Each liability row is rendered by data binding from the bound EconomicAccountItem.
     */
    private fun createLiabilityView(liability: EconomicAccountItem, parent: ViewGroup?) =
        ItemUnpaidLiabilitiesBinding.inflate(layoutInflater, parent, false)
            .apply {
                account = liability
            }
            .root

    private fun observeViewModel(
        viewModel: TreasuryPaymentDetailsViewModel,
        dataBinding: FragmentTreasuryPaymentDetailsBinding
    ) {
        // Every new account list rebuilds the picker, including after a retry from the error
        // layout calls getAccounts again.
        observe(viewModel.accountListForPickerLiveData) { list ->
            showAccountPicker(dataBinding, viewModel, list)
        }
        observe(viewModel.accountListErrorLiveData) {
            showAccountsError(dataBinding, it)
        }
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            onAccountSelected(viewModel, it)
        }
        observe(viewModel.dataForAutoCheckBalance) {
            onCheckBalanceData(dataBinding, it)
        }
        observe(dataBinding.balanceLabelComponent.checkBalanceStatusLiveData) {
            onCheckBalanceStatus(viewModel, it)
        }
    }

    private fun onAccountSelected(
        viewModel: TreasuryPaymentDetailsViewModel,
        selectedAccount: SelectedAccount
    ) {
        // Only the picker position is passed; the view model resolves it against its own account
        // list.
        viewModel.onAccountSelected(selectedIndex = selectedAccount.position)
    }

    private fun onCheckBalanceData(
        dataBinding: FragmentTreasuryPaymentDetailsBinding,
        balanceData: LabelCheckBalanceData
    ) {
        dataBinding.balanceLabelComponent.setCheckBalanceData(balanceData)
    }

    private fun onCheckBalanceStatus(
        viewModel: TreasuryPaymentDetailsViewModel,
        status: CheckBalanceStatus
    ) {
        viewModel.onCheckBalanceStatusChanged(status = status)
    }

    private fun showAccountPicker(
        dataBinding: FragmentTreasuryPaymentDetailsBinding,
        viewModel: TreasuryPaymentDetailsViewModel,
        list: List<al.com.bkt.mobile.uicomponents.accountpicker.AccountModel>
    ) {
        // initialIndex comes from the view model, so a list delivered again keeps the account
        // chosen earlier.
        dataBinding.accountPicker.setAccounts(
            accounts = list,
            title = localizedText(R.string.account_selection),
            fragmentManager = childFragmentManager,
            initialIndex = viewModel.selectedAccountIndex
        )
    }

    private fun showAccountsError(
        dataBinding: FragmentTreasuryPaymentDetailsBinding,
        errorViewState: ErrorViewState
    ) {
        // Stored as a binding variable; the layout decides from it how the account error area
        // looks.
        dataBinding.accountsErrorViewState = errorViewState
    }

    private fun navigateToSummary() {
        // Reads detailsItem through vModel() rather than a passed-in model, after onNextClick has
        // sent the details event.
        val item = vModel().detailsItem

        findNavController().navigate(
            TreasuryPaymentDetailsFragmentDirections.actionTreasuryPaymentDetailsFragmentToTreasuryPaymentSummaryFragment(
                item
            )
        )
    }

}
