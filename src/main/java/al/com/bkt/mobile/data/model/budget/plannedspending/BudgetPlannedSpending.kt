/*
 * Immutable planned-spending record, parcelable so it can be passed in Android bundles.
 */
package al.com.bkt.mobile.data.model.budget.plannedspending

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Dates stay as plain strings and amount is a Double; id, image path, dates, status and
 * allowModify may be null.
 */
@Parcelize
data class BudgetPlannedSpending(
	val id: String?,
	val description: String,
	val category: String,
	val categoryCode: String,
	val categoryImagePath: String?,
	val amount: Double,
	val currency: String,
	val plannedDate: String?,
	val spentDate: String?,
	val date: String?,
	val status: String?,
	val otherInfo: String,
	val allowModify: Boolean?
) : Parcelable
