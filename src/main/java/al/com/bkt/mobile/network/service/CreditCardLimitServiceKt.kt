/*
 * Exposes the interface's name as a constant under Java class CreditCardLimitServiceKt.
 */
@file:JvmName("CreditCardLimitServiceKt")

package al.com.bkt.mobile.network.service

const val CREDIT_CARD_LIMIT_SERVICE = "CreditCardLimitService"
