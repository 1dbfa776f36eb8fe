/*
 * Currency filter option with a flag resource and a mutable selection flag, made Parcelable
 * through @Parcelize.
 */
package al.com.bkt.mobile.common.transaction.data.transaction

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyItem(
    val id: String,
    val filterId: Int,
    val flag: Int,
    val name: String,
    var isSelected: Boolean
) : FilterItem(id, filterId), Parcelable {
    /**
     * isSelected is a constructor property, so toggling it changes equals and hashCode.
     */
    override fun toString(): String = name
}
