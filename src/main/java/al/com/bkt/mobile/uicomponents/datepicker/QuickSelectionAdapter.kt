/*
 * Lists QuickSelection presets as radio-style rows and reports taps with the item and its
 * position. Selection state lives on each QuickSelection's selected flag, which the owner sets.
 * The owner then calls the three-argument setItems so only the newly and previously selected rows
 * redraw. bind turns the flag into the radio state and a rounded background.
 */
package al.com.bkt.mobile.uicomponents.datepicker

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.databinding.ItemDatePickerQuickSelectionBinding
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class QuickSelectionAdapter internal constructor() :
    RecyclerView.Adapter<QuickSelectionAdapter.QuickSelectionViewHolder>() {

    private val items: ArrayList<QuickSelection> = ArrayList()
    /**
     * No-op default, so taps before the owner assigns a handler are ignored.
     */
    var onItemSelected: (QuickSelection, position: Int) -> Unit = { _, _ -> }

    override fun getItemCount(): Int = items.size

    fun setItems(selections: List<QuickSelection>) {
        items.clear()
        items.addAll(selections)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: QuickSelectionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickSelectionViewHolder =
        QuickSelectionViewHolder(
            ItemDatePickerQuickSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    fun setItems(
        selections: List<QuickSelection>,
        newSelectedIndex: Int,
        oldSelectedIndex: Int?,
    ) {
        items.clear()
        items.addAll(selections)

        newSelectedIndex.let { notifyItemChanged(it) }
        // Null on the first selection, when no earlier row needs clearing.
        oldSelectedIndex?.let { notifyItemChanged(it) }
    }

    inner class QuickSelectionViewHolder(
        val binding: ItemDatePickerQuickSelectionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Skips taps on a row being removed, whose position is NO_POSITION.
                if (absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemSelected.invoke(items[absoluteAdapterPosition], absoluteAdapterPosition)
            }
        }

        fun bind(item: QuickSelection) {
            binding.selection = item

            // The background is cleared when unselected because a recycled view may still carry
            // the highlight from another row.
            binding.btnRadio.isSelected = item.selected
            binding.root.background =
                if (item.selected) binding.root.context.drawable(
                    R.drawable.bg_white_rounded
                ) else null
        }
    }
}
