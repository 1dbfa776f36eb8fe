package al.com.bkt.mobile.common.transaction.ui.list

import al.com.bkt.mobile.common.transaction.data.transaction.FilterItem

import androidx.recyclerview.widget.DiffUtil

/**
 * A filter chip is the same item when it belongs to the same filter and has the same id.
 */
class FilterItemComparator : DiffUtil.ItemCallback<FilterItem>() {

    /**
     * An id is matched only within its filter, so chips of different filters with equal ids stay
     * separate items.
     */
    override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean =
        oldItem._filterId == newItem._filterId && oldItem._id == newItem._id

    /**
     * The lint warning is suppressed, so contents comparison depends on FilterItem's own equals.
     */
    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean =
        oldItem == newItem
}
