/*
 * Converts investment info from the dashboard model into a displayable investment item, pulling
 * localized labels and an icon from the providers.
 */
@file:JvmName("InvestmentItemKt")

package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.InvestmentInfo
import al.com.bkt.mobile.util.DrawableProvider

/**
 * Missing values fall back rather than fail: a null balance becomes 0.0, a null currency becomes
 * empty, and a null margin utilisation becomes 0f, so all-null info still yields an item.
 */
fun InvestmentInfo.mapToInvestmentItem(
    stringProvider: StringProvider, drawableProvider: DrawableProvider
): InvestmentItem =
    InvestmentItem(
        stringProvider.getLocalizedTextById(R.string.investments),
        drawableProvider.getOverviewInvestmentIcon(),
        Amount(balance ?: 0.0, baseCurrency.orEmpty()),
        stringProvider.getLocalizedTextById(R.string.month_performance),
        marginUtilisation?.toFloat() ?: 0.0f
    )
