/*
 * Adapts a cardless account model into the generic account-picker model, picking a bundled icon by
 * account type.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessAccountModel
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.DrawableProvider

class CardlessAccountModelToAccountModelMapper(
    private val drawableProvider: DrawableProvider
) : Mapper<CardlessAccountModel, AccountModel> {

    /**
     * accountId uses number when present, else hashedNumber, else an empty string. The two
     * cardless mappers in this package each set only one of these, so the id comes from whichever
     * was filled.
     */
    override fun map(unmappedObject: CardlessAccountModel): AccountModel {
        return AccountModel(
            accountId = unmappedObject.number ?: unmappedObject.hashedNumber ?: "",
            icon = drawableProvider.getTransferAccountIconRes(unmappedObject.type),
            description = unmappedObject.description,
            availableBalance = unmappedObject.availableBalance,
            iconUrl = unmappedObject.iconUrl,
            branch = unmappedObject.branch
        )
    }

    override fun listMap(unmappedList: List<CardlessAccountModel>): List<AccountModel> {
        return unmappedList.map { map(it) }
    }
}
