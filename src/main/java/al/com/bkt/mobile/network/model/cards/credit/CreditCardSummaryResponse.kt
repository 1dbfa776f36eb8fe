/*
 * Wraps a nullable, reassignable list of statement summary transactions.
 */
package al.com.bkt.mobile.network.model.cards.credit

data class CreditCardSummaryResponse(
    var statementSummaryTransactions: List<SummaryTransaction>?
)
