/*
 * Holds one loan application's details (amounts, period, currency, status and optional case id) as
 * a parcelable list item built on MyApplicationItem.
 */
package al.com.bkt.mobile.ui.applications

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MyApplicationLoanItem(
    val id: String,
    val imageUrl: String,
    val name: String,
    val statusMessage: String,
    val statusCode: String,
    val caseId: String? = null,
    val loanTypeValue: String,
    val loanTypeCode: String,
    val loanPeriod: Int,
    val salaryAmount: Double,
    val amount: Double,
    val currency: String,
    val firstInstallmentDate: Int
) : MyApplicationItem(id, 1007), Parcelable
