/*
 * Lists active filters as removable chips in a RecyclerView. setItems replaces the private backing
 * list. Tapping a row's remove button hands that row's FilterItem to itemRemovedListener, which
 * does nothing by default. The adapter never drops the item itself. The chip stays until the
 * listener's owner calls setItems with a list that lacks it.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import al.com.bkt.mobile.databinding.ItemFilterRemovableBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RemovableFilterAdapter : RecyclerView.Adapter<RemovableFilterAdapter.RemovableFilterViewHolder>() {
    private val items = mutableListOf<FilterItem>()

    var itemRemovedListener: (FilterItem) -> Unit = ::ignoreRemoval
    private fun ignoreRemoval(item: FilterItem) = Unit

    override fun getItemCount(): Int = items.size

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list show
     * only after another setItems call.
     */
    fun setItems(newItems: List<FilterItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RemovableFilterViewHolder,
        position: Int,
    ) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RemovableFilterViewHolder {
        val item = ItemFilterRemovableBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RemovableFilterViewHolder(item)
    }

    inner class RemovableFilterViewHolder(
        val binding: ItemFilterRemovableBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Only the remove button reacts to taps, not the rest of the row.
            binding.btnRemoveFilter.setOnClickListener(::onItemClick)
        }

        private fun onItemClick(view: View) {
            // A tap while the holder has no position (the list was just replaced) is ignored.
            items.getOrNull(absoluteAdapterPosition)?.let(itemRemovedListener)
        }

        fun bind(item: FilterItem) {
            this.binding.item = item
        }
    }
}
