/*
 * Holds the editable filter state for a deposit's transaction list: an optional date selection
 * index and date range, optional amount bounds, and the lists of transaction-type and sort
 * options. createInitialFilter builds the starting state with both lists filled and every other
 * field null, taking the type labels from StringProvider. All fields are vars and the lists are
 * mutable ArrayLists, so callers can change a filter in place.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.information.filters

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortDirection
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortKind
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem
import al.com.bkt.mobile.uicomponents.R

/**
 * Every field defaults to null or an empty list. The generated copy() is shallow, so a copy shares
 * the same types and sortTypes ArrayList instances as the original.
 */
data class DepositTransactionFilter(
    var dateSelectionIndex: Int? = null,

    var startDate: Long? = null,
    var endDate: Long? = null,

    var minAmount :Double? = null,
    var maxAmount : Double? = null,

    var types: ArrayList<TypeItem> = arrayListOf(),

    var sortTypes: ArrayList<SortItem> = arrayListOf()
) {

    companion object {
        /**
         * Each call builds new lists: two type entries (incoming, then outgoing) and six sort
         * entries, DATE, AMOUNT and NAME each descending then ascending. Only the first entry of
         * each list gets its boolean flag set to true.
         */
        fun createInitialFilter(
            strings: StringProvider
        ) = DepositTransactionFilter(
            types = arrayListOf(
                TypeItem(
                    R.drawable.ic_incoming_indigo_32dp,
                    strings.filterTypeIncoming,
                    true
                ),
                TypeItem(
                    R.drawable.ic_outgoing_indigo_32dp,
                    strings.filterTypeOutgoing,
                    false
                )
            ),

            sortTypes = arrayListOf(
                SortItem(
                    SortKind.DATE,
                    SortDirection.DESCENDING,
                    true
                ),
                SortItem(
                    SortKind.DATE,
                    SortDirection.ASCENDING,
                    false
                ),
                SortItem(
                    SortKind.AMOUNT,
                    SortDirection.DESCENDING,
                    false
                ),
                SortItem(
                    SortKind.AMOUNT,
                    SortDirection.ASCENDING,
                    false
                ),
                SortItem(
                    SortKind.NAME,
                    SortDirection.DESCENDING,
                    false
                ),
                SortItem(
                    SortKind.NAME,
                    SortDirection.ASCENDING,
                    false
                )
            )
        )
    }

}
