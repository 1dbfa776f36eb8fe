/*
 * Parcelable country name and tag, passable in Android bundles and intents.
 */
package al.com.bkt.mobile.data.model.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    val name: String,
    val tag: String,
) : Parcelable
