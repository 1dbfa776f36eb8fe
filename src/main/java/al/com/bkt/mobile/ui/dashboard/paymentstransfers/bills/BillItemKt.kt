/*
 * Converts an unpaid-bill DTO into the BillItem that the bills screens use, and fills the row
 * labels from a StringProvider. JvmName fixes the Java class name as BillItemKt.
 */
@file:JvmName("BillItemKt")

package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.payment.bill.UnpaidBillDTO

/**
 * billId and invoiceNumber both come from the DTO's invoiceNumber. A paymentDay of 5 gives
 * autoPaymentEnabled true with autoPaymentDate set to autoPaymentDay, while a null or 0 paymentDay
 * gives false and an empty date.
 */
fun UnpaidBillDTO.mapToBill(stringProvider: StringProvider, autoPaymentDay: String): BillItem {
    with(this) {
        return BillItem(
            billId = invoiceNumber,
            billerId = institutionId,
            billerName = institutionName,
            billerIcon = imagePath ?: "",
            billAmount = invoiceAmount,
            billCurrency = currency,
            otherInfo = mutableListOf<Pair<String, String>>().apply {
                // The rows keep this order: contract number (the customerId), invoice number,
                // formatted issue date, customer name.
                add(Pair(stringProvider.contractNumber, customerId))
                add(Pair(stringProvider.invoiceNumber, invoiceNumber))
                add(
                    Pair(
                        stringProvider.issueDate,
                        invoiceDate.formatStringDate(DateFormats.BILL_INVOICE_DATE_INPUT_FORMAT,
                            DateFormats.BILL_OUTPUT_FORMAT)
                    )
                )
                add(Pair(stringProvider.customerName, customerName))
            },
            autoPaymentEnabled = (paymentDay ?: 0) > 0,
            autoPaymentDate = if((paymentDay ?: 0) > 0) autoPaymentDay else "",
            customerName = customerName,
            extraInfo = info ?: "",
            customerId = customerId,
            serviceId = serviceId,
            invoiceNumber = invoiceNumber,
            invoiceDate = invoiceDate,
            unpaidReasonCode = when(unpaidReasonCode){
                                    // Any other code falls back to MANUAL, so the mapped reason is
                                    // never null.
                                    UnpaidReason.AUTOMATIC.code -> UnpaidReason.AUTOMATIC
                                    UnpaidReason.AUTOMATIC_BLOCKED.code -> UnpaidReason.AUTOMATIC_BLOCKED
                                    else -> UnpaidReason.MANUAL },
            isEditable  = this.isEditable
        )
    }
}
