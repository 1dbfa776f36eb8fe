/*
 * Carries one list of city zone strings, without Parcelable support.
 */
package al.com.bkt.mobile.data.model.insurance

data class PropertyInsuranceAdministrativeZonesResponse(
    val cityZones: List<String>
)
