/*
 * Holds a picker row's binding and a childView; bind shows the selection by setting the radio
 * button's selected state and the bg_white_rounded background, which is removed when not selected.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.uicomponents.databinding.ItemBottomSheetPickerBinding

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BottomSheetPickerViewHolder(
    val binding: ItemBottomSheetPickerBinding,
    val childView: View
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(isSelected: Boolean) {
        binding.btnRadio.isSelected = isSelected
        itemView.background = if (isSelected) itemView.context.drawable(R.drawable.bg_white_rounded) else null
    }
}
