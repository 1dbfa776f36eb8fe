/*
 * Carries a single reference number, which may be null.
 */
package al.com.bkt.mobile.data.model.pension.newpension

data class PensionAddFundsResponse(
    val referenceNumber: String?
)
