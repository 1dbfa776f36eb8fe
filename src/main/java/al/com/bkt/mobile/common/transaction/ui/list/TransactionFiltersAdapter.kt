/*
 * Shows removable filter items in a list. submitList diffs FilterItem lists through
 * FilterItemComparator, and each row binds its item to the layout. A tap on a row's remove button
 * passes that row's item to itemRemovedListener.
 */
package al.com.bkt.mobile.common.transaction.ui.list

import al.com.bkt.mobile.common.transaction.data.transaction.FilterItem
import al.com.bkt.mobile.common.transaction.databinding.ItemNewRemovableFilterBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class TransactionFiltersAdapter :
    ListAdapter<FilterItem, TransactionFiltersAdapter.RemovableFilterViewHolder>(FilterItemComparator()) {

    /**
     * Defaults to a no-op, so remove clicks do nothing until a caller assigns a handler.
     */
    var itemRemovedListener: (FilterItem) -> Unit = { _ ->

    }

    override fun onBindViewHolder(holder: RemovableFilterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RemovableFilterViewHolder {
        val binding = ItemNewRemovableFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RemovableFilterViewHolder(binding)
    }

    inner class RemovableFilterViewHolder(val binding: ItemNewRemovableFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnRemoveFilter.setOnClickListener {
                val position = absoluteAdapterPosition
                // A row that is being removed or is not laid out yet reports NO_POSITION, and
                // getItem would fail on it, so that click is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    itemRemovedListener.invoke(getItem(position))
                }
            }
        }

        fun bind(item: FilterItem) {
            binding.item = item
        }
    }
}
