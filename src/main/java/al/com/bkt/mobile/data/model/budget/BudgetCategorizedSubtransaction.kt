/*
 * Describes one categorized part of a source transaction, linked by sourceTransactionId, with its
 * amount, currency and category display data; the categorization date stays an unparsed String.
 */
package al.com.bkt.mobile.data.model.budget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BudgetCategorizedSubtransaction(
    val id: String,
    val sourceTransactionId: String,
    val categorizationDate: String,
    val amount: Double,
    val currency: String,
    val categoryName: String,
    val categoryCode: String,
    val categoryImagePath: String
) : Parcelable
