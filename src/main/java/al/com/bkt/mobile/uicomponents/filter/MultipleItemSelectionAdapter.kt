/*
 * Lists selection options in a RecyclerView and lets the user toggle any number of them. A click
 * flips the option's isSelected flag in place, asks for that row to be rebound, and then hands the
 * changed option to the registered listener. Binding copies the flag onto the row's background
 * view so the row reflects the current state.
 */
package al.com.bkt.mobile.uicomponents.filter

import al.com.bkt.mobile.uicomponents.databinding.ItemSelectionOptionBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class MultipleItemSelectionAdapter :
    ListAdapter<SelectionOption, MultipleItemSelectionAdapter.ViewHolder>(
        SingleItemSelectionComparator()
    ) {
    inner class ViewHolder(private val binding: ItemSelectionOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The click listener is set once per holder and looks up the position at click time,
            // so a recycled holder acts on the item it currently shows.
            binding.root.setOnClickListener { view -> handleItemClick(this@MultipleItemSelectionAdapter, this, view) }
        }

        // Toggles the clicked option and reports it to the listener.
        private fun handleItemClick(
            adapter: MultipleItemSelectionAdapter,
            holder: ViewHolder,
            view: View?
        ) {
            val position = holder.absoluteAdapterPosition
            // NO_POSITION occurs while the holder is being removed or before its position is
            // known; getItem would otherwise be called with -1.
            if (position == RecyclerView.NO_POSITION) return
            val option = adapter.getItem(position)
            // The option is changed in place, so the list differ never sees a difference.
            // notifyItemChanged forces the rebind that updates the background.
            option.isSelected = !option.isSelected
            adapter.notifyItemChanged(position)
            adapter.itemSelectedListener?.invoke(option)
        }

        fun bind(item: SelectionOption) {
            binding.item = item
            binding.viewBg.isSelected = item.isSelected
        }
    }

    /**
     * Null until onItemSelectedListener is called; clicks still toggle options without it.
     */
    private var itemSelectedListener: ((SelectionOption) -> Unit)? = null

    fun onItemSelectedListener(listener: ((item: SelectionOption) -> Unit)?) {
        itemSelectedListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSelectionOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
