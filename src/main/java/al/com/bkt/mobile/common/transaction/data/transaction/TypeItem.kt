/*
 * Parcelable filter option holding an icon, a name and a mutable selection flag; its toString
 * yields only the name.
 */
package al.com.bkt.mobile.common.transaction.data.transaction

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TypeItem(
    val id: String,
    val filterId: Int,
    val icon: Int,
    val name: String,
    var isSelected: Boolean,
) : FilterItem(id, filterId), Parcelable {
    override fun toString(): String {
        return name
    }
}
