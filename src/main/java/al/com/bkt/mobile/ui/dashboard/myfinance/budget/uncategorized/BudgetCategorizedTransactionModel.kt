/*
 * Parcelable share of one category in a split transaction; its amount is changed in place while
 * the split is edited.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BudgetCategorizedTransactionModel(
    val category: String,
    val categoryCode: String,
    val currency: String,
    var amount: Double,
    var imagePath: String,
) : Parcelable
