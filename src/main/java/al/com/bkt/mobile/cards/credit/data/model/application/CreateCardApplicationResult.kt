/*
 * Pairs a case identifier with its status string for a card application.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

data class CreateCardApplicationResult(
    val caseId: String,
    val caseStatus: String
)
