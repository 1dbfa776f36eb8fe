/*
 * Maps loan data in two steps for the overview screens. A Loan becomes a LoanItem, which adds an
 * icon and wraps money values as Amount. A LoanItem then becomes a LoanDetail by copying its
 * fields. Both functions use positional arguments, so their order must follow each constructor's
 * parameters.
 */
@file:JvmName("OverviewLoanKt")

package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Loan
import al.com.bkt.mobile.util.DrawableProvider

/**
 * Copies the listed LoanItem values into LoanDetail with no conversion.
 */
fun LoanItem.mapToLoanDetail() =
    LoanDetail(
        name,
        paymentName,
        nextPaymentDate,
        amount,
        referenceNumber,
        outStandingAmount,
        nextPaymentAmount,
        accountNumber,
        unpaidAmount,
        accountBranch,
        previousPaymentDate,
        previousPaidAmount,
        startDate,
        endDate,
        totalUnpaidSum,
        unpaidCountInMonths,
        totalMonths,
        totalPaidAmount,
        delayedAmount,
        penaltyAmount,
        actualInterestRate,
        effectiveInterestRate,
    )

/**
 * Every item gets the same overviewLoanIcon from the given provider.
 */
fun Loan.mapToLoanItem(drawableProvider: DrawableProvider) = LoanItem(
    description,
    drawableProvider.overviewLoanIcon,
    product,
    nextPaymentDate,
    amount?.let { amount?.toDouble()?.let { currency?.let { it1 -> Amount(it, it1) } } },
    referenceNumber,
    outstandingAmount?.let { outstandingAmount?.toDouble()?.let { currency?.let { it1 -> Amount(it, it1) } } },
    nextPaymentAmount?.let { nextPaymentAmount?.toDouble()?.let { currency?.let { it1 -> Amount(it, it1) } } },
    accountNumber,
    totalUnpaidSum?.let { totalUnpaidSum?.toDouble()?.let { currency?.let { it1 -> Amount(it, it1) } } },
    accountBranch,
    previousPaymentDate,
    previousPaidAmount,
    startDate,
    endDate,
    totalUnpaidSum?.let { totalUnpaidSum?.toDouble()?.let { currency?.let { it1 -> Amount(it, it1) } } },
    unpaidCountInMonths,
    totalMonths,
    totalPaidAmount?.let { totalPaidAmount?.toDouble()?.let { currency?.let { it1 -> Amount(it, it1) } } },
    delayedAmount?.let { delayedAmount?.toDouble()?.let { currency?.let { it1 -> Amount(it, it1) } } },
    penaltyAmount?.let { penaltyAmount?.toDouble()?.let { currency?.let { it1 -> Amount(it, it1) } } },
    actualInterestRate,
    effectiveInterestRate
)
