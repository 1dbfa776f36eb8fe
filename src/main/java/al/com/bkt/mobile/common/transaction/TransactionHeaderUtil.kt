/*
 * Decides whether a date header belongs between two neighbouring transactions in a list. It
 * returns a TransactionDateItem for the first item, or when the day changes between items.
 * Otherwise it returns null. Both header fields get the same string, reformatted from the default
 * date pattern to the day, long-month and year pattern.
 */
package al.com.bkt.mobile.common.transaction

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionDateItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem

import java.text.SimpleDateFormat

object TransactionHeaderUtil {
    fun getTransactionTitle(
        before: TransactionItem?,
        after: TransactionItem?,
        formatter: SimpleDateFormat
    ): TransactionDateItem? =
        when {
            // With no previous item a header is always built, even when after or its date is null.
            before == null -> TransactionDateItem(
                after?.date.formatStringDate(
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                    DateFormats.DAY_MONTH_LONG_YEAR_WITH_SPACE
                ),
                after?.date.formatStringDate(
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                    DateFormats.DAY_MONTH_LONG_YEAR_WITH_SPACE
                )
            )
            // Once past this branch, after.date is known to be non-null.
            after?.date == null -> null
            // Dates are compared after parsing with the caller's formatter. If that pattern has no
            // time part, parse reads only the leading text, so two items on the same day at
            // different times compare equal and get no new header.
            formatter.parse(after.date) != formatter.parse(before.date) -> {
                TransactionDateItem(
                    after.date.formatStringDate(
                        DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                        DateFormats.DAY_MONTH_LONG_YEAR_WITH_SPACE
                    ),
                    after.date.formatStringDate(
                        DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                        DateFormats.DAY_MONTH_LONG_YEAR_WITH_SPACE
                    )
                )
            }
            else -> null
        }

}
