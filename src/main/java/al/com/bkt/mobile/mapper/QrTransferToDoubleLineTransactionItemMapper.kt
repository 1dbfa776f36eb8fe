/*
 * Subclass of QrTransferToMyFinanceTransaction that replaces both of its methods. map produces
 * TransactionDoubleLineItem rows, which show the masked consumer name and IBAN. listMap groups
 * these rows by their formatted date and places a TransactionHeader in front of each group.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionDoubleLineItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

class QrTransferToDoubleLineTransactionItemMapper : QrTransferToMyFinanceTransaction() {

    override fun listMap(unmappedList: List<QrTransfer>): List<MyFinanceTransaction> {
        val accountModelList = mutableListOf<MyFinanceTransaction>()
        unmappedList.forEach {
            accountModelList.add(map(it))
        }

        // The cast holds because map in this class builds only TransactionDoubleLineItem. groupBy
        // keeps keys in the order they first appear and keeps items in input order within each
        // key. For example, dates A, B, A give Header A, item 1, item 3, Header B, item 2.
        // Transfers share a header only when their formatted date strings are identical.
        val groupedList =
            accountModelList.groupBy { (it as TransactionDoubleLineItem).date }

        val list = mutableListOf<MyFinanceTransaction>()
        // A null date key, which the formatter may produce for a null or unparsable createdOn,
        // gets a header whose two strings are both empty.
        groupedList.forEach { (key, values) ->
            list.add(TransactionHeader(key ?: "", key ?: ""))
            values.forEach {
                list.add(it)
            }
        }
        return list
    }

    /**
     * amount and amountInLocal get the same value and the same currency, with a null amount
     * becoming zero through orZero. createdOn is parsed with SMART_POS_TRANSACTION_TIME_FORMAT,
     * not the TRANSACTION_FILTER_FORMAT used by the parent. The title is masked, but user receives
     * the unmasked consumerFullname.
     */
    override fun map(unmappedObject: QrTransfer): MyFinanceTransaction {
        return TransactionDoubleLineItem(
            _id = unmappedObject.id,
            title = unmappedObject.consumerFullnameMasked.orEmpty(),
            description = unmappedObject.consumerIbanMasked.orEmpty(),
            action = "C",
            amount = unmappedObject.amount.orZero(),
            amountInLocal = unmappedObject.amount.orZero(),
            currency = unmappedObject.amountCurrency.orEmpty(),
            currencyLocal = unmappedObject.amountCurrency.orEmpty(),
            userImage = null,
            iconPath = null,
            smallIconPath = null,
            mediumIconPath = null,
            bigIconPath = null,
            user = ProfileImageView.User(unmappedObject.consumerFullname.orEmpty(), "", ProfileImageView.Gender.UNDEFINED),
            date = unmappedObject.createdOn.formatStringDate(DateFormats.SMART_POS_TRANSACTION_TIME_FORMAT, DateFormats.SMART_POS_DATE_TIME)

        )
    }
}
