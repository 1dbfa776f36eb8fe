/*
 * Copies a card item from the UI components package into the my-finance overview card model. It
 * renames fields such as card type description to complete name and cash advance limit to cash
 * withdrawal limit. The unnamed null arguments leave five constructor parameters after the
 * withdrawal limit and one after the main/supplementary type empty. They are matched by position,
 * so their place in the call must follow the constructor's parameter order.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem as UiComponentsCardItem

class CardItemToUiComponentsCardItemMapper : Mapper<CardItem, UiComponentsCardItem> {
    override fun map(unmappedObject: CardItem): UiComponentsCardItem {
        return UiComponentsCardItem(
            completeName = unmappedObject.cardTypeDescription,
            cardNumber = unmappedObject.cardNumber,
            cardHolderName = unmappedObject.holderName,
            limit = unmappedObject.limit,
            limitCurrency = unmappedObject.currency,
            availableLimit = unmappedObject.availableLimit,
            cashWithdrawalLimit = unmappedObject.cashAdvanceLimit,
            null,
            null,
            null,
            null,
            null,
            bonusPoints = unmappedObject.bonusPoint,
            mainSupplementaryType = unmappedObject.cardType.toString(),
            null,
            cardSmallImagePath = unmappedObject.smallImagePath,
            cardBigImagePath = unmappedObject.bigImagePath,
            cardType = unmappedObject.cardTypeCode
        )
    }

    override fun listMap(unmappedList: List<CardItem>): List<UiComponentsCardItem> {
        // Builds each entry with the same arguments as map instead of calling it, so any change to
        // the mapping has to be made in both places. Output keeps input order, and an empty list
        // gives an empty list.
        val uiComponentsCardItemList = arrayListOf<UiComponentsCardItem>()
        unmappedList.forEach {
            uiComponentsCardItemList.add(
                UiComponentsCardItem(
                    completeName = it.cardTypeDescription,
                    cardNumber = it.cardNumber,
                    cardHolderName = it.holderName,
                    limit = it.limit,
                    limitCurrency = it.currency,
                    availableLimit = it.availableLimit,
                    cashWithdrawalLimit = it.cashAdvanceLimit,
                    null,
                    null,
                    null,
                    null,
                    null,
                    bonusPoints = it.bonusPoint,
                    mainSupplementaryType = it.cardType.toString(),
                    null,
                    cardSmallImagePath = it.smallImagePath,
                    cardBigImagePath = it.bigImagePath,
                    cardType = it.cardTypeCode
                )
            )
        }
        return uiComponentsCardItemList
    }
}
