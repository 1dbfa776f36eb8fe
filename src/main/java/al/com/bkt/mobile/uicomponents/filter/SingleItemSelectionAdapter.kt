/*
 * RecyclerView adapter for a single-choice list of SelectionOption rows. Each row's taps go to
 * selectItemAt, which flips isSelected on the options in currentList and redraws only the rows
 * whose flag changed. It then reports the tapped option to the listener, and bind copies the flag
 * into the background view's selected state. Because the options are changed in place, a later
 * submitList holding the same objects finds their contents equal.
 */
package al.com.bkt.mobile.uicomponents.filter

import al.com.bkt.mobile.uicomponents.databinding.ItemSelectionOptionBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Single-select list: a tap selects that option and clears the others; tapping the selected option
 * again leaves it selected.
 */
class SingleItemSelectionAdapter :
    ListAdapter<SelectionOption, SingleItemSelectionAdapter.ViewHolder>(SingleItemSelectionComparator()) {

    inner class ViewHolder(private val binding: ItemSelectionOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read at tap time, so it follows moves made since binding. It is
            // NO_POSITION while the row is being removed, and selectItemAt ignores that case.
            binding.root.setOnClickListener { selectItemAt(absoluteAdapterPosition) }
        }

        fun bind(item: SelectionOption) {
            binding.item = item
            binding.viewBg.isSelected = item.isSelected
        }
    }

    private var itemSelectedListener: ((SelectionOption) -> Unit)? = null

    fun onItemSelectedListener(listener: ((item: SelectionOption) -> Unit)?) {
        itemSelectedListener = listener
    }

    /**
     * The options' flags are changed in place, so the rows are refreshed by hand.
     */
    private fun selectItemAt(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        currentList.forEachIndexed { index, option ->
            val selected = index == position
            if (option.isSelected != selected) {
                option.isSelected = selected
                notifyItemChanged(index)
            }
        }
        // Runs even when the tapped option was already selected, so the listener also hears repeat
        // taps.
        itemSelectedListener?.invoke(getItem(position))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSelectionOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
