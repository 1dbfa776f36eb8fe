package al.com.bkt.mobile.ui.investment.fund

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.databinding.FragmentInvestmentFundBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.extensions.getImageViewErrorAction
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class InvestmentFundFragment : BaseFragment<InvestmentFundViewModel, FragmentInvestmentFundBinding>() {
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_investment_fund
    /**
     * Activity-scoped, so the selection, amount and loaded accounts are shared with other
     * fragments of the activity and outlive this view.
     */
    override val viewModel: Lazy<InvestmentFundViewModel>
        get() = activityViewModel()
    private val navArgs: InvestmentFundFragmentArgs by navArgs()
    private val stringProvider: StringProvider by inject()

    private fun observeViewModel(vm: InvestmentFundViewModel) {
        val binding = this.binding
        with(vm) {
            observe(investmentAccountLiveData) { accounts ->
                binding.accountPicker.setAccounts(
                    accounts = accounts,
                    title = localizedText(R.string.account_selection),
                    fragmentManager = childFragmentManager,
                    initialIndex = getSelectedAccountIndex()
                )
            }

            observe(binding.accountPicker.selectedAccountLiveData) {
                vm.selectedAccountChanged(it.account)
            }

            observe(dataForAutoCheckBalance) {
                binding.balanceInputComponent.setCheckBalanceData(it)
            }

            observe(binding.balanceInputComponent.amountLiveData) {
                vm.onAmountChanged(it.toDouble())
            }

            observe(binding.balanceInputComponent.checkBalanceStatusLiveData) {
                vm.onCheckBalanceStatusChanged(it)
            }

            observe(accountsErrorLiveData) {
                binding.accountsErrorViewState = it
                // Ends the progress the retry action shows.
                binding.accountPicker.hideProgress()
            }
        }
    }

    /**
     * ENABLE and ADDACC show investment details; every other operation shows transaction details.
     */
    fun getInvestmentFundAmountDescription(operation: InvestmentAccountType): String {
        return when (operation) {
            InvestmentAccountType.ENABLE, InvestmentAccountType.ADDACC -> {
                localizedText(R.string.investment_details)
            }
            else -> {
                localizedText(R.string.transaction_details)
            }
        }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun bindViewModel(model: InvestmentFundViewModel, dataBinding: FragmentInvestmentFundBinding) {
        dataBinding.vm = model
        // Balance checks run in the view model's scope, so they stop when the view model is
        // cleared, not when this view is destroyed.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
        with(model) {
            setInvestmentOperation(navArgs.investmentOperation)
            dataBinding.tvInvestmentDetailsDescription.text = getInvestmentFundAmountDescription(navArgs.investmentOperation)
            dataBinding.btnNext.setOnClickListener {
                // Local copy lets the null check smart-cast the property.
                val selectedAccount = getSelectedAccount()
                if (selectedAccount == null) {
                    model.errorLiveData.value = BaseError(
                        message = localizedText(R.string.error_account_required)
                    )
                    return@setOnClickListener
                }

                val action = InvestmentFundFragmentDirections.actionInvestmentFundFragmentToInvestmentFundSummaryFragment(
                    summaryModel = getInvestmentFundSummaryModel(navArgs.investmentOperation, selectedAccount, getAmount())
                )
                findNavController().navigate(action)
            }

            // Retry exists only if the error layout has an image action; it hides the error and
            // reloads for the same operation.
            dataBinding.errorAccounts.getImageViewErrorAction()?.click {
                dataBinding.accountPicker.showProgress()
                dataBinding.errorAccounts.root.gone()
                getAccounts(navArgs.investmentOperation)
            }

            dataBinding.balanceInputComponent.setCurrency(currencyCode)

            // Accounts are requested on every bind.
            getAccounts(navArgs.investmentOperation)
        }
        observeViewModel(model)
    }
}
