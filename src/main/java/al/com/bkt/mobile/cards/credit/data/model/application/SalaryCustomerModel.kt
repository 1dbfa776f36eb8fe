/*
 * Holds salary account data and a maximum card amount; Parcelize generates its Parcel code, so it
 * fits in Bundle extras.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalaryCustomerModel(
    val isSalaryCustomer: Boolean,
    val salaryAccountNumber: String,
    val salaryAccountBranch: String,
    val salaryAmount: Double,
    val maximumCreditCardAmount: Double
) : Parcelable
