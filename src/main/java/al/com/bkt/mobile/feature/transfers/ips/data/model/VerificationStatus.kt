/*
 * Says whether an address operation needs OTP confirmation, mapping server codes to constants; it
 * is Parcelable so it can travel inside SaveAddressResult.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class VerificationStatus(private val code: String) : Parcelable {

    OTP_REQUIRED("OTP_REQUIRED"),
    OTP_NOT_REQUIRED("OTP_NOT_REQUIRED");

    companion object {
        /**
         * Compares the exact string, so any other value, including one in different case, throws
         * IllegalStateException instead of returning a default.
         */
        fun getVerificationStatusByCode(code: String): VerificationStatus {
            return when (code) {
                OTP_REQUIRED.code -> OTP_REQUIRED
                OTP_NOT_REQUIRED.code -> OTP_NOT_REQUIRED
                else -> throw IllegalStateException("Verification status is not defined")
            }
        }
    }
}
