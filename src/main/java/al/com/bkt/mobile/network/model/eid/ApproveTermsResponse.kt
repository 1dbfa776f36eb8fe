/*
 * Wraps one non-null Boolean flag, sent, in an immutable data class.
 */
package al.com.bkt.mobile.network.model.eid

data class ApproveTermsResponse(
    val sent: Boolean
)
