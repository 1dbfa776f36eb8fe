/*
 * Loads debit cards and active credit cards in parallel into one shared list, publishes it through
 * LiveData, and keeps the card the user picks for PIN validation during token elevation.
 * fetchCards clears the list, runs both loaders as async children under supervisorScope, awaits
 * each, then posts the combined list. selectCard indexes into that same list, so it relies on a
 * completed fetch. cardNumber and cardType read from the selected card and fall back to empty
 * strings when no card is selected.
 */
package al.com.bkt.mobile.auth.ui.tokenelevation.cardpin

import al.com.bkt.mobile.auth.ui.softotp.SoftOtpManager
import al.com.bkt.mobile.auth.ui.tokenelevation.TokenElevationViewModel
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardRepository
import al.com.bkt.mobile.cards.debit.repo.DebitCardRepository
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.repository.TokenElevationRepository
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.uicomponents.CardType

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class CardPinValidationViewModel(
    tokenElevationRepository: TokenElevationRepository,
    softOtpManager: SoftOtpManager,
    tokenProvider: TokenProvider,
    private val creditCardRepository: CreditCardRepository,
    private val debitCardRepository: DebitCardRepository
): TokenElevationViewModel(tokenElevationRepository, softOtpManager, tokenProvider) {

    private var selectedCard: CardItem? = null

    /**
     * Both loaders append to this buffer. cardsData is handed this same instance, so the positions
     * passed to selectCard match the list observers last received.
     */
    private val cards = mutableListOf<CardItem>()
    private val cardsData: MutableLiveData<List<CardItem>> = MutableLiveData()
    val cardsLiveData: LiveData<List<CardItem>> get() = cardsData

    companion object {
        /**
         * isPinFilled checks against this exact length, so "123" gives false and "1234" gives
         * true.
         */
        const val PIN_LENGTH = 4
    }

    private suspend fun loadDebitCards() {
        // A null response adds nothing. Debit fields are copied without empty-string fallbacks,
        // unlike the credit mapping below.
        debitCardRepository.getDebitCards().response?.let { debitCards ->
            val debitCardList = debitCards.map {
                CardItem(
                    cardNumber = it.number,
                    holderName = it.cardHolderName,
                    validThru = it.expiryDate,
                    isContactless = false,
                    isBlocked = false,
                    cardType = CardType.byType(it.type),
                    cardTypeCode = it.type,
                    cardTypeDescription = "",
                    bonusPoint = 0.0,
                    limit = 0.0,
                    currency = "",
                    bigImagePath = it.imagePath.bigIconPath
                )
            }
            cards.addAll(debitCardList)
        }
    }

    private suspend fun getCreditCards() {
        val cardList = creditCardRepository.getCreditCards().response
        if(cardList != null) {
            // Only cards with statusCode "A" are kept. A null holder name, expiry date or
            // description becomes an empty string.
            val creditCards = cardList
                .filter { it.statusCode == "A" }
                .map {
                    CardItem(
                        cardNumber = it.number,
                        holderName = it.cardHolderName ?: "",
                        validThru = it.cardExpiryDate ?: "",
                        isContactless = false,
                        isBlocked = false,
                        cardType = CardType.byType(it.type),
                        cardTypeCode = it.type,
                        cardTypeDescription = it.description ?: "",
                        bonusPoint = 0.0,
                        limit = 0.0,
                        currency = "",
                        bigImagePath = it.cardBigImagePath
                    )
                }
            cards.addAll(creditCards)
        }
    }

    fun fetchCards() {
        val showProgress = false
        coroutineScope.launch {
            if(showProgress) {
                progressLiveData.value = true
            }
            try {
                viewModelScope.launch {
                    // Clearing first stops a repeated fetchCards call from appending duplicate
                    // cards.
                    cards.clear()
                    // supervisorScope keeps one loader's failure from cancelling the other. Each
                    // await has its own catch, so a failed source just leaves its cards out while
                    // the other source's cards are still published.
                    supervisorScope {
                        val debitCardsJob = async {
                            loadDebitCards()
                        }
                        val creditCardsJob = async {
                            getCreditCards()
                        }
                        try {
                            debitCardsJob.await()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            creditCardsJob.await()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // This runs only after both awaits, so observers get a single combined
                        // list rather than partial updates.
                        cardsData.value = cards
                    }
                }
            }catch (t: Throwable) {
                handleError(t)
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    val cardNumber: String
        get() = selectedCard?.cardNumber ?: ""

    /**
     * Takes the first six characters of the card number, so "4111111111111111" gives "411111". It
     * is empty when no card is selected.
     */
    val cardType: String
        get() = selectedCard?.cardNumber?.substring(0, 6) ?: ""

    fun isPinFilled(pin: String) = pin.length == PIN_LENGTH

    /**
     * An out-of-range position throws IndexOutOfBoundsException from the list access.
     */
    fun selectCard(position: Int) {
        selectedCard = cards[position]
    }
}
