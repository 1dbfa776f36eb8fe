package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem
import androidx.recyclerview.widget.DiffUtil

/**
 * Filter types are told apart by name; the selection is compared too, so a submitted list with a
 * new selection redraws the rows that changed.
 */
class FilterItemCallBack : DiffUtil.ItemCallback<TypeItem>() {
    /**
     * Name is the identity, so two types with the same name count as one row.
     */
    override fun areItemsTheSame(oldItem: TypeItem, newItem: TypeItem): Boolean =
        oldItem.name == newItem.name

    /**
     * Uses TypeItem's equals, which must cover isSelected for selection changes to redraw a row.
     */
    override fun areContentsTheSame(oldItem: TypeItem, newItem: TypeItem): Boolean =
        oldItem == newItem
}
