/*
 * Parcelable key/value parameter for quotes; the other fields are fixed, while shownValue is
 * mutable and defaults to null.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuoteParameter(
    val code: String,
    val label: String,
    val name: String,
    val value: String,
    var shownValue: String? = null
) : Parcelable
