package al.com.bkt.mobile.auth.ui.tokenelevation.cardpin

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.databinding.FragmentCardPinValidationBinding
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationActivity
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationViewModel
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.hideKeyboard
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.BoxedCharEditText
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.uicomponents.recyclerview.OnSnapPositionChangeListener
import al.com.bkt.mobile.uicomponents.recyclerview.SnapOnScrollListener
import android.app.Activity
import androidx.recyclerview.widget.LinearSnapHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Ties card choice to PIN entry: picking a card through the snapping carousel sets the view
 * model's card, and the PIN then goes to elevateToken together with that card's type and number.
 */
class CardPinValidationFragment : BaseFragment<CardPinValidationViewModel, FragmentCardPinValidationBinding>() {

    override fun getLayoutId() = al.com.bkt.mobile.auth.R.layout.fragment_card_pin_validation

    /**
     * Declared as a getter, so each read calls Koin's viewModel() and gets a fresh Lazy delegate
     * instead of one stored in a field.
     */
    override val viewModel: Lazy<CardPinValidationViewModel> get() = viewModel()

    private val cardAdapter by inject<CardAdapter>()

    private val tokenViewModel: TokenElevationViewModel? =
        (activity as? TokenElevationActivity)?.vModel()

    override fun bindViewModel(model: CardPinValidationViewModel, dataBinding: FragmentCardPinValidationBinding) {

        // A fetch starts only when no cards are held yet, so a repeated bind reuses the list
        // already loaded; an empty list also counts as "none" and triggers a fetch.
        if (model.cardsLiveData.value.isNullOrEmpty()) {
            model.fetchCards()
        }

        dataBinding.rvCards.adapter = getCardAdapter()
        dataBinding.tvTogglePin.setOnClickListener { onTogglePinClicked(dataBinding) }
        dataBinding.etPin.setOnFilledListener { onPinFilled(dataBinding, model, it) }
        dataBinding.etPin.setOnClickListener { focusPin(dataBinding) }
        dataBinding.etPin.setOnInputChangeListener { onPinInputChanged(dataBinding, model, it) }
        dataBinding.btnNext.setOnClickListener { onNextClicked(dataBinding, model) }
        dataBinding.layoutErrorCards.tvTryAgain.setOnClickListener { onRetryClicked(dataBinding, model) }

        initObservers(model, dataBinding)

    }

    /**
     * Gives the accessor its own JVM name; every use of the adapter in this class goes through
     * this function.
     */
    @JvmName("getCardAdapterOf")
    private fun getCardAdapter() = cardAdapter

    private fun initObservers(
        model: CardPinValidationViewModel,
        dataBinding: FragmentCardPinValidationBinding
    ) {
        // Card results drive the carousel or the error state, and validation results decide
        // whether the screen closes.
        observe(model.cardsLiveData) { onCardsLoaded(model, dataBinding, it) }
        observe(model.validatedLiveData) { onValidated(it) }
    }

    private fun onCardsLoaded(
        model: CardPinValidationViewModel,
        binding: FragmentCardPinValidationBinding,
        cards: List<CardItem>
    ) {

        // An empty list goes to the error branch, so the carousel is shown only when there is at
        // least one card.
        if (cards.isNotEmpty()) {

            getCardAdapter().setItems(cards)
            // The first card is selected straight away, so cardType and cardNumber are set even if
            // the user never scrolls before typing a PIN.
            model.selectCard(0)

            binding.nonBlockingProgress.gone()

            binding.rvCards.let {
                it.visible()
                val snapHelper = LinearSnapHelper()
                snapHelper.attachToRecyclerView(it)
                binding.indicatorCards.attachToRecyclerView(it)

                // Selects the card that snaps into place and moves focus back to the PIN input
                it.addOnScrollListener(

                    SnapOnScrollListener(

                        snapHelper,
                        object : OnSnapPositionChangeListener {
                            override fun onSnapPositionChange(newSelection: Int) {
                                binding.root.requestFocus()
                                model.selectCard(newSelection)
                                binding.etPin.focus()
                            }

                            // Clicks on items are ignored, so the selection changes only when a
                            // card snaps into place.
                            override fun onItemClicked(newPosition: Int) {}

                        }

                    )

                )

            }

        } else {

            binding.nonBlockingProgress.gone()
            binding.rvCards.gone()

            // This error state carries status 200 and the localized no-cards message, and it is
            // bound to the view in place of the hidden carousel.
            binding.cardErrorViewState =
                ErrorViewState(
                    BaseResponse(
                        200,
                        localizedText(R.string.no_cards_elevation_message),
                        null,
                        null
                    ),
                    null
                )

        }

    }

    /**
     * Only a true result does anything: the caller gets RESULT_OK and the activity closes. A false
     * result leaves the screen open for another attempt.
     */
    private fun onValidated(validated: Boolean) {
        if (validated) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    private fun onTogglePinClicked(binding: FragmentCardPinValidationBinding) {

        binding.etPin.togglePassword()

        // The label is chosen after the toggle, so a masked field offers "show" and an unmasked
        // field offers "hide".
        binding.tvTogglePin.text =
            if (binding.etPin.isPassword()) localizedText(R.string.show_pin)
            else localizedText(R.string.hide_pin)

    }

    private fun onRetryClicked(
        binding: FragmentCardPinValidationBinding,
        model: CardPinValidationViewModel
    ) {

        // The progress indicator stays up and both the list and the error layout stay hidden until
        // cardsLiveData emits again and onCardsLoaded picks what to show.
        binding.nonBlockingProgress.visible()

        binding.rvCards.gone()
        binding.layoutErrorCards.root.gone()

        model.fetchCards()

    }

    private fun onPinFilled(
        binding: FragmentCardPinValidationBinding,
        model: CardPinValidationViewModel,
        pin: CharSequence
    ) {
        binding.btnNext.isEnabled = true
        binding.etPin.hideKeyboard()
        // The request is sent as soon as the last box is filled, using the card picked through
        // selectCard, and the field is cleared right after the call returns, whatever the outcome.
        model.elevateToken(
            model.cardType,
            model.cardNumber,
            pin.toString()
        )
        clearPin(binding.etPin)
    }

    private fun onNextClicked(
        binding: FragmentCardPinValidationBinding,
        model: CardPinValidationViewModel
    ) {
        binding.etPin.hideKeyboard()
        // This sends whatever text the field holds; the button is normally enabled only while
        // isPinFilled approves that text.
        model.elevateToken(
            model.cardType,
            model.cardNumber,
            binding.etPin.text.toString()
        )
        clearPin(binding.etPin)
    }

    private fun clearPin(etPin: BoxedCharEditText) {
        // Passing null empties the field, so the next attempt starts from a blank PIN.
        etPin.setText(null)
    }

    private fun focusPin(binding: FragmentCardPinValidationBinding) {
        binding.etPin.focus()
    }

    private fun onPinInputChanged(
        binding: FragmentCardPinValidationBinding,
        model: CardPinValidationViewModel,
        pin: CharSequence
    ) {
        // The button follows every edit, so deleting one digit from a complete PIN disables Next
        // again.
        binding.btnNext.isEnabled = model.isPinFilled(pin.toString())
    }
}
