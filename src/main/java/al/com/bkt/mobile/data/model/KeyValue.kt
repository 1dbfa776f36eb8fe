/*
 * Pairs a code with its description; @Parcelize generates the Parcelable code so instances can go
 * into a Bundle or Intent.
 */
package al.com.bkt.mobile.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeyValue(
    val code: String,
    val description: String
) : Parcelable
