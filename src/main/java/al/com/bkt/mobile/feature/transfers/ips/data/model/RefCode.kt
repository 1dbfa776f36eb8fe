/*
 * Parcelable holder of two nullable reference codes, otpRefCode and easyAddressRefCode.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefCode(
    val otpRefCode: String?,
    val easyAddressRefCode: String?
) : Parcelable
