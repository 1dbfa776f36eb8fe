/*
 * Holds a description's name and content, either of which may be null.
 */
package al.com.bkt.mobile.data.model.dashboard

data class DescriptionResponse(
    val content: String?,
    val name: String?
)
