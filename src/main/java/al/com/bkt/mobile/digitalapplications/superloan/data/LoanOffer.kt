/*
 * Loan offer record; @Parcelize generates the Parcelable code, so instances can travel inside an
 * Intent or Bundle.
 */
package al.com.bkt.mobile.digitalapplications.superloan.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoanOffer(
    val offerName: String,
    val loanAmount: Pair<Double, String>,
    val loanAmountString: String,
    val maturity: String,
    val monthlyInstallment: Double,
    val commissionPercentage: Double,
    val commissionAmount: Double
) : Parcelable
