/*
 * Wraps the list of Faq entries; the list itself is non-null.
 */
package al.com.bkt.mobile.network.model.superloan

data class FaqResponse(
    val faqs: List<Faq>
)
