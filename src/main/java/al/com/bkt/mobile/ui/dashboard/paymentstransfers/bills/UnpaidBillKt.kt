/*
 * Converts bill DTOs from the data layer into UnpaidBill models, either one at a time or a whole
 * list.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillDTO

/**
 * paidStatus becomes true for any value except "N" in any case, so "n" gives false and "Y" gives
 * true; amount and hasBill keep their defaults, so amount is 0.0.
 */
fun UnpaidBillDTO.mapToUnpaidBill(): UnpaidBill {
    return UnpaidBill(
        this.institutionName,
        this.institutionId,
        this.customerName,
        this.customerId,
        this.serviceId,
        this.invoiceNumber,
        this.invoiceDate,
        this.invoiceAmount,
        this.currency,
        this.dueDate,
        !this.paidStatus.equals("N", ignoreCase = true),
        this.imagePath,
        isEditable = this.isEditable,
        info = info
    )
}

/**
 * A null list yields an empty list; here amount is copied from invoiceAmount, so a 1500.0 invoice
 * gives amount 1500.0.
 */
fun List<UnpaidBillDTO>?.mapUnpaidBillList(): List<UnpaidBill> {
    return this?.map {
        UnpaidBill(
            it.institutionName,
            it.institutionId,
            it.customerName,
            it.customerId,
            it.serviceId,
            it.invoiceNumber,
            it.invoiceDate,
            it.invoiceAmount,
            it.currency,
            it.dueDate,
            !it.paidStatus.equals("N", ignoreCase = true),
            it.imagePath,
            it.invoiceAmount,
            isEditable = it.isEditable,
            info = it.info
        )
    } ?: emptyList()

}
