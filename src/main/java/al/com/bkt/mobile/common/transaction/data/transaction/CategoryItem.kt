/*
 * Category filter option with an icon resource and a mutable selection flag, made Parcelable
 * through @Parcelize.
 */
package al.com.bkt.mobile.common.transaction.data.transaction

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryItem(
    val id: String,
    val filterId: Int,
    val name: String,
    val icon: Int,
    var isSelected: Boolean
) : FilterItem(id, filterId), Parcelable {
    /**
     * isSelected is a constructor property, so toggling it changes equals and hashCode.
     */
    override fun toString(): String = name
}
