/*
 * Plain value holder for four required strings; it is not Parcelable.
 */
package al.com.bkt.mobile.data.model.insurance

data class FamilyProtectionInformation(
    val ownerAddress: String,
    val ownerPlace: String,
    val gender: String,
    val phoneNumber: String
)
