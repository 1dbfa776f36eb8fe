/*
 * Holds one insurance record as an immutable value that Android can pass between components in a
 * Parcel. Many nullable text fields default to an empty string, but contentType, coverage,
 * shortDescription, offerId, companyId and the icon paths have no default and must always be
 * passed.
 */
package al.com.bkt.mobile.data.model.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Generates the Parcel writing and reading code from the constructor properties, so each property
 * must stay a parcelable type.
 */
@Parcelize
data class Insurance(
    val active: Boolean,
    val amount: Double,
    val clientIdentifier: String? = "",
    val code: String? = "",
    val company: String? = "",
    val contentType: String?,
    val coverage: String?,
    val currency: String? = "",
    val endDate: String? = "",
    val hasContent: Boolean,
    val id: String? = "",
    val imagePath: String? = "",
    val name: String? = "",
    val offerName: String? = "",
    val productName: String? = "",
    val serialNumber: String? = "",
    val shortDescription: String?,
    val ssn: String? = "",
    val startDate: String? = "",
    val subcategoryCode: String? = "",
    val offerId: String?,
    val companyId: String?,
    val companyIconPath: String?,
    val smallCompanyIconPath: String?,
    val mediumCompanyIconPath: String?,
    val bigCompanyIconPath: String?
): Parcelable
