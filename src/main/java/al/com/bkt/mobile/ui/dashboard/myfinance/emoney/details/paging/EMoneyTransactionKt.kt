/*
 * Turns backend transaction records into list rows and decides where date headers go between them.
 * toEMoneyTransactionItem fills in missing fields and reformats the execution date.
 * getTransactionHeaderIfNeeded then compares the formatted dates of neighbouring items, so rows
 * are grouped by whatever that output format keeps.
 */
@file:JvmName("EMoneyTransactionKt")

package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.emoney.CustomerTransactions
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransaction.Companion.ASCENDING
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransaction.Companion.DESCENDING

// A date header goes before the first item and wherever the execution date changes.
fun getTransactionHeaderIfNeeded(
    before: EMoneyTransactionItem?,
    after: EMoneyTransactionItem?,
    sortingType: String?
): EMoneyTransactionHeader? {
    // At the start of the list a header always comes first, dated and identified by the following
    // item. If both sides are null, the header holds nulls.
    if (before == null) {
        return EMoneyTransactionHeader(date = after?.executionDate, referenceNo = after?.referenceNo)
    }
    if (after == null) {
        return null
    }
    val executionDateBefore = before.executionDate
    val executionDateAfter = after?.executionDate
    // For example, dates A then B under DESC give a header for B with B's reference number, while
    // equal dates give null. Any sorting type other than ASC or DESC, including null, never adds a
    // header between items.
    return when {
        sortingType == ASCENDING && executionDateAfter != executionDateBefore -> EMoneyTransactionHeader(
            date = after?.executionDate,
            referenceNo = after?.referenceNo
        )

        sortingType == DESCENDING && executionDateAfter != executionDateBefore -> EMoneyTransactionHeader(
            date = after?.executionDate,
            referenceNo = after?.referenceNo
        )

        else -> null
    }
}

/**
 * A missing customer number or currency becomes an empty string.
 */
fun CustomerTransactions.toEMoneyTransactionItem() = EMoneyTransactionItem(referenceNo = referenceNumber,
    customerNo = customerNo.orEmpty(),
    executionDate = executionDate.formatStringDate(
        inputFormat = DateFormats.TRANSACTION_FILTER_FORMAT,
        outputFormat = DateFormats.E_MONEY_TRANSACTION_OUTPUT
    ),
    availableAmount = amount.orZero(),
    currency = amountCurrency.orEmpty())
