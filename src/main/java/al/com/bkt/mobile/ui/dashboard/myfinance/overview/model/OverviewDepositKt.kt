/*
 * Builds a DepositItem from a Deposit by copying its description, amount, currency, interest and
 * reference number. It takes the icon from DrawableProvider and the earned-interest label from
 * StringProvider.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.dashboard.Deposit
import al.com.bkt.mobile.util.DrawableProvider

fun Deposit.mapToDepositItem(drawableProvider: DrawableProvider, stringProvider: StringProvider): DepositItem {
    return DepositItem(
        name = description,
        icon = drawableProvider.overviewDepositIcon,
        amount = amount,
        currency = currency,
        interestTitle = stringProvider.earnedInterest,
        interestAmount = interestAmount,
        referenceNumber = referenceNumber
    )
}
