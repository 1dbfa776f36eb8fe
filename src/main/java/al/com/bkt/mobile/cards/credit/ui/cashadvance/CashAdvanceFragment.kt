/*
 * Shows a credit card's cash advance limit and lets the user pick either the whole remaining cash
 * limit or a custom amount, plus an account, before moving on to a confirmation screen with a
 * CashAdvancePaymentModel. bindViewModel fills the views from the navigation argument's card,
 * wires the listeners and then calls observeViewModel to subscribe to accounts, validation and
 * errors. State is shared through the view model: the fragment writes selectedCard, amount,
 * useRemainingAmount and selectedAccount from its listeners and reads them when Next is pressed.
 * The account picker reports a position, which is resolved against the latest accounts list.
 */
package al.com.bkt.mobile.cards.credit.ui.cashadvance

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.localization.toMoneyFormatWithoutCurrency
import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.credit.data.extension.toAccountModel
import al.com.bkt.mobile.cards.credit.data.model.cashadvance.CashAdvancePaymentModel
import al.com.bkt.mobile.cards.credit.data.model.toSelectedCardModel
import al.com.bkt.mobile.cards.databinding.FragmentCashAdvanceBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.disable
import al.com.bkt.mobile.extensions.enable
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.setAmount
import al.com.bkt.mobile.uicomponents.setLocked
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.math.BigDecimal
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The card and its list position come from navigation arguments, the view model from Koin, and the
 * string provider is used only to map accounts for the picker.
 */
class CashAdvanceFragment : BaseFragment<CashAdvanceViewModel, FragmentCashAdvanceBinding>() {

    private val args: CashAdvanceFragmentArgs by navArgs()

    private val stringProvider: StringProvider by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.cards.R.layout.fragment_cash_advance

    override val viewModel: Lazy<CashAdvanceViewModel> get() = viewModel()

    override fun bindViewModel(model: CashAdvanceViewModel, dataBinding: FragmentCashAdvanceBinding) {

        with(dataBinding) {
            selectedCardView.setCardData(args.creditCard.toSelectedCardModel())
            // The view model keeps its own reference to the card so its logic can work with the
            // same card the screen shows.
            model.selectedCard = args.creditCard
            val card = args.creditCard

            tvCurrencyValue.text = card.limitCurrency
            tvCashAdvanceLimit.text = card.cashWithdrawalLimit.toMoneyFormat(
                requireContext(),
                card.limitCurrency
            )

            // Fills the bar by the share of the limit still free, for example 250.0 of 1000.0
            // gives 0.25 * 100 = 25.
            prCashAdvanceAvailableBalance.progress =
                ((card.availableCashWithdrawalLimit / card.cashWithdrawalLimit) * 100).toInt()
            tvAvailableLimit.text = buildAvailableLimitText(
                card.availableCashWithdrawalLimit,
                card.limitCurrency
            )

            // Each edit rewrites model.amount and recomputes whether Next is enabled.
            edtAmountValue.setAmountChangeListener { amount, _ ->
                onAmountChanged(model, card, dataBinding, amount)
            }

            edtAmountValue.setAmount(args.creditCard.availableCashWithdrawalLimit)
            // Custom amounts are capped at the remaining cash limit.
            edtAmountValue.setMaxAmount(args.creditCard.availableCashWithdrawalLimit.toBigDecimal())
            edtAmountValue.setLocked(true)
            // Next starts enabled because the screen opens in the locked full-amount mode.
            btnNext.enable()

            btnNext.click {
                // Nothing happens until an account is picked. The button can be enabled before
                // the account list loads.
                val selectedAccount = model.selectedAccount ?: return@click
                // model.amount is a pair of the amount as a Double and the card's limit currency.
                val pm = CashAdvancePaymentModel(selectedAccount, args.creditCard, model.amount)
                findNavController().navigate(
                    CashAdvanceFragmentDirections.actionCashAdvanceToCashAdvanceConfirmation(
                        pm,
                        args.creditCard.description,
                        args.selectedCardPos
                    )
                )
            }

            layoutErrorAccounts.ivTryAgain.click {
                // Clearing the error state hides the error layout, and the accounts request is
                // sent again for the card's limit currency.
                layoutErrorAccounts.errorViewState = null
                accountPicker.visible()
                model.getAccounts(args.creditCard.limitCurrency)
            }

            rbgAmountType.apply {
                setOnItemClickListener {
                    when (it) {
                        0 -> {
                            edtAmountValue.apply {
                                setLocked(true)
                                setAmount(card.availableCashWithdrawalLimit)
                            }
                            // The amount is written here directly, so the model holds the full
                            // remaining limit in this mode.
                            model.amount = Pair(card.availableCashWithdrawalLimit, card.limitCurrency)
                            model.useRemainingAmount = true
                            btnNext.enable()
                        }
                        else -> {
                            edtAmountValue.apply {
                                setLocked(false)
                                // The custom mode starts from zero, and Next stays disabled until
                                // the amount listener finds a valid amount through isValid.
                                setAmount(0.0)
                            }
                            model.useRemainingAmount = false
                            btnNext.disable()
                        }
                    }
                }

                // Item 0 uses the whole remaining limit, item 1 a custom amount
                setDefaultSelectedItem(if (vModel().useRemainingAmount) 0 else 1)

                // Each bind seeds model.amount with the full remaining limit, whichever item is
                // selected by default.
                val item = Pair(card.availableCashWithdrawalLimit, card.limitCurrency)
                model.amount = item
                setItems(vModel().onlineLimitItems)
            }
        }

        observeViewModel(model, dataBinding)
    }

