/*
 * Holds what an assets-and-liabilities chart needs: a title, a total amount, its list rows and
 * chart progress items.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.assetsandliabilities.model

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.uicomponents.ChartProgressItem

data class AssetsAndLiabilitiesData(
    val chartTitle : String,
    val chartAmount : Amount,
    val list : List<AssetsAndLiabilitiesListItem>,
    val chartProgressItems : List<ChartProgressItem>
)
