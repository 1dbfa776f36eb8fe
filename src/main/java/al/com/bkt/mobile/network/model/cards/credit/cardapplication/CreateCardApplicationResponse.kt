/*
 * Holds a case id and a case status, either of which may be null.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class CreateCardApplicationResponse(
        val caseId: String?,
        val caseStatus: String?
)
