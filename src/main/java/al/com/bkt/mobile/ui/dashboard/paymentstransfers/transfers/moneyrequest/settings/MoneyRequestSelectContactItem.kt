/*
 * Converts money request contacts between the data model MoneyRequestSettingsContact and the UI
 * item MoneyRequestSettingsContactItem, and can rebuild a UI item with a new selection flag.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequestSettingsContact

fun MoneyRequestSettingsContactItem.mapToContact() = MoneyRequestSettingsContact(
    id,
    customerNumber,
    nameSurname,
    nickname,
    phoneNumber,
    statusCode,
    registered,
    statusDescription,
    userImageUrl,
    smallImagePath,
    mediumImagePath,
    bigImagePath,
    selected
)

/**
 * Nullable fields are normalized with orEmpty, orZero and isTrue, and image paths pass through as
 * they are. The selection is kept only when isTypeSame is true; otherwise the item starts
 * unselected.
 */
fun MoneyRequestSettingsContact.mapToMoneyRequestSettingsContactItem(isTypeSame: Boolean) = MoneyRequestSettingsContactItem(
    id.orEmpty(),
    customerNumber.orEmpty(),
    nameSurname.orEmpty(),
    nickname.orEmpty(),
    phoneNumber.orEmpty(),
    statusCode.orZero(),
    registered.isTrue(),
    statusDescription.orEmpty(),
    userImageUrl,
    smallImagePath,
    mediumImagePath,
    bigImagePath,
    if (isTypeSame) selected.isTrue() else false
)

/**
 * Builds a new item with every field copied and only selected replaced by value, leaving the
 * original untouched.
 */
fun MoneyRequestSettingsContactItem.mapToUpdateSelections(value: Boolean) = MoneyRequestSettingsContactItem(
    id,
    customerNumber,
    nameSurname,
    nickname,
    phoneNumber,
    statusCode,
    registered,
    statusDescription,
    userImageUrl,
    smallImagePath,
    mediumImagePath,
    bigImagePath,
    value
)
