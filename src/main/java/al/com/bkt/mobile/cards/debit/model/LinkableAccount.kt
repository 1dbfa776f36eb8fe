/*
 * Account record with a card-primary flag, plus mappers into the account picker's AccountModel
 * that keep only the fields the picker shows.
 */
package al.com.bkt.mobile.cards.debit.model

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel

data class LinkableAccount(
    val customerNumber: String,
    val type: String,
    val number: String,
    val branch: String,
    val description: String,
    val currency: String,
    val balance: Double,
    val availableBalance: Double,
    val overdraftLimit: Double,
    val blockedAmount: Double,
    val openedDate: String,
    val iban: String,
    val cardPrimaryAccount: Boolean,
    val imagePath: ImagePath
)

/**
 * The drawable is always the default one, while iconUrl carries the default-size path.
 * stringProvider formats availableBalance together with its currency.
 */
fun LinkableAccount.mapToAccountModel(stringProvider: StringProvider) = AccountModel(
    accountId = number,
    icon = R.drawable.ic_default_account,
    description = description,
    availableBalance = stringProvider.getAvailableAmount(availableBalance, currency),
    iconUrl = imagePath.defaultIconPath,
    branch = branch,
    type = type
)

/**
 * Keeps list order; an empty list yields an empty list.
 */
fun List<LinkableAccount>.mapToAccountModelList(stringProvider: StringProvider) = map { it.mapToAccountModel(stringProvider) }
