/*
 * Runs the settings step of a credit card application. Navigation arguments go to the view model,
 * retry links and option groups are wired to view model calls, and each view model LiveData is
 * routed to a method that renders it or navigates. Data is then fetched only where the view model
 * holds none yet. Pressing next requests customer information, and its arrival moves the flow to
 * the personal information screen. An account error sends the user to the no-account screen
 * instead.
 */
package al.com.bkt.mobile.cards.credit.ui.application.settings

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardCustomerInformation
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardPaymentLimit
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardStatementOption
import al.com.bkt.mobile.cards.credit.data.model.application.InterestRatesData
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardApplicationSettingsBinding
import al.com.bkt.mobile.data.account.model.AccountCreationFlowMode
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.HorizontalCollectionView
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.mobile.util.setKeyText

class CardApplicationSettingsFragment :
    BaseFragment<CardApplicationSettingsViewModel, FragmentCreditCardApplicationSettingsBinding>() {

    private val args: CardApplicationSettingsFragmentArgs by navArgs()

    override fun getLayoutId() = al.com.bkt.mobile.cards.R.layout.fragment_credit_card_application_settings

    override val viewModel: Lazy<CardApplicationSettingsViewModel> get() = viewModel()

    override fun bindViewModel(
        model: CardApplicationSettingsViewModel,
        dataBinding: FragmentCreditCardApplicationSettingsBinding
    ) {
        // Assigned on every view binding and before texts, listeners, observers and loads run, so
        // the navigation arguments replace whatever domain data the view model held.
        model.domainData = args.data
        // Without a lifecycle owner, LiveData expressions in the layout bound to vm would not
        // update the views.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        // Runs before initObservers, so the default selected positions of the option groups are
        // set before any option items are delivered.
        setupTexts()
        setupClickListeners()
        initObservers()
        loadMissingData()
    }

    private fun initObservers() = with(vModel()) {
        observe(errorAccounts, this@CardApplicationSettingsFragment::navigateToNoAccount)
        // The picker's starting index is selectedAccount's position in getAccountList(): -1 when
        // the account is absent from it, null when that list is null.
        observe(accountListForPicker) {
            binding.accountPicker.setAccounts(
                it.toMutableList(),
                localizedText(R.string.account_selection),
                childFragmentManager,
                getAccountList()?.indexOf(selectedAccount)
            )
        }

        // The picker's selection flows back into the view model, which owns the selected account.
        observe(binding.accountPicker.selectedAccountLiveData, this@CardApplicationSettingsFragment::handleAccountSelected)

        observe(minMaxCardLimits, this@CardApplicationSettingsFragment::applyCardLimits)
        observe(preApprovedCardLimit, this@CardApplicationSettingsFragment::showPreApprovedLimit)

        observe(statementOptions, this@CardApplicationSettingsFragment::showStatementOptions)

        observe(paymentLimits, this@CardApplicationSettingsFragment::showPaymentLimits)

        observe(onlineLimits, this@CardApplicationSettingsFragment::showOnlineLimits)

        // This is the only route to the next screen, and it fires whenever customer information is
        // emitted, not when the next button is pressed.
        observe(
            customerInformationLiveData,
            this@CardApplicationSettingsFragment::navigateToPersonalInformation
        )

        observe(selectedStatementOption, this@CardApplicationSettingsFragment::showStatementDates)
        observe(interestRates, this@CardApplicationSettingsFragment::showInterestRate)
    }

    /**
     * Each fetch runs only when its value is missing, so a recreated view reuses what was already
     * loaded. A list that loaded empty counts as missing and is requested again.
     */
    private fun loadMissingData() = with(vModel()) {
        if (salaryCustomer.value == null)
            getSalaryCustomerAndRelatedData()

        if (statementOptions.value.isNullOrEmpty())
            getStatements()

        if (paymentLimits.value.isNullOrEmpty())
            getPaymentLimitOptions()

        if (onlineLimits.value.isNullOrEmpty())
            getOnlineLimitOptions()

        if (minMaxCardLimits.value == null)
            getCardLimits()
    }

    /**
     * Each error block's try-again link re-runs the same loader that feeds that block, for example
     * getCardLimits for errorLimits.
     */
    private fun setupClickListeners() = with(binding) {
        errorLimits.tvTryAgain.click {
            vModel().getCardLimits()
        }
        errorAccounts.tvTryAgain.click {
            vModel().getAccounts()
        }

        errorStatementOptions.tvTryAgain.click {
            vModel().getStatements()
        }

        errorPaymentLimits.tvTryAgain.click {
            vModel().getPaymentLimitOptions()
        }

        errorOnlineLimits.tvTryAgain.click {
            vModel().getOnlineLimitOptions()
        }

        errorInterestEffectiveRate.tvTryAgain.click {
            vModel().getEffectiveInterestRate()
        }

        binding.rbgStatementOptions.setOnItemClickListener {
            vModel().onStatementOptionSelected(it)
        }

        binding.rbgPaymentLimits.setOnItemClickListener {
            vModel().onPaymentLimitSelected(it)
        }

        // Only starts the request; navigation waits for customerInformationLiveData to emit.
        btnNext.click {
            vModel().getCustomerInformation()
        }
    }

    private fun navigateToNoAccount(errorViewState: ErrorViewState) {
        // Error view states that report no error are ignored, so only a failed account load
        // navigates away.
        if (errorViewState.isError()) {
            findNavController().navigate(
                CardApplicationSettingsFragmentDirections.actionToNoAccountFragment(
                    flowMode = AccountCreationFlowMode.CARD_APPLICATION
                )
            )
        }
    }

    private fun handleAccountSelected(selectedAccount: SelectedAccount) {
        vModel().onAccountSelected(selectedAccount)
    }

    /**
     * The pair holds the minimum first and the maximum second. For example, (500.0, 5000.0) shows
     * both amounts in the description and caps the editor at 5000. Only the maximum is passed to
     * the editor.
     */
    private fun applyCardLimits(pair: Pair<Double, Double>) {
        val min = pair.first
        val max = pair.second

        binding.run {
            tvCardLimitDescription.setText(
                localizedText(
                    resId = R.string.credit_card_application_possible_amount_information,
                    replacementList = listOf(
                        "minimumAmount" to min.toMoneyFormat(requireContext()),
                        "maximumAmount" to max.toMoneyFormat(requireContext()),
                    )
                )
            )

            edtCardLimit.run {
                setMaxAmount(max.toBigDecimal())
                // The listener is set again on each emission, and every entered amount reaches the
                // view model as a Double.
                setAmountChangeListener { amount, _ ->
                    vModel().onCardLimitEntered(amount.toDouble())
                }
            }
        }
    }

    /**
     * Formatted with the view model's currency, unlike the card limit texts, which pass only the
     * context.
     */
    private fun showPreApprovedLimit(preApprovedLimit: Double) {
        binding.tvPreApprovedDescription.setText(
            localizedText(
                resId = R.string.credit_card_application_pre_approved_limit_description,
                replacementList = listOf("limitWithCurrency" to preApprovedLimit.toMoneyFormat(
                    requireContext(),
                    vModel().currency
                )
                )
            )
        )
    }

    private fun showStatementOptions(statementOptions: List<CreditCardStatementOption>) {
        // The option items come from the view model's own conversion; the emitted list itself is
        // not read here.
        binding.rbgStatementOptions.setOptionItems(vModel().getStatementOptionsAsOptionList())
    }

    private fun showPaymentLimits(paymentLimits: List<CreditCardPaymentLimit>) {
        binding.rbgPaymentLimits.setOptionItems(vModel().getPaymentLimitsAsOptionList())
    }

    private fun showOnlineLimits(limitList: List<Double>) {
        binding.hcvOnlineLimit.run {
            // Labels are truncated to whole numbers, so 1500.75 is shown as "1500".
            setData(limitList.map { it.toInt().toString() })

            // Selects the stored online limit after a short delay, then listens for new selections
            if (limitList.isNotEmpty())
                // The job runs in the view model's coroutineScope rather than a view lifecycle
                // scope. The listener is attached only after select has applied the stored
                // position. An empty list gets neither a selection nor a listener.
                vModel().coroutineScope.launch {
                    delay(SELECTION_DELAY_TIME)
                    select(vModel().selectedOnlineLimitPosition)
                    setSelectionListener(object : HorizontalCollectionView.SelectionListener {
                        override fun onSelected(position: Int) {
                            vModel().onOnlineLimitSelected(position)
                        }
                    })
                }
        }
    }

    /**
     * The emitted value is not read; the arguments for the next screen come from
     * getUpdatedDomainData.
     */
    private fun navigateToPersonalInformation(customerInformation: CreditCardCustomerInformation?) {

        val direction = CardApplicationSettingsFragmentDirections
            .actionCreditCardApplicationSettingsFragmentToCardApplicationPersonalInformationFragment(
                vModel().getUpdatedDomainData()
            )

        findNavController().navigate(direction)
    }

    /**
     * Both lines use the same "date" placeholder, filled from the option's subtitle and its
     * paymentDate respectively.
     */
    private fun showStatementDates(statementOption: CreditCardStatementOption) {
        binding.run {
            tvStatementDescription.setText(
                localizedText(
                    resId = R.string.credit_card_application_statement_date,
                    replacementList = arrayListOf("date" to statementOption.subtitle)
                )
            )

            tvStatementPaymentDate.setText(
                localizedText(
                    resId = R.string.credit_card_application_payment_date,
                    replacementList = arrayListOf("date" to statementOption.paymentDate)
                )
            )
        }
    }

    /**
     * The title embeds the view model currency. Default positions come from the view model's
     * stored selections, so earlier choices are restored when the view is rebuilt.
     */
    private fun setupTexts() {
        binding.run {
            tvLimitTitle.setText(localizedText
            (R.string.credit_card_application_limit_selection_title, replacementList = listOf
                ("currency" to vModel().currency)))

            vModel().run {
                rbgStatementOptions.setDefaultSelectedItem(getPositionOfSelectedStatementOption())
                rbgPaymentLimits.setDefaultSelectedItem(getPositionOfSelectedPaymentLimit())
            }
        }
    }

    /**
     * The key text is localized, and the value is the raw rate with a percent sign appended, so
     * 12.5 shows as "12.5%".
     */
    private fun showInterestRate(interestRates: InterestRatesData) {
        binding.tvInterestEffectiveRate.run {
            setKeyText(localizedText(R.string.interest_effective_rate))
            valueText = "${interestRates.effectiveInterestRate}%"
        }
    }

    companion object {
        /**
         * Milliseconds waited before restoring the online limit selection.
         */
        const val SELECTION_DELAY_TIME = 100L
    }
}
