/*
 * Parcelable sort choice whose toString joins the kind's text and direction code, e.g. DATE
 * ascending gives "Date,ASC".
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SortItem(val kind: SortKind, val direction: SortDirection, var isSelected:Boolean): Parcelable {
    override fun toString(): String {
        if(direction == SortDirection.ASCENDING)
            return "$kind,ASC"
        return "$kind,DESC"
    }
}
