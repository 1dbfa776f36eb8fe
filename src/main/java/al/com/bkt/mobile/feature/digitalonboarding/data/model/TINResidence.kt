/*
 * A Parcelable pairing an id, a selected country and a tax identifier; country and taxId can be
 * reassigned.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TINResidence(
    val id: String,
    var selectedCountry: CustomerFieldData,
    var taxId: String
): Parcelable
