/*
 * Holds one selectable status filter entry; it passes id and filterId to FilterItem and keeps
 * selection mutable.
 */
package al.com.bkt.mobile.common.transaction.data.transaction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusItem(
    val id: String,
    val filterId: Int,
    val icon: Int,
    val background: Int,
    val name: String,
    var isSelected: Boolean,
) : FilterItem(id, filterId), Parcelable {

    /**
     * Only the name is returned, so ids and selection never show in text.
     */
    override fun toString(): String {
        return name
    }
}
