/*
 * Parcelable schedule row with number, date, payment, principal, interest and ending balance, all
 * nullable.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentPlan(
    val number: Int?,
    val date: String?,
    val payment: Double?,
    val principal: Double?,
    val interest: Double?,
    val endingBalance: Double?):Parcelable
