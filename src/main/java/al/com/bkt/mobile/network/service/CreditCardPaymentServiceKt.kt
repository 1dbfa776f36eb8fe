/*
 * Exposes the interface's name as a constant under Java class CreditCardPaymentServiceKt.
 */
@file:JvmName("CreditCardPaymentServiceKt")

package al.com.bkt.mobile.network.service

const val CREDIT_CARD_PAYMENT_SERVICE = "CreditCardPaymentService"
