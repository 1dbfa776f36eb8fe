/*
 * Holds a business customer's personal details as a Parcelable value that can be passed between
 * Android components.
 */
package al.com.bkt.mobile.data.authentication.customerinformation.business

import al.com.bkt.mobile.data.authentication.customerinformation.AddressInformation
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Most text fields are nullable and may be absent, while the address and both Boolean flags must
 * always be supplied.
 */
@Parcelize
data class CustomerInformation(
    val customerNumber: String?,
    val fullName: String?,
    val firstName: String?,
    val lastName: String?,
    val description: String?,
    val phoneNumber: String?,
    val email: String?,
    val country: String?,
    val nationality: String?,
    val branch: String?,
    val addressInformation: AddressInformation,
    val profilePhoto: String?,
    val businessSupervisor: Boolean,
    val usePhotoInTransactions: Boolean
) : Parcelable
