/*
 * Holds a subcategory id together with the QuoteParameter list used to retrieve quotes.
 */
package al.com.bkt.mobile.data.model.insurance

data class RetrieveQuotesRequest(
    val subcategoryId: String,
    val parameters: List<QuoteParameter>
)
