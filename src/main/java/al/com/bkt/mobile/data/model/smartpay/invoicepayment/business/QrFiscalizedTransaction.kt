/*
 * Describes one transaction: IBAN, currency, amount as a Double, statement date as text, and
 * reference number.
 */
package al.com.bkt.mobile.data.model.smartpay.invoicepayment.business

data class QrFiscalizedTransaction(
    val iban: String,
    val currency: String,
    val amount: Double,
    val statementDate: String,
    val referenceNo: String,
)
