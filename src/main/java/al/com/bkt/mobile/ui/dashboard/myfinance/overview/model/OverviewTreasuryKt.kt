/*
 * Maps a Treasury to a TreasuryItem and then to a TreasuryDetail. Each step copies fields by
 * position. Only the item step adds something: an icon chosen from the type.
 */
@file:JvmName("OverviewTreasuryKt")

package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.data.model.dashboard.Treasury
import al.com.bkt.mobile.util.DrawableProvider

fun TreasuryItem.mapToTreasuryDetail() = TreasuryDetail(
    contract,
    product,
    branch,
    amount,
    currency,
    startDate,
    endDate,
    interestRate,
    period,
    status,
    type
)

fun Treasury.mapToTreasuryItem(drawableProvider: DrawableProvider) = TreasuryItem(
    contract,
    product,
    branch,
    amount,
    currency,
    startDate,
    endDate,
    interestRate,
    period,
    status,
    type,
    if (TreasuryType.TREASURY.type == type)
        drawableProvider.overviewTreasuryIcon
    else drawableProvider.overviewBondsIcon
)
