/*
 * Bundles account number, branch and Double amount for an investment operation, without currency.
 */
package al.com.bkt.mobile.data.model.investment.fund

data class InvestmentOperationRequest(
        val accountNumber: String,
        val accountBranch: String,
        val amount: Double)
