/*
 * Wraps a list of InsuranceParameter entries in one insuranceParameters property.
 */
package al.com.bkt.mobile.data.model.insurance

data class InsuranceParameters(
    val insuranceParameters: List<InsuranceParameter>
)
