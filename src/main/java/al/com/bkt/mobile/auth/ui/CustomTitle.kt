/*
 * Parcelable pair of optional title text and icon drawable resource id.
 */
package al.com.bkt.mobile.auth.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomTitle(
    val title: String? = null,
    val iconDrawableId: Int? = null
) : Parcelable
