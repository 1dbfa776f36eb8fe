/*
 * Wraps one loan's details as a parcelable value and derives display figures from them: the
 * paid-amount and elapsed-time percentages, an interest label, and whether debt shows.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.base.Amount
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class LoanDetail(
    val name: String?,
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
    val effectiveInterestRate: Double?,
) : Parcelable {

    fun getAmountProgress(): Int {
        // Computes paid over paid plus unpaid, with a missing unpaid sum counted as 1.0; for
        // example, paid 300 and unpaid 700 gives 0.3.
        val amountPercentage = totalPaidAmount?.value?.div(
            (totalUnpaidSum?.value ?: 1.0)
                .plus(totalPaidAmount.value)
        )

        // Truncates rather than rounds, so 0.3 times 100 gives 30.
        return amountPercentage.orZero()
            .times(100).toInt()
    }

    fun getPrettyInterestRate(): String {
        val interest = if (actualInterestRate != null) {
            // Formats with the device locale, so the decimal separator may be a comma.
            String.format(Locale.getDefault(), "%.2f", actualInterestRate.toDouble())
        } else {
            "0.00"
        }
        return "$interest%"
    }

    fun getTimeProgress(): Int {
        // Share of months already elapsed, in percent
        val value = ((totalMonths.orZero() - (unpaidCountInMonths.orZero())).toDouble() / (totalMonths ?: 1))
            .times(100.0).toInt()

        return value
    }

    fun isDebtVisible(): Boolean {
        // True only when the delayed or penalty value is strictly positive; missing amounts give
        // false.
        return if (delayedAmount?.value?.orZero()?.compareTo(0.0)?.let { it > 0 } == true) {
            true
        } else penaltyAmount?.value?.orZero()?.compareTo(0.0)?.let {
            it > 0
        } ?: false
    }

}
