/*
 * Groups three optional image strings of different sizes; @Parcelize generates their Parcelable
 * implementation.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageUrl(
    val smallImage: String?,
    val mediumImage: String?,
    val bigImage: String?
) : Parcelable
