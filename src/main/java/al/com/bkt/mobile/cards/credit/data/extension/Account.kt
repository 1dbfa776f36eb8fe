/*
 * Maps a data-layer Account into the account-picker and selected-account UI models. A missing
 * number, description or currency becomes an empty string, and a missing balance becomes zero
 * before the string provider formats it.
 */
package al.com.bkt.mobile.cards.credit.data.extension

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.account.model.Account
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel

/**
 * icon is fixed at 0, while iconUrl and branch pass through as they are and may stay null.
 */
fun Account.toAccountModel(stringProvider: StringProvider) =
    AccountModel(
        accountId = number.orEmpty(),
        icon = 0,
        description = description.orEmpty(),
        availableBalance = stringProvider.getAvailableAmount(
            availableBalance.orZero(),
            currency.orEmpty()
        ),
        iconUrl = mediumIconUrl,
        branch = branch,
    )

/**
 * Sets the ic_account drawable alongside the remote medium icon URL, so the model carries both a
 * local image and a remote one.
 */
fun Account.toSelectedAccountModel(
    stringProvider: StringProvider,
) = SelectedAccountModel(
    accountName = description.orEmpty(),
    accountBalance = stringProvider.getAvailableAmount(
        availableBalance.orZero(),
        currency.orEmpty()
    ),
    accountImageResId = R.drawable.ic_account,
    accountImageUrl = mediumIconUrl,
)
