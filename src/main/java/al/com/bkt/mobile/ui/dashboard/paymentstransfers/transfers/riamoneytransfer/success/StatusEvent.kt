/*
 * Poll outcome: whether a final status was reached, plus the order number.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.success

data class StatusEvent(
    val isStatusOk: Boolean,
    val transactionId: String?,
)
