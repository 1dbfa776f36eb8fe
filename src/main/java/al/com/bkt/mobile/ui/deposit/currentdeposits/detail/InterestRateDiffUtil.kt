package al.com.bkt.mobile.ui.deposit.currentdeposits.detail

import androidx.recyclerview.widget.DiffUtil

/**
 * A row is an interest rate with the amount range it applies to; rows are the same when both
 * match.
 */
internal class InterestRateDiffUtil : DiffUtil.ItemCallback<Pair<Double, String>>() {

    /**
     * Identity and contents both compare the whole pair, so a changed rate or range counts as a
     * new row.
     */
    override fun areItemsTheSame(oldItem: Pair<Double, String>, newItem: Pair<Double, String>): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: Pair<Double, String>, newItem: Pair<Double, String>): Boolean =
        oldItem == newItem
}
