/*
 * Shows a bottom sheet with a title and a list of Parcelable items that the user can toggle on and
 * off, and reports the result as a list of booleans parallel to the items. newInstance packs the
 * title, the items and the initial flags into the fragment arguments, and stores the four
 * callbacks as properties. onCreateView reads the arguments back and wraps each item with its
 * initial flag for the inner adapter. Each row click flips the wrapper's flag, calls the selection
 * callback and writes the new flag into selectedIndexes at the same position, so both lists must
 * keep the same length and order. Apply hands selectedIndexes to the apply callback and closes the
 * sheet, while clear resets both the flags and the wrappers.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetMultiSelectBinding
import al.com.bkt.mobile.uicomponents.databinding.ItemBottomSheetFilterBinding

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.Collections

class BottomSheetMultiSelectDialog<T : Parcelable> : BaseRoundedBottomSheetDialog() {
    private lateinit var bottomSheetBinding: DialogBottomSheetMultiSelectBinding
    /**
     * Builds the caller's view that sits inside each row's frame; the default yields a bare View
     * with no content.
     */
    var dialogItemInflater : (LayoutInflater, ViewGroup) -> View = { _, _ -> defaultItemInflater() }
    /**
     * Called on every bind with the item, its child view and its selected state, so it must draw
     * both the selected and the unselected look.
     */
    var dialogItemBinder : (T, View, Boolean) -> Unit = { _, _, _ -> }
    var dialogItemSelectionListener : (T) -> Unit = { }
    var dialogApplyFilterListener : (ArrayList<Boolean>) -> Unit = { }
    /**
     * One flag per item, indexed like the items list; it is set in onCreateView, so reading it
     * before then throws.
     */
    lateinit var selectedIndexes: ArrayList<Boolean>
    private fun defaultItemInflater() : View {
        return View(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogBottomSheetMultiSelectBinding.inflate(inflater, container, false).also { bottomSheetBinding = it }

        binding.txtTitle.text = arguments?.getString("title") ?: ""
        val items = arguments?.getParcelableArrayList<T>("items") ?: arrayListOf()
        // newInstance always stores this key, and the list needs at least one entry per item,
        // because isIndexSelected is read for every item index below.
        selectedIndexes = arguments?.getSerializable("selected_indexes") as ArrayList<Boolean>

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.appBtnApply.setOnClickListener {
            dialogApplyFilterListener(selectedIndexes)
            dismiss()
        }

        // Both resets are needed: the first clears the flags that Apply will report, and the
        // second clears the row wrappers and redraws the rows.
        binding.btnClear.setOnClickListener {
            clearFilter()
            (binding.rvItems.adapter as BottomSheetFilterAdapter<*>).clearFilter()
        }

        // Example: items [a, b, c] with flags [false, true, false] give rows where only b starts
        // highlighted.
        binding.rvItems.adapter = BottomSheetFilterAdapter(items.mapIndexed {
            index, item -> BottomSheetFilterItem(isIndexSelected(index), item) }, dialogItemInflater, dialogItemBinder, dialogItemSelectionListener)

        return bottomSheetBinding.root
    }

    /**
     * Sets every flag to false in place and keeps the list size unchanged.
     */
    fun clearFilter() {
        Collections.fill(this.selectedIndexes, false)
    }

    fun isIndexSelected(index: Int) = selectedIndexes[index]

    /**
     * Mutable wrapper that holds a row's current selection next to its item.
     */
    data class BottomSheetFilterItem<T : Parcelable>(var isSelected: Boolean, val childItem: T)

    /**
     * Declared inner so that row clicks can write straight into the dialog's selectedIndexes.
     */
    inner class BottomSheetFilterAdapter<T : Parcelable>(private var items: List<BottomSheetFilterItem<T>>,
                                                         private val itemInflater : (LayoutInflater, ViewGroup) -> View,
                                                         private val itemBinder: (T, View, Boolean) -> Unit,
                                                         private val selectionListener: (T) -> Unit) : RecyclerView.Adapter<BottomSheetFilterViewHolder>() {

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: BottomSheetFilterViewHolder, position: Int) {
            val item = items[position]
            holder.bind(item.isSelected)
            itemBinder(item.childItem, holder.childView, item.isSelected)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetFilterViewHolder {
            val binding = ItemBottomSheetFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The caller's child view is made once per holder and reused when rows are recycled.
            val holder = BottomSheetFilterViewHolder(binding, itemInflater(LayoutInflater.from(parent.context)!!, parent))
            binding.root.setOnClickListener {
                // Ignores clicks on a holder that is no longer tied to an adapter position.
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = items[holder.absoluteAdapterPosition]
                item.isSelected = !item.isSelected
                selectionListener(item.childItem)
                // Example: clicking row 1 while its flag is true sets the wrapper to false, passes
                // that item to the listener, writes false to selectedIndexes[1] and rebinds row 1.
                selectedIndexes[holder.absoluteAdapterPosition] = item.isSelected
                notifyItemChanged(holder.absoluteAdapterPosition)
            }
            binding.frameContainer.addView(holder.childView)
            return holder
        }

        fun clearFilter() {
            for (item in items) {
                item.isSelected = false
            }
            // Refreshes every row, since any number of rows may have changed.
            notifyDataSetChanged()
        }
    }

    inner class BottomSheetFilterViewHolder(val binding: ItemBottomSheetFilterBinding, val childView: View) : RecyclerView.ViewHolder(binding.root) {
        fun bind(isSelected: Boolean) {
            // Clicks are handled on the row root, so the checkbox is made non-clickable and only
            // mirrors the state.
            binding.btnCheckbox.isClickable = false
            if (isSelected) {
                // Selected rows get the rounded background, and unselected rows have it removed so
                // that a recycled view does not keep it.
                itemView.background = itemView.context.drawable(R.drawable.bg_white_rounded)
                binding.btnCheckbox.updateCheck(true)
            }
            else {
                binding.btnCheckbox.updateCheck(false)
                itemView.background = null
            }
        }
    }

    companion object {
        /**
         * The callbacks go into properties rather than the Bundle. Items are copied into a new
         * ArrayList because putParcelableArrayList takes an ArrayList.
         */
        fun <T : Parcelable> newInstance(items : List<T>,
                                         itemInflater : (LayoutInflater, ViewGroup) -> View,
                                         itemBinder: (T, View, Boolean) -> Unit,
                                         selectionListener: (T) -> Unit = { },
                                         applyListener: (ArrayList<Boolean>) -> Unit = { },
                                         selectedIndexes : ArrayList<Boolean>,
                                         title : String = ""): BottomSheetMultiSelectDialog<T> {
            return BottomSheetMultiSelectDialog<T>().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putParcelableArrayList("items", arrayListOf<T>().apply { addAll(items) })
                    putSerializable("selected_indexes", selectedIndexes)
                }
                this.dialogItemInflater = itemInflater
                this.dialogItemBinder = itemBinder
                this.dialogItemSelectionListener = selectionListener
                this.dialogApplyFilterListener = applyListener
            }
        }
    }
}
