/*
 * Maps a sent QR transfer into a TransactionItem for the transactions list, overriding the parent
 * mapper. It fixes the type marker to "D", uses the originator's full name for both the title and
 * the profile user, and fills the unused text and image fields with blanks.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertDateToDayMonth
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

class SentQrTransferToMyFinanceTransaction : QrTransferToMyFinanceTransaction() {
    override fun map(unmappedObject: QrTransfer): MyFinanceTransaction {
        // The arguments are positional, so their order must follow the TransactionItem
        // constructor. A null createdOn gives a null day-month value through the safe call, yet an
        // empty string in the later raw-date slot. A null amount becomes 0.0 inside Amount, while
        // amountInLocal keeps the null.
        return TransactionItem(
            unmappedObject.id,
            unmappedObject.originatorFullname,
            "D",
            unmappedObject.createdOn?.convertDateToDayMonth(DateFormats.TRANSACTION_FILTER_FORMAT),
            Amount(unmappedObject.amount ?: 0.0, unmappedObject.amountCurrency.orEmpty()),
            ProfileImageView.User(
                unmappedObject.originatorFullname.orEmpty(),
                "",
                ProfileImageView.Gender.UNDEFINED
            ),
            unmappedObject.createdOn.orEmpty(),
            unmappedObject.originatorIban,
            "",
            "",
            imagePathItem = ImagePath(null, null, null, null),
            amountInLocal = unmappedObject.amount,
            localCurrency = unmappedObject.amountCurrency
        )
    }
}
