package al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.adapter

import al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.model.CorpDepositItem

import androidx.recyclerview.widget.DiffUtil

/**
 * A deposit is the same row when its id is; its contents when every field is equal.
 */
class CorpDepositItemDiffUtil : DiffUtil.ItemCallback<CorpDepositItem>() {

    /**
     * With identity on the id, a changed deposit is rebound in place rather than removed and
     * added.
     */
    override fun areItemsTheSame(oldItem: CorpDepositItem, newItem: CorpDepositItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CorpDepositItem, newItem: CorpDepositItem): Boolean =
        oldItem == newItem
}
