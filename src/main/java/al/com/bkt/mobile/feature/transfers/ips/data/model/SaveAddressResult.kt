/*
 * Parcelable result of saving, updating or resending an address, including its OTP verification
 * requirement, expiry and code length.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveAddressResult(
    val id: Long,
    val verificationStatus: VerificationStatus,
    val refCodes: RefCode,
    val expireTime: Int,
    val otpCodeLength: Int
) : Parcelable
