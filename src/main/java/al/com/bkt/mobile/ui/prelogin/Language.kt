/*
 * A Parcelable value that pairs a display name with a drawable and an optional code.
 */
package al.com.bkt.mobile.ui.prelogin

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Language(
        val name: String,
        val drawable: Int,
        val code: String? = null
) : Parcelable
