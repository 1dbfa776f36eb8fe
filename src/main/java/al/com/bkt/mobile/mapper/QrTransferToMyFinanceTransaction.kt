/*
 * Turns QrTransfer records into entries for the my-finance transaction list. map builds one
 * TransactionItem per transfer. listMap maps the whole list, then groups the items by
 * day-and-month and inserts a TransactionHeader before each group. The class is open, and
 * QrTransferToDoubleLineTransactionItemMapper overrides both methods.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertDateToDayMonth
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.smartpay.QrTransfer
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

open class QrTransferToMyFinanceTransaction : Mapper<QrTransfer, MyFinanceTransaction> {

    override fun listMap(unmappedList: List<QrTransfer>): List<MyFinanceTransaction> {
        val accountModelList = mutableListOf<MyFinanceTransaction>()
        unmappedList.forEach {
            accountModelList.add(map(it))
        }

        // Grouping follows first-appearance order of each dayMonth and keeps input order inside a
        // group. Transfers with a null createdOn get a null dayMonth, so they are gathered under
        // one header with empty strings.
        val groupedList =
            accountModelList.groupBy { (it as TransactionItem).dayMonth }

        val list = mutableListOf<MyFinanceTransaction>()
        groupedList.forEach { (key, values) ->
            list.add(TransactionHeader(key ?: "", key ?: ""))
            values.forEach {
                list.add(it)
            }
        }
        return list
    }

    override fun map(unmappedObject: QrTransfer): MyFinanceTransaction {
        // dayMonth parses createdOn with TRANSACTION_FILTER_FORMAT, while date keeps the raw
        // createdOn string. amount defaults a null value to 0.0, but amountInLocal and
        // localCurrency pass the nullable originals through unchanged. The two positional empty
        // strings fill the constructor parameters that follow accountNumber.
        return TransactionItem(
            _id = unmappedObject.id,
            name = unmappedObject.consumerFullname,
            action = "C",
            dayMonth = unmappedObject.createdOn?.convertDateToDayMonth(DateFormats.TRANSACTION_FILTER_FORMAT),
            amount = Amount(
                unmappedObject.amount ?: 0.0,
                unmappedObject.amountCurrency.orEmpty()
            ),
            user = ProfileImageView.User(unmappedObject.consumerFullname.orEmpty(), "", ProfileImageView.Gender.UNDEFINED),
            date = unmappedObject.createdOn.orEmpty(),
            accountNumber = unmappedObject.consumerIban,
            "",
            "",
            imagePathItem = ImagePath(null, null, null, null),
            amountInLocal = unmappedObject.amount,
            localCurrency = unmappedObject.amountCurrency
        )
    }

}
