/*
 * Wraps a list of Card entries in a var that starts out empty and can be reassigned.
 */
package al.com.bkt.mobile.data.model.dashboard

data class CardTypesResponse(
    var cardTypes: List<Card> = emptyList()
)
