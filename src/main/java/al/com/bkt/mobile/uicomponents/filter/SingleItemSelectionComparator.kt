package al.com.bkt.mobile.uicomponents.filter

import androidx.recyclerview.widget.DiffUtil

/**
 * Options are the same item when their ids match, and unchanged when every field matches.
 */
class SingleItemSelectionComparator : DiffUtil.ItemCallback<SelectionOption>() {

    /**
     * The id alone decides identity, so a renamed option is updated in place rather than replaced.
     */
    override fun areItemsTheSame(oldItem: SelectionOption, newItem: SelectionOption): Boolean = oldItem.id == newItem.id

    /**
     * This compares isSelected as well. A flag changed in place on a shared object is equal on
     * both sides, so no change is seen.
     */
    override fun areContentsTheSame(oldItem: SelectionOption, newItem: SelectionOption): Boolean = oldItem == newItem
}
