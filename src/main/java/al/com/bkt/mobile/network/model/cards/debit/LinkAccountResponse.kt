/*
 * Carries a single non-nullable linked flag, unlike the nullable flags in the status responses.
 */
package al.com.bkt.mobile.network.model.cards.debit

data class LinkAccountResponse(
    val linked: Boolean
)
