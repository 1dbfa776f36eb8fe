/*
 * Immutable salary account snapshot: account number and currency as strings, balance as a Double,
 * parcelable.
 */
package al.com.bkt.mobile.ui.overdraft.application.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalaryCustomerModel(
    val salaryAccountNumber: String,
    val salaryAccountCurrency: String,
    val salaryAccountBalance: Double
): Parcelable
