/*
 * Wraps a nullable list of country entries, each a code and name pair.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class WorkCountriesResponse(
    val countries: List<WorkCountryDto>?,
)
