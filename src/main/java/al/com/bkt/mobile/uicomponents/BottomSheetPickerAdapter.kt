/*
 * Drives a single-choice list in which each row wraps the caller's child view in a frame and shows
 * the wrapper's isSelected flag. A click marks the clicked wrapper as selected, clears the wrapper
 * at selectedIndex, reports the position and the item, redraws both rows and then remembers the
 * new position.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.databinding.ItemBottomSheetPickerBinding

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class BottomSheetPickerAdapter<T : Parcelable>(private val items: List<BottomSheetPickerItem<T>>,
                                               private val itemInflater : (LayoutInflater, ViewGroup) -> View,
                                               private val itemBinder: (T, View, Boolean) -> Unit,
                                               private val selectionListener: (Int, T) -> Unit,
                                               private var selectedIndex : Int = 0) : RecyclerView.Adapter<BottomSheetPickerViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BottomSheetPickerViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item.isSelected)
        itemBinder(item.childItem, holder.childView, item.isSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetPickerViewHolder {
        val binding = ItemBottomSheetPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The caller's child view is created once per holder and reused across binds.
        val holder = BottomSheetPickerViewHolder(binding, itemInflater(LayoutInflater.from(parent.context), parent))
        binding.root.setOnClickListener {
            val item = items[holder.absoluteAdapterPosition]
            item.isSelected = true
            // Example: with selectedIndex 2, clicking row 5 sets row 5 to true and row 2 to false,
            // redraws both rows and stores 5.
            items.getOrNull(selectedIndex)?.apply {
                this.isSelected = false
                notifyItemChanged(selectedIndex)
            }
            selectionListener(holder.bindingAdapterPosition, item.childItem)
            notifyItemChanged(holder.absoluteAdapterPosition)
            // Updated last, so the old index is cleared before it is replaced.
            selectedIndex = holder.absoluteAdapterPosition
        }
        binding.frameContainer.addView(holder.childView)
        return holder
    }
}
