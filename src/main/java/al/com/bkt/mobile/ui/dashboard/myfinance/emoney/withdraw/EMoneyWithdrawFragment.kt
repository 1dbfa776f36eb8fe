/*
 * Drives an e-money withdrawal screen. The bound view model gets the navigation arguments first,
 * then every amount edit and account choice. The Next button carries the model's eMoneyItem to the
 * review screen, and accounts flow back from the model into the picker through accountsLiveData.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.withdraw

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentEMoneyWithdrawBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.EMoneyFlow
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EMoneyWithdrawFragment : BaseFragment<EMoneyWithdrawViewModel, FragmentEMoneyWithdrawBinding>() {

    private val args: EMoneyWithdrawFragmentArgs by navArgs()

    override val viewModel: Lazy<EMoneyWithdrawViewModel>
        get() = viewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_e_money_withdraw

    override fun bindViewModel(model: EMoneyWithdrawViewModel, dataBinding: FragmentEMoneyWithdrawBinding) {
        dataBinding.vm = model

        // Runs before any listener or observer is attached, so the model already has currency and
        // customer number when the first callback reaches it.
        model.setArgs(args.currency, args.customerNumber)

        dataBinding.edtAmount.setAmountChangeListener { amountValue, _ ->
            val amount = amountValue.toDouble()
            // A zero amount only shows an error; it is still passed to setAmount below.
            if (amount == 0.0){
                dataBinding.edtAmount.setError(localizedText(R.string.error_invalid_amount))
            }else{
                dataBinding.edtAmount.clearError()
            }
            model.setAmount(amount)
        }

        dataBinding.layoutErrorAccounts.ivTryAgain.click {
            model.getWithdrawAccounts()
        }

        dataBinding.btnNext.click {
            findNavController().navigate(
                EMoneyWithdrawFragmentDirections.actionWithdrawToReviewFragment(model.eMoneyItem, EMoneyFlow.WITHDRAW)
            )
        }

        initObservers(model, dataBinding)
    }

    fun initObservers(
        model: EMoneyWithdrawViewModel,
        dataBinding: FragmentEMoneyWithdrawBinding,
    ) {
        // Each emission hands the picker a fresh mutable copy of the list, with the model's
        // selectedAccountIndex as the preselection.
        observe(model.accountsLiveData) { accounts ->
            dataBinding.accountPicker.setAccounts(
                accounts.toMutableList(),
                localizedText(R.string.account_selection),
                childFragmentManager,
                model.selectedAccountIndex
            )
        }

        // Only the account id of the picked entry goes back to the model.
        observe(dataBinding.accountPicker.selectedAccountLiveData) { selected ->
            model.onAccountSelected(selected.account.accountId)
        }
    }
}
