/*
 * Holds one accounting entry of a deposit with the deposit's reference number and name, as an
 * immutable value that can be parcelled.
 */
package al.com.bkt.mobile.data.model.deposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositListDetail(
    val amount: Double,
    val currency: String?,
    val description: String?,
    val date: String,
    val accountNumber: String?,
    val accountBranch: String?,
    val accountName: String?,
    val iconPath: String?,
    val debitCreditFlag: String?,
    val referenceNumber: String,
    val depositName: String
) : Parcelable
