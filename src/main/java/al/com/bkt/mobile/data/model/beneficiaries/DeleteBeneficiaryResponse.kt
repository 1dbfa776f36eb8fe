/*
 * Carries one Boolean, deleted, telling whether the beneficiary was deleted.
 */
package al.com.bkt.mobile.data.model.beneficiaries

data class DeleteBeneficiaryResponse(
    val deleted: Boolean,
)
