/*
 * Holds the account, customer, institution and invoice data sent to carry out a bill payment.
 */
package al.com.bkt.mobile.data.model.smartpay.billpayment

/**
 * Only description, paymentDate, serviceId, useOverdraft and openAgreement accept null; every
 * other field must be supplied when constructing it.
 */
data class QrBillPaymentExecuteRequest(
    val accountBranch: String,
    val accountCurrency: String,
    val accountNumber: String,
    val currency: String,
    val customerId: String,
    val customerName: String,
    val description: String?,
    val institutionId: String,
    val institutionName: String,
    val invoiceAmount: Double,
    val invoiceDate: String,
    val invoiceNumber: String,
    val paymentDate: String?,
    val serviceId: String?,
    val ticketId: String,
    val useOverdraft: Boolean?,
    val openAgreement: Boolean?,
)
