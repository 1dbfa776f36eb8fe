/*
 * Carries a single non-null caseId string and no other fields.
 */
package al.com.bkt.mobile.network.model.superloan

data class RejectOfferRequest(
    val caseId: String,
)
