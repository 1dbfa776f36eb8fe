/*
 * Describes an offer with its installment count, fee amount and rate, end date and image path.
 */
package al.com.bkt.mobile.cards.credit.data.model.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Fee values are Float here, while the amounts in MonthlyPayment are Double.
 */
@Parcelize
data class Offer(
    val id: String,
    val totalTransactionsNumber: Int,
    val description: String,
    val endDate: String,
    val instalmentsNumber: Int,
    val feeAmount: Float,
    val feeRate: Float,
    val imagePath: String,
) : Parcelable
