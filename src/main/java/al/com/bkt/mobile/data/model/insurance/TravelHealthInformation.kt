/*
 * Carries passport, address, place and gender as required strings; every other field defaults to
 * null, so callers can leave unknown details out.
 */
package al.com.bkt.mobile.data.model.insurance

data class TravelHealthInformation(
    val passportNumber: String,
    val ownerAddress: String,
    val ownerPlace: String,
    val gender: String,
    val clientType: String? = null,
    val city: String? = null,
    val foreigner: Boolean? = null,
    val documentType: String? = null,
    val expirationDate: String? = null,
    val forCurrentUser: Boolean? = null,
    val address: String? = null,
    val phoneNumber: String? = null
)
