/*
 * Defines the sealed base type for rows in a finance transaction list, plus mappers that turn
 * server models into those rows. TransactionResponseItem, PendingTransaction and MoneyRequest
 * become TransactionItem, while Invitations become InvitationItem. Date strings are reshaped
 * through the date extensions, using the DateFormats pattern that matches each source. Image paths
 * are gathered into one ImagePath. Each mapper builds a ProfileImageView.User for the avatar with
 * gender UNDEFINED, and the mappers differ in where the avatar's name and image come from.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertDateToDayMonth
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.trimHourFromDate
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.PendingTransaction
import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem
import al.com.bkt.mobile.data.model.overview.Invitations
import al.com.bkt.mobile.data.model.overview.MoneyRequest
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.Gender.UNDEFINED

/**
 * viewType picks the row layout and id identifies the row. Each subclass fixes both at
 * construction, as InvitationItem does with its _id.
 */
sealed class MyFinanceTransaction(val viewType: Int, val id: String?) {
    companion object {
        const val VIEW_TYPE_TRANSACTION_ITEM = 2001
        const val VIEW_TYPE_TRANSACTION_HEADER = 2002
        const val VIEW_TYPE_TRANSACTION_DOUBLE_LINE_ITEM = 2003
        const val VIEW_TYPE_TRANSACTION_ERROR = 9992
        const val VIEW_TYPE_TRANSACTION_LOADING = 10007
        /**
         * This has the same value, 2003, as VIEW_TYPE_TRANSACTION_DOUBLE_LINE_ITEM, which
         * InvitationItem passes as its view type, so a check against either constant matches an
         * invitation row.
         */
        const val VIEW_TYPE_TRANSACTION_INVITATION = 2003
    }
}

/**
 * Unlike mapToTransactionItem, the amount comes from amountInLocalCurrency, and its currency is
 * always stringProvider.localCurrency rather than the response's currency; amountInLocal,
 * localCurrency and conversation are not set. Example: an amountInLocalCurrency of 1500 gives
 * Amount(1500.0, localCurrency), and a null one gives a null amount. The date is read with
 * DEFAULT_TRANSACTION_FORMAT twice, once into a day-month label and once with the hour trimmed. A
 * null date leaves both fields null.
 */
fun TransactionResponseItem.mapToCreditCardTransaction(stringProvider: StringProvider): TransactionItem =
    TransactionItem(
        _id = id,
        dayMonth = date?.convertDateToDayMonth(DateFormats.DEFAULT_TRANSACTION_FORMAT),
        date = date?.trimHourFromDate(DateFormats.DEFAULT_TRANSACTION_FORMAT),
        amount = amountInLocalCurrency?.toDouble()?.let {
            Amount(
                value = it,
                currency = stringProvider.localCurrency
            )
        },
        name = description,
        action = amountDebitOrCreditSign,
        accountNumber = null,
        branch = null,
        selected = false,
        sourceTransactionDetails = null,
        user = ProfileImageView.User(
            name = description ?: "",
            imageUrl = mediumIconPath ?: "",
            gender = UNDEFINED
        ),
        transactionOtherPartyName = transactionOtherPartyName,
        userImage = userImage,
        iconPath = iconPath,
        smallIconPath = smallIconPath,
        mediumIconPath = mediumIconPath,
        bigIconPath = bigIconPath,
        module = module,
        codeType = codeType,
        imagePathItem = ImagePath(
            smallImagePath = smallIconPath,
            userImageUrl = userImage,
            bigImagePath = bigIconPath,
            mediumImagePath = mediumIconPath
        ),
        referenceNumber = referenceNumber
    )

/**
 * invitationInfo is the localized moneyRequestInvitationHeader, the same text for every
 * invitation, not a value read from the Invitations data. The avatar takes nameSurname and
 * userImageUrl, with empty strings when either is null, so ProfileImageView.User always receives
 * non-null text.
 */
