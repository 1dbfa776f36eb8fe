/*
 * Summarises unpaid bills by count and total amount; the list itself may be null.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class UnpaidBillsResponse(
    val totalNumberOfBills: Int,
    val totalAmountOfBills: Double,
    val unpaidBills: List<UnpaidBillDTO>?
)
