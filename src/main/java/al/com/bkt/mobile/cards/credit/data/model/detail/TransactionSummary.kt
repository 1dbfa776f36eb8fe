/*
 * Parcelable summary of a transaction: amount, currency, category image path and type category,
 * all held in mutable fields.
 */
package al.com.bkt.mobile.cards.credit.data.model.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionSummary(
    var amount: Double,
    var categoryImagePath: String,
    var currency: String,
    var transactionTypeCategory: String
) : Parcelable
