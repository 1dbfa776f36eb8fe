/*
 * Holds one category's amount for a month, with image paths in several sizes. The percent field
 * defaults to zero when it is not given.
 */
package al.com.bkt.mobile.ui.account.summary.statistics

data class TopStatisticsDetailWithPercent(
    val monthId: String,
    val categoryCode: String,
    val categoryDescription: String,
    val amount: Double,
    val categoryImagePath: String,
    val categoryImageSmallPath: String,
    val categoryImageMediumPath: String,
    val categoryImageBigPath: String,
    val percent: Int = 0,
)
