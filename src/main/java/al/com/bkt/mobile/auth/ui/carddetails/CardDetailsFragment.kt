package al.com.bkt.mobile.auth.ui.carddetails

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.databinding.FragmentCardDetailBinding
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Login/registration step after the card type: the customer types the card digits, the bank
 * checks them, and the flow goes on to the card PIN with the same card type, customer number,
 * flow mode and registration type.
 */
class CardDetailsFragment : BaseFragment<CardDetailsViewModel, FragmentCardDetailBinding>() {

    private val args: CardDetailsFragmentArgs by navArgs()
    private val headerProvider: HeaderProvider by inject()

    override fun getLayoutId() = al.com.bkt.mobile.auth.R.layout.fragment_card_detail

    override val viewModel: Lazy<CardDetailsViewModel> get() = viewModel()

    override fun bindViewModel(model: CardDetailsViewModel, dataBinding: FragmentCardDetailBinding) {
        dataBinding.btnNext.click {
            // Six digits of the card are asked for; any other length sends no request.
            val cardNumber = dataBinding.etCardNumber.getCardNo()
            if (cardNumber.length != CARD_DIGITS) {
                information(R.string.card_6_digit_input)
                return@click
            }
            // The customer number goes both into the login headers and into the request body.
            model.validateCard(
                headerProvider.loginHeaders(args.customerNumber),
                args.customerNumber,
                cardNumber,
                args.cardType
            )
        }
        // This fires only after the bank reports the card as valid.
        observe(model.validatedLiveAction) { navigateToPin() }
    }

    private fun navigateToPin() {
        // The card digits are read again from the field when the reply arrives, not taken from the
        // request.
        findNavController().navigate(
            CardDetailsFragmentDirections.actionCardDetailsToPin(
                cardType = args.cardType,
                cardNumber = binding.etCardNumber.getCardNo(),
                customerID = args.customerNumber,
                flowMode = args.flowMode,
                registrationType = args.registrationType
            )
        )
    }

    private companion object {
        /**
         * The same length that the card_6_digit_input message asks for.
         */
        const val CARD_DIGITS = 6
    }
}
