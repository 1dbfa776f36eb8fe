/*
 * Carries one transaction's merchant, amount, currency, card details and dates together as an
 * immutable value that Android can pass between components.
 */
package al.com.bkt.mobile.cards.credit.data.model.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentSettings(
        val merchantName: String,
        val amount: Double,
        val currency: String,
        val type: String,
        val merchantIconPath: String,
        val transferDate: String,
        val cardType: String,
        val cardIconUrl: String,
        val cardIcon: Int?,
        val cardNumber: String,
        val cardCurrency: String,
        val cardHolderName: String,
        val lastPaymentDate: String,
        val referenceNumber: String
) : Parcelable
