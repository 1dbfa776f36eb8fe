/*
 * A RecyclerView adapter for a single-choice picker: each row is a shared container layout whose
 * frameContainer holds a child view built by the caller's itemInflater and filled by itemBinder.
 * Selection lives in each BottomSheetPickerItem's isSelected flag. A tap marks the tapped row
 * selected, reports its child item to selectionListener, and redraws the changed rows.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.databinding.ItemBottomSheetPickerBinding

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SearchableBottomSheetPickerAdapter<T : Parcelable>(
    private var items: List<BottomSheetPickerItem<T>>,
    private val itemInflater: (LayoutInflater, ViewGroup) -> View,
    private val itemBinder: (T, View, Boolean) -> Unit,
    private val selectionListener: (T) -> Unit,
    private var selectedItem: T? = null
) : RecyclerView.Adapter<BottomSheetPickerViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Redraws every row; selectedItem is kept across the swap.
     */
    fun updateItems(newList: List<BottomSheetPickerItem<T>>) {
        items = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BottomSheetPickerViewHolder, position: Int) {
        val item = items[position]
        // The same selection flag goes to both the container holder and the caller's binder.
        holder.bind(item.isSelected)
        itemBinder(item.childItem, holder.childView, item.isSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetPickerViewHolder {
        val binding = ItemBottomSheetPickerBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        // The child view is created once per holder and reused whenever the holder is rebound.
        val childView = itemInflater(LayoutInflater.from(parent.context), parent)
        val vh = BottomSheetPickerViewHolder(binding, childView)

        //set item click listener
        binding.root.setOnClickListener {
            // A holder that is being removed or not yet laid out has no position, so the tap is
            // ignored.
            if (vh.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val currentItem = items[vh.absoluteAdapterPosition]
            currentItem.isSelected = true

            //uncheck last item
            items.find { it == selectedItem }?.let {
                val index = items.indexOf(it)
                it.isSelected = false
                notifyItemChanged(index)
            }

            //notify listener to handle item selection
            selectionListener(currentItem.childItem)

            notifyItemChanged(vh.absoluteAdapterPosition)
            // Recorded last, so the next tap treats this item as the previous selection.
            selectedItem = currentItem.childItem
        }

        //bind inflated view to child container
        binding.frameContainer.addView(childView)

        return vh
    }

}
