/*
 * Pairs a code and name with a string value; @Parcelize generates the Parcelable implementation.
 */
package al.com.bkt.mobile.cards.credit.data.model.limit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LimitOption(
    val code: String,
    val name: String,
    val value: String,
) : Parcelable
