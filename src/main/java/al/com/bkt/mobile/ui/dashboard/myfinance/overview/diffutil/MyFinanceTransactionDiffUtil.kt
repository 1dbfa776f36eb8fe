/*
 * Computes row differences between two snapshots of transaction list rows for RecyclerView's
 * DiffUtil. DiffUtil reads the two sizes, then asks areItemsTheSame for position pairs, and calls
 * areContentsTheSame only for pairs it has already matched as the same item. Rows match by equals
 * on the whole row object. The content check first requires equal viewType and id. It then
 * compares the fields picked by the viewType code, casting both rows to the class for that code.
 * An unrecognised code returns false, so such rows are always reported as changed.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.diffutil

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItemErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItemLoadingView

import androidx.recyclerview.widget.DiffUtil

/**
 * Both lists are read by position for the whole diff, so neither may be mutated until the diff
 * calculation returns.
 */
class MyFinanceTransactionDiffUtil(
    private val oldList: List<MyFinanceTransaction>,
    private val newList: List<MyFinanceTransaction>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = this.oldList.size

    override fun getNewListSize(): Int = this.newList.size

    /**
     * A false result here makes DiffUtil treat the pair as a removal plus an insertion rather than
     * an in-place change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // Checking viewType before the when means both rows share a code, so each branch can cast
        // both sides to the same class. With viewType 2001 on both sides and ids "a" and "b", the
        // result is false before any field is read.
        return if (old.viewType == new.viewType && old.id == new.id) {
            // view type codes of the transaction list rows
            when (old.viewType) {
                // Both rows must be TransactionItem instances, or the cast throws. A change in any
                // listed field, such as selected, marks the row changed so it is rebound; fields
                // not listed here do not.
                2001 ->
                    (old as TransactionItem)._id == (new as TransactionItem)._id
                            && old.name == new.name
                            && old.action == new.action
                            && old.dayMonth == new.dayMonth
                            && old.amount == new.amount
                            && old.user == new.user
                            && old.date == new.date
                            && old.accountNumber == new.accountNumber
                            && old.branch == new.branch
                            && old.description == new.description
                            && old.selected == new.selected
                            && old.transactionOtherPartyName == new.transactionOtherPartyName
                            && old.sourceTransactionDetails == new.sourceTransactionDetails
                // The loading row counts as unchanged while its isLoading flag stays the same.
                10007 ->
                    (old as TransactionItemLoadingView).isLoading == (new as TransactionItemLoadingView).isLoading
                // A header row is unchanged only if both _id and name match.
                2002 ->
                    (old as TransactionHeader)._id == (new as TransactionHeader)._id
                            && old.name == new.name
                // Invitation rows compare contact identity, texts and both image sources, so a new
                // image URL alone triggers a rebind.
                2003 ->
                    (old as InvitationItem)._id == (new as InvitationItem)._id
                            && old.nameSurname == new.nameSurname
                            && old.user == new.user
                            && old.contactId == new.contactId
                            && old.contactImageUrl == new.contactImageUrl
                            && old.contactMobile == new.contactMobile
                            && old.invitationInfo == new.invitationInfo
                            && old.userImageUrl == new.userImageUrl
                            && old.imagePathItem == new.imagePathItem
                // Error rows differ only by errorViewState.
                9992 ->
                    (old as TransactionItemErrorView).errorViewState == (new as TransactionItemErrorView).errorViewState
                else
                -> false
            }
        } else false
    }
}
