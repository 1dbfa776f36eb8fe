/*
 * Decides where a date heading belongs between two neighbouring transactions in a list, in two
 * forms: TransactionHeader for the dashboard list items and TransactionDateItem for the common
 * transaction module items. Each method gets the previous item (before) and the next item (after),
 * parses both dates with the caller's formatter and returns a heading for the next item only when
 * a new date group starts. A null previous item means the list is starting, so a heading is always
 * returned there. The caller's formatter decides how fine the comparison is, so it must match the
 * stored date strings.
 */
package al.com.bkt.mobile.util

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertDateToDayMonthWithYear
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionDateItem
import al.com.bkt.mobile.data.model.dashboard.SortDirectionRequest
import al.com.bkt.mobile.data.model.dashboard.SortItemRequest
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import java.text.ParseException
import java.text.SimpleDateFormat

class TransactionHeaderUtil {

    /**
     * Returns null when no heading is needed between the two items, otherwise a header carrying
     * the next item's display date and its raw date string.
     */
    fun getTransactionHeaderIfNeeded(
        sortingType: SortItemRequest?,
        before: TransactionItem?,
        after: TransactionItem?,
        formatter: SimpleDateFormat
    ): TransactionHeader? {
        var result: TransactionHeader? = null

        // The first item always gets a header, even when after or its date is null; then both
        // header fields are null.
        if (before == null) {
            val afterDate = after?.date
            var afterItemFormatted: String? = null
            if (afterDate != null) {
                afterItemFormatted = afterDate.convertDateToDayMonthWithYear(
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME
                )
            }
            // The display text comes from convertDateToDayMonthWithYear, and the raw date is kept
            // alongside it.
            result = TransactionHeader(afterItemFormatted, after?.date)
        } else {
            val currentItemDate = before.date
            val thisItemDate = after?.date

            // A missing date on either side produces no header.
            if (thisItemDate != null && currentItemDate != null) {
                // parse throws ParseException for text that does not fit the formatter's pattern,
                // and it is not caught here.
                val thisDate = formatter.parse(thisItemDate)
                val currentDate = formatter.parse(currentItemDate)

                // With a sort request, a header is added whenever the parsed dates differ. Either
                // direction gives the same result, because only inequality is checked.
                if (sortingType != null) {
                    if (currentDate != null && thisDate != null) {
                        if (sortingType.direction == SortDirectionRequest.ASCENDING) {
                            // Date inequality compares milliseconds, so with a day-only pattern
                            // two items on the same day give equal dates and share a header.
                            if (thisDate != currentDate) {
                                result = TransactionHeader(
                                    thisItemDate.convertDateToDayMonthWithYear(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME),
                                    thisItemDate
                                )
                            }
                        } else {
                            if (thisDate != currentDate) {
                                result = TransactionHeader(
                                    thisItemDate.convertDateToDayMonthWithYear(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME),
                                    thisItemDate
                                )
                            }
                        }
                    }
                } else {
                    // With no sort request, the list is taken as newest first.
                    if (currentDate != null && thisDate != null) {
                        // A header is added only when the next item is older. For example, a
                        // previous item on day 5 followed by one on day 4 gets a header, but an
                        // equal or later date gets none.
                        if (thisDate.before(currentDate)) {
                            result = TransactionHeader(
                                thisItemDate.convertDateToDayMonthWithYear(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME),
                                thisItemDate
                            )
                        }
                    }
                }
            }
        }

        return result
    }

    /**
     * Declares ParseException because parsing an unreadable date string propagates to the caller.
     */
    @Throws(ParseException::class)
    fun getTransactionTitle(
        sortingType: SortItemRequest?,
        before: al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem?,
        after: al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem?,
        formatter: SimpleDateFormat
    ): TransactionDateItem? {
        var result: TransactionDateItem? = null

        // The first item always gets a date item whose two fields hold the same reformatted text
        // of after's date; formatStringDate is called on a nullable receiver here.
        if (before == null) {
            result = TransactionDateItem(
                after?.date.formatStringDate(
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                    DateFormats.DAY_MONTH_LONG_YEAR_WITH_SPACE
                ),
                after?.date.formatStringDate(
                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                    DateFormats.DAY_MONTH_LONG_YEAR_WITH_SPACE
                )
            )
        } else {
            // Here currentDate is parsed from the next item (after) and thisDate from the previous
            // one (before), the reverse naming of the method above.
            val currentItemDate = after?.date

            currentItemDate?.let { thisItemDate ->
                val currentDate = formatter.parse(thisItemDate)
                // before.date goes to parse as is, so a null date on the previous item is not
                // guarded here as it is in the method above.
                val thisDate = formatter.parse(before.date)

                // As above, a sort request adds a heading on any change of date, in either
                // direction.
                if (sortingType != null) {
                    if (currentDate != null && thisDate != null) {
                        if (sortingType.direction == SortDirectionRequest.ASCENDING) {
                            if (currentDate != thisDate) {
                                result = TransactionDateItem(
                                    thisItemDate.formatStringDate(
                                        DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                                        DateFormats.DAY_MONTH_LONG_YEAR_WITH_SPACE
                                    ),
                                    thisItemDate.formatStringDate(
                                        DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                                        DateFormats.DAY_MONTH_LONG_YEAR_WITH_SPACE
                                    )
                                )
                            }
                        } else {
                            if (currentDate != thisDate) {
                                result = TransactionDateItem(
                                    thisItemDate.formatStringDate(
                                        DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                                        DateFormats.DAY_MONTH_LONG_YEAR_WITH_SPACE
                                    ),
                                    thisItemDate.formatStringDate(
                                        DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                                        DateFormats.DAY_MONTH_LONG_YEAR_WITH_SPACE
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // With no sort request, a heading appears only when the next item's date is
                    // earlier than the previous one.
                    if (currentDate != null && thisDate != null) {
                        // For example, with before on day 5 and after on day 4 a heading is made;
                        // with after on day 6 or on day 5 none is.
                        if (currentDate.before(thisDate)) {
                            result = TransactionDateItem(
                                thisItemDate.formatStringDate(
                                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                                    DateFormats.DAY_MONTH_LONG_YEAR_WITH_SPACE
                                ),
                                thisItemDate.formatStringDate(
                                    DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                                    DateFormats.DAY_MONTH_LONG_YEAR_WITH_SPACE
                                )
                            )
                        }
                    }
                }
            }
        }

        return result
    }

}
