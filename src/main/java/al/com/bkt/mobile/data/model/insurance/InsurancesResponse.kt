/*
 * Wraps a list of Insurance values under an insurances field.
 */
package al.com.bkt.mobile.data.model.insurance

data class InsurancesResponse(
    val insurances: List<Insurance>
)
