/*
 * Holds owner identity and contact details as non-null strings.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates its Parcelable implementation.
 */
@Parcelize
data class OwnerInformation(
    val passportNo: String,
    val ownerAddress: String,
    val ownerPlace: String,
    val phone: String,
    val gender: String
) : Parcelable
