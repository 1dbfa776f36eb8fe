/*
 * Shows a credit card passed in through navigation arguments, lets the user pick an automatic
 * payment percentage, and moves on to a confirmation screen. On binding, the fragment starts three
 * view model calls, fills the static card fields from the arguments, attaches listeners, and then
 * observes the current limit, the limit options and the error state. The radio group's click
 * handler stores the chosen option in model.percentage. The Next button reads that value and
 * builds the review passed to the confirmation screen, so the two handlers share that field as
 * state.
 */
package al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.credit.data.model.detail.AutomaticPaymentReview
import al.com.bkt.mobile.cards.credit.data.model.limit.LimitOption
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardAutomaticPaymentDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.maskCardNo
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.AppButton

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.mobile.util.setValueText

class CreditCardAutomaticPaymentDetailFragment : BaseFragment<CreditCardAutomaticPaymentDetailViewModel, FragmentCreditCardAutomaticPaymentDetailBinding>() {

    /**
     * The card and list position come in by navigation. They are read on every bind and passed on
     * unchanged to the confirmation screen.
     */
    private val args: CreditCardAutomaticPaymentDetailFragmentArgs by navArgs()

    private val stringProvider: StringProvider by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.cards.R.layout.fragment_credit_card_automatic_payment_detail

    override val viewModel: Lazy<CreditCardAutomaticPaymentDetailViewModel>
        get() = viewModel<CreditCardAutomaticPaymentDetailViewModel>()

    /**
     * The event and both requests start before any view is filled. Their results come back through
     * the observers, which are registered as the last step.
     */
    override fun bindViewModel(model: CreditCardAutomaticPaymentDetailViewModel, dataBinding: FragmentCreditCardAutomaticPaymentDetailBinding) {
        with(dataBinding) {
            vm = model
            model.sendAutomaticPaymentEvent(args.creditCard)
            model.getAutomaticCardPayment(args.creditCard.number)
            model.fetchLimitOptions()
            bindKVs()
            bindCreditCard()
            bindListeners(model)
            observeState(model, dataBinding)
        }
    }

    private fun FragmentCreditCardAutomaticPaymentDetailBinding.bindKVs() {
        // The total limit and the available limit are both formatted in the card's limit currency.
        kvTotalLimit.valueText = stringProvider.getFormattedMoney(args.creditCard.limit, args.creditCard.limitCurrency)
        // A null availableLimit becomes zero through orZero, so the field shows a formatted zero
        // instead of staying empty.
        kvAvailableBalance.setValueText(
            stringProvider.getFormattedMoney(
                args.creditCard.availableLimit.orZero(),
                args.creditCard.limitCurrency
            )
        )
    }

    private fun FragmentCreditCardAutomaticPaymentDetailBinding.bindCreditCard() {
        with(args.creditCard) {
            titleCreditCardName.text = description
            tvCreditCardNo.maskCardNo(localizedText(R.string.masked_credit_card_no_format), number)
            imgCreditCard.loadImage(cardSmallImagePath)
            tvCardOwnerName.text = cardHolderName
        }
    }

    private fun FragmentCreditCardAutomaticPaymentDetailBinding.bindListeners(model: CreditCardAutomaticPaymentDetailViewModel) {
        // The click handler gets the position of the tapped item, and selectLimitOption maps that
        // position back into the option list.
        rbOnlineLimitType.setOnItemClickListener { selectLimitOption(model, it) }
        btnNext.click { navigateToConfirmation(model, it) }
    }

    /**
     * The review combines fixed card fields with whatever selectLimitOption last stored in
     * model.percentage. The description is also passed as its own argument.
     */
    private fun navigateToConfirmation(model: CreditCardAutomaticPaymentDetailViewModel, button: AppButton) {
        findNavController().navigate(
            CreditCardAutomaticPaymentDetailFragmentDirections.actionToAutomaticPaymentConfirmationFragment(
                AutomaticPaymentReview(
                    args.creditCard.description,
                    args.creditCard.number,
                    args.creditCard.cardHolderName,
                    args.creditCard.cardSmallImagePath,
                    model.percentage
                ), args.creditCard.description, args.selectedCardPos
            )
        )
    }

    private fun FragmentCreditCardAutomaticPaymentDetailBinding.observeState(
        model: CreditCardAutomaticPaymentDetailViewModel,
        dataBinding: FragmentCreditCardAutomaticPaymentDetailBinding
    ) {
        observe(model.actualLimit) { showActualLimit(dataBinding, it) }
        observe(model.limitOptions) { showLimitOptions(dataBinding, model, it) }
        observe(model.errorActualLimit) { showErrorState(dataBinding, it) }
    }

    private fun CreditCardAutomaticPaymentDetailFragment.showActualLimit(
        dataBinding: FragmentCreditCardAutomaticPaymentDetailBinding,
        actualLimit: Int
    ) {
        dataBinding.kvAutomaticPayment.apply {
            // For example, an actualLimit of 20 shows as "20" followed by the localized percentage
            // text.
            valueText = "$actualLimit${localizedText(R.string.percentage)}"
        }
    }

    private fun showLimitOptions(
        dataBinding: FragmentCreditCardAutomaticPaymentDetailBinding,
        model: CreditCardAutomaticPaymentDetailViewModel,
        options: List<LimitOption>?
    ) {
        // The labels come from the model's current list value, and the options parameter is not
        // used. Each label is the option value followed by the localized percentage text. A null
        // list gives an empty radio group.
        dataBinding.rbOnlineLimitType.setItems(model.limitOptions.value?.map {
            it.value + localizedText(R.string.percentage)
        }.orEmpty())
    }

    private fun FragmentCreditCardAutomaticPaymentDetailBinding.showErrorState(
        dataBinding: FragmentCreditCardAutomaticPaymentDetailBinding,
        errorViewState: ErrorViewState
    ) {
        dataBinding.errorViewState = errorViewState
    }

    private fun selectLimitOption(
        model: CreditCardAutomaticPaymentDetailViewModel,
        index: Int
    ) {
        // This index and the labels come from the same list, so positions match only while that
        // list stays the same as when setItems ran. A null list stores null.
        model.percentage = model.limitOptions.value?.get(index)
    }
}
