/*
 * Parcelable amount-range filter whose bounds are optional; it passes 1 as FilterData's third
 * argument.
 */
package al.com.bkt.mobile.common.transaction.ui.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmountFilterData(
    val id: Int,
    val tag: String,
    val title: String,
    val minAmount: Double? = null,
    val maxAmount: Double? = null
) : FilterData(id, tag, 1), Parcelable
