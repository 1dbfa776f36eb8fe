/*
 * Shows the products menu with two row types chosen from each item's serviceStatus. Items still
 * being checked get a loading row that is not bound and cannot be clicked, and all other items get
 * a data-bound menu row whose click goes to the listener. Diffing treats an item with the same id
 * as the same row, so when its status changes from null to true the row changes type in place.
 */
package al.com.bkt.mobile.ui.dashboard.products

import al.com.bkt.mobile.databinding.ItemProductMenuBinding
import al.com.bkt.mobile.databinding.ItemProductMenuLoadingBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of the products menu. An entry whose eligibility is still being checked
 * ([ProductMenuItem.serviceStatus] null) shows the loading row and cannot be opened yet.
 */
class ProductMenuAdapter : ListAdapter<ProductMenuItem, RecyclerView.ViewHolder>(ProductMenuComparator()) {

    /**
     * The default is a no-op until setListener is called.
     */
    private var listener: (ProductMenuItem) -> Unit = {}

    fun setListener(listener: (ProductMenuItem) -> Unit) {
        this.listener = listener
    }

    /**
     * Only null means loading, so an item with false would get a menu row; the menu items are
     * filtered before they reach this adapter.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position).serviceStatus == null) VIEW_TYPE_LOADING else VIEW_TYPE_MENU

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_LOADING) {
            LoadingViewHolder(ItemProductMenuLoadingBinding.inflate(inflater, parent, false))
        } else {
            MenuViewHolder(ItemProductMenuBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Loading rows show nothing that depends on the item, so only menu rows are bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MenuViewHolder)?.bind(getItem(position))
    }

    inner class MenuViewHolder(private val binding: ItemProductMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductMenuItem) {
            binding.menuItem = item
            // The binding is applied right away, so a recycled row does not show the previous
            // item's text or icon for a frame.
            binding.executePendingBindings()
            binding.root.click { listener(item) }
        }
    }

    class LoadingViewHolder(binding: ItemProductMenuLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    private class ProductMenuComparator : DiffUtil.ItemCallback<ProductMenuItem>() {
        /**
         * Example: item 103 goes from serviceStatus null to true. It has the same id but different
         * contents, so DiffUtil reports a change, the view type goes from 1 to 0, and a
         * MenuViewHolder replaces the loading row.
         */
        override fun areItemsTheSame(oldItem: ProductMenuItem, newItem: ProductMenuItem) = oldItem.id == newItem.id
        /**
         * Uses data-class equality, so a change in any field (title, description, icon or status)
         * counts as changed content.
         */
        override fun areContentsTheSame(oldItem: ProductMenuItem, newItem: ProductMenuItem) = oldItem == newItem
    }

    private companion object {
        const val VIEW_TYPE_MENU = 0
        const val VIEW_TYPE_LOADING = 1
    }
}
