/*
 * Wraps exactly one non-null CreatedBeneficiary under the beneficiary field.
 */
package al.com.bkt.mobile.data.model.dashboard

data class CreatedBeneficiaryResponse(
    val beneficiary: CreatedBeneficiary
)
