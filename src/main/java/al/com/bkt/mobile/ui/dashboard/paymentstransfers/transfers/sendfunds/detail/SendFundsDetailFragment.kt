/*
 * Runs the send-funds detail form. Field listeners, the fund-type option group and the buttons
 * pass user input to view model methods. Observers on view model and component LiveData push state
 * back into the views: the account list, the minimum amount, check-balance data and whether Next
 * is enabled. A summary-data emission moves the user to the summary screen. bindViewModel must
 * wire the views, then the observers, and only then start the loads that have no data yet, so a
 * re-created view reuses data already held.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.data.model.pension.PensionMinimumAmountResponse
import al.com.bkt.mobile.databinding.FragmentSmartPensionSendFundsDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class SendFundsDetailFragment :
    BaseFragment<SendFundsDetailViewModel, FragmentSmartPensionSendFundsDetailBinding>() {
    private fun bindObservers() {
        with(vModel()) {
            with(binding) {
                // The picker is rebuilt on every list emission, and initialIndex restores the
                // index the view model last stored, so a re-created view keeps its selection.
                observe(accountListForPickerLiveData) { accounts ->
                    accountPicker.setAccounts(
                        accounts.toMutableList(),
                        localizedText(R.string.account_selection),
                        childFragmentManager,
                        initialIndex = selectedAccountIndex
                    )
                }

                // Only the picked position goes to the view model, which looks up the account by
                // index.
                observe(accountPicker.selectedAccountLiveData) { account ->
                    onAccountSelected(position = account.position)
                }
                observe(nextButtonEnable) { state ->
                    btnNext.isEnabled = state
                }
            }
            // This is the only place the fragment navigates; each emission opens the summary
            // screen with the emitted data as its argument.
            observe(summaryDomainDataReady) { summaryDomainData ->
                findNavController().navigate(
                    SendFundsDetailFragmentDirections.actionSendFundsDetailFragmentToSendFundsSummaryFragment(
                        summaryDomainData
                    )
                )
            }
            // One response feeds two consumers: the label shows the amount formatted with the
            // response currency in place of the "amount" placeholder, and the raw amount goes to
            // the balance input component.
            observe(minAmountLiveData) { response: PensionMinimumAmountResponse ->
                val amount = response.amount.toMoneyFormat(requireContext(), response.currency)
                binding.tvMinAmountDesc.setText(
                    localizedText(
                        R.string.send_fund_minimum_amount,
                        replacementList = listOf("amount" to amount)
                    )
                )

                binding.balanceInputComponent.setMinimumAmount(response.amount)
            }

            observe(dataForAutoCheckBalance) { checkBalanceData: CheckBalanceData ->
                binding.balanceInputComponent.setCheckBalanceData(checkBalanceAccount = checkBalanceData)
            }

            // The BigDecimal becomes a Double before it reaches the view model, so precision
            // beyond a double is lost.
            observe(
                binding.balanceInputComponent.amountLiveData
            ) { bigDecimal ->
                onAmountEntered(bigDecimal.toDouble())
            }

            observe(binding.balanceInputComponent.checkBalanceStatusLiveData) { status: CheckBalanceStatus ->
                onCheckBalanceStatusChanged(status = status)
            }
        }
    }

    private fun setViews() {
        with(vModel()) {
            with(binding) {
                // Balance checks launch in viewModelScope and are cancelled when the view model is
                // cleared, not when the fragment view is destroyed.
                balanceInputComponent.setCheckBalanceCoroutineScope(viewModelScope)

                with(rbgFundType) {
                    setOptionItems(inputOptions)
                    setDefaultSelectedItem(selectedInputOptionIndex)
                    // The option group reports its click index, which is turned into an Int before
                    // it is forwarded.
                    setOnItemClickListener { index -> onInputOptionSelected(index.toInt()) }
                }

                edtReferenceNumber.setAppTextFieldListener(object :
                    AppTextField.AppTextFieldListener {
                    override fun onAppTextFieldTextChanged(input: String) {
                        onContractNumberChanged(input)
                    }
                })

                edtSsn.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                    override fun onAppTextFieldTextChanged(input: String) {
                        onSsnChanged(ssn = input)
                    }
                })

                edtDescription.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
                    override fun onAppTextFieldTextChanged(input: String) {
                        onDescriptionChanged(input)
                    }
                })

                // The retry icons repeat the same loads that bindViewModel starts on first
                // binding.
                layoutErrorAccounts.ivTryAgain.click {
                    getAccounts()
                }

                layoutErrorMinAmount.ivTryAgain.click {
                    getMinimumAmount()
                }

                // Next does not navigate directly; navigation waits for the summaryDomainDataReady
                // observer.
                btnNext.click {
                    getCustomerInformationAndProceed()
                }
            }
        }
    }

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_smart_pension_send_funds_detail

    override val viewModel: Lazy<SendFundsDetailViewModel> get() = viewModel()

    override fun bindViewModel(
        model: SendFundsDetailViewModel,
        dataBinding: FragmentSmartPensionSendFundsDetailBinding
    ) {
        // Data binding expressions need a lifecycle owner to follow LiveData; using the view
        // lifecycle stops updates once the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        // The balance component gets its coroutine scope here, before any observer can pass
        // check-balance data to it.
        setViews()
        bindObservers()

        // The minimum amount is fetched only while none is held. The account check also fetches
        // again when the held list is empty.
        if (model.minAmountLiveData.value == null) {
            model.getMinimumAmount()
        }

        if (model.accountListForPickerLiveData.value.isNullOrEmpty()) {
            model.getAccounts()
        }
    }
}
