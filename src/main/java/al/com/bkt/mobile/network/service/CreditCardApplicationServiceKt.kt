/*
 * Exposes the interface's name as a constant under Java class CreditCardApplicationServiceKt.
 */
@file:JvmName("CreditCardApplicationServiceKt")

package al.com.bkt.mobile.network.service

const val CREDIT_CARD_APPLICATION_SERVICE = "CreditCardApplicationService"
