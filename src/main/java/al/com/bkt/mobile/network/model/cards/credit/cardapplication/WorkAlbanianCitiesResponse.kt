/*
 * Wraps a nullable list of city entries, where null differs from an empty list.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class WorkAlbanianCitiesResponse(
    val albanianCities: List<WorkAlbanianCityDto>?,
)
