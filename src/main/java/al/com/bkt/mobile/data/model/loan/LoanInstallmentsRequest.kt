/*
 * Installment query for one loan reference; unpaid defaults to true, and the mutable amount and
 * date bounds start null.
 */
package al.com.bkt.mobile.data.model.loan

data class LoanInstallmentsRequest(
    val referenceNumber: String,
    val unpaid: Boolean = true,
    var fromAmount: Double? = null,
    var toAmount: Double? = null,
    var fromDate: String? = null,
    var toDate: String? = null
)
