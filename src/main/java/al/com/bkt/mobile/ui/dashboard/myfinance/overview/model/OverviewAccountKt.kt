/*
 * Maps dashboard account data into the overview's account, menu-button and transaction-source
 * models. An Account becomes an AccountItem only when it has both a currency and an available
 * balance. That AccountItem can then be turned into a TransactionFromInfo. getAccountName supplies
 * a localized fallback name from the type code.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.ui.card.transaction.model.TransactionFromInfo
import al.com.bkt.mobile.uicomponents.AppMenuButton

/**
 * Only "S" and "U" get their own titles. Any other code, including the "O" passed in for a null
 * type, gets the other-account title.
 */
fun getAccountName(accountType: String, stringProvider: StringProvider): String {
    return when (accountType) {
        "S" -> stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.title_saving_account)
        "U" -> stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.title_current_account)
        else -> stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.title_other_account)
    }
}

fun Account.mapToAccountItem(stringProvider: StringProvider): AccountItem? {
    // A missing currency or balance returns null rather than a partial item, so callers must drop
    // null results.
    val currency = currency ?: return null
    val balance = availableBalance?.toDouble() ?: return null
    // representAmount is set only when the local-currency balance differs from the main balance.
    // For example, 100.0 and 100.0 gives null, while 100.0 and 12000.0 gives Amount(12000.0,
    // localCurrency).
    return AccountItem(
        name = description ?: getAccountName(type ?:"O", stringProvider),
        accountNumber = number,
        type = type,
        icon = al.com.bkt.mobile.uicomponents.R.drawable.ic_salary_white_32dp,
        mainAmount = Amount(balance, currency),
        representAmount = balanceLocalCurrency?.toDouble()
            ?.takeIf { it != balance }
            ?.let { Amount(it, stringProvider.localCurrency) },
        accountImagePath = cardImageUrl,
        overDraftLimit = overdraftLimitLocalCurrency,
        availableOverDraftLimit = availableOverdraftLimitLocalCurrency,
        overdraftUsedAmount = overdraftUsedAmount,
        branch =branch,
        cardImagePath = mediumIconUrl,
        cardPrimaryAccount = cardPrimaryAccount == true,
        iconName = iconName,
        iban = iban,
    )
}

/**
 * An account without a number yields null, because the number becomes the button id.
 */
fun Account.mapToAppMenuButton(): AppMenuButton? {
    return number?.let {
        AppMenuButton(
            it,
            drawable = null,
            branchCode = branch,
            url = mediumIconUrl,
        )
    }
}

/**
 * Null account number and image path become empty strings, so the transaction header always has
 * non-null text.
 */
fun AccountItem.mapToTransactionFromInfo(): TransactionFromInfo {
    return TransactionFromInfo(
        fromTitle = name,
        fromDescription = accountNumber ?: "",
        fromImagePath = accountImagePath ?: "",
        fromImageResource = icon
    )
}
