package al.com.bkt.mobile.base.transactions

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their view type and id match, and unchanged when they are equal.
 */
class TransactionComparator : DiffUtil.ItemCallback<MyFinanceTransaction>() {

    /**
     * The view type is compared too, so two rows of different kinds that share an id are never
     * taken as the same item.
     */
    override fun areItemsTheSame(oldItem: MyFinanceTransaction, newItem: MyFinanceTransaction): Boolean =
        oldItem.viewType == newItem.viewType && oldItem.id == newItem.id

    /**
     * Content equality is the class's own equals, so every property it covers must match for a row
     * to stay unchanged.
     */
    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: MyFinanceTransaction, newItem: MyFinanceTransaction): Boolean =
        oldItem == newItem
}
