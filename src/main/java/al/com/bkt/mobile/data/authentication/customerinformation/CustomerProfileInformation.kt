/*
 * Sealed contract that the retail and business profiles implement, so callers can read branch,
 * address, email and name from either kind.
 */
package al.com.bkt.mobile.data.authentication.customerinformation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class CustomerProfileInformation : Parcelable {

    abstract val branch: String

    abstract val customerProfileAddressInformation: AddressInformation

    abstract val email: String

    abstract val fullName: String
}
