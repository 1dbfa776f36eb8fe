package al.com.bkt.mobile.uicomponents.expandablebuttongroup

import androidx.recyclerview.widget.DiffUtil

/**
 * Buttons are the same item when their ids match, and unchanged when every field matches.
 */
class ExpandableButtonComparator : DiffUtil.ItemCallback<ExpandableButton>() {

    /**
     * The id alone decides identity, so an option whose text changes is still updated in place.
     */
    override fun areItemsTheSame(oldItem: ExpandableButton, newItem: ExpandableButton): Boolean = oldItem.id == newItem.id

    /**
     * Data class equality compares every constructor property.
     */
    override fun areContentsTheSame(oldItem: ExpandableButton, newItem: ExpandableButton): Boolean = oldItem == newItem
}
