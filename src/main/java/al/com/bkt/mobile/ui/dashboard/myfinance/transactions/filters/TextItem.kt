/*
 * Text-only parcelable filter entry: a name and a mutable selection flag, printed as just the
 * name.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextItem(
    val name: String,
    var isSelected: Boolean
) : FilterItem(), Parcelable {
    override fun toString() = name
}
