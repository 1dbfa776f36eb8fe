/*
 * Bundles the data for registering an authorization into one Parcelable value, so it can pass
 * between Android components.
 */
package al.com.bkt.mobile.data.model.payment.bill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterAuthorizationRequest(
    val authorizationNumber: String?,
    val institutionName: String?,
    val institutionId: String,
    val customerId: String,
    val customerName: String?,
    val serviceId: String?,
    val startDate: String,
    val endDate: String?,
    val paymentDay: String?,
    val accountNumber: String,
    val accountBranch: String,
    val accountCurrency: String,
    val typeCode: String,
    val amountLimit: String?,
    val notificationBillPaymentEmail: Boolean,
    val notificationBillReceiveEmail: Boolean,
    val notificationBillPaymentSms: Boolean
) : Parcelable
