/*
 * Immutable budget category record, parcelable so it can be passed in Android bundles.
 */
package al.com.bkt.mobile.data.model.budget.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BudgetCategory(
	val description: String,
	val code: String,
	val imagePath: String
) : Parcelable
