/*
 * A Parcelable description and code pair, so it can travel in a Bundle or Intent.
 */
package al.com.bkt.mobile.cards.credit.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReasonData(
    val description: String,
    val code: String
): Parcelable
