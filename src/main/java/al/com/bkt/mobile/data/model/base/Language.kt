/*
 * Parcelable pair of a language string and its tag for Android bundles.
 */
package al.com.bkt.mobile.data.model.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Language(
    val language: String,
    val tag: String,
) : Parcelable
