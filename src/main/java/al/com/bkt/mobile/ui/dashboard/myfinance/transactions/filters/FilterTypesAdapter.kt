/*
 * Shows filter type rows in a RecyclerView where a tap always leaves the tapped row selected.
 * setItems replaces the backing list. A click clears the first currently selected item and sets
 * the tapped item's isSelected. It then redraws both rows and passes the selected items to
 * onItemSelectedListener. Unlike the text chips, tapping the selected row never unselects it.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import al.com.bkt.mobile.databinding.ItemTransactionFilterTypeBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FilterTypesAdapter : RecyclerView.Adapter<FilterTypesAdapter.FilterTypeViewHolder>() {
    val items = arrayListOf<TypeItem>()

    var onItemSelectedListener: (List<TypeItem>) -> Unit = ::ignoreSelection

    private fun ignoreSelection(list: List<TypeItem>) = Unit

    override fun getItemCount(): Int = items.size

    fun setItems(newItems: List<TypeItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FilterTypeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FilterTypeViewHolder {
        val item = ItemTransactionFilterTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterTypeViewHolder(item)
    }

    inner class FilterTypeViewHolder(val binding: ItemTransactionFilterTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(::onItemClick)
        }

        private fun onItemClick(view: View) {
            if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return
            val item = items[absoluteAdapterPosition]
            // If the first selected item is the tapped one, it is cleared here and reselected
            // below, so its row is redrawn but stays selected.
            items.find { it.isSelected }?.let {
                it.isSelected = false
                notifyItemChanged(items.indexOf(it))
            }

            // Always true, so no tap can leave every type unselected.
            item.isSelected = true
            notifyItemChanged(absoluteAdapterPosition)
            // If setItems brought in several selected items, only the first was cleared above, so
            // this list can hold more than one.
            onItemSelectedListener(items.filter { it.isSelected })
        }

        fun bind(item: TypeItem) {
            this.binding.item = item
            this.binding.viewBg.isSelected = item.isSelected
        }
    }
}
