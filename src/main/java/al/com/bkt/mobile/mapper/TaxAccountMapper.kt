/*
 * Maps TaxAccount records to AccountModel entries for the account picker, using the injected
 * providers for the icon and the balance text.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.account.TaxAccount
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.DrawableProvider

class TaxAccountMapper(
    val stringProvider: StringProvider,
    val drawableProvider: DrawableProvider
) : Mapper<TaxAccount, AccountModel> {

    override fun listMap(unmappedList: List<TaxAccount>): List<AccountModel> =
        unmappedList.map { map(it) }

    override fun map(unmappedObject: TaxAccount): AccountModel {
        with(unmappedObject) {
            // The icon is chosen from the account type, and description defaults to an empty
            // string while number and branch pass through unchanged. The balance becomes text that
            // combines availableBalance and currency.
            return AccountModel(
                accountId = number,
                icon = drawableProvider.getTransferAccountIconRes(type),
                description = description ?: "",
                availableBalance = stringProvider.getAvailableAmount(
                    amount = availableBalance,
                    currency = currency
                ),
                branch = branch
            )
        }
    }
}
