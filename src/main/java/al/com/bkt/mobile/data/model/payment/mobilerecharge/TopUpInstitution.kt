/*
 * Describes one top-up institution; all six fields are nullable, so any may be missing.
 */
package al.com.bkt.mobile.data.model.payment.mobilerecharge

data class TopUpInstitution(
    val prefix: String?,
    val country: String?,
    val institutionId: String?,
    val institutionName: String?,
    val institutionImagePath: String?,
    val extraField: String?
)
