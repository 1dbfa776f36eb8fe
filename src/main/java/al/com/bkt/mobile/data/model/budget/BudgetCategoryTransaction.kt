/*
 * Groups a budget category's uncategorized transactions with their amounts and a single currency
 * code.
 */
package al.com.bkt.mobile.data.model.budget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this can be put into Android Parcels and Bundles.
 */
@Parcelize
data class BudgetCategoryTransaction(
    val categoryCode: String,
    val categoryName: String,
    val categoryImagePath: String,
    val totalAmount: Double?,
    val totalUncategorizedAmount: Double,
    val currency: String,
    val uncategorizedTransactions: List<BudgetTransaction>,
) : Parcelable
