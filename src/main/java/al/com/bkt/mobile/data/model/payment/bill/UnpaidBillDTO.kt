/*
 * Holds one unpaid bill: the institution, the customer, invoice details, the amount with its
 * currency, and paid status.
 */
package al.com.bkt.mobile.data.model.payment.bill

/**
 * dueDate, isEditable, paymentDay, info and unpaidReasonCode are nullable, so callers must handle
 * their absence.
 */
data class UnpaidBillDTO(
    val institutionName: String,
    val institutionId: String,
    val imagePath: String,
    val customerName: String,
    val customerId: String,
    val serviceId: String,
    val invoiceNumber: String,
    val invoiceDate: String,
    val invoiceAmount: Double,
    val currency: String,
    val dueDate: String?,
    val paidStatus: String,
    val isEditable: String?,
    val paymentDay: Int?,
    val info: String?,
    val unpaidReasonCode: String?
)
