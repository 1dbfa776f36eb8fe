/*
 * Wraps the offered loans as a non-null list of Offer entries.
 */
package al.com.bkt.mobile.network.model.superloan

data class LoanOffersResponse(
    val loans: List<Offer>
)
