/*
 * Extension functions that convert a StatementTransaction into the two item types the app uses: a
 * card-statement item with installment values computed from its counts, and a shared
 * TransactionItem.
 */
@file:JvmName("StatementTransactionKt")

package al.com.bkt.mobile.cards.credit.data.model.detail

import al.com.bkt.mobile.cards.credit.data.model.statement.transaction.StatementTransactionItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionImageType
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionType

/**
 * Arguments are positional, so their order must match the constructor (referenceNumber comes
 * before date here). For example, 3 installments and 9 remaining give a total of 12, true for
 * count > 0 and false for remaining == 0.
 */
fun StatementTransaction.mapToStatementTransactionItem(): StatementTransactionItem {
    return StatementTransactionItem(
        referenceNumber,
        date,
        description,
        amount,
        originalAmount,
        currency,
        localCurrency,
        debitCreditFlag,
        installmentCount,
        remainingInstallmentCount,
        installmentCount + remainingInstallmentCount,
        installmentCount > 0,
        remainingInstallmentCount == 0
    )
}

/**
 * The third to fifth slots get null, "" and "" with NORMAL image type. The type comes from the
 * debitCreditFlag lookup, and a fixed T00:00 time is appended to the date string.
 */
fun StatementTransaction.mapToTransaction(): TransactionItem {
    return TransactionItem(
        referenceNumber,
        description,
        null,
        "",
        "",
        TransactionImageType.NORMAL,
        Pair(amount, localCurrency),
        Pair(originalAmount, currency),
        TransactionType.getTransactionTypeByCode(debitCreditFlag),
        "${date}T00:00"
    )
}
