/*
 * Exposes the interface's name as a constant under Java class CreditCardCashAdvanceServiceKt.
 */
@file:JvmName("CreditCardCashAdvanceServiceKt")

package al.com.bkt.mobile.network.service

const val CREDIT_CARD_CASH_ADVANCE_SERVICE = "CreditCardCashAdvanceService"
