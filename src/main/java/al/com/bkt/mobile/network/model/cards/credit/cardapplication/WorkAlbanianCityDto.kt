/*
 * Holds a city code and name, either of which may be null.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class WorkAlbanianCityDto(
    val cityCode: String?,
    val cityName: String?,
)
