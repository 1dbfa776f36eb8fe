/*
 * Carries a statement PDF string plus a Boolean flag about it.
 */
package al.com.bkt.mobile.cards.credit.data.model.statement

data class StatementPdfSummary(
    val pdf: String,
    val isPdf: Boolean
)
