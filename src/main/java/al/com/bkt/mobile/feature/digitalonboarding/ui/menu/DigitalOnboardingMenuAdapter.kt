/*
 * Shows menu entries in a RecyclerView. Each row is inflated from a data-binding layout and bound
 * to one MenuItem. The list and the click callback are both set from outside, and a row click
 * passes that row's MenuItem to the callback.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.menu

import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.feature.digitalonboarding.data.model.MenuItem
import al.com.bkt.mobile.feature.digitalonboarding.databinding.ItemDigitalOnboardingMenuBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DigitalOnboardingMenuAdapter :
    RecyclerView.Adapter<DigitalOnboardingMenuAdapter.ViewHolder>() {

    /**
     * This is read only when a row is clicked, not when the row is bound. A listener set or
     * replaced after binding still reaches rows already on screen, and while it is null, clicks do
     * nothing.
     */
    private var clickListener: ((MenuItem) -> Unit)? = null
    private var items: List<MenuItem> = emptyList()

    fun setClickListener(clickListener: ((MenuItem) -> Unit)?) {
        this.clickListener = clickListener
    }

    /**
     * Replaces the whole list and redraws every row, with no diffing.
     */
    fun setItems(items: List<MenuItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemDigitalOnboardingMenuBinding.inflate(
            layoutInflater,
            parent,
            false,
        )

        return ViewHolder(binding)
    }

    inner class ViewHolder(
        val binding: ItemDigitalOnboardingMenuBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(menuItem: MenuItem) {
            binding.menuItem = menuItem
            binding.root.click {
                clickListener?.invoke(menuItem)
            }
        }
    }
}
