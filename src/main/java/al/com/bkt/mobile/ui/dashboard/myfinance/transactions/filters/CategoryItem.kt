/*
 * Parcelable category filter entry with an icon resource and a mutable selection flag; toString
 * yields only the name.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryItem(
    val name: String,
    val icon: Int,
    var isSelected: Boolean
) : FilterItem(), Parcelable {
    override fun toString(): String = name
}
