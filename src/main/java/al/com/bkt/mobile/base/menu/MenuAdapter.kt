/*
 * Feeds a RecyclerView with MenuItem rows. setItems replaces the whole list and redraws every row,
 * and each bound row forwards its click to whatever listener setListener last stored.
 */
package al.com.bkt.mobile.base.menu

import al.com.bkt.mobile.databinding.ItemMenuBinding
import al.com.bkt.mobile.extensions.click
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MenuAdapter : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    private val items = mutableListOf<MenuItem>()

    private var listener: ((MenuItem) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder(
            ItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The given elements are copied into the adapter's own list, so later edits to the caller's
     * list reach the rows only after another setItems call.
     */
    fun setItems(items: List<MenuItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setListener(listener: ((MenuItem) -> Unit)?) {
        this.listener = listener
    }

    inner class MenuViewHolder(
        private val binding: ItemMenuBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MenuItem) {
            binding.menuItem = item

            // The row's root view takes the item's id only when the item has one.
            item.id?.let { binding.root.id = it }

            // The listener is read when the click happens, so one set after binding still receives
            // it, and with none set the click does nothing.
            binding.root.click(true) {
                listener?.invoke(item)
            }
        }
    }
}
