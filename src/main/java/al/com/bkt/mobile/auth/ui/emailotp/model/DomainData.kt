package al.com.bkt.mobile.auth.ui.emailotp.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Data model that represents the data passed along the email OTP flow.
 *
 * @param otpId The id of the OTP to be sent to the backend for verification.
 * Important note: this is NULLABLE.
 */

@Parcelize
data class DomainData(
    val otpId: String? = null,
    val requestType: String,
    val referenceId: String,
    val email: String
): Parcelable
