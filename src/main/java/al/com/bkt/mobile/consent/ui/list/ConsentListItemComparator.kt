package al.com.bkt.mobile.consent.ui.list

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same entry when their ids and view types match. The row classes are not data
 * classes, so contents match only for the same instance.
 */
class ConsentListItemComparator : DiffUtil.ItemCallback<ConsentListItem>() {
    /**
     * Matching the type as well keeps rows of different view types that share an id from being
     * treated as one.
     */
    override fun areItemsTheSame(oldItem: ConsentListItem, newItem: ConsentListItem): Boolean =
        oldItem._id == newItem._id && oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: ConsentListItem, newItem: ConsentListItem): Boolean =
        oldItem == newItem
}
