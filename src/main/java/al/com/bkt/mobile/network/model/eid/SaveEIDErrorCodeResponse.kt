/*
 * Wraps one id string, which, unlike the nullable fields of the other eid models, cannot be null.
 */
package al.com.bkt.mobile.network.model.eid

data class SaveEIDErrorCodeResponse(
    val id: String
)
