/*
 * Drives the amount step of adding a savings account: it passes the savings account from the
 * navigation arguments to an activity-scoped view model, fills the account-class radio group, and
 * connects the account picker, balance input and interest field to that view model's LiveData.
 * Choosing a class or tapping retry fetches data again, and each new class list starts a combined
 * fetch of accounts and interest. Next only asks the view model to validate; the fragment moves on
 * to the summary only when validateMinimumAmountAction fires. Reads of savingsAccount rely on
 * setSavingAccount having already run in bindViewModel.
 */
package al.com.bkt.mobile.ui.account.addaccount

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.account.InterestResponse
import al.com.bkt.mobile.databinding.FragmentAddAccountSavingsAmountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.account.addaccount.model.AccountSummary
import al.com.bkt.mobile.ui.account.addaccount.model.AddAccountType
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AddAccountSavingsAmountFragment :
    NavigationFragment<AddAccountViewModel, FragmentAddAccountSavingsAmountBinding>() {

    /**
     * Resolved lazily and read through the navArgs getter at the end of the class.
     */
    private val navArgsLazy: NavArgsLazy<AddAccountSavingsAmountFragmentArgs> = navArgs()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_add_account_savings_amount

    // Shared with the hosting activity so all add-account steps use one view model
    override val viewModel: Lazy<AddAccountViewModel> get() = activityViewModel()

    override fun bindViewModel(
        model: AddAccountViewModel,
        dataBinding: FragmentAddAccountSavingsAmountBinding
    ) {
        dataBinding.vm = model
        model.sendNewAccountDetailsEvent()
        // This must run before anything below reads model.savingsAccount, including the currency
        // lookup two steps later.
        model.setSavingAccount(navArgs.savingsAccount)

        // Balance checks run in the view model's scope, so they are cancelled only when the
        // activity-scoped view model is cleared, not when this fragment's view is destroyed.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        // The interest field stays read-only; bindInterestRate enables it only for as long as it
        // takes to write the rate.
        dataBinding.edtInterest.enable(false)

        // Shows any class names the view model already holds, plus the saved selection, before the
        // new fetch; a null value gives an empty list.
        dataBinding.rbgAccountClass.setItems(model.accountClassesNamesLiveData.value.orEmpty())
        dataBinding.rbgAccountClass.selectItem(model.selectedAccountClassIndex)
        // The !! throws if no currency has been chosen yet.
        model.getAccountClasses(model.savingsAccount.selectedCurrency!!.code)

        dataBinding.rbgAccountClass.setOnItemClickListener {
            onAccountClassSelected(model, it)
        }

        dataBinding.btnNext.click {
            onNextClicked(model, it)
        }

        dataBinding.layoutErrorAccounts.ivTryAgain.click {
            retryAccounts(model, it)
        }

        dataBinding.layoutErrorInterestRate.ivTryAgain.click {
            retryInterestRate(model, it)
        }

        observeViewModel(model, dataBinding)
    }

    private fun onAccountClassSelected(model: AddAccountViewModel, index: Int) {
        model.setAccountClass(index)
        // The interest rate depends on both the class and the currency, so changing the class
        // fetches it again.
        model.getAccountInterest(model.savingsAccount.selectedCurrency!!.code)
    }

    private fun onNextClicked(model: AddAccountViewModel, button: AppButton) {
        model.setAccountClassAndValidate()
    }

    private fun retryAccounts(
        model: AddAccountViewModel,
        view: ImageView
    ) {
        model.getAccounts()
    }

    private fun retryInterestRate(
        model: AddAccountViewModel,
        view: ImageView
    ) {
        model.getAccountInterest(model.savingsAccount.selectedCurrency!!.code)
    }

    private fun observeViewModel(
        model: AddAccountViewModel,
        dataBinding: FragmentAddAccountSavingsAmountBinding
    ) {
        observe(model.accountsLiveData) {
            // The pre-selected index is that of the previously chosen account, or -1 when indexOf
            // does not find it in the new list.
            showAccountPicker(dataBinding, this, model, it)
        }
        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            onAccountSelected(model, it)
        }
        observe(model.interestLiveData) {
            bindInterestRate(model, dataBinding, it)
        }
        observe(model.dataForAutoCheckBalance) {
            applyCheckBalanceData(dataBinding, it)
        }
        observe(dataBinding.balanceInputComponent.amountLiveData) {
            onAmountEntered(model, it)
        }
        observe(dataBinding.balanceInputComponent.checkBalanceStatusLiveData) {
            onCheckBalanceStatusChanged(model, it)
        }
        observe(model.errorAccountsLiveData) {
            showAccountsError(dataBinding, it)
        }
        observe(model.errorInterestRateLiveData) {
            showInterestRateError(dataBinding, it)
        }
        // Validation success arrives as a Unit event, and that event is the only route to the
        // summary screen.
        observe(model.validateMinimumAmountAction) {
            onValidateMinimumAmount(this, it)
        }
        observe(model.accountClassesNamesLiveData) {
            // Each emission of class names reapplies the selection and starts another
            // accounts-and-interest fetch.
            bindAccountClasses(dataBinding, model, this, it)
        }
    }

    private fun onAmountEntered(model: AddAccountViewModel, amount: BigDecimal) {
        // Converting to Double drops any precision of the BigDecimal that a double cannot hold.
        model.onAmountChanged(amount.toDouble())
    }

    private fun onCheckBalanceStatusChanged(model: AddAccountViewModel, status: CheckBalanceStatus) {
        model.onCheckBalanceStatusChanged(status)
    }

    private fun showAccountsError(
        dataBinding: FragmentAddAccountSavingsAmountBinding,
        state: ErrorViewState
    ) {
        dataBinding.accountsErrorViewState = state
    }

    private fun showInterestRateError(
        dataBinding: FragmentAddAccountSavingsAmountBinding,
        state: ErrorViewState
    ) {
        dataBinding.interestRateErrorViewState = state
    }

    private fun onValidateMinimumAmount(
        fragment: AddAccountSavingsAmountFragment,
        it: Unit
    ) {
        fragment.navigateToSummary()
    }

    private fun bindAccountClasses(
        dataBinding: FragmentAddAccountSavingsAmountBinding,
        model: AddAccountViewModel,
        fragment: AddAccountSavingsAmountFragment,
        list: List<String>
    ) {
        dataBinding.rbgAccountClass.setItems(list)
        // With an empty list the group stays empty and neither accounts nor interest are
        // requested.
        if (list.isNotEmpty()) {
            dataBinding.rbgAccountClass.setDefaultSelectedItem(model.selectedAccountClassIndex)
            model.setAccountClass(model.selectedAccountClassIndex)
            // Here the currency comes from the navigation arguments, whereas the other fetches use
            // model.savingsAccount.
            model.getAccountsAndAccountInterest(fragment.navArgs.savingsAccount.selectedCurrency!!.code)
        }
    }

    private fun showAccountPicker(
        dataBinding: FragmentAddAccountSavingsAmountBinding,
        fragment: AddAccountSavingsAmountFragment,
        model: AddAccountViewModel,
        accounts: List<AccountModel>
    ) {
        dataBinding.accountPicker.setAccounts(
            accounts.toMutableList(),
            fragment.localizedText(R.string.account_selection),
            fragment.childFragmentManager,
            accounts.indexOf(model.savingsAccount.selectedAccount)
        )
    }

    private fun onAccountSelected(model: AddAccountViewModel, selected: SelectedAccount) {
        // Only the accountId of the picked account goes to the view model.
        model.onAccountSelected(selected.account.accountId)
    }

    private fun bindInterestRate(
        model: AddAccountViewModel,
        dataBinding: FragmentAddAccountSavingsAmountBinding,
        interestResponse: InterestResponse
    ) {
        // Stored on savingsAccount so that the rate goes into the AccountSummary built in
        // navigateToSummary.
        model.savingsAccount.interestRate = interestResponse.interestRate

        // This is an exact string match: "0" hides the field and shows the info text, while "0.00"
        // or "2.5" take the else branch, and "2.5" is shown as "2.5%".
        if (interestResponse.interestRate == "0") {
            dataBinding.edtInterest.gone()
            dataBinding.tvInterestInfo.visible()
        } else {
            // The field is enabled only while its text is set, then disabled again so that it
            // stays read-only.
            dataBinding.edtInterest.enable(true)
            dataBinding.edtInterest.setInput(model.savingsAccount.interestRate + "%")
            dataBinding.edtInterest.enable(false)
            dataBinding.edtInterest.visible()
            dataBinding.tvInterestInfo.gone()
        }

    }

    private fun applyCheckBalanceData(
        dataBinding: FragmentAddAccountSavingsAmountBinding,
        data: CheckBalanceData
    ) {
        dataBinding.balanceInputComponent.setCheckBalanceData(data)
    }

    private fun navigateToSummary() {
        // Takes the account information and savings account from the view model as they stand when
        // validation succeeds.
        val accountSummary = AccountSummary(
            vModel().accountInformation,
            vModel().savingsAccount,
            AddAccountType.SAVINGS
        )
        findNavController().navigate(
            AddAccountSavingsAmountFragmentDirections.actionAddSavingsAccountSummaryFragment(
                accountSummary
            )
        )
    }

    /**
     * Declaring this as a getter over navArgsLazy means the arguments are read on first access,
     * not when the fragment is constructed.
     */
    private val navArgs: AddAccountSavingsAmountFragmentArgs
        get() = navArgsLazy.value
}
