/*
 * Parcelable wrapper for an institution list, which is empty when no list is given.
 */
package al.com.bkt.mobile.data.model.mobile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RechargeInstitutionsResponse(
    var institutions: List<Institution> = emptyList(),
) : Parcelable {

    /**
     * Every field is mutable and defaults to an empty string.
     */
    @Parcelize
    data class Institution(
        var country: String = "",
        var institutionId: String = "",
        var institutionImagePath: String = "",
        var institutionName: String = "",
        var prefix: String = "",
    ) : Parcelable
}
