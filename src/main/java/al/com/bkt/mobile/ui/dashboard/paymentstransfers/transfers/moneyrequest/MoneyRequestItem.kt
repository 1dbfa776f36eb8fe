/*
 * Converts money request data into UI models: a parcelable MoneyRequestItem and the
 * TransactionItem that transaction lists display. A MoneyRequest can become a TransactionItem
 * directly, or first go through mapToMoneyRequest and then MoneyRequestItem.mapToTransactionItem.
 * The two paths handle nulls differently: the item path turns missing strings into empty ones and
 * a missing amount into 0.0, while the direct path passes nullable fields through unchanged. Both
 * paths reformat the registration date with formatStringDate from the money request input format
 * to its display format; the item path does this once, when the item is built.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.overview.SourceTransactionDetails
import al.com.bkt.mobile.data.model.transfers.moneyrequest.MoneyRequest
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoneyRequestItem(

    val id: String?,
    val requesterName: String?,
    val customerNumber: String?,
    val accountNumber: String?,
    val branch: String?,
    val amount: Double?,
    val amountString: String,
    val currency: String?,
    val details: String?,
    val sourceType: String?,
    val requesterImageUrl: String?,
    val requesterAccountName: String?,
    val registrationDate: String?,
    val sourceTransactionDetails: TransactionDetails?,
    val user: ProfileImageView.User,
    val imagePath: ImagePath

) : Parcelable

/**
 * Builds the item from the network model, applying orEmpty to each string and 0.0 to a missing
 * amount. amountString joins the source amount and currency with a space, so 1500.0 and "EUR" give
 * "1500.0 EUR". sourceTransactionDetails is always a new TransactionDetails, even when the source
 * has none; in that case all four of its fields are null. The profile user is built with gender
 * UNDEFINED, so the view has no gender to go on.
 */
fun MoneyRequest.mapToMoneyRequest() = MoneyRequestItem(
        id = id.orEmpty(),
        requesterName = requesterName.orEmpty(),
        customerNumber = customerNumber.orEmpty(),
        accountNumber = accountNumber.orEmpty(),
        branch = branch.orEmpty(),
        amount = amount ?: 0.0,
        amountString = "$amount $currency",
        currency = currency.orEmpty(),
        details = details.orEmpty(),
        sourceType = sourceType.orEmpty(),
        requesterImageUrl = requesterImageUrl.orEmpty(),
        requesterAccountName = requesterAccountName.orEmpty(),
        registrationDate = registrationDate.formatStringDate(
                DateFormats.MONEY_REQUEST_INPUT_FORMAT,
                DateFormats.MONEY_REQUEST_DATE_FORMAT
        ),
        sourceTransactionDetails = TransactionDetails(
                beneficiaryImageUrl = sourceTransactionDetails?.benefciaryImageUrl,
                beneficiaryName = sourceTransactionDetails?.benefciaryName,
                amount = sourceTransactionDetails?.amount,
                currency = sourceTransactionDetails?.currency
        ),
        user = ProfileImageView.User(
            name = requesterName.orEmpty(),
            imageUrl = requesterImageUrl.orEmpty(),
            gender = ProfileImageView.Gender.UNDEFINED
        ),
        imagePath = ImagePath(
                userImageUrl = userImageUrl,
                bigImagePath = bigImagePath,
                mediumImagePath = mediumImagePath,
                smallImagePath = smallImagePath
        )
)

/**
 * Reuses the item's fields as they are. dayMonth and date both receive registrationDate, which
 * mapToMoneyRequest has already reformatted, so no second conversion happens here. An Amount is
 * created only when amount is non-null, with an empty currency if none is set.
 * SourceTransactionDetails is filled by position: image URL, amount, currency, beneficiary name,
 * then four nulls. Reordering that constructor's parameters would therefore silently move values
 * into the wrong fields.
 */
fun MoneyRequestItem.mapToTransactionItem() =
        TransactionItem(
                _id = id,
                description = requesterName,
                action = sourceType,
                dayMonth = registrationDate,
                amount = amount?.let { Amount(it, currency.orEmpty()) },
                user = ProfileImageView.User(
                        name = requesterName.orEmpty(),
                        imageUrl = requesterImageUrl.orEmpty(),
                        gender = ProfileImageView.Gender.UNDEFINED
                ),
                date = registrationDate,
                accountNumber = accountNumber,
                branch = branch,
                name = details,
                userImage = imagePath.userImageUrl,
                smallIconPath = imagePath.smallImagePath,
                mediumIconPath = imagePath.mediumImagePath,
                bigIconPath = imagePath.bigImagePath,
                imagePathItem = imagePath,
                customerNumber = customerNumber,
                sourceTransactionDetails = SourceTransactionDetails(
                        sourceTransactionDetails?.beneficiaryImageUrl,
                        sourceTransactionDetails?.amount,
                        sourceTransactionDetails?.currency,
                        sourceTransactionDetails?.beneficiaryName,
                        null,
                        null,
                        null,
                        null
                )
        )

/**
 * Maps straight from the network model without the item step, so nullable strings such as id,
 * branch and details stay null. dayMonth receives the raw registrationDate, while date receives
 * the reformatted one. ImagePath is rebuilt here from the same four paths that also fill the
 * separate icon fields.
 */
fun MoneyRequest.mapToTransactionItem() =
        TransactionItem(
                _id = id,
                description = requesterName,
                action = sourceType,
                dayMonth = registrationDate,
                amount = amount?.let { Amount(it, currency.orEmpty()) },
                user = ProfileImageView.User(
                        name = requesterName.orEmpty(),
                        imageUrl = requesterImageUrl.orEmpty(),
                        gender = ProfileImageView.Gender.UNDEFINED
                ),
                date = registrationDate.formatStringDate(
                        DateFormats.MONEY_REQUEST_INPUT_FORMAT,
                        DateFormats.MONEY_REQUEST_DATE_FORMAT
                ),
                accountNumber = accountNumber,
                branch = branch,
                name = details,
                userImage = userImageUrl,
                smallIconPath = smallImagePath,
                mediumIconPath = mediumImagePath,
                bigIconPath = bigImagePath,
                imagePathItem = ImagePath(
                        userImageUrl = userImageUrl,
                        bigImagePath = bigImagePath,
                        mediumImagePath = mediumImagePath,
                        smallImagePath = smallImagePath
                ),
                customerNumber = customerNumber,
                sourceTransactionDetails = SourceTransactionDetails(
                        sourceTransactionDetails?.benefciaryImageUrl,
                        sourceTransactionDetails?.amount,
                        sourceTransactionDetails?.currency,
                        sourceTransactionDetails?.benefciaryName,
                        null,
                        null,
                        null,
                        null
                )
        )
