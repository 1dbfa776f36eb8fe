/*
 * Mutable row for a statement list; both amounts share one currency field.
 */
package al.com.bkt.mobile.cards.credit.data.model.detail

data class StatementListItem(
    var cutoffDate: String,
    var lastPaymentDate: String,
    var amount: Double,
    var minimumPaymentAmount: Double,
    var currency: String
)
