/*
 * Pairs a nullable PDF string with a nullable flag; either field may be absent.
 */
package al.com.bkt.mobile.network.model.cards.credit.statement.pdf

data class StatementSummary(
    val pdfFile: String?,
    val isPdfFile: Boolean?
)
