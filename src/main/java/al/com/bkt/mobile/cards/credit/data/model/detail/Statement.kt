/*
 * Holds one credit card's statement summary, with dates kept as strings and each amount group
 * tagged by its own currency field. Parcelable, so it can travel in Android bundles.
 */
package al.com.bkt.mobile.cards.credit.data.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from these constructor properties, so changing them
 * changes the parcel layout automatically; none accept null.
 */
@Parcelize
data class Statement(
    val cardNumber: String,
    val lastDueDate: String,
    val lastStatementDate: String,
    val minimumAmount: Double,
    val minimumAmountCurrency: String,
    val nextDueDate: String,
    val nextStatementDate: String,
    val totalAmount: Double,
    val totalAmountCurrency: String,
    val totalUnstatedInstallments: Double,
    val totalUnstatedPayments: Double,
    val unstatedCurrency: String,
    val startingBalance: Double,
    val payments: Double,
    val purchases: Double,
    val cashAdvance: Double,
    val installments: Double,
    val interestsAndFees: Double,
    val earnedBonus: Double,
    val spentBonus: Double,
    val remainingLimit: Double,
    val remainingLimitCurrency: String
): Parcelable
