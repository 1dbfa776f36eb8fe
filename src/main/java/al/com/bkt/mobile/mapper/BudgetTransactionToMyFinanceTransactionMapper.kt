/*
 * Converts budget transactions into the my-finance transaction list: map builds single rows, and
 * listMap interleaves day headers between them. Each row keeps the raw date and also a day-month
 * label parsed with the budget transaction input format, and listMap groups rows by that label.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertDateToDayMonth
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.budget.BudgetTransaction
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

class BudgetTransactionToMyFinanceTransactionMapper : Mapper<BudgetTransaction, MyFinanceTransaction> {
    /**
     * The other party's name is used both as the row name and as the profile name, with undefined
     * gender. All image paths are null and action is fixed to "D".
     */
    override fun map(unmappedObject: BudgetTransaction): MyFinanceTransaction {
        return TransactionItem(
            _id = unmappedObject.id,
            name = unmappedObject.otherPartyName,
            dayMonth = unmappedObject.date.convertDateToDayMonth(DateFormats.BUDGET_TRANSACTION_INPUT_FORMAT),
            amount = Amount(unmappedObject.amount, unmappedObject.currency),
            user = ProfileImageView.User(
                name = unmappedObject.otherPartyName,
                imageUrl = unmappedObject.otherPartyImg,
                gender = ProfileImageView.Gender.UNDEFINED
            ),
            date = unmappedObject.date,
            accountNumber = unmappedObject.account,
            description = unmappedObject.description,
            imagePathItem = ImagePath(null, null, null, null),
            action = "D"
        )
    }

    override fun listMap(unmappedList: List<BudgetTransaction>): List<MyFinanceTransaction> {
        val listMap = unmappedList.map { map(it) }
        // Each day's transactions are preceded by a header for that day
        val groupedDates = listMap.groupBy { (it as TransactionItem).dayMonth }
        val formattedList = arrayListOf<MyFinanceTransaction>()
        for ((key, value) in groupedDates) {
            // A null day label still gets a header, with empty strings for both of its values.
            formattedList.add(TransactionHeader(key ?: "", key ?: ""))
            value.forEach { formattedList.add(it) }
        }
        return formattedList
    }
}
