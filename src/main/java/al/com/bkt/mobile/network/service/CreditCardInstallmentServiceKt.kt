/*
 * Exposes the interface's name as a constant under Java class CreditCardInstallmentServiceKt.
 */
@file:JvmName("CreditCardInstallmentServiceKt")

package al.com.bkt.mobile.network.service

const val CREDIT_CARD_INSTALLMENT_SERVICE = "CreditCardInstallmentService"
