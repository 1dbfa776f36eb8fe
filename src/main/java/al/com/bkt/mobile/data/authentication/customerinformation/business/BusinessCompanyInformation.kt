/*
 * Holds a business company's profile as an immutable Parcelable value, so it can be passed between
 * Android components such as activities or fragments.
 */
package al.com.bkt.mobile.data.authentication.customerinformation.business

import al.com.bkt.mobile.data.authentication.customerinformation.AddressInformation
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is non-null, so construction needs all values, including two separate addresses.
 */
@Parcelize
data class BusinessCompanyInformation(
    val companyNumber: String,
    val name: String,
    val description: String,
    val country: String,
    val branch: String,
    val category: String,
    val identityNumber: String,
    val companyProfileImage: String,
    val usePhotoInTransactions: Boolean,
    val addressInformation: AddressInformation,
    val registrationAddress: AddressInformation
) : Parcelable
