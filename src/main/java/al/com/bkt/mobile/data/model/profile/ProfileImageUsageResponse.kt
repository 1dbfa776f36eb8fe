/*
 * Holds one non-null Boolean, updated, as the whole response.
 */
package al.com.bkt.mobile.data.model.profile

data class ProfileImageUsageResponse(
    val updated: Boolean
)
