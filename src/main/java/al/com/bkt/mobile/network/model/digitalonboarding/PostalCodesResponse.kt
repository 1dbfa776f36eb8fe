/*
 * Wraps a nullable list of postal codes as plain strings.
 */
package al.com.bkt.mobile.network.model.digitalonboarding

data class PostalCodesResponse(
    val postalCodes: List<String>?
)
