/*
 * Pairs a non-null caseId with a non-null offerLabel, both plain strings.
 */
package al.com.bkt.mobile.network.model.superloan

data class SelectOfferRequest(
    val caseId: String,
    val offerLabel: String,
)
