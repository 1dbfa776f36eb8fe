/*
 * Holds the chosen next-payment filter criteria, where null in any field means that criterion is
 * not set.
 */
package al.com.bkt.mobile.ui.loan.nextpayments.filter

data class NextPaymentFilter(
    var dateSelectionIndex: Int? = null,
    var startDate: Long? = null,
    var endDate: Long? = null,
    var unpaid: Boolean? = null,
    var minAmount: Double? = null,
    var maxAmount: Double? = null
)
