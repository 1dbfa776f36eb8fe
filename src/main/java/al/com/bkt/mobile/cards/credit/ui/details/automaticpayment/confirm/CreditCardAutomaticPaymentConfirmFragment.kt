/*
 * Shows the automatic payment review received through navigation arguments, and reports a
 * confirmation event as soon as the screen binds. When confirm is pressed, it asks the view model
 * to modify the card's automatic payment, using the card number and the selected limit code. The
 * observer on limitModifiedLiveData then navigates to the success destination. That navigation
 * carries SuccessArgs built from localized texts and the view model's requestJson, and passes on
 * the selected card title and position from this fragment's own arguments.
 */
package al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.confirm

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardAutomaticPaymentConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardAutomaticPaymentConfirmFragment :
    BaseFragment<CreditCardAutomaticPaymentConfirmViewModel, FragmentCreditCardAutomaticPaymentConfirmationBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.cards.R.layout.fragment_credit_card_automatic_payment_confirmation

    override val viewModel: Lazy<CreditCardAutomaticPaymentConfirmViewModel>
        get() = viewModel()

    /**
     * The arguments are read lazily from the fragment's arguments bundle, and getArgs simply
     * returns this delegate's value.
     */
    private val navArgs by navArgs<CreditCardAutomaticPaymentConfirmFragmentArgs>()

    override fun bindViewModel(
        model: CreditCardAutomaticPaymentConfirmViewModel,
        dataBinding: FragmentCreditCardAutomaticPaymentConfirmationBinding
    ) {
        dataBinding.limitReview = getArgs().automaticPaymentReview
        // The event is sent while binding, before the user acts, using the same review object that
        // is shown on screen.
        model.sendAutomaticPaymentConfirmationEvent(getArgs().automaticPaymentReview)

        dataBinding.btnConfirm.click {
            onConfirmClicked(model, it)
        }

        observeLimitModified(model)
    }

    private fun onConfirmClicked(
        model: CreditCardAutomaticPaymentConfirmViewModel,
        button: AppButton
    ) {
        with(getArgs().automaticPaymentReview) {
            // If actualLimit or its code is null, an empty string is sent as the code instead of
            // null.
            model.modifyAutomaticCardPayment(cardNo, actualLimit?.code ?: "")
        }
    }

    private fun getArgs() = navArgs

    private fun observeLimitModified(model: CreditCardAutomaticPaymentConfirmViewModel) {
        observe(model.limitModifiedLiveData) {
            onLimitModified(it)
        }
    }

    private fun onLimitModified(isSuccess: Boolean) {
        navigateToSuccess(localizedText(R.string.automatic_payment_change_success))
    }

    private fun navigateToSuccess(successMessage: String) {
        // selectedCardTitle and selectedCardPos are forwarded unchanged from this fragment's
        // arguments. The primary and tertiary button labels offer a return to the finance screen
        // or to the card details.
        findNavController().navigate(
            CreditCardAutomaticPaymentConfirmFragmentDirections.actionToAutomaticPaymentSuccessFragment(
                successArgs = SuccessArgs(
                    title = localizedText(R.string.success),
                    description = successMessage,
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(R.string.return_my_finance),
                    txtTertiaryBtn = localizedText(R.string.return_card_details),
                    requestJson = vModel().requestJson
                ),
                selectedCardTitle = getArgs().selectedCardTitle,
                selectedCardPos = getArgs().selectedCardPos
            )
        )
    }
}
