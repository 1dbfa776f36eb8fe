/*
 * Holds one entry pairing a content string with a code; both may be null.
 */
package al.com.bkt.mobile.network.model.superloan

data class PageContent(
    val content: String?,
    val code: String?,
)
