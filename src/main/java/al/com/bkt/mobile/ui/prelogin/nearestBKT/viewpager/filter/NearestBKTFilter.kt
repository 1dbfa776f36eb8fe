/*
 * Parcelable holder for the filter's type items, a replaceable list that is empty by default.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class NearestBKTFilter(
    var filterTypes: List<TypeItem> = ArrayList()
) : Parcelable
