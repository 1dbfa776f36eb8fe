/*
 * Carries one nullable flag that defaults to null when it is not supplied.
 */
package al.com.bkt.mobile.network.model.cards.credit.statuschecker

data class HasActiveCreditCardResponse(
    val hasActiveCreditCard: Boolean? = null
)
