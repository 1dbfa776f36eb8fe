@file:JvmName("StatementTransactionItemKt")

package al.com.bkt.mobile.cards.credit.data.model.statement.transaction

import al.com.bkt.mobile.common.transaction.data.transaction.TransactionImageType
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionType

/**
 * The image URLs stay empty. amount pairs with localCurrency and originalAmount with currency.
 * date gets midnight appended, and debitCreditFlag picks the type.
 */
fun StatementTransactionItem.mapToTransactionItem() = TransactionItem(
    id = id,
    title = description,
    description = null,
    imageUrl = "",
    userImageUrl = "",
    imageType = TransactionImageType.NORMAL,
    localAmount = Pair(this.amount, localCurrency),
    amountInOtherCurrency = Pair(originalAmount, currency),
    action = TransactionType.getTransactionTypeByCode(debitCreditFlag),
    date = "${date}T00:00:00"
)
