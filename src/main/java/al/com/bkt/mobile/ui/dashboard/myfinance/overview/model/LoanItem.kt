/*
 * Holds one loan's details for the finance overview, such as payment dates, balances, arrears and
 * interest rates. Every field is nullable, so a loan can be built even when some values are
 * missing.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.base.Amount
import android.graphics.drawable.Drawable

/**
 * Every instance passes the fixed code 7001 to OverviewLoan, whatever its fields contain.
 */
data class LoanItem(
    val name: String?,
    val icon: Drawable?,
    val paymentName: String?,
    val nextPaymentDate: String?,
    val amount: Amount?,
    val referenceNumber: String?,
    val outStandingAmount: Amount?,
    val nextPaymentAmount: Amount?,
    val accountNumber: String?,
    val unpaidAmount: Amount?,
    val accountBranch: String?,
    val previousPaymentDate: String?,
    val previousPaidAmount: String?,
    val startDate: String?,
    val endDate: String?,
    val totalUnpaidSum: Amount?,
    val unpaidCountInMonths: Int?,
    val totalMonths: Int?,
    val totalPaidAmount: Amount?,
    val delayedAmount: Amount?,
    val penaltyAmount: Amount?,
    val actualInterestRate: Double?,
    val effectiveInterestRate: Double?
) : OverviewLoan(7001)
