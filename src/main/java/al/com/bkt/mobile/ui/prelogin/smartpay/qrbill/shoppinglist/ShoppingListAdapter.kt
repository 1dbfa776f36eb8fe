/*
 * Shows shopping items in a RecyclerView, with each row numbered from one. setItems replaces the
 * whole backing list and redraws every row. onCreateViewHolder inflates a data-bound row, and bind
 * maps each item into an ExpandableTransactionItem for the layout to display.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.shoppinglist

import al.com.bkt.mobile.data.model.ExpandableTransactionItem
import al.com.bkt.mobile.databinding.ItemShoppingListBinding
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.ShoppingItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ShoppingListAdapter : RecyclerView.Adapter<ShoppingListAdapter.ViewHolder>() {

    private val items = mutableListOf<ShoppingItem>()


    fun setItems(itemList: Array<ShoppingItem>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemShoppingListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemShoppingListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ShoppingItem, position: Int) {
            // Position is zero-based, so index 0 shows as "01" and index 11 as "12"; numbers above
            // 99 print in full.
            binding.tvPosition.text = String.format("%02d",position + 1)
            // Quantity and the lower-cased unit join into one label; for example, quantity 2 with
            // unit "KG" becomes "2 kg".
            binding.item = ExpandableTransactionItem(item.name, "${item.quantity} ${item.unit.lowercase()}", item.amount)
        }
    }
}
