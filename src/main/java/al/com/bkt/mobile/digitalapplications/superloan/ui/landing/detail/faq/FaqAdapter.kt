/*
 * Shows FAQ entries in a RecyclerView, and a tap on a row expands or collapses that row. setItems
 * replaces the whole list. The expanded flag is stored on each FaqItem, so a tap changes the item
 * in the list and rebinds only that holder.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.landing.detail.faq

import al.com.bkt.mobile.digitalapplications.databinding.ItemSuperLoanFaqBinding
import al.com.bkt.mobile.digitalapplications.superloan.data.FaqItem
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FaqAdapter : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    private val items = mutableListOf<FaqItem>()

    /**
     * Clearing first makes a second call replace the entries instead of appending;
     * notifyDataSetChanged redraws every row because no diff is computed.
     */
    fun setItems(items: List<FaqItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val binding = ItemSuperLoanFaqBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FaqViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class FaqViewHolder(private val binding: ItemSuperLoanFaqBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Tapping an entry toggles its expanded state
            binding.root.click { view ->
                with(items[bindingAdapterPosition]) {
                    expanded = !expanded
                    // Rebinding pushes the flipped flag to the layout without notifying the
                    // adapter, so only this row refreshes.
                    bind(this)
                }
            }
        }

        fun bind(item: FaqItem) {
            binding.faq = item
        }
    }
}
