package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.databinding.ItemBottomSheetPickerBinding
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter used for [AtmBottomSheetPickerDialog].
 * Handles how a selectable [List] of [BottomSheetPickerItem] is rendered in a
 * [RecyclerView].
 * Each item is a [View] which gets inflated using the provided
 * [itemInflater] and bound with the provided [itemBinder].
 *
 * The provided [itemInflater] is used whenever [RecyclerView] needs to create new items.
 * Whenever a new item is created, it will be inflated using the aforementioned
 * function within this [RecyclerView.Adapter].
 *
 * Provided [itemBinder] is used to convert [T] into a visual representation.
 * This needs to be parcelable.
 *
 * The [selectionListener] is invoked when an item is clicked.
 *
 * [selectedIndex] marks the pre-selected item.
 *
 * @param items Selectable [List] of [BottomSheetPickerItem].
 * @param itemInflater Function used to inflate individual [RecyclerView] item.
 * @param itemBinder Function used to convert parcelable [T] into Android [View].
 * @param selectionListener Listener which is invoked when an item is clicked.
 * @param selectedIndex Pre-selected item index.
 */
internal class AtmBottomSheetPickerAdapter<T: Parcelable>(
    private var items: List<BottomSheetPickerItem<T>>,
    private val itemInflater: (LayoutInflater, ViewGroup) -> View,
    private val itemBinder: (T, View, Boolean) -> Unit,
    private val selectionListener: (Int, T) -> Unit,
    private var selectedIndex: Int = 0,
) : RecyclerView.Adapter<BottomSheetPickerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetPickerViewHolder {
        val itemBinding = ItemBottomSheetPickerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        val inflater = LayoutInflater.from(parent.context)
        val childView = itemInflater.invoke(inflater, parent)

        // The click listener is attached once per holder and reads the position at click time, so
        // recycled holders report their current row.
        return BottomSheetPickerViewHolder(itemBinding, childView).also { viewHolder ->
            (itemBinding.root).setOnClickListener { handleItemClick(viewHolder, this, it) }
            itemBinding.frameContainer.addView(childView)
        }
    }

    /**
     * The previous index is cleared before the new one is recorded, so exactly one item stays
     * selected; if the same item is clicked again it is set and then cleared, leaving nothing
     * marked.
     */
    private fun handleItemClick(holder: BottomSheetPickerViewHolder, adapter: AtmBottomSheetPickerAdapter<T>, view: View) {
        val previousPosition = adapter.selectedIndex
        val currentPosition = holder.absoluteAdapterPosition
        adapter.items[currentPosition].isSelected = true
        // getOrNull keeps a stale or out-of-range previous index, e.g. after filterList shrinks
        // the list, from throwing.
        adapter.items.getOrNull(previousPosition)?.apply {
            isSelected = false
            adapter.notifyItemChanged(previousPosition)
        }
        // The listener gets the binding position but the item read through the absolute position;
        // these match only while this adapter is not nested in a concat adapter.
        adapter.selectionListener(holder.bindingAdapterPosition, adapter.items[currentPosition].childItem)
        adapter.notifyItemChanged(currentPosition)
        adapter.selectedIndex = currentPosition
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BottomSheetPickerViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item.isSelected)
        itemBinder.invoke(item.childItem, holder.childView, item.isSelected)
    }

    /**
     * Updates [items] [List] property with
     * provided input [list] and refreshes the displayed items.
     *
     * A null [list] is ignored.
     *
     * @param list Input [List] of filterable [T] items.
     */
    fun filterList(list: List<BottomSheetPickerItem<T>>?) {
        // Replacing the whole list forces a full rebind through notifyDataSetChanged, since no
        // diff is computed.
        list?.let {
            items = it
            notifyDataSetChanged()
        }
    }

}
