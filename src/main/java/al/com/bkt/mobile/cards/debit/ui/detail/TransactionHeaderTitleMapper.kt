/*
 * Builds a transaction header title from two list entries. An entry that is not a TransactionItem
 * is passed as null to TransactionHeaderUtil.getTransactionTitle, along with the given date
 * format.
 */
package al.com.bkt.mobile.cards.debit.ui.detail

import al.com.bkt.mobile.common.transaction.TransactionHeaderUtil
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem
import java.text.SimpleDateFormat

fun TransactionHeaderTitleMapper(
    firstItem: TransactionListItem?,
    secondItem: TransactionListItem?,
    format: SimpleDateFormat
) = TransactionHeaderUtil.getTransactionTitle(firstItem as? TransactionItem, secondItem as? TransactionItem, format)
