/*
 * Holds a single nullable Boolean, so null stays distinct from false.
 */
package al.com.bkt.mobile.network.model.cards.credit.limit

data class CreditCardModifyAutomaticPaymentResponse(
    val modified: Boolean?
)
