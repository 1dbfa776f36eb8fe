/*
 * Wraps a list of claims, empty by default, and @Parcelize lets Android write it to a Parcel.
 */
package al.com.bkt.mobile.data.model.customerclaims

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerClaimsResponse(
    var claims: List<Claim> = emptyList()
) : Parcelable
