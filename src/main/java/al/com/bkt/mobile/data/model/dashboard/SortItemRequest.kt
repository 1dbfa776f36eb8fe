/*
 * Pairs a sort kind and direction with a mutable selection flag, parcelable for Android.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SortItemRequest (
    val kind: SortKindRequest,
    val direction: SortDirectionRequest,
    var isSelected: Boolean
) : Parcelable {
    override fun toString(): String {
        // For example, NAME with DESCENDING gives Description,DESC.
        return if (direction == SortDirectionRequest.ASCENDING) "$kind,ASC" else "$kind,DESC"
    }
}
