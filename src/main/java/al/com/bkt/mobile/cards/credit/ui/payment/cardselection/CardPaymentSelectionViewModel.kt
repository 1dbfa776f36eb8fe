/*
 * Drives a credit-card payment screen where the user either picks one of their own credit cards
 * or, if they hold the other-card-payment right, types another card number for the server to
 * check. On creation it loads the user's cards and the payment-mode labels. Picking a card,
 * editing the number and the server check each end in validate(), which posts whether the screen
 * may proceed. A typed number passes only while it equals the last number the server accepted.
 */
package al.com.bkt.mobile.cards.credit.ui.payment.cardselection

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.credit.data.model.toCardItem
import al.com.bkt.mobile.cards.credit.data.model.toSelectedCreditCardModel
import al.com.bkt.mobile.cards.credit.data.model.payment.SelectedCreditCard
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardPaymentRepository
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardRepository
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.CardItem

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CardPaymentSelectionViewModel(
    private val creditCardPaymentRepository: CreditCardPaymentRepository,
    private val creditCardRepository: CreditCardRepository,
    private val stringProvider: StringProvider,
    private val scopeManager: ScopeManager,
    private val analyticsManager: AnalyticsManager,
) :
    BaseViewModel() {

    /**
     * Both modes write this: picking a listed card sets it, and so does a successful other-card
     * check, whichever ran last.
     */
    var selectedCard: SelectedCreditCard? = null
    var cardsList = listOf<CreditCard>()
        private set

    private val _creditCardsMutable = MutableLiveData<List<CardItem>>()
    val creditCardsLiveData: LiveData<List<CardItem>> = _creditCardsMutable

    private val _pendingCardsError = MutableLiveData<ErrorViewState>()
    val pendingCardsErrorLiveData: LiveData<ErrorViewState>
        get() = _pendingCardsError

    private val _validateOtherCardMutable = MutableLiveData<Boolean>()
    val validateOtherCardLiveData: LiveData<Boolean> = _validateOtherCardMutable
    /**
     * Compared with cardNumber in validate(), so editing the number after a successful check fails
     * again until it is rechecked.
     */
    private var validatedCardNumber: String? = null

    private val _noCreditCardMutable = MutableLiveData<Boolean>()
    val noCreditCardLiveData: LiveData<Boolean> = _noCreditCardMutable

    private val _validationMutable = MutableLiveData<Boolean>()
    val validationLiveData: LiveData<Boolean> = _validationMutable

    private val _paymentModeMutable = MutableLiveData<List<String>>()
    val paymentModeLiveData: LiveData<List<String>> = _paymentModeMutable

    val selectedPaymentModeIndex = ObservableInt(0)

    /**
     * Read once at construction, and it also chooses which mode labels init posts.
     */
    val isOtherCardPaymentOptionActive = scopeManager.hasRight(Scope.OTHER_CARD_PAYMENT)
    var cardNumber: String = ""
        set(value) {
            field = value
            // Every edit re-runs validate(), so validationLiveData follows the field as the user
            // types.
            validate()
        }
    var selectedCardIndex: Int = 0
        private set

    init {
        getCreditCards()
        _paymentModeMutable.value =
            stringProvider.getCreditCardPaymentMode(isOtherCardPaymentOptionActive)
    }

    fun getCreditCards() {
        // On success the items and cardsList are set from the same list, so a position in the
        // shown list matches the index passed to setSelectedCreditCard. An empty result raises the
        // no-card flag, and an ErrorViewState with both values null is posted to clear any earlier
        // error. On failure the previous list stays.
        handleAsyncAndError(
            execute = { creditCardRepository.getCreditCards() },
            result = { cards ->
                _creditCardsMutable.value = cards.map { it.toCardItem() }
                cardsList = cards
                if (_creditCardsMutable.value.isNullOrEmpty())
                    _noCreditCardMutable.value = true
                _pendingCardsError.value = ErrorViewState(null, null)
            },
            error = { response, e ->
                _pendingCardsError.value = ErrorViewState(response, e)
            }
        )
    }

    fun sendCardSelectionEvent() {
        // Records one analytics event per call.
        analyticsManager.recordEvent(Event.CreditCardPaymentCardSelectionEvent)

    }

    fun setSelectedCreditCard(index: Int) {
        // An out-of-range index gives null from getOrNull, so the selection and selectedCardIndex
        // stay unchanged.
        cardsList.getOrNull(index)?.let {
            selectedCardIndex = index
            selectedCard = it.toSelectedCreditCardModel()
            validate()
        }

    }

    // Mode 0 pays with one of the listed cards; any other mode needs a validated 16-digit card number.
    fun validate() {
        // Example: the mode index is 1, the server accepted "A" and the user then types a
        // different 16-digit "B". The flag is still true, but "B" does not equal
        // validatedCardNumber, so false is posted.
        _validationMutable.value = if (selectedPaymentModeIndex.get() == 0) {
            selectedCard != null
        } else {
            cardNumber.isNotEmpty() && cardNumber.length == 16 && _validateOtherCardMutable.value == true &&
                cardNumber == validatedCardNumber
        }
    }

    fun validateOtherCard(cardNumber: String) {
        // If the call succeeds with a null card, it still builds a card whose type, holder and
        // returned number are null. That card keeps the typed number, and the check counts as
        // passed. If the call fails, the flag is set to false, so validate() posts false while the
        // other-card mode is selected.
        handleAsync(
            execute = { creditCardPaymentRepository.validateOtherCreditCard(cardNumber) },
            result = { card ->
                selectedCard = SelectedCreditCard(
                    card?.cardType,
                    card?.cardHolderName,
                    card?.cardNumber,
                    cardNumber,
                    emptyList(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
                validatedCardNumber = cardNumber
                _validateOtherCardMutable.value = true
                validate()
            },
            onError = {
                _validateOtherCardMutable.value = false
                validate()
            }
        )
    }
}
