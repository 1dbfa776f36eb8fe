/*
 * Builds the cardless account model from an account that carries its full number, leaving
 * hashedNumber null.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.cardless.CardLessAccount
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessAccountModel

class CardlessAccountToCardlessAccountModelMapper(
    private val stringProvider: StringProvider
) : Mapper<CardLessAccount, CardlessAccountModel> {

    /**
     * availableBalance becomes the provider's available-amount text built from balance and
     * currency, whereas the masked-account mapper passes its balance through unformatted. Only the
     * medium-size icon URL is kept.
     */
    override fun map(unmappedObject: CardLessAccount): CardlessAccountModel {
        return CardlessAccountModel(
            number = unmappedObject.number,
            hashedNumber = null,
            currency = unmappedObject.currency,
            availableBalance = stringProvider.getAvailableAmount(
                unmappedObject.availableBalance,
                unmappedObject.currency
            ),
            branch = unmappedObject.branch,
            type = unmappedObject.type,
            description = unmappedObject.description,
            iconUrl = unmappedObject.mediumIconUrl
        )
    }

    /**
     * Maps each account in order, so an empty list gives an empty list.
     */
    override fun listMap(unmappedList: List<CardLessAccount>): List<CardlessAccountModel> {
        return unmappedList.map { map(it) }
    }
}
