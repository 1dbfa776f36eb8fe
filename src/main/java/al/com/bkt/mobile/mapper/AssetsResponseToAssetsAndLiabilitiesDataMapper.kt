/*
 * Builds the assets chart data from an AssetsResponse. The result has a title with the total
 * assets amount, six list rows and six chart segments. The rows cover current accounts, saving
 * accounts, deposits, treasury bills, government bonds and investments, and the segments follow
 * the same order and colours. Each row's amount is money-formatted with the response currency.
 * When a category or its amount is missing, the row shows the localized "calculating" text and is
 * flagged as an error. Percentages fall back to zero, so a missing category draws an empty
 * segment.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.assetsandliabilities.AssetsResponse
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesData
import al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model.AssetsAndLiabilitiesListItem
import al.com.bkt.mobile.uicomponents.ChartProgressItem
import android.content.Context

/**
 * The Context passed in is used for every localized string, every colour lookup and every money
 * formatting call this mapper makes.
 */
class AssetsResponseToAssetsAndLiabilitiesDataMapper(
    ctx: Context
) : Mapper<AssetsResponse, AssetsAndLiabilitiesData> {

    private val context: Context = ctx

    /**
     * Maps each response in input order, so an empty list yields an empty list.
     */
    override fun listMap(unmappedList: List<AssetsResponse>): List<AssetsAndLiabilitiesData> {
        return unmappedList.map {
            map(it)
        }
    }

    /**
     * Trace with deposit null: the deposit row shows the calculating text, has percentage 0 and
     * isErrorOccurred true, and its chart segment is 0. With deposit present but its percentage
     * null, the amount is formatted, the percentage is 0 and isErrorOccurred is false. The error
     * flag depends only on whether the amount is null, not on the percentage.
     */
    override fun map(unmappedObject: AssetsResponse): AssetsAndLiabilitiesData {
        // An absent currency becomes an empty string. It is then used for the total amount and for
        // formatting every row, so all six rows share one currency.
        val currency = unmappedObject.currency.orEmpty()
        // Resolved once and shared by all six rows as the placeholder for a missing amount.
        val calculating = context.localizedText(al.com.bkt.localization.R.string.calculating)
        // The row list and the chart list are passed by position after the named title and amount,
        // so their order in this call matters. Row i and segment i describe the same category with
        // the same colour. Adding or removing a category therefore means changing both lists at
        // the same index with a matching colour. A null total assets value becomes 0 in the chart
        // amount.
        return AssetsAndLiabilitiesData(
            chartTitle = context.localizedText(al.com.bkt.localization.R.string.total_assets),
            chartAmount = Amount(
                value = unmappedObject.assets.orZero(),
                currency = currency
            ),
            listOf(
                AssetsAndLiabilitiesListItem(
                    id = al.com.bkt.localization.R.string.current_accounts,
                    name = context.localizedText(al.com.bkt.localization.R.string.current_accounts),
                    amount = unmappedObject.account?.amount?.toMoneyFormat(context,currency)
                        ?: calculating,
                    percentage = unmappedObject.account?.percentage.orZero(),
                    circleColor = context.color(al.com.bkt.mobile.uicomponents.R.color.green_my_assets_color),
                    isErrorOccurred = unmappedObject.account?.amount == null
                ),
                AssetsAndLiabilitiesListItem(
                    id = al.com.bkt.localization.R.string.saving_accounts,
                    name = context.localizedText(al.com.bkt.localization.R.string.saving_accounts),
                    amount = unmappedObject.savingAccount?.amount?.toMoneyFormat(context,currency)
                        ?: calculating,
                    percentage = unmappedObject.savingAccount?.percentage.orZero(),
                    circleColor = context.color(al.com.bkt.mobile.uicomponents.R.color.blue_my_assets_color),
                    isErrorOccurred = unmappedObject.savingAccount?.amount == null
                ),
                AssetsAndLiabilitiesListItem(
                    id = al.com.bkt.localization.R.string.deposits,
                    name = context.localizedText(al.com.bkt.localization.R.string.deposits),
                    amount = unmappedObject.deposit?.amount?.toMoneyFormat(context,currency)
                        ?: calculating,
                    percentage = unmappedObject.deposit?.percentage.orZero(),
                    circleColor = context.color(al.com.bkt.mobile.uicomponents.R.color.purple_my_assets_color),
                    isErrorOccurred = unmappedObject.deposit?.amount == null
                ),
                AssetsAndLiabilitiesListItem(
                    id = al.com.bkt.localization.R.string.treasury_bills,
                    name = context.localizedText(al.com.bkt.localization.R.string.treasury_bills),
                    amount = unmappedObject.treasuryBill?.amount?.toMoneyFormat(context,currency)
                        ?: calculating,
                    percentage = unmappedObject.treasuryBill?.percentage.orZero(),
                    circleColor = context.color(al.com.bkt.mobile.uicomponents.R.color.navy_blue_my_assets_color),
                    isErrorOccurred = unmappedObject.treasuryBill?.amount == null
                ),
                AssetsAndLiabilitiesListItem(
                    id = al.com.bkt.localization.R.string.government_bonds,
                    name = context.localizedText(al.com.bkt.localization.R.string.government_bonds),
                    amount = unmappedObject.governmentBond?.amount?.toMoneyFormat(context,currency)
                        ?: calculating,
                    percentage = unmappedObject.governmentBond?.percentage.orZero(),
                    circleColor = context.color(al.com.bkt.mobile.uicomponents.R.color.orange_my_assets_color),
                    isErrorOccurred = unmappedObject.governmentBond?.amount == null
                ),
                AssetsAndLiabilitiesListItem(
                    id = al.com.bkt.localization.R.string.investments,
                    name = context.localizedText(al.com.bkt.localization.R.string.investments),
                    amount = unmappedObject.investment?.amount?.toMoneyFormat(context,currency)
                        ?: calculating,
                    percentage = unmappedObject.investment?.percentage.orZero(),
                    circleColor = context.color(al.com.bkt.mobile.uicomponents.R.color.yellow_my_assets_color),
                    isErrorOccurred = unmappedObject.investment?.amount == null
                )
            ),
            listOf(
                ChartProgressItem(
                    color = context.color(al.com.bkt.mobile.uicomponents.R.color.green_my_assets_color),
                    percentage = unmappedObject.account?.percentage.orZero()
                ),
                ChartProgressItem(
                    color = context.color(al.com.bkt.mobile.uicomponents.R.color.blue_my_assets_color),
                    percentage = unmappedObject.savingAccount?.percentage.orZero()
                ),
                ChartProgressItem(
                    color = context.color(al.com.bkt.mobile.uicomponents.R.color.purple_my_assets_color),
                    percentage = unmappedObject.deposit?.percentage.orZero()
                ),
                ChartProgressItem(
                    color = context.color(al.com.bkt.mobile.uicomponents.R.color.navy_blue_my_assets_color),
                    percentage = unmappedObject.treasuryBill?.percentage.orZero()
                ),
                ChartProgressItem(
                    color = context.color(al.com.bkt.mobile.uicomponents.R.color.orange_my_assets_color),
                    percentage = unmappedObject.governmentBond?.percentage.orZero()
                ),
                ChartProgressItem(
                    color = context.color(al.com.bkt.mobile.uicomponents.R.color.yellow_my_assets_color),
                    percentage = unmappedObject.investment?.percentage.orZero()
                )
            )
        )
    }


}
