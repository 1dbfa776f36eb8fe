/*
 * Maps the shared CreditCard model into three UI-side shapes through pure extension functions: a
 * CardItem for card display, a SelectedCardModel for a compact selected-card view, and a
 * SelectedCreditCard that carries limit and debt figures. None of them keeps state, so they can be
 * called in any order on the same card. The two selected-card mappers differ in two ways. One uses
 * description as the name and its own "*** " masking. The other uses the raw type as the name and
 * masks with maskMiddle.
 */
package al.com.bkt.mobile.cards.credit.data.model

import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.credit.data.model.detail.CreditCardStatus
import al.com.bkt.mobile.cards.credit.data.model.payment.SelectedCreditCard
import al.com.bkt.mobile.uicomponents.CardItem
import al.com.bkt.mobile.uicomponents.CardType
import al.com.bkt.mobile.uicomponents.maskMiddle
import al.com.bkt.mobile.uicomponents.selectedcardview.SelectedCardModel

/**
 * Any status other than ACTIVE marks the card blocked. cardTypeCode keeps the raw type string next
 * to the mapped CardType.
 */
fun CreditCard.toCardItem() = CardItem(
    cardNumber = number,
    holderName = cardHolderName,
    validThru = cardExpiryDate,
    isContactless = false,
    isBlocked = CreditCardStatus.getStatusByCode(statusCode) != CreditCardStatus.ACTIVE,
    blockInfoText = statusCodeExplanation,
    cardType = CardType.byType(type),
    cardTypeCode = type,
    cardTypeDescription = description,
    bonusPoint = bonusPoints,
    limit = limit,
    availableLimit = availableLimit,
    cashAdvanceLimit = cashWithdrawalLimit,
    currency = limitCurrency,
    smallImagePath = cardSmallImagePath,
    bigImagePath = cardBigImagePath,
    remainingDebtAmount = remainingDebtAmount,
    minimumAmount = remainingMinimumPaymentAmount
)

/**
 * Keeps only the last four characters after a "*** " prefix, so a 16-character number
 * "1234567812345678" has range 0..12 replaced and becomes "*** 5678". The number needs at least
 * four characters; otherwise the end index is negative and replaceRange throws. The image comes
 * only from cardSmallImagePath, so cardResId stays null.
 */
fun CreditCard.toSelectedCardModel(): SelectedCardModel =
    SelectedCardModel(
        cardName = description,
        cardNumber = number.replaceRange(0, number.length - 4, "*** ").toString(),
        cardResId = null,
        cardImageUrl = cardSmallImagePath,
        customInfo = null
    )

/**
 * cardNumber holds the masked form for display, while fullCardNumber keeps the full number; the
 * currency travels in limitCurrency.
 */
fun CreditCard.toSelectedCreditCardModel(): SelectedCreditCard =
    SelectedCreditCard(
        cardName = type,
        cardHolder = cardHolderName,
        cardNumber = number.maskMiddle(),
        fullCardNumber = number,
        customInfo = null,
        remainingLimit = availableLimit,
        totalDebit = totalDebtAmount,
        remainingTotalDebit = remainingDebtAmount,
        minimumAmount = minimumPaymentAmount,
        remainingMinimumAmount = remainingMinimumPaymentAmount,
        limitCurrency = limitCurrency,
        creditCardDefaultIconPath = creditCardDefaultIconPath,
        cardSmallImagePath = cardSmallImagePath,
        cardBigImagePath = cardBigImagePath,
        description = description
    )
