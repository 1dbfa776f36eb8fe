/*
 * Holds one bill payment authorization as an immutable Parcelable value, with institution,
 * customer, debit account, status and type codes, amount limit, notification flags and payment-day
 * bounds.
 */
package al.com.bkt.mobile.data.model.payment.bill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Authorization(
    val customerNumber: String,
    val id: String,
    val institutionName: String,
    val institutionId: String,
    val institutionImagePath: String,
    val customerId: String,
    val customerName: String,
    val serviceId: String,
    val startDate: String,
    val endDate: String?,
    val paymentDay: Int,
    val accountNumber: String,
    val accountBranch: String,
    val accountCurrency: String,
    val typeCode: String,
    val typeDescription: String,
    val statusCode: String,
    val statusDescription: String,
    val amountLimit: Double,
    val notificationType: String,
    val notificationBillPaymentEmail: Boolean,
    val notificationBillReceiveEmail: Boolean,
    val notificationBillPaymentSms: Boolean,
    val instMinPaymentDay: Int,
    val instMaxPaymentDay: Int,
) : Parcelable
