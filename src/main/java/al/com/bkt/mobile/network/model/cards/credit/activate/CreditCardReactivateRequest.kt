/*
 * Wraps a single non-null card number as one immutable value.
 */
package al.com.bkt.mobile.network.model.cards.credit.activate

data class CreditCardReactivateRequest(val cardNo: String)
