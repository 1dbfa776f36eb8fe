/*
 * Binds a list of strings to item views and forwards every selection to an optional
 * OnSnapPositionChangeListener. A tap on an item and a direct selectItem call take the same path,
 * onItemClicked with the position, and the owner does the scrolling.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.databinding.ItemFadingMonthBinding
import al.com.bkt.mobile.uicomponents.recyclerview.OnSnapPositionChangeListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FadingMonthViewAdapter(private val listener: OnSnapPositionChangeListener? = null) :
    RecyclerView.Adapter<FadingMonthViewAdapter.FadingMonthViewHolder>() {

    private val items = arrayListOf<String>()

    override fun getItemCount(): Int = items.size

    /**
     * Routes selection through the listener, which scrolls to the position. The guard ignores
     * positions at or beyond itemCount.
     */
    fun selectItem(position: Int) {
        if(position >= itemCount) {
            return
        }
        // With no listener set, a selection has no effect at all.
        listener?.onItemClicked(position)
    }

    fun setItems(newItems: List<String>) {
        items.clear()
        items.addAll(newItems)
        // Refreshes the whole list, so visible holders are bound again and their click handlers
        // pick up the new positions.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FadingMonthViewHolder {
        val binding = ItemFadingMonthBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FadingMonthViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: FadingMonthViewHolder,
        position: Int
    ) {
        val item = holder.itemView
        holder.binding.textView.text = items[position]
        // The handler captures the position it was bound with, and selecting it runs the same
        // bounds check as a programmatic selection.
        item.setOnClickListener { selectItem(position) }
    }

    class FadingMonthViewHolder(
        val binding: ItemFadingMonthBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
