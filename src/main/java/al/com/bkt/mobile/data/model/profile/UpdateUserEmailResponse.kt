/*
 * Holds the non-null updated flag returned for an email update.
 */
package al.com.bkt.mobile.data.model.profile

data class UpdateUserEmailResponse(
    val updated: Boolean
)
