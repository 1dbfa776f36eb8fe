/*
 * Payment result: a success flag, two reference strings and a Double exchange rate.
 */
package al.com.bkt.mobile.data.model.fiscalization

data class FiscalizationPaymentExecuteResponse(
    val paidSuccessfully: Boolean,
    val flexReferenceNo: String,
    val transactionNumber: String,
    val exchangeRate: Double
)
