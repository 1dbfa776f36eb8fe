/*
 * Converts between this UI item and the treasury data models. JvmName fixes the class name that
 * Java callers see.
 */
@file:JvmName("EconomicAccountItemKt")

package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.treasury.paging.model

import al.com.bkt.mobile.data.model.treasury.EconomicAccount
import al.com.bkt.mobile.data.model.treasury.EconomicAccounts

/**
 * Only code, description and amount carry over. Currency, the display pair, details and previousId
 * are dropped.
 */
fun EconomicAccountItem.mapToEconomicAccount(): EconomicAccount = EconomicAccount(
    code = id,
    description = description,
    amount = amountValue
)

/**
 * A null id or description becomes an empty string. All other fields take their defaults.
 */
fun EconomicAccounts.mapToEconomicAccountsItem(): EconomicAccountItem = EconomicAccountItem(
    id = id ?: "",
    description = description ?: ""
)
