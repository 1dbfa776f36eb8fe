/*
 * Matches a list entry against a title query, ignoring case. Entries that are not TransactionItem,
 * and items without a title, always match.
 */
package al.com.bkt.mobile.cards.debit.ui.detail

import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem

fun TransactionTitleFilterAction(transactionItem: TransactionListItem, titleQuery: String): Boolean = (transactionItem as? TransactionItem)?.title?.contains(titleQuery, true) ?: true
