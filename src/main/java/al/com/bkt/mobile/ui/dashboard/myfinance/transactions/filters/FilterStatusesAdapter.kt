/*
 * Shows status filter entries in a RecyclerView where each entry toggles on its own. A click in
 * the view holder goes to onItemClicked. That method flips the entry's isSelected, redraws its row
 * and passes every currently selected entry to onItemSelectedListener. State lives on the
 * StatusItem objects, which bind mirrors onto the background view.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import al.com.bkt.mobile.databinding.ItemTransactionFilterStatusBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class FilterStatusesAdapter : RecyclerView.Adapter<FilterStatusesAdapter.FilterStatusViewHolder>() {

    val items = ArrayList<StatusItem>()
    /**
     * Receives a fresh list of all selected entries after every toggle, and an empty list once the
     * last one is cleared.
     */
    var onItemSelectedListener: (List<StatusItem>) -> Unit = { }

    private fun onItemClicked(
        adapter: FilterStatusesAdapter,
        holder: FilterStatusViewHolder,
        view: View
    ) {
        // A holder with no adapter position has no entry to toggle.
        if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return
        // Example: entries A (selected), B and C; tapping C sends [A, C], then tapping A sends
        // [C].
        adapter.items[holder.absoluteAdapterPosition].also { item ->
            item.isSelected = !item.isSelected
            adapter.notifyItemChanged(holder.absoluteAdapterPosition)
            adapter.onItemSelectedListener(adapter.items.filter { it.isSelected })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterStatusViewHolder {
        return FilterStatusViewHolder(
            ItemTransactionFilterStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FilterStatusViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class FilterStatusViewHolder(val binding: ItemTransactionFilterStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Attached once per holder; the position is looked up at click time.
         */
        init {
            binding.root.setOnClickListener { view ->
                onItemClicked(this@FilterStatusesAdapter, this, view)
            }
        }

        fun bind(item: StatusItem) {
            binding.item = item
            binding.viewBg.isSelected = item.isSelected
        }
    }

    /**
     * Keeps the caller's instances, so toggles change those objects directly, then redraws every
     * row.
     */
    fun setItems(newItems: List<StatusItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
