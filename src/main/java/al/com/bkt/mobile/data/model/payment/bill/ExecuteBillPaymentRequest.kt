/*
 * Gathers the data for paying one invoice to an institution from a chosen account.
 */
package al.com.bkt.mobile.data.model.payment.bill

/**
 * customerName, serviceId and description are the only nullable fields; every other value must be
 * supplied when building a request.
 */
data class ExecuteBillPaymentRequest(
    val institutionName: String,
    val institutionId: String,
    val customerName: String?,
    val customerId: String,
    val serviceId: String?,
    val invoiceNumber: String,
    val invoiceDate: String,
    val invoiceAmount: Double,
    val currency: String,
    val paymentDate: String,
    val accountNumber: String,
    val accountBranch: String,
    val accountCurrency: String,
    val description: String?,
    val useOverdraft: Boolean,
)
