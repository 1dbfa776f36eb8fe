/*
 * Displays OptionsMenuItem rows in a RecyclerView and forwards taps to an optional callback.
 * setItems swaps in a whole new list, then each holder binds its row's item to the inflated
 * layout.
 */
package al.com.bkt.mobile.auth.ui.userregister.options

import al.com.bkt.mobile.auth.databinding.ItemRegisterOptionsMenuBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class OptionsMenuAdapter : RecyclerView.Adapter<OptionsMenuAdapter.MenuViewHolder>() {
    private val items = mutableListOf<OptionsMenuItem>()
    /**
     * Read when a row is tapped rather than when it is bound, so it can be set or changed after
     * rows appear; while null, taps do nothing.
     */
    var listener: ((OptionsMenuItem) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        MenuViewHolder(
            ItemRegisterOptionsMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setItems(items: List<OptionsMenuItem>) {
        // Copies the caller's elements into this adapter's own list, so later changes to the
        // caller's list are not seen until setItems runs again.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    inner class MenuViewHolder(
        private val binding: ItemRegisterOptionsMenuBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OptionsMenuItem) {
            binding.optionItem = item
            binding.root.setOnClickListener { listener?.invoke(item) }
        }
    }
}
