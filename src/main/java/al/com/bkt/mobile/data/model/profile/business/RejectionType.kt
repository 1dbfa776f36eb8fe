/*
 * Pairs a code with a name; @Parcelize makes it Parcelable so it can travel in Bundles.
 */
package al.com.bkt.mobile.data.model.profile.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RejectionType(
    val code: String,
    val name: String
) : Parcelable
