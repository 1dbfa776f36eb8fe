/*
 * Pairs a non-null id with a status string, and neither field may be null.
 */
package al.com.bkt.mobile.network.model.consent

data class UpdateConsentStatusRequest(
    val id: String,
    val status: String,
)
