/*
 * Wraps a single nullable statement summary describing a credit card statement PDF.
 */
package al.com.bkt.mobile.network.model.cards.credit.statement.pdf

data class StatementPdfResponse(
    val statementSummary: StatementSummary?
)
