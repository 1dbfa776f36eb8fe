/*
 * Holds the debit card list; the JSON key debitCards maps onto the cards property.
 */
package al.com.bkt.mobile.network.model.cards.debit

import com.google.gson.annotations.SerializedName

data class DebitCardsResponse(
    @SerializedName("debitCards")
    val cards: List<DebitCardDto> = emptyList()
)
