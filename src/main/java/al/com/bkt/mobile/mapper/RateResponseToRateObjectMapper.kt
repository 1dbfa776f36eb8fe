/*
 * Turns a preferential exchange rate response into a RateItem, taking labels and money text from
 * the injected StringProvider. map picks the preferential rate text from the status code, works
 * out the remaining time and its mm:ss text, then copies the raw fields, reformats the dates and
 * builds the ordered label/value list. listMap runs map over each element. No state is kept
 * between calls, so one instance can map any number of items.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.getRemainingTimeFromDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.data.model.exchange.PreferentialExchangeRate
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.RateStatus
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RateItem
import java.util.Locale

class RateResponseToRateObjectMapper(private val stringProvider: StringProvider) :
    Mapper<PreferentialExchangeRate, RateItem> {

    /**
     * Unit factors used only to split the remaining milliseconds into whole minutes and seconds
     * for the timer text.
     */
    companion object {
        const val MILLIS_FOR_ONE_SECOND = 1000
        const val SECONDS_FOR_ONE_MINUTE = 60
    }

    /**
     * Status is compared as a raw code against RateStatus codes. The rate text and the timer are
     * decided separately, so a status can take the numeric rate branch and still get the expired
     * label.
     */
    override fun map(unmappedObject: PreferentialExchangeRate): RateItem {
        // A rate awaiting treasury confirmation shows the pending label and a cancelled one shows
        // the not-applicable label. Every other status, null included, shows approvedExchangeRate
        // with two decimals in the default locale. For example, 104.567 becomes 104.57, or 104,57
        // under a comma-decimal locale.
        val preferentialExchangeRate =
            when (unmappedObject.status) {
                RateStatus.SENT_TO_TREASURY_CONFIRMATION.code ->
                    stringProvider.getLocalizedTextById(R.string.preferential_exchange_rate_pending)
                RateStatus.CANCELED.code ->
                    stringProvider.getLocalizedTextById(R.string.preferential_exchange_rate_not_applicable)
                else -> {
                    String.format(
                        Locale.getDefault(),
                        "%.2f",
                        unmappedObject.approvedExchangeRate
                    )
                }
            }

        // A countdown exists only for a confirmed request that has an expiration date. That date
        // is handed to getRemainingTimeFromDate together with the millisecond pattern. Any other
        // status leaves millisToExpire null.
        val millisToExpire =
            if (unmappedObject.status == RateStatus.CONFIRMED.code &&
                unmappedObject.expirationDate != null
            ) {
                unmappedObject.expirationDate?.getRemainingTimeFromDate(
                    DateFormats.DEFAULT_FORMAT_WITH_MILISECONDS
                )
            } else {
                null
            }

        // Integer division gives mm:ss without rounding. For example, 125999 ms is 125 s, which is
        // 2 minutes and 5 seconds, so "02:05". Minutes are not wrapped at the hour: 3720000 ms
        // gives "62:00", because %02d only pads and never cuts.
        val timerLeft =
            if (millisToExpire != null) {
                String.format(
                    Locale.getDefault(),
                    "%02d:%02d",
                    millisToExpire.div(MILLIS_FOR_ONE_SECOND)
                        .div(SECONDS_FOR_ONE_MINUTE),
                    millisToExpire.div(MILLIS_FOR_ONE_SECOND)
                        .rem(SECONDS_FOR_ONE_MINUTE)
                )
            } else {
                // The expired label is used whenever no countdown was derived: a status other than
                // confirmed, a missing expiration date, or a null remaining time.
                stringProvider.getLocalizedTextById(R.string.preferential_exchange_rate_expired)
            }

        // Nullable values become 0 or empty text through orZero and orEmpty. Each Currency reuses
        // its code as its name. requestDate stays raw here and is reformatted only inside fields,
        // while approvalDate and executionDate go from the millisecond pattern to the
        // day-month-comma-year pattern. The fields pairs keep a fixed order, and the amount pair
        // prefers transactionAmount, falling back to requestedAmount, formatted with
        // transactionCurrency. durationInMillis is 0 whenever the expired label was chosen.
        return RateItem(
            id = unmappedObject.oid,
            fromCurrency = Currency(
                code = unmappedObject.fromCurrency,
                name = unmappedObject.fromCurrency,
                imagePath = unmappedObject.fromCurrencyImagePath.orEmpty()
            ),
            toCurrency = Currency(
                code = unmappedObject.toCurrency,
                name = unmappedObject.toCurrency,
                imagePath = unmappedObject.toCurrencyImagePath.orEmpty()
            ),
            fromAccount = unmappedObject.fromAccount,
            fromAccountBranch = unmappedObject.fromAccountBranch,
            toAccount = unmappedObject.toAccount,
            toAccountBranch = unmappedObject.toAccountBranch,
            statusType = unmappedObject.status.orZero(),
            statusTypeDesc = unmappedObject.statusDesc.orEmpty(),
            approvedExchangeRate = unmappedObject.approvedExchangeRate.orZero(),
            requestedAmount = unmappedObject.requestedAmount,
            transactionAmount = unmappedObject.transactionAmount,
            transactionType = unmappedObject.transactionType,
            requestDate = unmappedObject.requestDate,
            approvalDate = unmappedObject.approvalDate.formatStringDate(
                DateFormats.DEFAULT_FORMAT_WITH_MILISECONDS,
                DateFormats.DAY_MONTH_COMMA_YEAR_FORMAT
            ),
            toAmountRequested = unmappedObject.toAmountRequested.orZero(),
            toAmountApproved = unmappedObject.toAmountApproved.orZero(),
            fields = listOf(
                Pair(
                    stringProvider.getLocalizedTextById(R.string.amount),
                    stringProvider.getFormattedMoney(
                        unmappedObject.transactionAmount
                            ?: unmappedObject.requestedAmount,
                        unmappedObject.transactionCurrency
                    )
                ),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.preferential_exchange_rate_from_currency),
                    unmappedObject.fromCurrency
                ),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.preferential_exchange_rate_to_currency),
                    unmappedObject.toCurrency
                ),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.preferential_exchange_rate_current_rate),
                    String.format(
                        Locale.getDefault(),
                        "%.2f",
                        unmappedObject.initialExchangeRate
                    )
                ),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.preferential_exchange_rate_preferential_rate),
                    preferentialExchangeRate
                ),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.preferential_exchange_rate_request_date),
                    unmappedObject.requestDate.formatStringDate(
                        DateFormats.DEFAULT_FORMAT_WITH_MILISECONDS,
                        DateFormats.DAY_MONTH_COMMA_YEAR_FORMAT
                    )
                ),
                Pair(
                    stringProvider.getLocalizedTextById(R.string.preferential_exchange_rate_request_id),
                    unmappedObject.idSequence.orEmpty()
                )
            ),
            durationInMillis = millisToExpire ?: 0L,
            remainingTimeString = timerLeft,
            executionDate = unmappedObject.executionDate.formatStringDate(
                DateFormats.DEFAULT_FORMAT_WITH_MILISECONDS,
                DateFormats.DAY_MONTH_COMMA_YEAR_FORMAT
            ),
            referenceNumber = unmappedObject.flexRefNumber,
            description = unmappedObject.description,
            transactionCurrency = unmappedObject.transactionCurrency,
            expirationDate = unmappedObject.expirationDate
        )
    }

    /**
     * Maps in list order, so an exception from any single map call aborts the whole list, and an
     * empty input gives an empty list.
     */
    override fun listMap(unmappedList: List<PreferentialExchangeRate>): List<RateItem> {
        return unmappedList.map { map(it) }
    }
}
