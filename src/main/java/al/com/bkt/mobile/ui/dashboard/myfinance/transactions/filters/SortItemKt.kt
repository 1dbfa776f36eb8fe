/*
 * Builds the on-screen label for a SortItem by looking up the kind and the direction as localized
 * strings.
 */
@file:JvmName("SortItemKt")

package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider

fun getFilterSort(sortItem: SortItem, stringProvider: StringProvider): String {
    // These when blocks name every enum value, so a new SortKind or SortDirection needs its own
    // branch here.
    val kind = when(sortItem.kind) {
        SortKind.DATE -> stringProvider.getLocalizedTextById(R.string.filter_sort_date)
        SortKind.AMOUNT -> stringProvider.getLocalizedTextById(R.string.amount)
        SortKind.NAME -> stringProvider.getLocalizedTextById(R.string.filter_sort_name)
    }
    val direction = when(sortItem.direction) {
        SortDirection.ASCENDING -> stringProvider.getLocalizedTextById(R.string.filter_sort_ascending)
        SortDirection.DESCENDING -> stringProvider.getLocalizedTextById(R.string.filter_sort_descending)
    }
    // Both localized words are passed as arguments to the filter_sort_format string.
    return stringProvider.getNonLocalizedText(R.string.filter_sort_format, kind, direction)
}
