package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem as UiComponentsCardItem

/**
 * Maps a card onto the overview card model, leaving the positional null arguments empty; cardType
 * is stringified, so a null cardType becomes the text "null".
 */
class CardItemToUiComponentsCardItemMapper : Mapper<CardItem, UiComponentsCardItem> {
    override fun map(unmappedObject: CardItem): UiComponentsCardItem {
        return UiComponentsCardItem(
            cardTypeDescription = unmappedObject.cardTypeDescription,
            cardNumber = unmappedObject.cardNumber,
            holderName = unmappedObject.holderName,
            limit = unmappedObject.limit,
            currency = unmappedObject.currency,
            availableLimit = unmappedObject.availableLimit,
            cashAdvanceLimit = unmappedObject.cashAdvanceLimit,
            null,
            null,
            null,
            null,
            null,
            bonusPoint = unmappedObject.bonusPoint,
            cardType = unmappedObject.cardType.toString(),
            null,
            smallImagePath = unmappedObject.smallImagePath,
            bigImagePath = unmappedObject.bigImagePath,
            cardTypeCode = unmappedObject.cardTypeCode
        )
    }

    /**
     * Builds the same objects as map() field by field; a change to one must be repeated in the
     * other or list and single results will differ.
     */
    override fun listMap(unmappedList: List<CardItem>): List<UiComponentsCardItem> {
        val uiComponentsCardItemList = arrayListOf<UiComponentsCardItem>()
        unmappedList.forEach {
            uiComponentsCardItemList.add(
                UiComponentsCardItem(
                    cardTypeDescription = it.cardTypeDescription,
                    cardNumber = it.cardNumber,
                    holderName = it.holderName,
                    limit = it.limit,
                    currency = it.currency,
                    availableLimit = it.availableLimit,
                    cashAdvanceLimit = it.cashAdvanceLimit,
                    null,
                    null,
                    null,
                    null,
                    null,
                    bonusPoint = it.bonusPoint,
                    cardType = it.cardType.toString(),
                    null,
                    smallImagePath = it.smallImagePath,
                    bigImagePath = it.bigImagePath,
                    cardTypeCode = it.cardTypeCode
                )
            )
        }
        return uiComponentsCardItemList
    }
}
