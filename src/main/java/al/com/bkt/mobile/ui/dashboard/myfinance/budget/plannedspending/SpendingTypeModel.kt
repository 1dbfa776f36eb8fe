/*
 * Pairs a display name with a SpendingType, parcelable for passing between screens.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SpendingTypeModel(val name: String, val type: SpendingType) : Parcelable
