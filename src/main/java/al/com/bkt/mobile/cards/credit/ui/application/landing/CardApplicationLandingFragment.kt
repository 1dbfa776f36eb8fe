/*
 * Shows the landing screen of a credit card application for the card type passed in through
 * navigation arguments. The fragment hands that domain data to the view model, shows the card
 * type's image, description and a card preview, and fills a web view with HTML content the view
 * model fetches. The order of steps in bindViewModel matters: domainData must be set before
 * anything reads it, and observers are registered before the first fetch. The read-more and order
 * buttons both navigate onward with the same domain data, and try-again repeats the fetch.
 */
package al.com.bkt.mobile.cards.credit.ui.application.landing

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.databinding.FragmentCardApplicationBinding
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.uicomponents.CardType
import al.com.bkt.mobile.uicomponents.DebitCardView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Landing Fragment of the Credit Card Application Process
 */
class CardApplicationLandingFragment :
    BaseFragment<CardApplicationLandingViewModel, FragmentCardApplicationBinding>() {

    /**
     * Supplies the holder name for the card preview; if the token body is null, the name falls
     * back to an empty string through orEmpty.
     */
    private val jwtUtil: JWTUtil by inject()

    private val navArgs: CardApplicationLandingFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_card_application
    }

    override val viewModel: Lazy<CardApplicationLandingViewModel> get() {
        return viewModel()
    }

    override fun bindViewModel(
        model: CardApplicationLandingViewModel,
        dataBinding: FragmentCardApplicationBinding
    ) {
        // This must run first, because the binding calls below and both navigation actions read
        // model.domainData.
        model.domainData = navArgs.data
        dataBinding.setUrl(model.domainData.selectedCardType.bigImagePath)
        dataBinding.setType(model.domainData.selectedCardType.description)
        dataBinding.tvReadMore.click {
            val directions =
                CardApplicationLandingFragmentDirections.actionCardApplicationLandingFragmentToCardApplicationLandingDetailFragment(
                    model.domainData
                )
            findNavController().navigate(directions)
        }

        //Loading Debit Card View
        val debitCardView: DebitCardView = dataBinding.viewCard
        // CardItem is built from positional arguments, so their order must match its constructor.
        // Only the holder name, the type (passed twice) and the two image paths carry real values;
        // every other field is blank, false, zero, null or CardType.Undefined.
        debitCardView.setCardInfo(
            CardItem(
                "",
                jwtUtil.getTokenBody()?.name.orEmpty(),
                "",
                false,
                false,
                CardType.Undefined,
                navArgs.data.selectedCardType.type,
                navArgs.data.selectedCardType.type,
                0.0,
                false,
                0.0,
                null,
                null,
                "",
                navArgs.data.selectedCardType.smallImagePath,
                navArgs.data.selectedCardType.bigImagePath,
                null,
                null,
                null,
                false,
                false
            )
        )

        dataBinding.btnOrder.click {
            findNavController().navigate(
                CardApplicationLandingFragmentDirections
                    .actionCardApplicationLandingFragmentToCreditCardApplicationSettingsFragment(model.domainData)
            )
        }
        dataBinding.layoutErrorView.tvTryAgain.click {
            model.getFileData()
        }

        observeViewModel()
        // A fetch starts only when fileData is null or empty; a value the view model already holds
        // is shown by the observer without fetching again.
        if (model.fileData.value.isNullOrEmpty())
            model.getFileData()
    }

    private fun observeViewModel() {
        vModel().let {
            // The binding is captured once, when the observers are registered
            val dataBinding = binding
            with(it){
                // Both callbacks write into the binding captured above, not into one looked up
                // when the value arrives.
                observe(fileData){ html -> loadHtmlData(dataBinding, html) }
                observe(errorFileData){ errorState -> showErrorState(dataBinding, errorState) }
            }
        }
    }

    private fun loadHtmlData(binding: FragmentCardApplicationBinding, html: String) {
        // With "base64" as the encoding, WebView decodes the data as base64, so fileData must hold
        // base64-encoded HTML rather than raw markup.
        binding.webView.loadData(html, "text/html; charset=utf-8", "base64")
    }

    private fun showErrorState(binding: FragmentCardApplicationBinding, errorState: ErrorViewState) {
        // Setting this binding variable is the only reaction to a failed fetch; the try-again
        // click then calls getFileData again.
        binding.errorViewState = errorState
    }

}
