/*
 * Holds one offer's names, descriptions, coverage, image paths and company details, all as
 * non-null strings.
 */
package al.com.bkt.mobile.data.model.pension.newpension

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class PensionOffer(
    val offerId: String,
    val offerName: String,
    val offerImagePath: String,
    val companyId: String,
    val companyName: String,
    val companyImagePath: String,
    val offerShortDescription: String,
    val offerLongDescription: String,
    val coverage: String
) : Parcelable