    private fun onAmountChanged(
        vModel: CashAdvanceViewModel,
        card: CreditCard,
        dataBinding: FragmentCashAdvanceBinding,
        amount: BigDecimal
    ) {
        // The BigDecimal from the field is stored as a Double, paired with the card's currency.
        val item = Pair(amount.toDouble(), card.limitCurrency)
        vModel.amount = item
        dataBinding.btnNext.isEnabled = vModel.isValid()
    }

    private fun buildAvailableLimitText(
        availableLimit: Double,
        currency: String
    ): Spannable {
        val availableLimitLabel = localizedText(R.string.available_cash_advance_limit)
        val availableLimitValue = availableLimit.toMoneyFormatWithoutCurrency(requireContext())
        var spannableString: Spannable =
            SpannableString.valueOf("$availableLimitLabel $availableLimitValue $currency")
        // The styled range starts at the space after the label and covers that space plus the
        // value. With a label of length 9 and a value "1,250.00" of length 8, it runs from 9 to
        // 18, so the currency after it stays plain.
        val start = availableLimitLabel.length
        val end = start + availableLimitValue.length + 1
        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(requireContext().color(al.com.bkt.mobile.framework.R.color.dark_indigo)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    private fun observeViewModel(vModel: CashAdvanceViewModel, dataBinding: FragmentCashAdvanceBinding) {
        // Any emission enables Next, whatever value it carries.
        observe(vModel.validationLiveData) {
            with(dataBinding) {
                btnNext.enable()
            }
        }

        observe(vModel.accountsLiveData) {
            with(dataBinding) {
                // The accounts list must be non-null here, because the !! throws on a null
                // emission.
                accountPicker.setAccounts(
                    it!!.map { acc -> acc.toAccountModel(stringProvider) }.toMutableList(),
                    localizedText(R.string.account_selection),
                    childFragmentManager,
                    null
                )
            }
        }

        observe(dataBinding.accountPicker.selectedAccountLiveData) {
            // The mapped picker list keeps the order of accountsLiveData, so the picker position
            // indexes the same account. The result is null when no list is loaded.
            vModel.selectedAccount = vModel.accountsLiveData.value?.get(it.position)
        }

        observe(vModel.errorAccountsLiveData) {
            // Setting the binding's error state shows the accounts error layout, and its retry
            // button clears the state again.
            dataBinding.errorViewState = it
        }
    }
}
