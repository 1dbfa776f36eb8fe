/*
 * Wraps the list of investment transactions returned in one response.
 */
package al.com.bkt.mobile.data.model.investment.transactions

data class InvestmentTransactionsResponse(
    val transactions: List<InvestmentTransaction>
)
