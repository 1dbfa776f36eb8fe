package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One loan of the customer (GET services/loans). Amounts are in the loan's currency; dates are raw
 * strings as the gateway sends them.
 */
@Parcelize
data class Loan(
    val description: String?,
    val product: String?,
    val nextPaymentDate: String?,
    val amount: Double?,
    val currency: String?,
    val referenceNumber: String?,
    val outstandingAmount: Double?,
    val nextPaymentAmount: Double?,
    val accountNumber: String?,
    val totalUnpaidSum: Double?,
    val accountBranch: String?,
    val previousPaymentDate: String?,
    val previousPaidAmount: String?,
    val startDate: String?,
    val endDate: String?,
    val unpaidCountInMonths: Int?,
    val totalMonths: Int?,
    val totalPaidAmount: Double?,
    val delayedAmount: Double?,
    val penaltyAmount: Double?,
    val actualInterestRate: Double?,
    val effectiveInterestRate: Double?
) : Parcelable
