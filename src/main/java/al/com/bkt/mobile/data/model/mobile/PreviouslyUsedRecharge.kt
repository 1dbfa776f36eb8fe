/*
 * Parcelable entry holding an image URL, a phone and a nullable name; contractNo defaults to
 * empty.
 */
package al.com.bkt.mobile.data.model.mobile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviouslyUsedRecharge(
    val imageUrl: String,
    val name: String?,
    val contractNo: String = "",
    val phone: String,
) : Parcelable
