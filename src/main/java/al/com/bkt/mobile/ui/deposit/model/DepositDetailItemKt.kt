/*
 * Converts a backend deposit record into the parcelable view model for display. It copies the raw
 * fields unchanged. It builds the ordered rows of localized labels and values. It also derives the
 * interest-rate table data. All labels, yes/no words and money formatting come from the supplied
 * StringProvider.
 */
package al.com.bkt.mobile.ui.deposit.model

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.calculateNumberOfYearsBetweenDates
import al.com.bkt.mobile.bktutil.extensions.convertDateToDMYWithDotSeperator
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.deposit.DepositDetail

/**
 * Null text fields become empty strings. Null start or maturity dates also become empty strings
 * instead of being formatted. Any rollover value other than "Y" shows "no", including null. Any
 * status other than "A" shows as liquidated.
 */
fun DepositDetail.mapToDepositDetailItem(stringProvider: StringProvider): DepositDetailItem {
    // Interest rates come from the interest list when present. Otherwise the single interestRate
    // becomes a one-element list, so 2.5 gives [2.5]. If both are null, the list is empty. The
    // highlighted position is the year count from the start date, or 0 when there is no start
    // date.
    return DepositDetailItem(
        referenceNumber = referenceNumber,
        productCode = productCode,
        currency = currency,
        amount = amount,
        interestRate = interestRate,
        interestAmount = interestAmount,
        accountNumber = accountNumber,
        branchCode = branchCode,
        details = listOf(
            Pair(stringProvider.contractNumber, referenceNumber.orEmpty()),
            Pair(stringProvider.depositType, productDescription.orEmpty()),
            Pair(stringProvider.branch, branchName.orEmpty()),
            Pair(
                stringProvider.depositStartDate,
                startDate?.convertDateToDMYWithDotSeperator(DateFormats.DEPOSIT_FORMAT).orEmpty()
            ),
            Pair(
                stringProvider.maturityDate,
                maturityDate?.convertDateToDMYWithDotSeperator(DateFormats.DEPOSIT_FORMAT).orEmpty()
            ),
            Pair(stringProvider.maturityPeriod, maturityPeriod.toString()),
            // Backend codes: "Y" = rollover on, "A" = automatic type / active status
            Pair(
                stringProvider.rollover,
                if (rollover == "Y") stringProvider.yes else stringProvider.no
            ),
            Pair(
                stringProvider.rolloverType,
                if (rolloverType == "A") stringProvider.rolloverAutomatic else stringProvider.rolloverManual
            ),
            Pair(
                stringProvider.status,
                if (status == "A") stringProvider.rolloverStatusActive else stringProvider.rolloverStatusLiquidated
            )
        ),
        interestRateInfo = DepositInterestRateInfo(
            interestRatesValues = interest?.interestRate
                ?: interestRate?.orZero()?.let(::listOf)
                ?: emptyList(),
            amountsList = interest?.amount.orEmpty()
                .map { amount -> stringProvider.moneyFormat(amount, currency.orEmpty()) },
            highlightedInterestRatePosition = startDate?.calculateNumberOfYearsBetweenDates() ?: 0
        )
    )
}
