/*
 * Shows currency filter entries in a RecyclerView where a click moves the single selection. A
 * click on a row goes from the view holder's listener to onItemClicked. That method clears the old
 * selection, marks the tapped entry, redraws both rows and reports the entry through
 * onItemSelectedListener. Selection lives on the CurrencyItem objects themselves, which bind reads
 * to set the background's selected state.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import al.com.bkt.mobile.databinding.ItemTransactionFilterCurrencyBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class FilterCurrenciesAdapter : RecyclerView.Adapter<FilterCurrenciesAdapter.FilterCurrencyViewHolder>() {

    /**
     * Backing list read by position in bind and in click handling; replace its contents through
     * setItems so the view is told to redraw.
     */
    val items = ArrayList<CurrencyItem>()
    var onItemSelectedListener: (CurrencyItem) -> Unit = { }

    private fun onItemClicked(
        adapter: FilterCurrenciesAdapter,
        holder: FilterCurrencyViewHolder,
        view: View
    ) {
        val position = holder.absoluteAdapterPosition
        // The holder may be detached or waiting on a layout change; with no position there is no
        // entry to select.
        if (position == RecyclerView.NO_POSITION) return
        // Tapping the entry that is already selected is ignored, so clicks never clear the
        // selection.
        adapter.items[position].also { item ->
            if (!item.isSelected) {
                // Single selection: clear the previously selected currency first
                adapter.items
                    .firstOrNull { it.isSelected }
                    ?.apply {
                        isSelected = false
                        adapter.notifyItemChanged(adapter.items.indexOf(this))
                    }

                // Example: A is selected at 0 and B is tapped at 1; A is cleared and row 0
                // redrawn, then row 1 is redrawn.
                item.isSelected = true
                adapter.notifyItemChanged(holder.absoluteAdapterPosition)
                // Fires only when the selection actually changes, carrying the newly selected
                // entry.
                adapter.onItemSelectedListener(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterCurrencyViewHolder {
        return FilterCurrencyViewHolder(
            ItemTransactionFilterCurrencyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FilterCurrencyViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class FilterCurrencyViewHolder(val binding: ItemTransactionFilterCurrencyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is attached once per holder; the position is resolved at click time, so
         * recycled holders stay correct.
         */
        init {
            binding.root.setOnClickListener { view ->
                onItemClicked(this@FilterCurrenciesAdapter, this, view)
            }
        }

        fun bind(item: CurrencyItem) {
            binding.item = item
            binding.viewBg.isSelected = item.isSelected
        }
    }

    /**
     * Stores the given instances themselves, so later selection changes also show on the caller's
     * objects; every row is redrawn.
     */
    fun setItems(newItems: List<CurrencyItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

}
