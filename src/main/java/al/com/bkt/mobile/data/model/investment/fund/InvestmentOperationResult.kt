/*
 * Wraps the single reference number string of an investment operation result.
 */
package al.com.bkt.mobile.data.model.investment.fund

data class InvestmentOperationResult(
        val referenceNumber: String)
