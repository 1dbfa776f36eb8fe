/*
 * Builds an EMoneyItem from an EMoneyResponse, using the ALL and EUR currency codes from
 * StringProvider to find one account of each. It produces balances plus a list of localized
 * label-and-value pairs for display.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.emoney.EMoneyResponse

fun EMoneyResponse.toEMoneyDetail(stringProvider: StringProvider): EMoneyItem {
    // Only the first account per currency is used. A missing account gives a zero balance, and for
    // ALL an empty amountCurrency.
    val accountLek = accounts.firstOrNull { it.currency == stringProvider.currencyALL }
    val accountEUR = accounts.firstOrNull { it.currency == stringProvider.currencyEUR }

    return EMoneyItem(
        customerNo = customerNo.orEmpty(),
        allAvailableAmount = accountLek?.avlBalance.orZero(),
        eurAvailableAmount = accountEUR?.avlBalance.orZero(),
        amountCurrency = accountLek?.currency ?: "",
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        details = mutableListOf(
            stringProvider.getLocalizedTextById(R.string.name_surname) to (
                    firstName.orEmpty() + " " + lastName.orEmpty()
                    ),
            stringProvider.getLocalizedTextById(R.string.customer_no) to customerNo.orEmpty(),
            stringProvider.getLocalizedTextById(R.string.amount_in_lek) to
                    stringProvider.moneyFormat(accountLek?.avlBalance.orZero(), stringProvider.currencyALL),
            stringProvider.getLocalizedTextById(R.string.amount_in_eur) to
                    stringProvider.moneyFormat(accountEUR?.avlBalance.orZero(), stringProvider.currencyEUR)
        ),
        totalAvailableBalance = totalLekAvlBalance
    )
}
