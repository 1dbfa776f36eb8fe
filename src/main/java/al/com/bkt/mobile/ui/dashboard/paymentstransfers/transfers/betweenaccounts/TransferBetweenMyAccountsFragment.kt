package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.betweenaccounts

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentTransferBetweenMyAccountsBinding
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.AccountMapper
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferBetweenMyAccountsFragment :
    BaseFragment<TransferBetweenMyAccountsViewModel, FragmentTransferBetweenMyAccountsBinding>() {

    private val accountMapper: AccountMapper by inject()

    override val viewModel: Lazy<TransferBetweenMyAccountsViewModel> get() = viewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_transfer_between_my_accounts

    override fun bindViewModel(
        model: TransferBetweenMyAccountsViewModel,
        dataBinding: FragmentTransferBetweenMyAccountsBinding
    ) {
        dataBinding.vm = model
        model.sendTransferDetailsEvent()
        // Balance checks run in viewModelScope, so they are cancelled with the view model rather
        // than with this view.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)
        dataBinding.selectedCurrency = model.selectedCurrencyOfFromAccount
        dataBinding.toAccountEmptyState = model.toAccountEmptyState
        // The date picker starts on today's range.
        val today = Today(requireContext())
        dataBinding.datePicker.setDateSelection(
            today.startDate,
            today.endDate
        )

        model.apply {
            dataBinding.btnNext.setOnClickListener {
                // Navigation to review happens only when the view model returns a review item; a
                // null result keeps the user on this screen.
                model.getTransferReviewItem(
                    dataBinding.datePicker.date,
                    dataBinding.edtDetails.currentInput
                )?.let {
                    findNavController().navigate(
                        TransferBetweenMyAccountsFragmentDirections.actionBetweenMyAccountsToBetweenMyAccountsReview(
                            it
                        )
                    )
                }
            }

            dataBinding.layoutErrorFromAccount.tvTryAgain.setOnClickListener {
                // Clears the error layout and shows the picker again before the reload, so a new
                // error state can replace the old one.
                dataBinding.layoutErrorFromAccount.setErrorViewState(null)
                dataBinding.accountPickerFrom.visible()
                model.getAccounts()
            }

            dataBinding.layoutErrorToAccount.tvTryAgain.setOnClickListener {
                dataBinding.layoutErrorToAccount.setErrorViewState(null)
                dataBinding.accountPickerTo.visible()
                // Reloads only the destination list. It passes "TO" plus the current source
                // account's number, branch and currency, which are null when no source account is
                // selected yet.
                model.getAccounts(
                    "TO",
                    selectedFromAccount?.number,
                    selectedFromAccount?.branch,
                    selectedFromAccount?.currency
                )
            }
            observeViewModel(model)
        }
    }

    /**
     * The receiver gives direct access to the LiveData members; model is also passed for the
     * selected-account lookups.
     */
    private fun TransferBetweenMyAccountsViewModel.observeViewModel(
        model: TransferBetweenMyAccountsViewModel
    ) {
        observe(fromAccountLiveData) { fromAccounts ->
            binding.accountPickerFrom.setAccounts(
                accounts = accountMapper.listMap(fromAccounts),
                title = localizedText(R.string.account_selection),
                fragmentManager = childFragmentManager,
                initialIndex = model.selectedFromAccount?.let {
                    // indexOf gives -1 when the previously selected account is missing from the
                    // new list, and that value goes to the picker as the position. A null
                    // selection passes null instead.
                    fromAccounts.indexOf(
                        it
                    )
                }
            )
        }

        observe(toAccountLiveData) { toAccounts ->
            binding.accountPickerTo.setAccounts(
                accounts = accountMapper.listMap(toAccounts),
                title = localizedText(R.string.account_selection),
                fragmentManager = childFragmentManager,
                initialIndex = model.selectedToAccount?.let {
                    // Same rule as the source list: -1 when the selected destination is missing,
                    // and null when nothing is selected.
                    toAccounts.indexOf(
                        it
                    )
                }
            )
        }

        // Picker selections are forwarded to the view model, which holds the selected accounts
        // used by the retry and position logic.
        observe(binding.accountPickerFrom.selectedAccountLiveData) { selectedAccount: SelectedAccount ->
            model.selectedFromAccountChanged(selectedAccount.account)
        }

        observe(binding.accountPickerTo.selectedAccountLiveData) { selectedAccount: SelectedAccount ->
            model.selectedToAccountChanged(selectedAccount.account)
        }

        observe(errorFromAccountLiveData) { errorViewState: ErrorViewState ->
            binding.setFromAccountErrorViewState(errorViewState)
        }

        observe(errorToAccountLiveData) { errorViewState: ErrorViewState ->
            binding.setToAccountErrorViewState(errorViewState)
        }

        observe(dataForAutoCheckBalance) {
            binding.balanceInputComponent.setCheckBalanceData(it)
        }
        observe(binding.balanceInputComponent.amountLiveData) {
            model.onAmountChanged(it.toDouble())
        }
        observe(binding.balanceInputComponent.checkBalanceStatusLiveData) {
            model.onCheckBalanceStatusChanged(it)
        }
    }
}
