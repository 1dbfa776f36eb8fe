/*
 * Wraps a list of city names, as strings, in one cities property.
 */
package al.com.bkt.mobile.data.model.insurance

data class InsuranceCitiesResponse(
    val cities: List<String>
)
