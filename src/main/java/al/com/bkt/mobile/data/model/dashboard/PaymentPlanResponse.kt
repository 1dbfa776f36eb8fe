/*
 * Carries a payment plan's totals, rates and installment list; firstInstallmentDate is its only
 * non-null field, and @Parcelize generates the parceling code.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentPlanResponse(
    val scheduledPayment: Double?,
    val totalPayment: Double?,
    val totalInterest: Double?,
    val actualInterestRate: Double?,
    val effectiveInterestRate: Double?,
    val firstInstallmentDate: String,
    val commissionAmount: Double?,
    val payments: List<PaymentPlan>?
): Parcelable
