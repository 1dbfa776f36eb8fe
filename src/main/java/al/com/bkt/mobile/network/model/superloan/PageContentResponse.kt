/*
 * Wraps a non-null list of PageContent entries, whose own fields may still be null.
 */
package al.com.bkt.mobile.network.model.superloan

data class PageContentResponse(
    val pages: List<PageContent>,
)
