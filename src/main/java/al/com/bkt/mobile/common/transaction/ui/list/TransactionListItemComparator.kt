package al.com.bkt.mobile.common.transaction.ui.list

import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their type and id match, and unchanged when they are equal.
 */
class TransactionListItemComparator : DiffUtil.ItemCallback<TransactionListItem>() {

    /**
     * An id is matched only within its row type, so rows of different types that share an id are
     * never diffed as one item.
     */
    override fun areItemsTheSame(oldItem: TransactionListItem, newItem: TransactionListItem): Boolean =
        oldItem.type == newItem.type && oldItem._id == newItem._id

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: TransactionListItem, newItem: TransactionListItem): Boolean =
        oldItem == newItem
}