fun Invitations.mapToInvitationItem(stringProvider: StringProvider): InvitationItem =
    InvitationItem(
        _id = id,
        contactId = contactId,
        contactMobile = contactMobile,
        contactImageUrl = contactImageUrl,
        userImageUrl = userImageUrl,
        user = ProfileImageView.User(
            name = nameSurname ?: "",
            imageUrl = userImageUrl ?: "",
            gender = UNDEFINED
        ),
        invitationInfo = stringProvider.moneyRequestInvitationHeader,
        nameSurname = nameSurname,
        imagePathItem = ImagePath(
            smallImagePath = smallImagePath,
            userImageUrl = userImageUrl,
            mediumImagePath = mediumImagePath,
            bigImagePath = bigImagePath
        )
    )

/**
 * The amount keeps the response's own currency, or an empty string when that is null.
 * localCurrency falls back to currency, so a null localCurrency with currency "EUR" gives "EUR".
 * The avatar uses description as its name and mediumIconPath as its image, each defaulting to an
 * empty string.
 */
fun TransactionResponseItem.mapToTransactionItem(): TransactionItem =
    TransactionItem(
        _id = id,
        dayMonth = date?.convertDateToDayMonth(DateFormats.DEFAULT_TRANSACTION_FORMAT),
        date = date?.trimHourFromDate(DateFormats.DEFAULT_TRANSACTION_FORMAT),
        amount = amount?.toDouble()?.let { Amount(value = it, currency = currency ?: "") },
        name = description,
        action = amountDebitOrCreditSign,
        accountNumber = null,
        branch = null,
        selected = false,
        sourceTransactionDetails = null,
        user = ProfileImageView.User(
            name = description ?: "",
            imageUrl = mediumIconPath ?: "",
            gender = UNDEFINED
        ),
        transactionOtherPartyName = transactionOtherPartyName,
        userImage = userImage,
        iconPath = iconPath,
        smallIconPath = smallIconPath,
        mediumIconPath = mediumIconPath,
        bigIconPath = bigIconPath,
        module = module,
        codeType = codeType,
        imagePathItem = ImagePath(
            smallImagePath = smallIconPath,
            userImageUrl = userImage,
            bigImagePath = bigIconPath,
            mediumImagePath = mediumIconPath
        ),
        referenceNumber = referenceNumber,
        amountInLocal = amountInLocalCurrency,
        localCurrency = localCurrency ?: currency,
        conversation = conversation
    )

/**
 * Pending items have no id and no images, so every ImagePath field is null. date is passed
 * unchanged as both dayMonth and date, with no reformatting.
 */
fun PendingTransaction.mapToTransactionItem(): TransactionItem =
    TransactionItem(
        _id = null,
        name = name,
        action = action,
        dayMonth = date,
        amount = amount,
        user = user?.let {
            // A null user stays null. Otherwise name and imageUrl are copied and gender is reset
            // to UNDEFINED.
            ProfileImageView.User(
                name = it.name,
                imageUrl = it.imageUrl,
                gender = UNDEFINED
            )
        },
        date = date,
        imagePathItem = ImagePath(
            smallImagePath = null,
            userImageUrl = null,
            mediumImagePath = null,
            bigImagePath = null
        ),
    )

/**
 * The day-month date uses convertDateToDayMonth only when registrationDate is set, while date
 * goes through formatStringDate even when it is null, converting from the input format to the
 * money request display format.
 */
fun MoneyRequest.mapToTransactionItem(): TransactionItem =
    TransactionItem(
        _id = id,
        name = requesterName ?: "",
        action = sourceType,
        dayMonth = registrationDate?.convertDateToDayMonth(DateFormats.MONEY_REQUEST_INPUT_FORMAT),
        date = registrationDate.formatStringDate(
            DateFormats.MONEY_REQUEST_INPUT_FORMAT,
            DateFormats.MONEY_REQUEST_DATE_FORMAT
        ),
        amount = amount?.let { Amount(value = it.toDouble(), currency = currency ?: "") },

        user = ProfileImageView.User(
            name = requesterName ?: "",
            imageUrl = requesterImageUrl ?: "",
            gender = UNDEFINED
        ),
        accountNumber = accountNumber,
        branch = branch,
        sourceTransactionDetails = sourceTransactionDetails,
        imagePathItem = ImagePath(
            smallImagePath = smallImagePath,
            userImageUrl = userImageUrl,
            mediumImagePath = mediumImagePath,
            bigImagePath = bigImagePath
        ),
        customerNumber = customerNumber
    )
