/*
 * Declares the contract for supplying the filter descriptions to show.
 */
package al.com.bkt.mobile.common.transaction.ui.filter.creator

import al.com.bkt.mobile.common.transaction.ui.filter.FilterData

internal interface FilterCreator {
    fun getFilters(): Array<FilterData>
}
