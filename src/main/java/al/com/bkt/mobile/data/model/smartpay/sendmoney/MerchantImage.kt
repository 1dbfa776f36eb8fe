/*
 * Groups a merchant's image paths by size, any of which may be null, and @Parcelize generates its
 * Parcelable implementation.
 */
package al.com.bkt.mobile.data.model.smartpay.sendmoney

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantImage(
    val merchantDefaultPath: String?,
    val merchantSmallIconPath: String?,
    val merchantMediumIconPath: String?,
    val merchantBigIconPath: String?
) : Parcelable
