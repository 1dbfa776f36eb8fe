/*
 * Carries the nullable names, customer number, IBAN and branch code that mapToPhoneNumberValidate
 * copies from the response.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberValidate(
    val firstName: String?,
    val lastName: String?,
    val customerNumber: String?,
    val accountNumberIban: String?,
    val accountBranchCode: String?
) : Parcelable
