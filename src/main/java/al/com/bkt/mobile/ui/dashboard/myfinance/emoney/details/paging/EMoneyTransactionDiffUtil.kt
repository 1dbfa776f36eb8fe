package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows of one view type and id are the same row (a header and a transaction never are); their
 * contents are the same when the rows are equal.
 */
class EMoneyTransactionDiffUtil : DiffUtil.ItemCallback<EMoneyTransaction>() {

    /**
     * Comparing the view type as well keeps a header and a transaction with equal ids from being
     * taken for the same row.
     */
    override fun areItemsTheSame(oldItem: EMoneyTransaction, newItem: EMoneyTransaction): Boolean =
        oldItem.viewType == newItem.viewType && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: EMoneyTransaction, newItem: EMoneyTransaction): Boolean =
        oldItem == newItem
}
