/*
 * Wraps a list of RejectionType entries, each a code and name pair.
 */
package al.com.bkt.mobile.data.model.profile.business

data class RejectionTypeResponse(
    val rejectionTypes: List<RejectionType>
)
