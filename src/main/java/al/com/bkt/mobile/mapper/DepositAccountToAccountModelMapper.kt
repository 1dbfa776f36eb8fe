/*
 * Turns deposit accounts into account-picker rows. The account number becomes the id, the icon is
 * chosen by DrawableProvider from the account type, and a null description becomes empty. The
 * available balance is formatted as money in the account's own currency with the held Context.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.data.model.deposit.DepositAccount
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.DrawableProvider
import android.content.Context

class DepositAccountToAccountModelMapper(
    val context: Context,
    val drawableProvider: DrawableProvider
) : Mapper<DepositAccount, AccountModel> {

    /**
     * Builds each row inline with the same field rules as map instead of calling it, so a change
     * to one has to be copied to the other.
     */
    override fun listMap(unmappedList: List<DepositAccount>): List<AccountModel> {
        return unmappedList.map {
            AccountModel(
                accountId = it.number,
                icon = drawableProvider.getTransferAccountIconRes(it.type),
                description = it.description.orEmpty(),
                availableBalance = it.availableBalance.toMoneyFormat(context, it.currency)
            )
        }
    }

    override fun map(unmappedObject: DepositAccount): AccountModel {
        return AccountModel(
            accountId = unmappedObject.number,
            icon = drawableProvider.getTransferAccountIconRes(unmappedObject.type),
            description = unmappedObject.description.orEmpty(),
            availableBalance = unmappedObject.availableBalance.toMoneyFormat(context, unmappedObject.currency)
        )
    }
}
