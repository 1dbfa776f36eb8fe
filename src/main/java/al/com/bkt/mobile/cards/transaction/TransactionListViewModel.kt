/*
 * Holds the selected card and a flat display list for the transaction screen, in which each group
 * of transactions sharing a date string is preceded by a TransactionDateItem header.
 * setTransactions rebuilds that list from plain transactions; searchTransaction filters its
 * TransactionItem entries by title and publishes a freshly grouped list through
 * searchTransactionLiveData. setTransactions must run before searchTransaction, or the search sees
 * an empty list.
 */
package al.com.bkt.mobile.cards.transaction

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.cards.common.data.Card
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionDateItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem
import al.com.bkt.mobile.framework.BaseViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class TransactionListViewModel : BaseViewModel() {

    /**
     * Reading card before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var card: Card
    val transactionList: MutableList<TransactionListItem> = mutableListOf()

    private val searchResults = MutableLiveData<List<TransactionListItem>>()
    val searchTransactionLiveData: LiveData<List<TransactionListItem>> = searchResults

    fun searchTransaction(query: String) {
        val mergedTransactionList: MutableList<TransactionListItem> = mutableListOf()
        // Header items are dropped here and rebuilt from the matches, so a date header appears
        // only if at least one of its transactions matches.
        val transactions: List<TransactionItem> = transactionList.filterIsInstance<TransactionItem>()
        // Case-insensitive substring match; an empty query matches every title, and query "caf"
        // matches both "Cafe" and "CAFE BAR".
        val searchedItems = transactions.filter { it.title.contains(query, true) }

        searchedItems.let {
            // groupBy keeps dates in order of first appearance and items in their original order
            // within each date.
            val mergedTrans = it.groupBy { transaction -> transaction.date }
            mergedTrans.forEach { (date, list) ->
                val formattedDate = date.formatStringDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME, DateFormats.DAY_MONTH_COMMA_YEAR_FORMAT)
                mergedTransactionList.add(TransactionDateItem(date, formattedDate))
                mergedTransactionList.addAll(list)
            }
        }
        // Assigning value must happen on the main thread, as LiveData requires.
        searchResults.value = mergedTransactionList
    }

    fun setTransactions(transactionList: List<TransactionItem>) {
        // Clearing first makes each call replace the list rather than append to it.
        this.transactionList.clear()
        // Each group of same-date transactions is preceded by a date header item
        transactionList.groupBy { it.date }.forEach { (date, list) ->
            val formattedDate = date.formatStringDate(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME, DateFormats.DAY_MONTH_COMMA_YEAR_FORMAT)
            // Transactions with the same date that are not adjacent in the input still share one
            // group under a single header.
            this.transactionList.add(TransactionDateItem(date, formattedDate))
            this.transactionList.addAll(list)
        }
    }
}
