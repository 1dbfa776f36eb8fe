package al.com.bkt.mobile.ui.prelogin

import al.com.bkt.mobile.databinding.ItemPreLoginButtonBinding
import al.com.bkt.mobile.uicomponents.setLocalizedTitleText
import al.com.bkt.mobile.util.ItemMoveCallback

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

/**
 * The rows of the edit sheet: the pre-login buttons in their current order, dragged up and down
 * to reorder them (see [ItemMoveCallback]). The new order is reported when a drag ends.
 */
class EditButtonsAdapter : RecyclerView.Adapter<EditButtonsAdapter.ViewHolder>(),
    ItemMoveCallback.ItemTouchHelperContract {

    private val items = ArrayList<PreLoginButtonModel>()

    /**
     * A no-op by default, so a drag that ends before a listener is set reports nothing.
     */
    private var sortingListener: (List<PreLoginButtonModel>) -> Unit = {}

    fun setSortingListener(listener: (List<PreLoginButtonModel>) -> Unit) {
        sortingListener = listener
    }

    fun setData(buttons: List<PreLoginButtonModel>) {
        items.clear()
        items.addAll(buttons)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPreLoginButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        // A long move passes the rows in between one step at a time, as the drag does.
        if (fromPosition < toPosition) {
            // For example, moving 1 to 3 swaps 1 with 2, then 2 with 3. The row lands at 3 and the
            // rows between shift up by one.
            for (i in fromPosition until toPosition) Collections.swap(items, i, i + 1)
        } else {
            for (i in fromPosition downTo toPosition + 1) Collections.swap(items, i, i - 1)
        }
        // One notification covers the whole move, matching the list after the swaps.
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRowMoveFinished() {
        // A copy is handed over, so later drags don't change the list the listener got.
        sortingListener(items.toList())
    }

    class ViewHolder(val binding: ItemPreLoginButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: PreLoginButtonModel) {
            binding.btnWithTitle.setLocalizedTitleText(data.textId)
            binding.btnWithTitle.setIcon(data.iconResId)
        }
    }
}
