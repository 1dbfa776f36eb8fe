package al.com.bkt.mobile.cards.credit.data.model

import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.credit.data.model.detail.CreditCardStatus
import al.com.bkt.mobile.cards.credit.data.model.payment.SelectedCreditCard
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.uicomponents.CardType
import al.com.bkt.mobile.uicomponents.maskMiddle
import al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardModel

/**
 * Any status other than ACTIVE marks the item inactive. storeType keeps the raw type string next
 * to the mapped CardType.
 */
fun CreditCard.toCardItem() = CardItem(
    number = number,
    cardHolderName = cardHolderName,
    expiryDate = cardExpiryDate,
    isSelected = false,
    isInactive = CreditCardStatus.getStatusByCode(statusCode) != CreditCardStatus.ACTIVE,
    inactiveLabel = statusCodeExplanation,
    type = CardType.byType(type),
    storeType = type,
    description = description,
    bonusPoints = bonusPoints,
    limit = limit,
    availableLimit = availableLimit,
    cashWithdrawalLimit = cashWithdrawalLimit,
    limitCurrency = limitCurrency,
    cardSmallImagePath = cardSmallImagePath,
    cardBigImagePath = cardBigImagePath,
    remainingDebtAmount = remainingDebtAmount,
    remainingMinimumPaymentAmount = remainingMinimumPaymentAmount
)

/**
 * Number must have at least four characters, or replaceRange throws. Everything before the last
 * four becomes "*** ", so "1234567812345678" shows as "*** 5678".
 */
fun CreditCard.toSelectedCardModel(): SelectedCardModel =
    SelectedCardModel(
        name = description,
        cardNumber = number.replaceRange(0, number.length - 4, "*** ").toString(),
        accountType = null,
        image = cardSmallImagePath,
        currency = null,
        availableAmount = null
    )

/**
 * number holds the masked form for display, while rawNumber keeps the full number. currency is
 * left null, and the currency travels in limitCurrency instead.
 */
fun CreditCard.toSelectedCreditCardModel(): SelectedCreditCard =
    SelectedCreditCard(
        type = type,
        cardHolderName = cardHolderName,
        number = maskMiddle(number),
        rawNumber = number,
        currency = null,
        availableLimit = availableLimit,
        totalDebtAmount = totalDebtAmount,
        remainingDebtAmount = remainingDebtAmount,
        minimumPaymentAmount = minimumPaymentAmount,
        remainingMinimumPaymentAmount = remainingMinimumPaymentAmount,
        limitCurrency = limitCurrency,
        defaultIconPath = creditCardDefaultIconPath,
        smallIconPath = cardSmallImagePath,
        iconPath = cardBigImagePath,
        description = description
    )
