/*
 * Immutable record pairing a month and category with an amount and four image path strings.
 */
package al.com.bkt.mobile.data.model.account

data class TopStatisticsDetail(
    val monthId: String,
    val categoryCode: String,
    val categoryDescription: String,
    val amount: Double,
    val categoryImagePath: String,
    val categoryImageSmallPath: String,
    val categoryImageMediumPath: String,
    val categoryImageBigPath: String
)
