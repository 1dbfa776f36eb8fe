/*
 * Holds a calculated loan's code, description, amount, total, installment, maturity and interest
 * rate; every field is nullable, and @Parcelize makes it Parcelable.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalculatedLoan(
    val loanCode: String?,
    val loanDescription: String?,
    val loanAmount: Double?,
    val totalAmount: Double?,
    val installment: Double?,
    val loanMaturity: Int?,
    val interestRate: Float?
): Parcelable
