/*
 * Carries a non-null card status code and card type, both as plain strings.
 */
package al.com.bkt.mobile.network.model.cards

data class CardStatusScopesRequest(
    val cardStatusCode: String,
    val cardType: String
)
