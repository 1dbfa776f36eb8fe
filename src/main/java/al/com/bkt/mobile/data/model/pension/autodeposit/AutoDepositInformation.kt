/*
 * Holds the schedule and amount of one automatic deposit; only the period code, payment date and
 * end date may be null.
 */
package al.com.bkt.mobile.data.model.pension.autodeposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoDepositInformation(
    val autoDepositPaymentMode: String,
    val autoDepositPaymentModeCode: String,
    val autoDepositPaymentDay: Int,
    val autoDepositPaymentPeriod: String,
    val autoDepositPaymentPeriodCode: String?,
    val autoDepositPaymentFrequency: Int,
    val autoDepositPaymentDate: String?,
    val autoDepositEndDate: String?,
    val autoDepositAmount: Double
) : Parcelable
