/*
 * Holds a document's content and name, either of which may be null.
 */
package al.com.bkt.mobile.network.model.document

data class DocumentResponse(
    val content: String?,
    val name: String?
)
