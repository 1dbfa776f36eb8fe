/*
 * Shows a list of PensionSummaryItem rows, each bound through data binding on an
 * ItemPensionSummaryBinding. Callers replace the whole list through setItems, and RecyclerView
 * then reads the count and binds each row by position.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

import al.com.bkt.mobile.databinding.ItemPensionSummaryBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PensionSummaryAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<PensionSummaryAdapter.SummaryViewHolder>() {

    /**
     * Public and mutable, so a change made directly to it is not shown until a notify call is
     * made.
     */
    val items = mutableListOf<PensionSummaryItem>()

    override fun getItemCount() = items.size

    /**
     * Replaces the list in place and redraws every row, because notifyDataSetChanged gives no diff
     * or animation.
     */
    fun setItems(itemList: List<PensionSummaryItem>) {
        items.run {
            clear()
            addAll(itemList)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder =
        ItemPensionSummaryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            SummaryViewHolder(this)
        }

    /**
     * The holder keeps its binding so it can be rebound to another item when RecyclerView reuses
     * it.
     */
    inner class SummaryViewHolder(private val binding: ItemPensionSummaryBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PensionSummaryItem) {
            binding.item = item
        }
    }

}
