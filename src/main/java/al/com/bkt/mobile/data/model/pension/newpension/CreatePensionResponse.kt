/*
 * Carries a contract number and a reference number, either of which may be null.
 */
package al.com.bkt.mobile.data.model.pension.newpension

data class CreatePensionResponse(
    val contractNumber: String?,
    val referenceNumber: String?
)
