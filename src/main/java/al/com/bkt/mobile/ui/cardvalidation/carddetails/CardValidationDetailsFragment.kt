/*
 * Shows a card-entry screen that takes six digits of a card, has the view model validate them,
 * then moves on to the PIN step. The card type, customer number, card image URL and flow mode come
 * from the navigation arguments. A tap on Next checks the length, builds login headers for the
 * customer and calls validateCard. Navigation happens only when validatedLiveAction emits.
 * navigateToPin then passes the card number from the field together with the same arguments.
 */
package al.com.bkt.mobile.ui.cardvalidation.carddetails

import al.com.bkt.localization.R
import al.com.bkt.mobile.auth.databinding.FragmentCardDetailBinding
import al.com.bkt.mobile.auth.ui.carddetails.CardDetailsViewModel
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.cardTypeBlackColor
import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardValidationDetailsFragment :
    BaseFragment<CardDetailsViewModel, FragmentCardDetailBinding>() {

    private val args: CardValidationDetailsFragmentArgs by navArgs()
    private val headerProvider: HeaderProvider by inject()

    override fun getLayoutId() = al.com.bkt.mobile.auth.R.layout.fragment_card_detail

    override val viewModel: Lazy<CardDetailsViewModel> get() = viewModel()

    override fun bindViewModel(
        model: CardDetailsViewModel,
        dataBinding: FragmentCardDetailBinding
    ) {
        model.let {
            dataBinding.etCardNumber.setBackgroundImage(args.cardBigImageUrl)
            // The card number is switched to black only when cardTypeBlackColor is true for this
            // card type; otherwise the input keeps its default color.
            if (args.cardType.cardTypeBlackColor()) //Addition to change color of the card number to black
                dataBinding.etCardNumber.setInputAndTextCardNumberColor(al.com.bkt.mobile.uicomponents.R.color.black)

            dataBinding.btnNext.click {
                // Any length other than 6 shows the six-digit message and stops without a request.
                // For example, "12345" has length 5, so validateCard is not called.
                if (dataBinding.etCardNumber.getCardNo().length != 6) {
                    information(R.string.card_6_digit_input)
                    return@click
                }
                // Headers are built for the customer number from the arguments, the same value
                // that is passed to validateCard.
                val headers = headerProvider.loginHeaders(args.customerNumber)
                model.validateCard(headers,
                    args.customerNumber,
                    dataBinding.etCardNumber.getCardNo(),
                    args.cardType)
            }

            observeValidation(model)
        }
    }

    private fun observeValidation(model: CardDetailsViewModel) {
        // The emitted Unit carries no data, so navigateToPin takes everything it sends from args
        // and the binding.
        observe(model.validatedLiveAction, ::navigateToPin)
    }

    private fun navigateToPin(unit:Unit) {
        // The card number is read from the field again at the moment of navigation, not taken from
        // the validateCard call.
        findNavController().navigate(
            CardValidationDetailsFragmentDirections.actionCardDetailsToPin(
                args.cardType,
                binding.etCardNumber.getCardNo(),
                args.customerNumber,
                args.flowMode
            )
        )
    }
}
