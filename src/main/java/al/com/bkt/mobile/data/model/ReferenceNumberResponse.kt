/*
 * Holds one non-null reference number string as a response body.
 */
package al.com.bkt.mobile.data.model

data class ReferenceNumberResponse(
    val referenceNumber: String
)
