/*
 * Adapter that inflates one row layout per item and hands each item with its row view to the bind
 * callback. Assigning items replaces the whole list and rebinds every row; a click listener set
 * once per holder reports the clicked item and its index to the selection callback.
 */
package al.com.bkt.mobile.uicomponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Drop down adapter
 *
 * @param T - type of elements in the list
 * @param layoutRes - row view layout
 * @param bindCallback - list binding callback
 * @param selectedCallback - list element selection callback
 */
class DropDownMenuAdapter<T>(
    @LayoutRes private val layoutRes: Int,
    private val bindCallback: (T, View) -> Unit,
    private val selectedCallback: (T, Int) -> Unit
) : RecyclerView.Adapter<DropDownMenuAdapter.DropDownMenuHolder>() {

    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: DropDownMenuHolder, position: Int) {
        bindCallback(items[position], holder.itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropDownMenuHolder {
        return DropDownMenuHolder(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        ).apply {
            itemView.setOnClickListener { onItemClicked(this, it) }
        }
    }

    private fun onItemClicked(holder: DropDownMenuHolder, view: View) {
        // The position is read when the click happens rather than captured at bind time, so it
        // matches the current list; a click during a layout change yields NO_POSITION and is
        // dropped.
        val position = holder.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        selectedCallback(items[position], position)
    }

    class DropDownMenuHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
