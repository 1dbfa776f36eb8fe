/*
 * Groups transaction, commission and installment figures with their totals into one immutable
 * Parcelable value.
 */
package al.com.bkt.mobile.cards.credit.data.model.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * installmentNumber is a Double, not an Int.
 */
@Parcelize
data class MonthlyPayment(
    val transactionAmount: Double,
    val commissionAmount: Double,
    val commissionRate: Double,
    val installmentNumber: Double,
    val installmentAmount: Double,
    val totalCommissionAmount: Double,
    val totalAmountToBePaid: Double
) : Parcelable
