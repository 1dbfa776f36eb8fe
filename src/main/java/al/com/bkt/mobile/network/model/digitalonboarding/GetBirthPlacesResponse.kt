package al.com.bkt.mobile.network.model.digitalonboarding

/**
 * Get birth places response
 */
data class GetBirthPlacesResponse(
    val cities: List<String>?
)
