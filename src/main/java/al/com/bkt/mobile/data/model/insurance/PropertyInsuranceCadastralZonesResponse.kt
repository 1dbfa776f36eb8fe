/*
 * Carries one list of cadastral zone strings, without Parcelable support.
 */
package al.com.bkt.mobile.data.model.insurance

data class PropertyInsuranceCadastralZonesResponse(
    val cadastralZones : List<String>
)
