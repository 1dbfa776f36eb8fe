/*
 * Screen where the user sets the amount for a credit card payment and picks the account to pay
 * from. The card and the flow come from navigation arguments; the card goes to the view model
 * first, and the screen is then set up for that flow. Values the view model publishes are pushed
 * into the account picker, amount type selector and balance input, while user edits are sent back
 * to the view model. The Next button asks the view model for a payment summary and passes it, with
 * the flow, to the confirmation screen.
 */
package al.com.bkt.mobile.cards.credit.ui.payment.amount

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.credit.data.model.payment.CardPaymentFlow
import al.com.bkt.mobile.cards.credit.data.model.payment.CreditCardPaymentSummaryModel
import al.com.bkt.mobile.cards.credit.data.model.payment.PaymentAccount
import al.com.bkt.mobile.cards.credit.data.model.payment.toAccountModel
import al.com.bkt.mobile.cards.databinding.FragmentCardPaymentAmountBinding
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceData
import al.com.bkt.mobile.common.smartviews.balanceinput.CheckBalanceStatus
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.accountpicker.SelectedAccount
import al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardModel

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import java.math.BigDecimal

import org.koin.androidx.viewmodel.ext.android.viewModel

class CardPaymentAmountFragment :
    BaseFragment<CardPaymentAmountViewModel, FragmentCardPaymentAmountBinding>() {

    /**
     * Generated Safe Args holder, read lazily from the fragment arguments; it carries the selected
     * credit card and the payment flow.
     */
    private val navArgs by navArgs<CardPaymentAmountFragmentArgs>()

    /**
     * The view model is resolved through Koin and created lazily on first access.
     */
    override val viewModel: Lazy<CardPaymentAmountViewModel>
        get() = viewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.cards.R.layout.fragment_card_payment_amount

    override fun bindViewModel(
        model: CardPaymentAmountViewModel,
        dataBinding: FragmentCardPaymentAmountBinding,
    ) {
        dataBinding.vm = model

        // Runs before the flow-specific setup and the card header, which both read view model
        // state such as selectedCurrency and selectedCard.
        model.setSelectedCreditCard(navArgs.selectedCreditCard)

        // Balance checks started by the input component run in viewModelScope, so they are
        // cancelled when the view model is cleared.
        dataBinding.balanceInputComponent.setCheckBalanceCoroutineScope(model.viewModelScope)

        dataBinding.layoutAccountPickerErrors.ivTryAgain.click {
            retryAccountsLoad(model)
        }

        // SELECTED_CARD shows the amount type choices and the card's debt rows. OTHER_CARD hides
        // both and switches to free entry that starts at zero.
        when (navArgs.cardPaymentFlow) {
            CardPaymentFlow.SELECTED_CARD -> {
                dataBinding.groupAmountType.visible()
                dataBinding.clDebtInformation.visible()
                bindDebtInformation(model.selectedCurrency)
            }

            CardPaymentFlow.OTHER_CARD -> {
                model.setAmountInputEnable(true)
                // Building from the string "0.0" gives an exact zero. Because notify is true, the
                // component's amountLiveData can emit it and handleAmountInput reports 0.0 to the
                // view model.
                dataBinding.balanceInputComponent.setAmount(BigDecimal(0.0.toString()), true)
                dataBinding.groupAmountType.gone()
                dataBinding.clDebtInformation.gone()
            }
        }

        // The card header is shown only when the view model has a card; its single extra row pairs
        // the card owner label with the holder name.
        model.selectedCard?.let { card ->
            val parentDataSpannableList: List<Pair<SpannableString, SpannableString>> =
                listOf(SpannableString(localizedText(R.string.card_owner)) to SpannableString(
                    card.cardHolder)
                )

            dataBinding.selectedCard.setCardData(
                SelectedCardModel(
                    cardName = card.description,
                    cardNumber = card.cardNumber,
                    cardResId = null,
                    cardImageUrl = card.cardSmallImagePath,
                    customInfo = parentDataSpannableList
                )
            )
        }

        // Taps are ignored outside the SELECTED_CARD flow. Only position 2, the third item,
        // enables manual amount entry; any other position disables it. The index is also stored in
        // the view model.
        dataBinding.rbgAmountType.setOnItemClickListener { position ->
            if (navArgs.cardPaymentFlow == CardPaymentFlow.SELECTED_CARD) {
                model.setAmountInputEnable(position == 2)
                model.setSelectedAmountTypeIndex(position.toInt())
            }
        }

        // Reselects the index kept in the view model, so a recreated view shows the previous
        // choice.
        dataBinding.rbgAmountType.selectItem(model.amountTypeIndex)

        // The summary is built at click time, so it reflects the latest amount and account.
        dataBinding.btnNext.click {
            navigateToConfirmation(
                model.getCreditCardPaymentSummaryModel(),
                navArgs.cardPaymentFlow
            )
        }

        // Observers are registered last, after the listeners and initial values above are in
        // place.
        observeViewModel(dataBinding, model)
    }

    /**
     * Retry loading the picker's accounts
     */
    private fun retryAccountsLoad(model: CardPaymentAmountViewModel) {
        model.getCreditCardPaymentAccounts()
    }

    private fun observeViewModel(
        dataBinding: FragmentCardPaymentAmountBinding,
        model: CardPaymentAmountViewModel,
    ) {
        with(model) {
            with(dataBinding) {
                // An amount from the view model is written into the input with notification on.
                // The input can then emit it again through its own amountLiveData, which
                // handleAmountInput sends back to the view model.
                observe(amountLiveData) { setBalanceAmount(dataBinding, it) }
                observe(accountsLiveData) { populateAccounts(dataBinding, model, it) }
                // Only the position of the picked account goes to the view model, which resolves
                // it against its own list.
                observe(accountPicker.selectedAccountLiveData) { handleAccountSelected(model, it) }
                observe(amountTypeLiveData) { rbgAmountType.setItems(it) }
                // The error state is stored in a binding variable so the layout's error view and
                // its retry icon can show it.
                observe(accountPickerErrorLiveData, ::showAccountPickerError)
                observe(dataForAutoCheckBalance) { applyCheckBalanceData(dataBinding, it) }
                observe(balanceInputComponent.amountLiveData) { handleAmountInput(model, it) }
                observe(balanceInputComponent.checkBalanceStatusLiveData) { handleCheckBalanceStatus(model, it) }
            }
        }
    }

    private fun showAccountPickerError(errorViewState: ErrorViewState) {
        binding.accountPickerErrorViewState = errorViewState
    }

    private fun applyCheckBalanceData(
        dataBinding: FragmentCardPaymentAmountBinding,
        data: CheckBalanceData,
    ) {
        dataBinding.balanceInputComponent.setCheckBalanceData(data)
    }

    private fun handleAmountInput(model: CardPaymentAmountViewModel, amount: BigDecimal) {
        // The view model takes amounts as Double, so the BigDecimal from the input is converted.
        model.onAmountChanged(amount.toDouble())
    }

    private fun handleCheckBalanceStatus(model: CardPaymentAmountViewModel, checkBalanceStatus: CheckBalanceStatus) {
        model.onCheckBalanceStatusChanged(checkBalanceStatus)
    }

    private fun setBalanceAmount(
        dataBinding: FragmentCardPaymentAmountBinding,
        amount: Double,
    ) {
        // Going through toString keeps the decimal form of the double; for example, 12.5 becomes
        // BigDecimal "12.5", not a binary expansion.
        dataBinding.balanceInputComponent.setAmount(BigDecimal(amount.toString()), notifyListener = true)
    }

    private fun populateAccounts(
        dataBinding: FragmentCardPaymentAmountBinding,
        model: CardPaymentAmountViewModel,
        paymentAccounts: List<PaymentAccount>,
    ) {
        // Each account is mapped to a picker model using the view model's string provider. indexOf
        // gives -1 when the view model's selected account is not in the list.
        dataBinding.accountPicker.setAccounts(
            accounts = paymentAccounts.map { account -> account.toAccountModel(model.stringProvider) }.toMutableList(),
            title = localizedText(R.string.account_selection),
            fragmentManager = childFragmentManager,
            initialIndex = paymentAccounts.indexOf(model.selectedAccount)
        )
    }

    private fun handleAccountSelected(model: CardPaymentAmountViewModel, selectedAccount: SelectedAccount) {
        model.setSelectedAccount(selectedAccount.position)
    }

    private fun navigateToConfirmation(
        paymentSummary: CreditCardPaymentSummaryModel,
        paymentFlow: CardPaymentFlow,
    ) {
        findNavController().navigate(
            CardPaymentAmountFragmentDirections.actionCardPaymentAmountFragmentToCardPaymentConfirmationFragment(
                paymentSummary,
                paymentFlow
            )
        )
    }

    /**
     * Builds five label/value rows from the navigation card. Values are formatted in the card's
     * limit currency, or with an empty currency string when none is set. A missing value becomes
     * an empty string, except the remaining limit, which falls back to zero formatted in
     * customCurrency.
     */
    private fun bindDebtInformation(customCurrency: String) {
        // This text size in pixels comes from a dimension resource; it is 0 when the fragment has
        // no context.
        val debtRowTextSize =
            context?.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.text_small_body).orZero()

        val remainingLimitInformationPair: Pair<SpannableString, SpannableString> =
            SpannableString(localizedText(R.string.remaining_limit)) to
                SpannableString(navArgs.selectedCreditCard.remainingLimit?.toMoneyFormat(
                    context = requireContext(),
                    currency = navArgs.selectedCreditCard.limitCurrency
                        ?: "") ?: (BigDecimal(0.0).toDouble().toMoneyFormat(
                    context = requireContext(),
                    currency = customCurrency,
                ))).apply {
                    // The size, bold and dark indigo color spans each cover the whole value, from
                    // 0 to length. Only the remaining limit value gets them; the other rows keep
                    // the component's default style.
                    setSpan(
                        AbsoluteSizeSpan(debtRowTextSize),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                this@CardPaymentAmountFragment.requireContext(),
                                al.com.bkt.mobile.framework.R.color.dark_indigo
                            )
                        ), 0, length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

        val totalDebtInformationPair: Pair<SpannableString, SpannableString> =
            SpannableString(localizedText(R.string.total_debt)) to
                SpannableString(navArgs.selectedCreditCard.totalDebit?.toMoneyFormat(
                    context = requireContext(),
                    currency = navArgs.selectedCreditCard.limitCurrency ?: ""
                ) ?: "")

        val remainingTotalAmountInformationPair: Pair<SpannableString, SpannableString> =
            SpannableString(localizedText(R.string.remaining_total_amount)) to
                SpannableString(navArgs.selectedCreditCard.remainingTotalDebit?.toMoneyFormat(
                    context = requireContext(),
                    currency = navArgs.selectedCreditCard.limitCurrency ?: ""
                ) ?: "")

        val minimumAmountInformationPair: Pair<SpannableString, SpannableString> =
            SpannableString(localizedText(R.string.minimum_amount)) to
                SpannableString(navArgs.selectedCreditCard.minimumAmount?.toMoneyFormat(
                    context = requireContext(),
                    currency = navArgs.selectedCreditCard.limitCurrency ?: ""
                ) ?: "")

        val remainingMinimumAmountInformationPair: Pair<SpannableString, SpannableString> =
            SpannableString(localizedText(R.string.remaining_minimum_amount)) to
                SpannableString(navArgs.selectedCreditCard.remainingMinimumAmount?.toMoneyFormat(
                    context = requireContext(),
                    currency = navArgs.selectedCreditCard.limitCurrency ?: ""
                ) ?: "")

        // The list order sets the order the rows appear in: remaining limit, total debt, remaining
        // total, minimum, then remaining minimum.
        binding.clDebtInformation.setInfo(
            infoList = listOf(
                remainingLimitInformationPair,
                totalDebtInformationPair,
                remainingTotalAmountInformationPair,
                minimumAmountInformationPair,
                remainingMinimumAmountInformationPair
            )
        )
    }
}
