/*
 * Bundles account number, branch, currency and Double amount for an investment operation request.
 */
package al.com.bkt.mobile.data.model.investment.fund

data class InvestmentKsOperationRequest(
        val accountNumber: String,
        val accountBranch: String,
        val currency: String,
        val amount: Double)
