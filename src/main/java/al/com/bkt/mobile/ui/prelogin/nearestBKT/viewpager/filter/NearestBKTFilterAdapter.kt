/*
 * Shows the filter type items in a RecyclerView list and keeps the selection to one item per tap.
 * Binding copies each item's isSelected to the background view. A tap clears the first item found
 * selected, marks the tapped one and redraws both rows.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter

import al.com.bkt.mobile.databinding.ItemNearestBktFilterTypeBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class NearestBKTFilterAdapter : ListAdapter<TypeItem, NearestBKTFilterAdapter.NearestFilterTypeViewHolder>(
    FilterItemCallBack()
) {
    override fun onBindViewHolder(holder: NearestFilterTypeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NearestFilterTypeViewHolder {
        return NearestFilterTypeViewHolder(
            ItemNearestBktFilterTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class NearestFilterTypeViewHolder(val binding: ItemNearestBktFilterTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The flag is changed on the objects already in currentList, so the two
            // notifyItemChanged calls are what make those rows rebind. Tapping an item that is
            // already selected clears it and then sets it again, so it stays selected.
            binding.root.click {
                val clickedItem = getItem(absoluteAdapterPosition)
                val selectedItem = currentList.firstOrNull { it.isSelected }
                if (selectedItem != null) {
                    selectedItem.isSelected = false
                    notifyItemChanged(currentList.indexOf(selectedItem))
                }

                clickedItem.isSelected = true
                notifyItemChanged(absoluteAdapterPosition)
            }
        }

        fun bind(item: TypeItem) {
            binding.item = item

            binding.viewBg.isSelected = item.isSelected
        }
    }
}
