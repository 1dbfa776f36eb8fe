@file:JvmName("StatementTransactionItemKt")

package al.com.bkt.mobile.cards.credit.data.model.statement.transaction

import al.com.bkt.mobile.common.transaction.data.transaction.TransactionImageType
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionType

/**
 * Amount and dateTime stay empty. amount pairs with localCurrency and originalAmount with
 * currency. rawDate gets midnight appended to date, and debitCreditFlag picks the type.
 */
fun StatementTransactionItem.mapToTransactionItem() = TransactionItem(
    id = id,
    title = description,
    subtitle = null,
    amount = "",
    dateTime = "",
    image = TransactionImageType.NORMAL,
    localAmount = Pair(this.amount, localCurrency),
    originalAmount = Pair(originalAmount, currency),
    type = TransactionType.getTransactionTypeByCode(debitCreditFlag),
    rawDate = "${date}T00:00:00"
)
