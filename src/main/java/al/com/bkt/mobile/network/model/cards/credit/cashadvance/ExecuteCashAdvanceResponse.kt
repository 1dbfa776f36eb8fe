/*
 * Returns one nullable reference number, so callers must handle its absence.
 */
package al.com.bkt.mobile.network.model.cards.credit.cashadvance

data class ExecuteCashAdvanceResponse(
    val referenceNumber: String?,
)
