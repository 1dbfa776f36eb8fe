/*
 * Shows the cash advance confirmation screen and submits the advance when the user confirms.
 * bindViewModel fills the views from the navigation args: the card, the account, today's date and
 * the formatted amount. It then wires the confirm button to
 * CashAdvanceViewModel.executeCashAdvance and subscribes to executeCashAdvanceEvent. Each emitted
 * reference number opens the success screen. The args are read on every use, so the button, the
 * observer and the success screen all see the same payment data.
 */
package al.com.bkt.mobile.cards.credit.ui.cashadvance.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.getTodayDate
import al.com.bkt.mobile.cards.credit.data.extension.toSelectedAccountModel
import al.com.bkt.mobile.cards.credit.data.model.toSelectedCardModel
import al.com.bkt.mobile.cards.credit.ui.cashadvance.CashAdvanceViewModel
import al.com.bkt.mobile.cards.databinding.FragmentCashAdvanceConfirmationBinding
import al.com.bkt.mobile.data.account.model.Account
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashAdvanceConfirmationFragment :
    BaseFragment<CashAdvanceViewModel, FragmentCashAdvanceConfirmationBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.cards.R.layout.fragment_cash_advance_confirmation

    private val args by navArgs<CashAdvanceConfirmationFragmentArgs>()

    override val viewModel: Lazy<CashAdvanceViewModel>
        get() = viewModel<CashAdvanceViewModel>()

    private val stringProvider by inject<StringProvider>()

    override fun bindViewModel(model: CashAdvanceViewModel, dataBinding: FragmentCashAdvanceConfirmationBinding) {
        // The confirmation event is sent with the args' payment data before any view is bound, and
        // again each time bindViewModel runs.
        model.sendCashAdvanceConfirmationEvent(args.paymentData)
        dataBinding.selectedCardView.setCardData(args.paymentData.card.toSelectedCardModel())
        dataBinding.selectedAccount.setAccountData(args.paymentData.account.toSelectedAccountModel(
            stringProvider
        ) )
        dataBinding.tvTransferDateValue.text = getTodayDate(DateFormats.EXECUTE_PAYMENT_FULL_MONTH_FORMAT)
        // amount is a pair. first is converted to Double, and second is passed on unchanged as the
        // formatter's second argument, together with the fixed 0.58f factor.
        dataBinding.tvAmountValue.text = args.paymentData.amount.first.toDouble().toMoneyFormatExponentResize(requireContext(), args.paymentData.amount.second, 0.58f)

        dataBinding.btnConfirm.setOnClickListener {
            // A null account number or branch is sent as an empty string instead of blocking the
            // call. The amount is split the same way as in the displayed text.
            model.executeCashAdvance(
                args.paymentData.card.number,
                args.paymentData.account.number ?: "",
                args.paymentData.account.branch ?: "",
                args.paymentData.amount.first.toDouble(),
                args.paymentData.amount.second
            )
        }
        // The observer is registered only after the click listener, within the same binding pass,
        // so a result emitted after confirmation reaches the success navigation.
        observeExecuteEvent(dataBinding, model)
    }

    private fun observeExecuteEvent(
        binding: FragmentCashAdvanceConfirmationBinding,
        model: CashAdvanceViewModel
    ) {
        observe(model.executeCashAdvanceEvent) {
            binding.apply {
                // The success description reuses the already formatted text of tvAmountValue. The
                // amount on the success screen therefore matches the confirmation screen exactly.
                showSuccessScreen(
                    it,
                    args.paymentData.account,
                    tvAmountValue.text.toString(),
                )
            }
        }
    }

    /**
     * Builds SuccessArgs from localized strings. The description fills its "amount" and
     * "accountNumber" placeholders, with nulls becoming empty strings, and the info text fills
     * "transactionNumber" with the reference. selectedCardTitle and selectedCardPos are passed
     * through unchanged to the success destination.
     */
    private fun showSuccessScreen(referenceNumber: String, accountInfo: Account, tvSuccessDescriptionText: String?) {
        val destination =
            CashAdvanceConfirmationFragmentDirections.actionCashAdvanceConfirmationToCashAdvanceSuccess(
                SuccessArgs(
                    this.localizedText(R.string.success),
                    this.localizedText(R.string.description_cash_advance_payment_success, replacementList = listOf(
                        "amount" to tvSuccessDescriptionText.orEmpty(),
                        "accountNumber" to accountInfo.number.orEmpty()
                    )),
                    Animation.SUCCESS,
                    this.localizedText(R.string.return_my_finance),
                    this.localizedText(R.string.return_card_details),
                    referenceNumber = referenceNumber,
                    infoText = this.localizedText(R.string.add_deposit_success_desc, replacementList = listOf("transactionNumber"  to referenceNumber))
                ),
                args.selectedCardTitle,
                args.selectedCardPos
            )
        findNavController().navigate(destination)
    }
}
