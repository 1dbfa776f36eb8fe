/*
 * Feeds a RecyclerView with BillerCustomer rows. setItems replaces the whole backing list and
 * redraws, onCreateViewHolder inflates one ItemBillCustomerBinding per holder, and bind pushes the
 * customer into that binding along with its extraInfo pairs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.biller

import al.com.bkt.mobile.databinding.ItemBillCustomerBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BillerCustomerAdapter : RecyclerView.Adapter<BillerCustomerAdapter.CustomerViewHolder>() {

    private val customers = mutableListOf<BillerCustomer>()

    override fun getItemCount(): Int = customers.size

    /**
     * The passed list's elements are copied into the private list, so later changes to the
     * caller's list do not reach the adapter until the next call; notifyDataSetChanged redraws
     * every row because no diff is computed.
     */
    fun setItems(customers: List<BillerCustomer>) {
        this.customers.clear()
        this.customers.addAll(customers)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) {
        holder.bind(customers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerViewHolder {
        return CustomerViewHolder(
            ItemBillCustomerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class CustomerViewHolder(val binding: ItemBillCustomerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BillerCustomer) {
            binding.item = item
            binding.kvListBillInfo.values = item.extraInfo
        }
    }
}
