/*
 * Builds the fixed set of transaction filter descriptions, each fetched from FilterConstants with
 * the same string provider so that their titles come out localized.
 */
package al.com.bkt.mobile.common.transaction.ui.filter.creator

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.common.transaction.ui.filter.FilterConstants
import al.com.bkt.mobile.common.transaction.ui.filter.FilterData

internal data class DefaultTransactionFilterCreator(val stringProvider: StringProvider) : FilterCreator {
    override fun getFilters(): Array<FilterData> {
        val dateFilter = FilterConstants.getDateFilter(stringProvider)
        val amountFilter = FilterConstants.getAmountFilter(stringProvider)
        val currencyFilter = FilterConstants.getCurrencyFilter(stringProvider)
        val transactionTypeFilter = FilterConstants.getTransactionTypeFilter(stringProvider)
        val sortTypeFilter = FilterConstants.getSortTypeFilter(stringProvider)

        // The returned order is date, amount, currency, transaction type, then sort type, and a
        // new array is built on every call.
        return arrayOf(
            dateFilter,
            amountFilter,
            currencyFilter,
            transactionTypeFilter,
            sortTypeFilter
        )
    }
}
