/*
 * Parcelable merchant display data: a title, name and description, plus an icon given by nullable
 * URL or resource id, with optional tint and circle background.
 */
package al.com.bkt.mobile.common.transaction.data.transaction

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantInfo(
    val title: String,
    val iconUrl: String?,
    val iconId: Int?,
    val isUserImage: Boolean,
    val merchantName: String,
    val merchantDescription: String,
    val tintColor: Int? = null,
    val circleBackground: Boolean = false,
): Parcelable
