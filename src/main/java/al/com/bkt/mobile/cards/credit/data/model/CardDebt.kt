/*
 * Holds a card's minimum and remaining debt amounts in one currency.
 */
package al.com.bkt.mobile.cards.credit.data.model

data class CardDebt(
    val minAmount: Double,
    val remainingAmount: Double,
    val currency: String
)
