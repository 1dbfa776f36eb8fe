/*
 * One e-money transaction entry; every field except referenceNumber may be null.
 */
package al.com.bkt.mobile.data.model.emoney

data class CustomerTransactions (
    val referenceNumber: String,
    val customerNo: String?,
    val amount: Double?,
    val amountCurrency: String?,
    val executionDate: String?,
)
