/*
 * Converts a LoanInstallment into a LoanNextPaymentModel. It copies every amount as is, takes the
 * currency from the caller, and reformats the payment date string with formatStringDate using two
 * DateFormats patterns.
 */
@file:JvmName("LoanNextPaymentModelKt")

package al.com.bkt.mobile.ui.loan.nextpayments

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.loan.LoanInstallment

fun LoanInstallment.mapToLoanNextPaymentModel(currency: String) = LoanNextPaymentModel(
        totalInstallment = totalInstallment,
        paymentAmount = paymentAmount,
        principal = principal,
        interest = interest,
        paymentDate = paymentDate.formatStringDate(
                DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT,
                DateFormats.LOAN_NEXT_PAYMENT_OUTPUT_FORMAT),
        currency = currency,
        outstandingAmount = outstandingAmount)
