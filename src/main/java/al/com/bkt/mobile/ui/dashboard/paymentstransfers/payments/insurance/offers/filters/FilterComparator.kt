package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters

import androidx.recyclerview.widget.DiffUtil

/**
 * Filters are the same when they are of the same kind with the same id; the shown name decides
 * whether the chip is redrawn.
 */
class FilterComparator : DiffUtil.ItemCallback<Filter>() {
    override fun areItemsTheSame(oldItem: Filter, newItem: Filter): Boolean {
        // Comparing the class keeps two kinds of filter that share an id from being taken for one
        // chip.
        return oldItem::class == newItem::class && oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Filter, newItem: Filter): Boolean {
        return oldItem.name == newItem.name
    }
}
