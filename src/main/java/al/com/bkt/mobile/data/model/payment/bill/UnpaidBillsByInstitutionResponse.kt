/*
 * Carries unpaid bills with their total debt; bills may be null, and hasBills defaults to true.
 */
package al.com.bkt.mobile.data.model.payment.bill

data class UnpaidBillsByInstitutionResponse(
    val authorization: Boolean,
    val bills: List<UnpaidBillDTO>?,
    val totalDebt: Double,
    val hasBills: Boolean = true
)
