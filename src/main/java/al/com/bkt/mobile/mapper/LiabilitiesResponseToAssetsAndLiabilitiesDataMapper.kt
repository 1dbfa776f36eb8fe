/*
 * Turns a liabilities response into the data for the total-liabilities chart and its breakdown
 * list, with one row and one chart segment each for loans, credit cards and overdrafts. The
 * Context supplies both the localized strings and the resolved colors, so every call reads
 * resources. Missing numbers never stop the mapping: absent totals and percentages fall back to
 * zero, and absent amounts fall back to a placeholder text.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.assetsandliabilities.LiabilitiesResponse
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesData
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesListItem
import al.com.bkt.mobile.uicomponents.ChartProgressItem
import android.content.Context

/**
 * Holds a Context because each map call resolves localized text, money formatting and color
 * resources through it.
 */
class LiabilitiesResponseToAssetsAndLiabilitiesDataMapper(private val context: Context) :
    Mapper<LiabilitiesResponse, AssetsAndLiabilitiesData> {

    /**
     * Builds the list and the chart progress items in the same order (loans, credit cards,
     * overdrafts) with the same color for each, so list row n and chart segment n describe the
     * same liability.
     */
    override fun map(unmappedObject: LiabilitiesResponse): AssetsAndLiabilitiesData {
        // Resolved once here and used by both the chart total and every row's money formatting; a
        // missing currency becomes an empty string.
        val currency = unmappedObject.currency.orEmpty()
        // Shared fallback text for any row whose amount is missing.
        val calculating = context.localizedText(R.string.calculating)
        // For each row, isErrorOccurred is true exactly when that liability's amount is null,
        // which is also when the placeholder text replaces the formatted amount. The percentage
        // still falls back to zero. For example, a response with a loan object whose amount is
        // null but whose percentage is 40 gives a loans row showing the placeholder text, flagged
        // as an error, at 40 percent. The matching chart segment is also 40 percent. Each row id
        // is the same string resource used for its name.
        return AssetsAndLiabilitiesData(
            chartTitle = context.localizedText(R.string.total_liabilities),
            chartAmount = Amount(value = unmappedObject.liabilities.orZero(), currency),
            list = listOf(
                AssetsAndLiabilitiesListItem(
                    id = R.string.loans,
                    name = context.localizedText(R.string.loans),
                    amount = unmappedObject.loan?.amount?.toMoneyFormat(context, currency)
                        ?: calculating,
                    percentage = unmappedObject.loan?.percentage.orZero(),
                    circleColor = context.color(al.com.bkt.mobile.uicomponents.R.color.navy_blue_my_assets_color),
                    isErrorOccurred = unmappedObject.loan?.amount == null
                ),
                AssetsAndLiabilitiesListItem(
                    id = R.string.credit_cards,
                    name = context.localizedText(R.string.credit_cards),
                    amount = unmappedObject.creditCard?.amount?.toMoneyFormat(context,
                        currency) ?: calculating,
                    percentage = unmappedObject.creditCard?.percentage.orZero(),
                    circleColor = context.color(al.com.bkt.mobile.uicomponents.R.color.purple_my_assets_color),
                    isErrorOccurred = unmappedObject.creditCard?.amount == null

                ),
                AssetsAndLiabilitiesListItem(
                    id = R.string.overdrafts,
                    name = context.localizedText(R.string.overdrafts),
                    amount = unmappedObject.overdraft?.amount?.toMoneyFormat(context,
                        currency) ?: calculating,
                    percentage = unmappedObject.overdraft?.percentage.orZero(),
                    circleColor = context.color(al.com.bkt.mobile.uicomponents.R.color.orange_my_assets_color),
                    isErrorOccurred = unmappedObject.overdraft?.amount == null

                ),
            ),
            chartProgressItems = listOf(
                ChartProgressItem(
                    color = context.color(al.com.bkt.mobile.uicomponents.R.color.navy_blue_my_assets_color),
                    percentage = unmappedObject.loan?.percentage.orZero()
                ),
                ChartProgressItem(
                    color = context.color(al.com.bkt.mobile.uicomponents.R.color.purple_my_assets_color),
                    percentage = unmappedObject.creditCard?.percentage.orZero()
                ),
                ChartProgressItem(
                    color = context.color(al.com.bkt.mobile.uicomponents.R.color.orange_my_assets_color),
                    percentage = unmappedObject.overdraft?.percentage.orZero()
                ),
            )
        )
    }

    /**
     * Maps each element independently through map, keeping input order and size.
     */
    override fun listMap(unmappedList: List<LiabilitiesResponse>): List<AssetsAndLiabilitiesData> {
        return unmappedList.map { map(it) }
    }
}
