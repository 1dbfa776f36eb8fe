/*
 * Parcelable filter option with an integer icon, a name that doubles as its string form, and a
 * mutable selection flag.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TypeItem(
    val icon: Int,
    val name: String,
    var isSelected: Boolean
): Parcelable, FilterItem() {
    override fun toString(): String {
        return name
    }
}
