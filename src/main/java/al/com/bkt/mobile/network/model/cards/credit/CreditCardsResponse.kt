/*
 * Holds the list of credit cards from a response; the list may be null.
 */
package al.com.bkt.mobile.network.model.cards.credit

data class CreditCardsResponse(
    val creditCards: List<CreditCardDto>?
)
