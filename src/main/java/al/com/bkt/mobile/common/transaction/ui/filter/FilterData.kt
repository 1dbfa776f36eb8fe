package al.com.bkt.mobile.common.transaction.ui.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Base class of the parcelable transaction filters; [type] is one of the TYPE_ constants.
 */
sealed class FilterData
/**
 * The tag and type values are passed up by each subclass; the TYPE_ value tells the filter kinds
 * apart.
 */
protected constructor(
    val _id: Int,
    private val tag: String,
    private val type: Int
) : Parcelable {
    // These values distinguish the filter kinds, so each must stay unique.
    companion object {
        const val TYPE_DATE_FILTER = 0
        const val TYPE_AMOUNT_FILTER = 1
        const val TYPE_ITEM_SELECTION_FILTER = 2
        const val TYPE_MULTIPLE_ITEM_SELECTION_FILTER = 3
        const val TYPE_DROPDOWN_SELECTION_FILTER = 4
    }
}
