/*
 * Parcelable amount and currency whose fields can both be reassigned in place.
 */
package al.com.bkt.mobile.data.model.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MutableAmount(
    var value: Double,
    var currency: String,
): Parcelable
