/*
 * Sends two flags, usePhotoTransaction and forCompany, both non-null Booleans.
 */
package al.com.bkt.mobile.data.model.profile

data class ProfileImageUsageRequest(
    val usePhotoTransaction: Boolean,
    val forCompany: Boolean
)
