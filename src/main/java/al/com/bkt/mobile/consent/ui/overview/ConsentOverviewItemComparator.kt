package al.com.bkt.mobile.consent.ui.overview

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same entry when their ids and view types match. The row classes are not data
 * classes, so contents match only for the same instance.
 */
class ConsentOverviewItemComparator : DiffUtil.ItemCallback<ConsentOverviewItem>() {
    override fun areItemsTheSame(oldItem: ConsentOverviewItem, newItem: ConsentOverviewItem): Boolean =
        oldItem._id == newItem._id && oldItem.type == newItem.type

    /**
     * DiffUtil calls this only after areItemsTheSame is true; false makes the row rebind with the
     * new item.
     */
    override fun areContentsTheSame(oldItem: ConsentOverviewItem, newItem: ConsentOverviewItem): Boolean =
        oldItem == newItem
}
