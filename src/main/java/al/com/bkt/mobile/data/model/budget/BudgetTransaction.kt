/*
 * Holds one budget transaction with its counterparty, category and categorized sub-transactions;
 * @Parcelize generates the Parcelable code, so instances can be put into Bundles or Intents.
 */
package al.com.bkt.mobile.data.model.budget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BudgetTransaction(
    val id: String,
    val date: String,
    val description: String,
    val amount: Double,
    val currency: String,
    val account: String,
    val otherPartyId: String,
    val otherPartyName: String,
    val otherPartyImg: String,
    val categoryName: String,
    val categoryCode: String,
    val fullySpentCategorized: Boolean,
    val categorizedSubtransaction: List<BudgetCategorizedSubtransaction>
) : Parcelable
