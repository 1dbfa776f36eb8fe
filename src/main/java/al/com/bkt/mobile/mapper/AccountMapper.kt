/*
 * Turns dashboard Account records into AccountModel entries for the account picker. listMap maps
 * one for one and keeps the input order. DrawableProvider chooses the icon resource from the
 * account type. StringProvider formats the available balance together with the currency.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.DrawableProvider

class AccountMapper(
    val stringProvider: StringProvider,
    val drawableProvider: DrawableProvider
) : Mapper<Account, AccountModel> {

    override fun listMap(unmappedList: List<Account>): List<AccountModel> {
        return unmappedList.map {
            map(it)
        }
    }

    override fun map(unmappedObject: Account): AccountModel {
        return AccountModel(
            accountId = unmappedObject.number.orEmpty(),
            // A missing account type falls back to the "U" icon type
            icon = drawableProvider.getTransferAccountIconRes(unmappedObject.type ?: "U"),
            description = unmappedObject.description.orEmpty(),
            availableBalance = unmappedObject.availableBalance?.let {
                // The balance is converted to Double and formatted with the currency, where a null
                // currency is passed as empty. A null balance skips formatting and leaves
                // availableBalance as an empty string rather than null.
                stringProvider.getAvailableAmount(
                    it.toDouble(),
                    unmappedObject.currency.orEmpty()
                )
            }.orEmpty(),
            iconUrl = unmappedObject.mediumIconUrl,
            branch = unmappedObject.branch
        )
    }

}
