/*
 * Wraps the card types list as a plain class, so equality compares references.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

class CreditCardApplicationGetCardTypesResponse(
    val cardTypes: List<CreditCardTypeDto>?,
)
