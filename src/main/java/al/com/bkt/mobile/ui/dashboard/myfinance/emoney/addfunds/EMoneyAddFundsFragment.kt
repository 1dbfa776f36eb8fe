/*
 * Collects an account and an amount for adding funds to e-money, then hands the result to the
 * review screen. bindViewModel passes the customer number from the nav arguments to the view model
 * and gives the balance input the view model's coroutine scope. It also wires the next and retry
 * buttons, then calls initObserver. initObserver links the view model's LiveData with the account
 * picker and the balance input in both directions.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.addfunds

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentEmoneyAddFundsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.EMoneyFlow
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EMoneyAddFundsFragment :
    BaseFragment<EMoneyAddFundsViewModel, FragmentEmoneyAddFundsBinding>() {

    private val args by navArgs<EMoneyAddFundsFragmentArgs>()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_emoney_add_funds
    override val viewModel: Lazy<EMoneyAddFundsViewModel>
        get() = viewModel()

    override fun bindViewModel(model: EMoneyAddFundsViewModel, dataBinding: FragmentEmoneyAddFundsBinding) {
        dataBinding.vm = model
        model.setCustomerNumber(args.customerNumber)
        // Balance checks started by the component run in viewModelScope, so they are cancelled
        // when the view model is cleared.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
        dataBinding.btnNext.click {
            with (model) {
                // The item is taken from the view model's state at tap time. ADD_FUNDS tells the
                // review screen which direction this flow takes.
                val action = EMoneyAddFundsFragmentDirections.actionEMoneyAddFundsFragmentToEMoneyReviewFragment(
                    getEMoneyItem(), EMoneyFlow.ADD_FUNDS
                )
                findNavController().navigate(action)
            }
        }
        dataBinding.layoutErrorAccounts.ivTryAgain.click {
            // Retrying reloads the account list after a load failure.
            model.getAccounts()
        }
        initObserver(model, dataBinding)
    }

    fun initObserver(model: EMoneyAddFundsViewModel, dataBinding: FragmentEmoneyAddFundsBinding) {
        with(model) {
            // selectedAccountIndex is read each time a list arrives, so a redelivered list keeps
            // the view model's current selection.
            observe(accountsLiveData) { accounts ->
                dataBinding.accountPicker.setAccounts(
                    accounts.toMutableList(), localizedText(R.string.account_selection),
                    childFragmentManager, selectedAccountIndex
                )
            }
            // A picker selection flows back to the view model by account id only.
            observe(dataBinding.accountPicker.selectedAccountLiveData) { selectedAccountValue ->
                onAccountSelected(selectedAccountValue.account.accountId)
            }
            observe(dataForAutoCheckBalance) { checkBalanceData ->
                dataBinding.balanceInputComponent.setCheckBalanceData(checkBalanceData)
            }
            observe(dataBinding.balanceInputComponent.amountLiveData) {
                // The component's amount is converted to Double before the view model sees it.
                onAmountChanged(it.toDouble())
            }
            observe(dataBinding.balanceInputComponent.checkBalanceStatusLiveData) {
                onCheckBalanceStatusChanged(it)
            }
        }
    }
}
