/*
 * Carries one nullable flag saying whether a credit card application may be started.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class CreditCardApplicationCanApplyResponse(
    val canApply: Boolean?
)
