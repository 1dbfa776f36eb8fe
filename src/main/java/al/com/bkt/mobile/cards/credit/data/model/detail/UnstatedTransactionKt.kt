/*
 * Converts an UnstatedTransaction into the shared TransactionItem, with the same layout as the
 * statement transaction mapper.
 */
@file:JvmName("UnstatedTransactionKt")

package al.com.bkt.mobile.cards.credit.data.model.detail

import al.com.bkt.mobile.common.transaction.data.transaction.TransactionImageType
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionType

/**
 * With only one amount, the same amount and currency pair fills both amount slots. Status and
 * bonusPoints are dropped.
 */
fun UnstatedTransaction.mapToTransaction(): TransactionItem {
    return TransactionItem(
        referenceNumber,
        description,
        null,
        "",
        "",
        TransactionImageType.NORMAL,
        Pair(amount, currency),
        Pair(amount, currency),
        TransactionType.getTransactionTypeByCode(debitCreditFlag),
        "${date}T00:00"
    )
}
