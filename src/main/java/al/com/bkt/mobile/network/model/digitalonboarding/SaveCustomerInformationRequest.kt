/*
 * Carries residence details for saving; every field is non-null, so callers must supply each
 * value.
 */
package al.com.bkt.mobile.network.model.digitalonboarding

data class SaveCustomerInformationRequest (
    val emigrant: Boolean,
    val country: String,
    val city: String,
    val cityText: String,
    val postalCode: String,
    val postalCodeText: String,
    val street: String,
    val unitVillageRegion: String,
    val branch: String,
)
