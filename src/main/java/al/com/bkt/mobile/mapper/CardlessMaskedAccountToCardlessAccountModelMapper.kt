/*
 * Builds the cardless account model from a masked account, which supplies only a hashed number.
 * number is left null, so consumers fall back to hashedNumber.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.cardless.CardLessMaskedAccount
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessAccountModel

class CardlessMaskedAccountToCardlessAccountModelMapper : Mapper<CardLessMaskedAccount, CardlessAccountModel> {

    /**
     * availableBalance is copied as received, with no formatting, and only the medium icon URL is
     * kept.
     */
    override fun map(unmappedObject: CardLessMaskedAccount): CardlessAccountModel {
        return CardlessAccountModel(
            number = null,
            hashedNumber = unmappedObject.hashedNumber,
            currency = unmappedObject.currency,
            availableBalance = unmappedObject.availableBalance,
            branch = unmappedObject.branch,
            type = unmappedObject.type,
            description = unmappedObject.description,
            iconUrl = unmappedObject.mediumIconUrl
        )
    }

    override fun listMap(unmappedList: List<CardLessMaskedAccount>): List<CardlessAccountModel> {
        return unmappedList.map { map(it) }
    }
}
