/*
 * Wraps one non-null card number and, unlike the permanent block request, carries no reason.
 */
package al.com.bkt.mobile.network.model.cards.credit.block

data class CreditCardTemporaryBlockRequest(val cardNo: String)
