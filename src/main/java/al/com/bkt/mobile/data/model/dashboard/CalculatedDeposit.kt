/*
 * Holds a calculated deposit's amount, maturity date, total and interest rate; every field is
 * nullable, and @Parcelize makes it Parcelable.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalculatedDeposit(
    val amount: Double?,
    val maturityDate: String?,
    val totalAmount: Double?,
    val interestRate: Float?
): Parcelable
