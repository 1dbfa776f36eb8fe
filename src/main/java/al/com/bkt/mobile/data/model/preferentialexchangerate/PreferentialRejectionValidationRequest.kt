/*
 * Single-field request payload that wraps a string id.
 */
package al.com.bkt.mobile.data.model.preferentialexchangerate

data class PreferentialRejectionValidationRequest(
    val id: String
)
