/*
 * Shows text filter chips in a RecyclerView and keeps each chip's selection on its own item's
 * isSelected flag. setItems replaces the backing list. A click toggles the tapped item. In SINGLE
 * mode it first clears any other selected item. It then redraws the changed rows and passes every
 * selected item to onItemSelectedListener. bind copies isSelected onto the row background so the
 * chip's look follows it.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import al.com.bkt.mobile.databinding.ItemTransactionFilterTextBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FilterTextsAdapter :
    RecyclerView.Adapter<FilterTextsAdapter.FilterStatusViewHolder>() {
    val items = arrayListOf<TextItem>()

    /**
     * Called with the whole selected list after each tap, not just the tapped item; by default
     * nothing happens.
     */
    var onItemSelectedListener: (List<TextItem>) -> Unit = ::ignoreSelection

    private fun ignoreSelection(list: List<TextItem>) = Unit

    enum class SelectionMode {
        SINGLE,
        MULTIPLE,
    }

    /**
     * MULTIPLE lets any number of items stay selected; SINGLE keeps at most one, and tapping the
     * selected one leaves none.
     */
    var selectionMode: SelectionMode = SelectionMode.MULTIPLE

    override fun getItemCount(): Int = items.size

    fun setItems(newItems: List<TextItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FilterStatusViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FilterStatusViewHolder {
        val item = ItemTransactionFilterTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterStatusViewHolder(item)
    }

    inner class FilterStatusViewHolder(
        val binding: ItemTransactionFilterTextBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(::onItemClick)
        }

        private fun onItemClick(view: View) {
            // A holder being removed has no position, and indexing items with -1 would throw.
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            val item = items[absoluteAdapterPosition]
            when (selectionMode) {
                SelectionMode.SINGLE -> {
                    // Only the first selected item is cleared, and only when it is not the tapped
                    // one, so the toggle below can deselect a tapped selected item.
                    items.find { it.isSelected }?.let {
                        if (item != it) {
                            it.isSelected = false
                            notifyItemChanged(items.indexOf(it))
                        }
                    }
                }
                SelectionMode.MULTIPLE -> Unit
            }

            // Toggling means a second tap on a selected row unselects it in both modes.
            item.isSelected = !item.isSelected
            notifyItemChanged(absoluteAdapterPosition)
            // A new filtered list is built each time, so an empty list means nothing is selected.
            onItemSelectedListener(items.filter { it.isSelected })
        }

        fun bind(item: TextItem) {
            this.binding.item = item
            this.binding.viewBg.isSelected = item.isSelected
        }
    }
}
