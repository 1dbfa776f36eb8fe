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
 * Maps a liabilities response into the dashboard model: a total plus three fixed rows (loans,
 * credit cards, overdrafts) and a matching chart, always in that order.
 */
internal class LiabilitiesResponseToAssetsAndLiabilitiesDataMapper(private val context: Context) :
    Mapper<LiabilitiesResponse, AssetsAndLiabilitiesData> {

    /**
     * A missing currency becomes an empty string, so totals and row amounts are formatted without
     * a currency code rather than failing.
     */
    override fun map(unmappedObject: LiabilitiesResponse): AssetsAndLiabilitiesData {
        val currency = unmappedObject.currency.orEmpty()
        // Resolved once and reused as the amount text for any row whose amount is null.
        val calculating = context.localizedText(R.string.calculating)
        // Each row and its chart segment share the same color resource, so the list and chart stay
        // visually paired; reordering one list without the other breaks that pairing.
        return AssetsAndLiabilitiesData(
            totalAmountTitle = context.localizedText(R.string.total_liabilities),
            totalAmountModel = Amount(value = unmappedObject.liabilities.orZero(), currency),
            assetsAndLiabilitiesListItems = listOf(
                AssetsAndLiabilitiesListItem(
                    type = R.string.loans,
                    assetOrLiabilityTitle = context.localizedText(R.string.loans),
                    assetOrLiabilityAmount = unmappedObject.loan?.amount?.toMoneyFormat(context, currency)
                        ?: calculating,
                    assetOrLiabilityPercentage = unmappedObject.loan?.percentage.orZero(),
                    assetOrLiabilityColor = context.color(al.com.bkt.mobile.uicomponents.R.color.navy_blue_my_assets_color),
                    isAmountNotAvailable = unmappedObject.loan?.amount == null
                ),
                AssetsAndLiabilitiesListItem(
                    type = R.string.credit_cards,
                    assetOrLiabilityTitle = context.localizedText(R.string.credit_cards),
                    assetOrLiabilityAmount = unmappedObject.creditCard?.amount?.toMoneyFormat(context,
                        currency) ?: calculating,
                    assetOrLiabilityPercentage = unmappedObject.creditCard?.percentage.orZero(),
                    assetOrLiabilityColor = context.color(al.com.bkt.mobile.uicomponents.R.color.purple_my_assets_color),
                    isAmountNotAvailable = unmappedObject.creditCard?.amount == null

                ),
                AssetsAndLiabilitiesListItem(
                    type = R.string.overdrafts,
                    assetOrLiabilityTitle = context.localizedText(R.string.overdrafts),
                    assetOrLiabilityAmount = unmappedObject.overdraft?.amount?.toMoneyFormat(context,
                        currency) ?: calculating,
                    assetOrLiabilityPercentage = unmappedObject.overdraft?.percentage.orZero(),
                    assetOrLiabilityColor = context.color(al.com.bkt.mobile.uicomponents.R.color.orange_my_assets_color),
                    isAmountNotAvailable = unmappedObject.overdraft?.amount == null

                ),
            ),
            assetsAndLiabilitiesChartItem = listOf(
                ChartProgressItem(
                    itemColor = context.color(al.com.bkt.mobile.uicomponents.R.color.navy_blue_my_assets_color),
                    itemValue = unmappedObject.loan?.percentage.orZero()
                ),
                ChartProgressItem(
                    itemColor = context.color(al.com.bkt.mobile.uicomponents.R.color.purple_my_assets_color),
                    itemValue = unmappedObject.creditCard?.percentage.orZero()
                ),
                ChartProgressItem(
                    itemColor = context.color(al.com.bkt.mobile.uicomponents.R.color.orange_my_assets_color),
                    itemValue = unmappedObject.overdraft?.percentage.orZero()
                ),
            )
        )
    }

    /**
     * Maps each response independently; an empty list yields an empty list.
     */
    override fun listMap(unmappedList: List<LiabilitiesResponse>): List<AssetsAndLiabilitiesData> {
        return unmappedList.map { map(it) }
    }
}
