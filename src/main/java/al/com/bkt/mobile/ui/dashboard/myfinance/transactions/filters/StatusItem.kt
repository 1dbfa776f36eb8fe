/*
 * Parcelable filter entry with icon and background values, a name and a mutable selection flag.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusItem(
    val icon: Int,
    val background: Int,
    val name: String,
    var isSelected: Boolean
) : FilterItem(), Parcelable {

    override fun toString() = name
}
