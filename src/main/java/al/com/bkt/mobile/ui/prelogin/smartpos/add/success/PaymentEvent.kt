/*
 * Result of one transfer-details check, telling completion, transaction id and trigger.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.add.success

data class PaymentEvent(val isPaymentDone: Boolean, val transactionId: String?, val isAutomaticCheck: Boolean)
