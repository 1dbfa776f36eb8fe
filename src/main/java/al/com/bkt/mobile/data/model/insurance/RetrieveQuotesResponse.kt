/*
 * Wraps the list of Quote objects returned when quotes are retrieved.
 */
package al.com.bkt.mobile.data.model.insurance

data class RetrieveQuotesResponse(
    val quotes: List<Quote>
)
