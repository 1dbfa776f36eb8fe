/*
 * Carries the reference numbers as one nullable string rather than as a list.
 */
package al.com.bkt.mobile.data.model.treasury

data class TreasuryExecuteResponse(
    val referenceNumbers: String?,
)
