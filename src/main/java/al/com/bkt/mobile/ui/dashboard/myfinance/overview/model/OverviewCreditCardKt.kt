/*
 * Converts CreditCard data into the overview's menu button and CardItem. A CardItem can then
 * become the source header of a card transaction. Icons come from DrawableProvider rather than
 * from the card data.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.model

import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.ui.card.transaction.model.TransactionFromInfo
import al.com.bkt.mobile.uicomponents.AppMenuButton
import al.com.bkt.mobile.uicomponents.maskMiddle
import al.com.bkt.mobile.util.DrawableProvider

/**
 * The card number serves as the button id, and every card gets the same overview card icon from
 * the provider.
 */
fun CreditCard.mapToAppMenuButton(drawableProvider: DrawableProvider): AppMenuButton {
    return AppMenuButton(
        id = number,
        drawable = drawableProvider.getOverviewCardIcon(),
    )
}

/**
 * Most fields are copied unchanged. A null description becomes an empty completeName, and the
 * card's type is stored as cardType.
 */
fun CreditCard.mapToCardItem(drawableProvider: DrawableProvider): CardItem {
    return CardItem(
        completeName = description ?:"",
        cardNumber = number,
        cardHolderName = cardHolderName,
        limit = limit,
        limitCurrency = limitCurrency,
        availableLimit = availableLimit,
        cashWithdrawalLimit = cashWithdrawalLimit,
        lastPaymentDate = lastPaymentDate,
        totalDebtAmount = totalDebtAmount,
        minimumPaymentAmount = minimumPaymentAmount,
        remainingDebtAmount = remainingDebtAmount,
        remainingMinimumPaymentAmount = remainingMinimumPaymentAmount,
        bonusPoints = bonusPoints,
        mainSupplementaryType = mainSupplementaryType,
        icon = drawableProvider.getOverviewCreditCardIconResId(),
        cardSmallImagePath = cardSmallImagePath,
        cardBigImagePath = cardBigImagePath,
        cardType = type,
    )
}

/**
 * The title is cardType rather than the card name, and the number is masked with maskMiddle before
 * display. Only the small image path is used, defaulting to empty, and no drawable resource is
 * set.
 */
fun CardItem.mapToTransactionFromInfo(): TransactionFromInfo {
    return TransactionFromInfo(
        fromTitle = cardType,
        fromDescription = cardNumber.maskMiddle(),
        fromImagePath = cardSmallImagePath ?: "",
        fromImageResource = null
    )
}
