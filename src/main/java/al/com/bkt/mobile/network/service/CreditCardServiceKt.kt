/*
 * Exposes the interface's name as a constant under Java class CreditCardServiceKt.
 */
@file:JvmName("CreditCardServiceKt")

package al.com.bkt.mobile.network.service

const val CREDIT_CARD_SERVICE = "CreditCardService"
