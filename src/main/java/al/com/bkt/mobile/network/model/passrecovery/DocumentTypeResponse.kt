/*
 * Wraps one nullable document type string from a response payload.
 */
package al.com.bkt.mobile.network.model.passrecovery

data class DocumentTypeResponse(
    val documentType: String?
)
