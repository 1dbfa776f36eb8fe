/*
 * Groups the chosen university, faculty, service and paying account with student name and id,
 * date, amount, optional details and whether overdraft was used into one immutable value.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.payment.education.Faculty
import al.com.bkt.mobile.data.model.payment.education.Service
import al.com.bkt.mobile.data.model.payment.education.University
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties, so each property type
 * must itself be parcelable.
 */
@Parcelize
data class EducationPaymentReviewItem(
    val university: University,
    val faculty: Faculty,
    val service: Service,
    val account: Account,
    val studentName: String,
    val studentId: String,
    val date: String,
    val amount: Amount,
    val details: String?,
    val overdraftUsed: Boolean
) : Parcelable
