/*
 * Parcelable currency filter entry with a flag resource and a mutable selection flag; toString
 * yields only the name.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyItem(
    val flag: Int,
    val name: String,
    var isSelected: Boolean
) : FilterItem(), Parcelable {
    override fun toString(): String = name
}
